package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Report settings (tracking section, report sub-section) and the upload failure count. */
public class ReportConfig implements Counters {
    private final JSONObject report;
    private final long createdAt = System.currentTimeMillis();
    private int failures;

    public ReportConfig(Context context) {
        JSONObject tracking = JsonUtils.readConfig(context).optJSONObject(DebugLog.decode(""));
        report = tracking == null ? null : tracking.optJSONObject(DebugLog.decode(""));
    }

    private long value(String key, long def) {
        return report == null ? def : report.optLong(key, def);
    }

    /** The report URL, "" when absent. */
    public String getReportUrl() {
        return report == null ? "" : report.optString(DebugLog.decode(""));
    }

    public synchronized void onReportFailed() {
        failures++;
    }

    @Override
    public long getStartMillis() {
        return createdAt;
    }

    /** Flush interval on Wi-Fi. */
    @Override
    public long getEndMillis() {
        return value(DebugLog.decode(""), 30000);
    }

    /** Queue threshold. */
    @Override
    public int getCount() {
        return (int) value(DebugLog.decode(""), 10);
    }

    /** Flush interval off Wi-Fi. */
    @Override
    public long getElapsed() {
        return value(DebugLog.decode(""), 60000);
    }

    /** Upload failures so far. */
    @Override
    public synchronized int getState() {
        return failures;
    }

    /** Batch size. */
    @Override
    public int getFlags() {
        return (int) value(DebugLog.decode(""), 50);
    }
}
