/*
 * Builds key-value device and app properties once at construction: package, model, OS release,
 * cached IDs, locale, screen metrics, user level and profile fields, plus version fields after an
 * update. It registers with ProfileManager, so a profile change rewrites the profile entries and
 * triggers a config refresh. getProperties fills in values lazily, such as the device identifier
 * while it is still empty and the total memory, and it refreshes the secondary identifier on every
 * call. Priority and retry count are computed afresh on each call from the current time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import com.melbelio.im.ad.StringDecoder;

import java.util.Locale;

public class DeviceInfoCollector implements AdSettings, ProfileManager.Listener {
    /**
     * Total memory as stored in the properties; 0 means not yet measured, and getProperties fills
     * it in.
     */
    int memoryMb;
    AdSize params = new AdSize();
    AdHost host;
    /**
     * Both times stay 0 if the package lookup fails, which makes isUpdated false.
     */
    long firstInstallTime = 0;
    long lastUpdateTime = 0;
    String versionName = "";
    int versionCode = 0;
    String deviceId;
    ProfileManager profileManager;

    /**
     * Only NameNotFoundException is caught; if the package lookup fails, every later property step
     * is skipped and profileManager stays null.
     */
    public DeviceInfoCollector(AdHost host) {
        try {
            this.host = host;
            Context appContext = host.getContext();
            String packageName = appContext.getPackageName();
            PackageManager pm = appContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            firstInstallTime = pi.firstInstallTime;
            lastUpdateTime = pi.lastUpdateTime;
            versionName = pi.versionName;
            versionCode = pi.versionCode;
            int defaultPosition = JsonUtils.getInt(appContext);
            params.put(StringDecoder.decode(""), defaultPosition);
            params.put(StringDecoder.decode(""), packageName);
            params.put(StringDecoder.decode(""), 1);
            params.put(StringDecoder.decode(""), TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL);
            params.put(StringDecoder.decode(""), TextUtils.isEmpty(Build.VERSION.RELEASE) ? "" : Build.VERSION.RELEASE);
            params.put(StringDecoder.decode(""), getCachedPrimaryId());
            params.put(StringDecoder.decode(""), getCachedAlternateId());
            deviceId = getDeviceIdentifier();
            params.put(StringDecoder.decode(""), deviceId);
            Resources res = appContext.getResources();
            Locale current;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                current = res.getConfiguration().getLocales().get(0);
            } else {
                current = Locale.getDefault();
            }
            params.put(StringDecoder.decode(""), current.getLanguage());
            params.put(StringDecoder.decode(""), current.getCountry());
            params.put(StringDecoder.decode(""), ScreenInfo.getDensityDpi());
            Point resolution = ScreenInfo.getScreenSize(appContext);
            params.put(StringDecoder.decode(""), resolution.x + StringDecoder.decode("") + resolution.y);
            params.put(StringDecoder.decode(""), ScreenInfo.getDensity(appContext));
            String timestamp = System.currentTimeMillis() + "";
            // Turns the current millisecond time into a small number: the absolute hash of its
            // decimal text, taken modulo 1000.
            int timestampHash = Math.abs(timestamp.hashCode()) % 1000;
            params.put(StringDecoder.decode(""), timestampHash);
            params.put(StringDecoder.decode(""), host.getUserSettings().getLevel());
            // The extra version entries are added only when the app has been updated since its
            // first install.
            if (isUpdated()) {
                params.put(StringDecoder.decode(""), 1);
                params.put(StringDecoder.decode(""), versionName);
                params.put(StringDecoder.decode(""), versionCode);
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            profileManager = ProfileManager.getInstance(appContext);
            params.put(StringDecoder.decode(""), profileManager.getProfileId());
            params.put(StringDecoder.decode(""), profileManager.getProfileName());
            params.put(StringDecoder.decode(""), profileManager.getProfileType());
            params.put(StringDecoder.decode(""), profileManager.getProfileChannel());
            // Registration comes after the initial profile values are stored, so onProfileChanged
            // only overwrites existing entries.
            profileManager.register(this, false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the ID stored in preferences when it is non-empty. Otherwise it asks
     * DeviceIdProvider, saves a non-empty result for later calls, and returns empty text rather
     * than null when no ID is available.
     */
    private String getCachedPrimaryId() {
        String value = host.getPreferences().getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        value = DeviceIdProvider.getPlaceholderIdAlt(host.getContext());
        if (!TextUtils.isEmpty(value)) {
            host.getPreferences().edit().putString(StringDecoder.decode(""), value).apply();
        } else {
            value = "";
        }
        return value;
    }

    /**
     * Same read-then-save pattern as getCachedPrimaryId, but the fresh value comes from
     * DeviceIdProvider.getPlaceholderId.
     */
    private String getCachedAlternateId() {
        String value = host.getPreferences().getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        value = DeviceIdProvider.getPlaceholderId(host.getContext());
        if (!TextUtils.isEmpty(value)) {
            host.getPreferences().edit().putString(StringDecoder.decode(""), value).apply();
        } else {
            value = "";
        }
        return value;
    }

    @Override
    public int getPriority() {
        return ConfigLoader.computePriority(host.getContext(), System.currentTimeMillis());
    }

    /**
     * Rewrites the four profile entries before asking the config manager to refresh, so the
     * refresh runs after the properties have changed.
     */
    @Override
    public void onProfileChanged(ProfileManager manager) {
        params.put(StringDecoder.decode(""), manager.getProfileId());
        params.put(StringDecoder.decode(""), manager.getProfileName());
        params.put(StringDecoder.decode(""), manager.getProfileType());
        params.put(StringDecoder.decode(""), manager.getProfileChannel());
        host.getConfigManager().refresh();
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * True when the last update is later than the first install; equal times mean a fresh install.
     */
    @Override
    public boolean isUpdated() {
        return lastUpdateTime > firstInstallTime;
    }

    @Override
    public int getRetryCount() {
        return ConfigLoader.computeRetryCount(host.getContext(), System.currentTimeMillis());
    }

    @Override
    public AdSize getProperties() {
        // While the stored identifier is empty, each call looks it up again and stores the result.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceIdentifier();
            params.put(StringDecoder.decode(""), deviceId);
        }
        // The secondary identifier is fetched and stored on every call and is not cached here.
        String secondaryId = getSecondaryIdentifier();
        params.put(StringDecoder.decode(""), secondaryId);
        if (memoryMb == 0) {
            // The total from MemoryUtils is divided by 1024, so 4194304 gives 4096; if the result
            // is 0, the measurement repeats on the next call.
            memoryMb = (int) (MemoryUtils.getTotalMemory() / 1024);
            params.put(StringDecoder.decode(""), memoryMb);
        }
        return params;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    public String getDeviceIdentifier() {
        return DeviceIdProvider.resolveId(host.getContext());
    }
    public String getSecondaryIdentifier() {
        return DeviceIdProvider.getOrCreateId(host.getContext());
    }

}
