/*
 * Manages device identifiers kept in one named preference store, which getPrefs creates once and
 * reuses. getStoredId reads the entry under deviceIdKey. getOrCreateId fills that entry from the
 * Google advertising ID, and getIdAsync and getCachedId trigger that lookup on a background thread
 * when the entry is missing. resolveId maintains a separate entry under idKey: it migrates the
 * value out of the default store, falls back to a file below the OBB directory or to a random
 * UUID, and mirrors a preference value into that file.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.File;
import java.util.UUID;

/**
 * Resolves and caches device identifiers.
 *
 * Reads the Google advertising ID, migrates IDs from old
 * preferences, keeps a copy in a file under the OBB directory
 * and falls back to a locally generated UUID.
 * The resolved IDs are cached in preferences.
 */
public class DeviceIdProvider {

    // decoded values that are not used
    static {
        ConstantLookup.get("");
        ConstantLookup.get("");
        ConstantLookup.get("");
        ConstantLookup.get("");
        ConstantLookup.get("");
        ConstantLookup.get("");
    }

    /**
     * This is the second migration source that resolveId reads from the default store, after
     * idKey.
     */
    public static final String legacyIdKey = ConstantLookup.get("");

    // decoded values that are not used
    static {
        ConstantLookup.get("");
        ConstantLookup.get("");
    }

    public static final String storeName = ConstantLookup.get("");
    private static final String idKey = ConstantLookup.get("");
    private static final String deviceIdKey = ConstantLookup.get("");
    private static final String idFileName = ConstantLookup.get("");
    private static final String obbFileName = ConstantLookup.get("");
    /**
     * Set on the first getPrefs call. Later calls return this same instance whatever context they
     * pass.
     */
    private static TrackerInstance storage;

    /**
     * The result is a directory, the OBB dir plus obbFileName. The ID file lives inside it under
     * the encoded idFileName.
     */
    private static String getObbDirPath(Context context) {
        return context.getApplicationContext().getObbDir() + File.separator + obbFileName;
    }

    private static void notifyId(Context context, IdCallback callback) {
        String id = getOrCreateId(context);
        if (callback != null) {
            callback.onId(id);
        }
    }

    /**
     * Writes only when the file is empty or unreadable, so an ID already in the file is never
     * overwritten.
     */
    private static void saveToObbFile(Context context, String deviceId) {
        // obb file
        String obbDirPath = getObbDirPath(context);
        FileHelper.ensureDir(obbDirPath);
        String filePath = obbDirPath + File.separator + FileNameCodec.encode(idFileName);
        String obbId = FileHelper.readText(filePath);
        if (TextUtils.isEmpty(obbId)) {
            FileHelper.writeText(deviceId, filePath);
        }
    }

    private static TrackerInstance getPrefs(Context context) {
        if (DeviceIdProvider.storage != null) {
            return DeviceIdProvider.storage;
        }

        DeviceIdProvider.storage = InstanceCache.getInstance(context, storeName);
        return DeviceIdProvider.storage;
    }

    /**
     * Passes the stored ID to the callback, or resolves it in the background when none is stored.
     */
    public static void getIdAsync(Context context, IdCallback idCallback) {
        // A stored ID is delivered synchronously on the caller's thread. Otherwise the callback
        // runs later on an AsyncRunner thread and may receive an empty string when no advertising
        // ID is available.
        String id = getStoredId(context);
        if (TextUtils.isEmpty(id)) {
            AsyncRunner.execute(() -> notifyId(context,idCallback));
        } else {
            if (idCallback != null) {
                idCallback.onId(id);
            }
        }
    }

    private static void savePrefsId(Context context,  String deviceId) {
        TrackerInstance preferences = getPrefs(context);
        preferences.putString(idKey, deviceId);
    }

    /**
     * Returns an empty string when the class check fails, the client reports no ID, or anything at
     * all is thrown, including errors, because Throwable is caught. The Google call blocks, and
     * the callers in this class reach it through AsyncRunner.
     */
    private static String fetchAdvertisingId(Context context) {
        String advertisingId = "";
        try {
            Class.forName(ConstantLookup.get(""));
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null && info.getId() != null) {
                advertisingId = info.getId();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return advertisingId;
    }

    public static void saveDeviceId(Context context, String id) {
        //save to preferences
        getPrefs(context).putString(deviceIdKey, id);
    }

    private static void ensureId(Context context) {
        getOrCreateId(context);
    }

    /**
     * Sources are tried in this order: idKey in the default store, legacyIdKey there, idKey in the
     * named store, the OBB file, and then a new UUID. A value found in the default store is copied
     * to the named store and removed from the old one. For example, an old idKey of "abc" ends up
     * in the named store and is written to an empty OBB file.
     */
    public static String resolveId(Context context) {
        //read from old preferences
        TrackerInstance oldPref = InstanceCache.getInstance(context);
        TrackerInstance preferences = getPrefs(context);
        String deviceId = oldPref.getString(idKey, "");
        if (!TextUtils.isEmpty(deviceId)) {
            // save to new preferences
            preferences.putString(idKey, deviceId);
            // delete old preferences
            oldPref.remove(idKey);
        } else {
            deviceId = oldPref.getString(legacyIdKey, "");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getPrefs(context).getString(idKey, "");
            } else {
                // save to new preferences
                preferences.putString(idKey, deviceId);
                // delete old preferences
                oldPref.remove(legacyIdKey);
            }
        }
        // An ID taken from the file or newly generated is saved to preferences only. The file is
        // written only when the ID came from preferences.
        if (TextUtils.isEmpty(deviceId)) {
            // obb file
            String obbDirPath = getObbDirPath(context);
            FileHelper.ensureDir(obbDirPath);
            String filePath = obbDirPath + File.separator + FileNameCodec.encode(idFileName);
            String obbId = FileHelper.readText(filePath);
            if (TextUtils.isEmpty(obbId)) {
                obbId = UUID.randomUUID().toString();
            }
            deviceId = obbId;
            savePrefsId(context, deviceId);
        } else {
            saveToObbFile(context,deviceId);
        }
        return deviceId;
    }

    /**
     * Never blocks. When nothing is stored it returns an empty string and starts a background
     * lookup, so a later call can find the saved ID.
     */
    public static String getCachedId(Context context) {
        String id = getStoredId(context);
        if(TextUtils.isEmpty(id)){
            AsyncRunner.execute(() -> ensureId(context));
            return TextUtils.isEmpty(id) ? "" : id;
        }
        return id;
    }

    /**
     * The contains check makes a missing key return null, which getOrCreateId relies on to decide
     * whether to look up the advertising ID.
     */
    public static String getStoredId(Context context) {
        TrackerInstance preferences = getPrefs(context);
        if (!preferences.contains(deviceIdKey)) {
            return null;
        } else {
            return preferences.getString(deviceIdKey, null);
        }
    }

    /**
     * Only a non-empty advertising ID is saved. After a failed lookup the key stays absent and the
     * next call tries again.
     */
    public static String getOrCreateId(Context context) {
        String stored = getStoredId(context);
        if (stored == null) {
            stored = fetchAdvertisingId(context);
            if (!TextUtils.isEmpty(stored)) {
                saveDeviceId(context, stored);
            }
        }
        return stored;
    }

    public static String getPlaceholderId(Context context) {
        return "";
    }

    public static String getPlaceholderIdAlt(Context context) {
        return "";
    }

    public interface IdCallback {
        void onId(String deviceId);
    }
}
