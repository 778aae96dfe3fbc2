package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.melbelio.im.ad.AdStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * AdColony SDK 适配器基类
 * <p>
 * 首次使用某个网络时，将收集到的网络列表配置到 AdColony
 *
 *
 * AdColony SDK adapter base class
 * <p>
 * On first use of a network, configures AdColony with the collected network list
 */
public abstract class AdColonySdkAdapter extends AdCallback {

    // 上次配置时间
    //
    // Last configuration time
    static long lastConfigTime;

    // 已初始化的网络列表
    //
    // List of initialized networks
    static List<String> initializedNetworks = new ArrayList<>();

    /**
     * 初始化网络列表
     *
     * Initialize network list
     */
    private void initNetworks() {
        ConfigModel model = ServiceLocator.getInstance().getConfig(
                AdStrings.decode(""),
                ConfigModel.class);

        if (model == null) {
            Logger.warn(AdStrings.decode(""),
                    AdStrings.decode(""));
            return;
        }

        String[] networks = model.getNetworks();

        if (networks == null) {
            Logger.error(AdStrings.decode(""),
                    AdStrings.decode(""));
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (String network : networks) {
            if (!initializedNetworks.contains(network)) {
                initializedNetworks.add(network);
            }
            builder.append(network + AdStrings.decode(""));
        }

        Logger.info(
                AdStrings.decode(""),
                AdStrings.decode("") + builder);
    }

    /**
     * 初始化适配器
     * <p>
     * 如果网络已初始化则直接执行
     * 否则添加到初始化列表并配置 AdColony
     * <p>
     * 距离上次配置 5 秒内不立即配置，而是延迟执行
     * <p>
     *
     * Initialize adapter
     * <p>
     * If network is already initialized, execute directly
     * Otherwise add to initialization list and configure AdColony
     * <p>
     * Within 5 seconds of the last configuration, configuration is delayed
     */
    @Override
    protected void initialize(final Runnable onInitialized) {
        if (initializedNetworks.contains(placementId)) {
            // 已要求初始化此网络，直接执行
            //
            // This network has been requested to be initialized, execute directly
            super.initialize(onInitialized);
        } else {
            // 第一次使用此网络，因此必须初始化
            //
            // This network is used for the first time, so it must be initialized
            initNetworks();
            if (!initializedNetworks.contains(placementId)) {
                initializedNetworks.add(placementId);
            }
            final String[] allNetworks = initializedNetworks.toArray(new String[0]);

            // 不要在太接近的时间（5 秒内）重新配置
            //
            // Don't reconfigure at times too close together (5s)
            final long time = System.currentTimeMillis();
            if (Math.abs(time - lastConfigTime) > 5000) {
                // 配置 AdColony
                //
                // Configure AdColony
                log(AdStrings.decode("") + Arrays.toString(allNetworks));
                AdColony.configure(
                        (Application) getContext().getApplicationContext(),
                        AppConfig.getAppId(),
                        allNetworks
                );

                lastConfigTime = time;
                onInitialized.run();
            } else {
                // 不能太快重新配置，引入延迟并在稍后重试
                //
                // Can't reconfigure too quickly, introduce delay and retry later
                ThreadUtils.postDelayed2(() -> configureWithNetworks(allNetworks, time, onInitialized),
                        5000 - Math.abs(time - lastConfigTime));
            }
        }
    }

    /**
     * 配置网络
     *
     * @param allNetworks   所有网络
     * @param time          配置时间
     * @param onInitialized 初始化完成回调
     *
     * Configure networks
     *
     * @param allNetworks   all networks
     * @param time          configuration time
     * @param onInitialized initialization complete callback
     */
    private void configureWithNetworks(String[] allNetworks, long time, Runnable onInitialized) {
        log(AdStrings.decode("") + Arrays.toString(allNetworks));
        AdColony.configure(
                (Application) getContext().getApplicationContext(),
                AppConfig.getAppId(),
                allNetworks
        );

        lastConfigTime = time;
        onInitialized.run();
    }

    /**
     * 释放资源
     *
     * Release resources
     */
    @Override
    protected void release() {

    }

    /**
     * 检查 SDK 是否可用
     *
     * @return 是否可用
     *
     * Check if SDK is available
     *
     * @return whether available
     */
    @Override
    protected boolean isAvailable() {
        try {
            String clazzName = AdStrings.decode("");
            if (!TextUtils.isEmpty(clazzName)) {
                Class.forName(clazzName);
            }
            return true;
        } catch (Throwable e) {
            log(AdStrings.decode("") + e.getMessage());
            return false;
        }
    }
}
