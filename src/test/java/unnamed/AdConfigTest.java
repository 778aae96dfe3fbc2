/*
 * Robolectric tests of placement parsing, config models, per-style ad expiry, adapter
 * compatibility and the SDK facade's startup state. The expected numbers pin the current defaults
 * and the Style order.
 */
package unnamed;

import static org.junit.Assert.*;

import com.im.fox.ad.style.Style;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Placement rules, config models, expiry, compatibility and the SDK facade (all keys are hidden: ""). */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    @Test
    public void placementRuleReadsStylesAndPriorities() throws Exception {
        // The array holds two known style names in different case plus one unknown name: "FB"
        // should map to Style.fb and "bogus" should be dropped.
        JSONObject json = new JSONObject("{\"\":[\"FB\",\"unity\",\"bogus\"]}");
        AdPlacementConfig styles = new AdPlacementConfig(json);
        assertEquals(EnumSet.of(Style.fb, Style.unity), styles.styles);
        assertEquals(styles.styles, styles.excludedStyles);
        // Names keep the configured spelling; an array value sets no priorities and leaves index
        // at -1.
        assertEquals("FB", styles.styleConfig.names.get(Style.fb));
        assertEquals(2, styles.styleConfig.names.size());
        assertTrue(styles.styleConfig.priorities.isEmpty());
        assertEquals(-1, styles.index);
        assertTrue(styles.isEnabled());
        assertEquals(json.toString(), styles.toString());

        // A single number 4 should fill index, interval and load delay, give every Style priority
        // 4 and set no styles.
        AdPlacementConfig numbers = new AdPlacementConfig(new JSONObject("{\"\":4}"));
        assertEquals(4, numbers.index);
        assertEquals(4, numbers.intervalSec);
        assertEquals(4, numbers.loadDelay);
        assertNull(numbers.styles);
        assertEquals(Style.values().length, numbers.styleConfig.priorities.size());
        assertEquals(Integer.valueOf(4), numbers.styleConfig.priorities.get(Style.applovin));

        AdConfigStore store = AdConfigStore.getInstance();
        assertTrue(store.getAllConfigs().isEmpty());
        assertEquals("", store.toString());
    }

    @Test
    public void configModelsFromSettingsAndResponses() throws Exception {
        // A present section yields an object even when its fields stay unset; an absent key yields
        // null.
        assertNull(ServiceLocator.getInstance().getConfig("", ConfigModel.class).getZoneIds());
        ConfigResponse feature = ServiceLocator.getInstance().getConfig("", ConfigResponse.class);
        assertTrue(feature.isEnabled());
        assertEquals(-1, feature.getOrder());
        assertNull(ServiceLocator.getInstance().getConfig("absent", ConfigResponse.class));

        ConfigResponse parsed = new ConfigResponse();
        // After parsing 7, the model is disabled and has a show timeout of 7; toString joins every
        // field value without separators and then appends the JSON.
        parsed.parse(0, new JSONObject("{\"\":7}"));
        assertFalse(parsed.isEnabled());
        assertEquals(7, parsed.getShowTimeout());
        assertEquals("7777false-177777777{\"\":7}}", parsed.toString());

        RemoteConfig remote = new RemoteConfig();
        // A 200 reply without a body keeps the defaults: timeout 15, flags off and an empty
        // config. A body holding 1 turns on all three flags and sets the timeout to 1.
        remote.onResponse(200, null);
        assertEquals(15, remote.getTimeout());
        assertFalse(remote.isFirstFlagEnabled());
        assertEquals(0, remote.getConfig().length());
        remote.onResponse(200, new JSONObject("{\"\":1}"));
        assertTrue(remote.isFirstFlagEnabled() && remote.isSecondFlagEnabled() && remote.isThirdFlagEnabled());
        assertEquals(1, remote.getTimeout());
    }

    @Test
    public void expiryPerNetworkFamily() {
        // Indexed by Style ordinal, so the array needs one entry per constant in declaration
        // order. In milliseconds, 2700000 is 45 minutes, 1080000 is 18 minutes and 86400000 is one
        // day.
        long[] expected = {2700000L, 3600000L, 3600000L, 2700000L, 2700000L, 2592000000L, 1080000L,
                2592000000L, 2592000000L, 604800000L, 2700000L, 2592000000L, 2592000000L, 86400000L};
        for (Style style : Style.values()) {
            assertEquals(style.getName(), expected[style.ordinal()], AdExpiryPolicy.calculateExpiry(style));
        }
    }

    @Test
    public void compatibilityRejectsAConflictingAdapterOnly() {
        AdCallback unity = AdCallback.create(Style.unity);
        AdCallback adColony = AdCallback.create(Style.adcolony);
        // Style.unity should clash only with the list that adds an AdView; Style.adcolony alone,
        // an empty list and Style.fb beside Style.unity all pass.
        assertFalse(AdCompatibilityChecker.checkCompatibility(unity, Arrays.asList(adColony, new AdView())));
        assertTrue(AdCompatibilityChecker.checkCompatibility(unity, Collections.emptyList()));
        assertTrue(AdCompatibilityChecker.checkCompatibility(unity, Collections.singletonList(adColony)));
        assertTrue(AdCompatibilityChecker.checkCompatibility(AdCallback.create(Style.fb),
                Collections.singletonList(unity)));
    }

    @Test
    public void sdkFacadeFromStartAndVersions() {
        // No init runs in this test, so the facade must already be initialized once the
        // application starts.
        assertTrue(SdkManagerFacade.isInitialized());
        assertNotNull(AppContext.getContext());
        assertFalse(SdkManagerFacade.hasFeature(""));
        assertEquals("", SdkManagerFacade.getName());
        assertEquals("applovin-standin-1.0", SdkVersions.getAppLovinVersion());
        assertEquals("unity-ads-standin-1.0", SdkVersions.getUnityAdsVersion());
        assertEquals("anythink-standin-1.0", SdkVersions.getAtSdkVersion());
        assertEquals("", SdkVersions.getCheckedVersionA() + SdkVersions.getCheckedVersionB());
    }
}
