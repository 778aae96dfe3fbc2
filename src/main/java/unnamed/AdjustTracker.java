/*
 * Sets up the Adjust SDK from one section of the app config and turns each attribution callback
 * into a categorized report. init reads the app and event tokens, throws when the app token is
 * empty, and otherwise starts Adjust and registers lifecycle callbacks that pass pauses and
 * resumes on to it. onAttributionChanged does one of three things: it flushes pending events,
 * saves the raw attribution, or splits the campaign, ad group and creative strings. In the third
 * case it classifies the network against fixed name lists and keywords before calling
 * reportAttribution and trackEvent. The single instance is created eagerly in the static block.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import org.json.JSONObject;

public class AdjustTracker extends BaseTracker implements OnAttributionChangedListener {
   /**
    * The start and end markers bound the id part that splitMarker separates from the name in
    * campaign, ad group and creative strings.
    */
   private static final String markerStart;
   private static final String markerEnd;
   private static final AdjustTracker instance;
   private Context appContext;
   private ProfileManager store;
   private String appToken;
   /**
    * A case-insensitive exact match against any of these names sets knownNetwork, which takes
    * priority over every other category.
    */
   private static String[] networks;
   /**
    * These names are checked only when neither the known list nor either keyword test matched.
    */
   private static String[] fallbackNetworks;
   private String eventToken;

   static {
      markerStart = StringCipher.decrypt("");
      markerEnd = StringCipher.decrypt("");
      instance = new AdjustTracker();
      networks = new String[]{StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt("")};
      fallbackNetworks = new String[]{StringCipher.decrypt(""), StringCipher.decrypt("")};
   }

   private AdjustTracker() {
   }

   // Splits a value at the start marker into the part before it and the part up to the end marker
   private String[] splitMarker(String value) {
      // An empty or null value, or one without the start marker, comes back as {value, ""}, so the
      // name slot keeps the raw input.
      String[] parts = new String[]{value, ""};
      if (!TextUtils.isEmpty(value)) {
         if (value.contains(markerStart)) {
            int start = value.indexOf(markerStart);
            int end = value.indexOf(markerEnd);
            // A missing end marker gives -1, which is below start, so the id runs to the end of
            // the string; an end marker found before the start marker is handled the same way.
            if (end < start) {
               end = value.length();
            }

            // If substring throws, any part already assigned is kept and the rest keeps its
            // initial value.
            try {
               parts[0] = value.substring(0, start).trim();
               // The id starts one character after the start marker's index. For example, with the
               // start marker at index 5 and the end marker at 9, the parts are substring(0,5) and
               // substring(6,9), both trimmed.
               parts[1] = value.substring(start + 1, end).trim();
            } catch (Exception e) {
            }
         }

      }
      return parts;
   }

   public static AdjustTracker getInstance() {
      return instance;
   }

   public String getEventToken() {
      return this.eventToken;
   }

   @Override
   public void init(Context context) {
      super.init(context);
      this.appContext = context.getApplicationContext();
      this.store = ProfileManager.getInstance(context);
      // optJSONObject returns null when the section is missing or is not an object, and in that
      // case both tokens stay null.
      JSONObject config = JsonUtils.readConfig(this.appContext).optJSONObject(StringCipher.decrypt(""));
      if (config != null) {
         this.appToken = config.optString(StringCipher.decrypt(""));
         this.eventToken = config.optString(StringCipher.decrypt(""));
      }

      // A missing section or an empty app token stops init with a RuntimeException before Adjust
      // is configured.
      if (TextUtils.isEmpty(this.appToken)) {
         throw new RuntimeException(StringCipher.decrypt(""));
      } else {
         // Logger.isDebug chooses the third constructor argument and also switches logging between
         // VERBOSE and SUPRESS.
         AdjustConfig adjustConfig = new AdjustConfig(this.appContext, this.appToken, StringCipher.decrypt(Logger.isDebug() ? "" : ""));
         adjustConfig.setLogLevel(Logger.isDebug() ? LogLevel.VERBOSE : LogLevel.SUPRESS);
         adjustConfig.setOnAttributionChangedListener(this);
         adjustConfig.setSendInBackground(true);
         adjustConfig.setUrlStrategy(StringCipher.decrypt(""));
         Adjust.onCreate(adjustConfig);
         ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new LifecycleTracker());
      }
   }

   @Override
   public void onAttributionChanged(AdjustAttribution attribution) {
      Logger.trace(StringCipher.decrypt(""), StringCipher.decrypt(""));
      // A null attribution only flushes queued analytics events and reports nothing.
      if (attribution == null) {
         AnalyticsTracker.flushEvents();
         return;
      }
      Logger.trace(StringCipher.decrypt(""), StringCipher.decrypt("") + attribution);
      // Once the store is initialized, only the raw attribution text is saved and no
      // classification or report happens.
      if (this.store.isInitialized()) {
         AnalyticsTracker.saveEventValue(attribution.toString());
         return;
      }

      String network = attribution.network;
      // Only the name part of the campaign is used; its id part is discarded.
      String campaign = this.splitMarker(attribution.campaign)[0];
      String campaignName = campaign;
      // For campaigns with either prefix, two replaceFirst calls run in sequence; each treats its
      // first argument as a regular expression.
      if (!TextUtils.isEmpty(campaign)
            && (campaign.startsWith(StringCipher.decrypt("")) || campaign.startsWith(StringCipher.decrypt("")))) {
         campaignName = campaign.replaceFirst(StringCipher.decrypt(""), StringCipher.decrypt("")).replaceFirst(StringCipher.decrypt(""), StringCipher.decrypt(""));
      }

      String[] adgroupParts = this.splitMarker(attribution.adgroup);
      String adgroupName = adgroupParts[0];
      String adgroupId = adgroupParts[1];
      String[] creativeParts = this.splitMarker(attribution.creative);
      String creativeName = creativeParts[0];
      String creativeId = creativeParts[1];
      String clickLabel = attribution.clickLabel;
      // A null network becomes empty so the equality and lowercase checks below never see null.
      if (network == null) {
         network = "";
      }

      // The flags form a priority chain: each later test runs only when all earlier ones are
      // false, so at most one ends true. For example, a network that is in the known list and also
      // contains a keyword sets only knownNetwork.
      boolean knownNetwork = false;
      for (String name : networks) {
         if (name.equalsIgnoreCase(network)) {
            knownNetwork = true;
            break;
         }
      }

      boolean singleKeywordMatch = !knownNetwork
            && network.toLowerCase().contains(StringCipher.decrypt("").toLowerCase());
      // Either of two keywords sets this flag, but only after the single-keyword test has failed.
      boolean pairKeywordMatch = !knownNetwork && !singleKeywordMatch
            && (network.toLowerCase().contains(StringCipher.decrypt("").toLowerCase())
            || network.toLowerCase().contains(StringCipher.decrypt("").toLowerCase()));

      boolean fallbackNetwork = false;
      if (!knownNetwork && !singleKeywordMatch && !pairKeywordMatch) {
         for (String name : fallbackNetworks) {
            if (name.equalsIgnoreCase(network)) {
               fallbackNetwork = true;
               break;
            }
         }
      }

      boolean exactMatch = !knownNetwork && !singleKeywordMatch && !pairKeywordMatch && !fallbackNetwork
            && StringCipher.decrypt("").equalsIgnoreCase(network);

      // pairKeywordMatch is passed before singleKeywordMatch, which is not the order they are
      // computed in. The eighth flag is one more exact-name test at the bottom of the chain. The
      // name and id pairs come from splitMarker, and the remaining string slots get empty strings.
      this.reportAttribution(knownNetwork, pairKeywordMatch, singleKeywordMatch, fallbackNetwork, exactMatch, false, false,
            !knownNetwork && !singleKeywordMatch && !pairKeywordMatch && !fallbackNetwork && !exactMatch && StringCipher.decrypt("").equalsIgnoreCase(network),
            campaignName, network, "", "", creativeName, creativeId, adgroupName, adgroupId, "", clickLabel);
      // Whatever category was chosen, the full attribution text is also passed to trackEvent.
      AnalyticsTracker.trackEvent(this.appContext, attribution.toString());
   }

   /**
    * Only pause and resume do any work; every other callback is empty.
    */
   private static final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
      @Override
      public void onActivityCreated(Activity activity, Bundle bundle) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
         Adjust.onPause();
      }

      @Override
      public void onActivityResumed(Activity activity) {
         Adjust.onResume();
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
      }
   }
}
