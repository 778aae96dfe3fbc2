package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.melbelio.im.ad.AdStrings;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

/**
 * UnityAds 广告提供者
 *
 * 
 * Unity Ads advertising provider
 */
public class UnityAdsProvider {
    // UnityAds 监听器（共享）
    //
    // UnityAds listener (shared)
    public static UnityAdsListener listener = new UnityAdsListener();

    // 广告回调
    //
    // Ad callback
    AdView callback;

    UnityAdsProvider(AdView callback) {
        this.callback = callback;
    }

    /**
     * 加载广告
     *
     * @param activity    Activity 实例
     * @param gameId      游戏 ID
     * @param placementId 广告位 ID
     *
     *                    Load advertisement
     *
     * @param activity    Activity instance
     * @param gameId      Game ID
     * @param placementId Ad placement ID
     */
    protected void loadAd(final Activity activity, final String gameId, final String placementId) {
        listener.setCallback(callback);
        if (!UnityAds.isInitialized()) {
            if (!TextUtils.isEmpty(gameId)) {
                // 添加监听器并初始化 UnityAds
                //
                // Add listener and initialize UnityAds
                UnityAds.addListener(listener);
                UnityAds.initialize(activity.getApplicationContext(), gameId, false);

            } else {
                // 没有游戏 ID，返回错误
                //
                // No game ID, return error
                listener.onUnityAdsError(null, AdStrings.decode(""));
            }
        } else {
            UnityAds.addListener(listener);
            if (isReady(placementId)) {
                // 广告已就绪，触发 onReady 回调
                //
                // Ad is ready, trigger onReady callback
                listener.onUnityAdsReady(placementId);
            } else {
                // 加载广告
                //
                // Load ad
                if (callback.usesPlacements()) {
                    UnityAds.load(placementId);
                } else {
                    // 不使用广告位时无法加载，返回错误
                    //
                    // Loading is not possible without placements, return error
                    listener.onUnityAdsError(null, AdStrings.decode(""));
                }
            }
        }
    }

    /**
     * 检查广告是否已就绪
     *
     * @param placementId 广告位 ID
     * @return 是否已就绪
     *
     *         Check if ad is ready
     *
     * @param placementId Ad placement ID
     * @return Whether ready
     */
    boolean isReady(String placementId) {
        if (callback.usesPlacements()) {
            return UnityAds.isReady(placementId);
        } else {
            return UnityAds.isReady();
        }
    }

    // UnityAds 监听器
    //
    // UnityAds listener
    public static class UnityAdsListener implements IUnityAdsExtendedListener {

        AdView callback;

        public void setCallback(AdView callback) {
            this.callback = callback;
        }

        @Override
        public void onUnityAdsClick(String placementId) {
            Logger2.log(AdStrings.decode("") + placementId);
            if (callback == null) return;

            callback.onClick(placementId);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Logger2.log(AdStrings.decode("") + message);
            if (callback == null) return;

            // 调用回调
            //
            // Call callback
            callback.onError(error, message);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
            Logger2.log(AdStrings.decode("") + placementId);
            if (callback == null) return;

            callback.onFinish(placementId, state);
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            if (callback == null) return;

            callback.onPlacementStateChanged(placementId, oldState, newState);
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            Logger2.log(AdStrings.decode("") + placementId);
            if (callback == null) return;

            callback.onReady(placementId);
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Logger2.log(AdStrings.decode("") + placementId);
            if (callback == null) return;

            callback.onStart(placementId);
        }
    }
}
