package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/**
 * 分析跟踪器
 *
 * 整合事件追踪和归因数据发送
 *
 * 
 * Analytics tracker
 *
 * Integrates event tracking and attribution data sending
 */
public class AnalyticsTracker {

    /**
     * 获取事件记录
     *
     * @param name   事件名称
     * @return 跟踪事件
     *
     *         Get event record
     *
     * @param name   Event name
     * @return Tracking event
     */
    private static TrackingEvent getEventRecord(String name) {
        return ServiceRegistry.getInstance().getEvent(name);
    }

    /**
     * 完成一条事件记录
     *
     * Finish an event record
     */
    public static void flushEvents() {
        getEventRecord(StringCipher.decrypt("")).finish();
    }

    /**
     * 获取设备 ID 后跟踪事件
     *
     * @param context 上下文
     * @param event   事件名称
     *
     *                Track event after obtaining the device ID
     *
     * @param context Context
     * @param event   Event name
     */
    public static void trackEvent(Context context, String event) {
        DeviceIdProvider.getIdAsync(context, (id) -> {
            recordEvent(event, context, id);
        });
    }

    /**
     * 清除会话
     *
     * Clear session
     */
    public static void clearSession() {
        try {
            ServiceRegistry.getInstance().getConfig().getSession().clear();
        } catch (Exception ignore) {
        }
    }

    /**
     * 保存事件值
     *
     * @param value 要保存的值
     *
     *              Save event value
     *
     * @param value Value to save
     */
    public static void saveEventValue(String value) {
        TrackingEvent event = getEventRecord(StringCipher.decrypt(""));
        event.put(StringCipher.decrypt(""), value);
        event.finish();
    }

    /**
     * 记录事件
     *
     * @param event   事件名称
     * @param context 上下文
     * @param adId    广告 ID
     *
     *                Record event
     *
     * @param event   Event name
     * @param context Context
     * @param adId    Advertising ID
     */
    private static void recordEvent(String event, Context context, String adId) {
        long timeLapse = Math.min(Math.abs(System.currentTimeMillis() - AnalyticsConfig.getInstance().getLastTime()), 60 * 60 * 1000);
        TrackingEvent record = getEventRecord(StringCipher.decrypt(""));
        record.put(StringCipher.decrypt(""), event);
        record.put(StringCipher.decrypt(""), adId);
        record.put(StringCipher.decrypt(""), timeLapse);
        record.finish();

        if (AnalyticsConfig.isAppsFlyerEnabled()) {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(StringCipher.decrypt(""), event);
            eventValue.put(StringCipher.decrypt(""), adId);
            AppsFlyerLib.getInstance().trackEvent(context, StringCipher.decrypt(""), eventValue); // 记录 AppsFlyer 事件
        }

        if (AnalyticsConfig.isAdjustEnabled()) {
            String eventToken = AdjustTracker.getInstance().getEventToken();
            if (!TextUtils.isEmpty(eventToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(eventToken);
                adjustEvent.addCallbackParameter(StringCipher.decrypt(""), event);
                adjustEvent.addCallbackParameter(StringCipher.decrypt(""), adId);
                Adjust.trackEvent(adjustEvent); // 记录 Adjust 事件
            }
        }
    }
}
