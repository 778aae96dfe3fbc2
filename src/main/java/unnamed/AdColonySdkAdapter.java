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
 * 首次使用某个广告区域时，将收集到的区域列表配置到 AdColony
 *
 *
 * AdColony SDK adapter base class
 * <p>
 * On first use of a zone, configures AdColony with the collected zone list
 */
public abstract class AdColonySdkAdapter extends AdCallback {

    // 上次配置时间
    //
    // Last configuration time
    static long lastConfigTime;

    // 已配置的区域列表
    //
    // List of configured zones
    static List<String> configuredZones = new ArrayList<>();

    /**
     * 收集设置中的区域
     *
     * Collect the zones from the settings
     */
    private void collectZones() {
        ConfigModel model = ServiceLocator.getInstance().getConfig(
                AdStrings.decode(""),
                ConfigModel.class);

        if (model == null) {
            Logger.warn(AdStrings.decode(""),
                    AdStrings.decode(""));
            return;
        }

        String[] zones = model.getZoneIds();

        if (zones == null) {
            Logger.error(AdStrings.decode(""),
                    AdStrings.decode(""));
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (String zone : zones) {
            if (!configuredZones.contains(zone)) {
                configuredZones.add(zone);
            }
            builder.append(zone + AdStrings.decode(""));
        }

        Logger.info(
                AdStrings.decode(""),
                AdStrings.decode("") + builder);
    }

    /**
     * 初始化适配器
     * <p>
     * 如果区域已配置则直接执行
     * 否则添加到区域列表并配置 AdColony
     * <p>
     * 距离上次配置 5 秒内不立即配置，而是延迟执行
     * <p>
     *
     * Initialize adapter
     * <p>
     * If the zone is already configured, execute directly
     * Otherwise add it to the zone list and configure AdColony
     * <p>
     * Within 5 seconds of the last configuration, configuration is delayed
     */
    @Override
    protected void initialize(final Runnable onInitialized) {
        if (configuredZones.contains(placementId)) {
            // 已要求配置此区域，直接执行
            //
            // This zone has been requested to be configured, execute directly
            super.initialize(onInitialized);
        } else {
            // 第一次使用此区域，因此必须配置
            //
            // This zone is used for the first time, so it must be configured
            collectZones();
            if (!configuredZones.contains(placementId)) {
                configuredZones.add(placementId);
            }
            final String[] allZones = configuredZones.toArray(new String[0]);

            // 不要在太接近的时间（5 秒内）重新配置
            //
            // Don't reconfigure at times too close together (5s)
            final long time = System.currentTimeMillis();
            if (Math.abs(time - lastConfigTime) > 5000) {
                // 配置 AdColony
                //
                // Configure AdColony
                log(AdStrings.decode("") + Arrays.toString(allZones));
                AdColony.configure(
                        (Application) getContext().getApplicationContext(),
                        AppConfig.getAppId(),
                        allZones
                );

                lastConfigTime = time;
                onInitialized.run();
            } else {
                // 不能太快重新配置，引入延迟并在稍后重试
                //
                // Can't reconfigure too quickly, introduce delay and retry later
                ThreadUtils.postDelayedToMain(() -> configureWithZones(allZones, time, onInitialized),
                        5000 - Math.abs(time - lastConfigTime));
            }
        }
    }

    /**
     * 配置区域
     *
     * @param allZones      所有区域
     * @param time          配置时间
     * @param onInitialized 初始化完成回调
     *
     * Configure zones
     *
     * @param allZones      all zones
     * @param time          configuration time
     * @param onInitialized initialization complete callback
     */
    private void configureWithZones(String[] allZones, long time, Runnable onInitialized) {
        log(AdStrings.decode("") + Arrays.toString(allZones));
        AdColony.configure(
                (Application) getContext().getApplicationContext(),
                AppConfig.getAppId(),
                allZones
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
