/*
 * Answers connectivity questions from the ConnectivityManager's active network; a missing service
 * or no active network counts as offline.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Active-network queries. */
public final class NetworkUtils {
    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = active(context);
        // Needs both a connected network and the Wi-Fi type; a Wi-Fi network that is still
        // connecting returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The active network's type, -1 when none. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = active(context);
        // Unlike the two checks above, this returns the type even when the active network is not
        // connected.
        return info == null ? -1 : info.getType();
    }
}
