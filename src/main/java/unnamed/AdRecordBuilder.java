/*
 * Builds tracking events for an ad request. Each builder fetches a TrackingEvent from
 * ServiceRegistry and chains put calls with request fields (ad id, slot id, placement type, group
 * id, request index), the channel, a display name and the style's source id. The show, click and
 * timed-style builders also report a show, click or request to AdController2's tracker; the other
 * builders only build the event. Builder methods return the event for the caller to finish, while
 * submitRecord and flushCache call finish themselves. Display names mostly come from
 * resolveBannerName, which prefers the ad's banner name over the style name.
 */
package unnamed;

import android.text.TextUtils;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.StringDecoder;

public class AdRecordBuilder {

    public static synchronized void reportFailure(AdRequest3 request, AdCallback callback, ResumeCallback resumeCallback) {
    }

    public static synchronized void reportSuccess(AdRequest3 request, AdCallback callback, PauseCallback pauseCallback) {
    }

    /**
     * The show is counted with the tracker before the event is built. Unlike the load and click
     * builders, this one always puts the duration, even when it is zero.
     */
    public static TrackingEvent buildShowRecord(AdRequest3 request, Style style, String channel, Object ad, long duration, String extra, String detail) {
        String bannerName = resolveBannerName(style, ad);
        AdController2.getInstance().getTracker().recordShow(style, request);
        return findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getRequestIndex()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), bannerName).put(StringDecoder.decode(""), duration).put(StringDecoder.decode(""), style.getSourceId()).put(StringDecoder.decode(""), extra).put(StringDecoder.decode(""), detail);
    }

    /**
     * Puts the duration unconditionally and uses the style's own name, with no banner lookup or
     * tracker call.
     */
    public static TrackingEvent buildTimedRecord(AdRequest3 request, String channel, Style style, long duration) {
        return findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), duration).put(StringDecoder.decode(""), style.getName()).put(StringDecoder.decode(""), style.getSourceId());
    }

    /**
     * Delegates to buildNamedRecord with the style name, so the event gets no duration, extra or
     * detail fields.
     */
    public static TrackingEvent buildStyleRecord(AdRequest3 request, Style style, String channel) {
        return buildNamedRecord(request, style, channel, style.getName());
    }

    /**
     * Resolves the banner name from the ad and hands everything else to buildFullRecord. Nothing
     * is reported to the tracker.
     */
    public static TrackingEvent buildBannerRecord(AdRequest3 request, Style style, String channel, Object ad, long duration, String extra, String detail) {
        return buildFullRecord(request, style, channel, resolveBannerName(style, ad), duration, extra, detail);
    }

    public static TrackingEvent buildLoadRecord(AdRequest3 request, Style style, String channel, Object ad, long duration, String extra, String detail) {
        String bannerName = resolveBannerName(style, ad);
        TrackingEvent event = findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getRequestIndex()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), bannerName).put(StringDecoder.decode(""), style.getSourceId()).put(StringDecoder.decode(""), extra).put(StringDecoder.decode(""), detail);
        // The duration is optional here: a zero or negative value leaves the field out of the
        // event.
        if (duration > 0) {
            event.put(StringDecoder.decode(""), duration);
        }
        return event;
    }

    /**
     * The click is reported to the tracker only after the event has been built, so an exception
     * while building skips the tracker call.
     */
    public static TrackingEvent buildClickRecord(AdRequest3 request, Style style, String channel, Object ad, long duration, String extra, String detail) {
        String bannerName = resolveBannerName(style, ad);
        TrackingEvent event = findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getRequestIndex()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), bannerName).put(StringDecoder.decode(""), style.getSourceId()).put(StringDecoder.decode(""), extra).put(StringDecoder.decode(""), detail);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), duration);
        }
        AdController2.getInstance().getTracker().recordClick(style, request);
        return event;
    }

    /**
     * Passes a null ad, so the name is whatever Style.getBannerName returns for null, or the style
     * name when that is empty or unknown. No detail field is added.
     */
    public static TrackingEvent buildSimpleRecord(AdRequest3 request, Style style, String channel, String name, long duration, String extra) {
        String bannerName = resolveBannerName(style, null);
        TrackingEvent event = findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), bannerName).put(StringDecoder.decode(""), style.getSourceId()).put(StringDecoder.decode(""), extra);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), duration);
        }
        return event;
    }

    /**
     * Reports a request to the tracker before building, then uses the style name rather than a
     * resolved banner name.
     */
    public static TrackingEvent buildTimedStyleRecord(AdRequest3 request, Style style, String channel, long duration, String extra, String detail) {
        AdController2.getInstance().getTracker().recordRequest(style, request);
        TrackingEvent event = findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getRequestIndex()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), style.getName()).put(StringDecoder.decode(""), style.getSourceId()).put(StringDecoder.decode(""), extra).put(StringDecoder.decode(""), detail);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), duration);
        }
        return event;
    }

    /**
     * Shared body for buildBannerRecord. The caller supplies the already resolved name, and the
     * duration is added only when positive.
     */
    private static TrackingEvent buildFullRecord(AdRequest3 request, Style style, String channel, String name, long duration, String extra, String detail) {
        TrackingEvent event = findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), name).put(StringDecoder.decode(""), style.getSourceId()).put(StringDecoder.decode(""), extra).put(StringDecoder.decode(""), detail);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), duration);
        }
        return event;
    }

    /**
     * Shared body for buildStyleRecord, with only the identity fields, channel, name and source
     * id.
     */
    private static TrackingEvent buildNamedRecord(AdRequest3 request, Style style, String channel, String name) {
        return findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), name).put(StringDecoder.decode(""), style.getSourceId());
    }

    // Falls back to the style name when the ad has no known banner name.
    private static String resolveBannerName(Style style, Object ad) {
        String bannerName = Style.getBannerName(ad);
        // TextUtils.isEmpty also covers null, so a null banner name falls back to the style name
        // before equals could throw a NullPointerException.
        if (TextUtils.isEmpty(bannerName) || bannerName.equals(Style.unknown.getName())) {
            return style.getName();
        }
        return bannerName;
    }

    /**
     * Every builder goes through here, so the registry decides which TrackingEvent instance each
     * put chain writes into.
     */
    private static TrackingEvent findEvent(String key) {
        return ServiceRegistry.getInstance().getEvent(key);
    }

    /**
     * Puts the same fields as buildSimpleRecord but finishes the event itself and returns nothing,
     * so callers cannot add more fields.
     */
    public static void submitRecord(AdRequest3 request, Style style, String channel, String name, long duration, String extra, String detail, String note) {
        String bannerName = resolveBannerName(style, null);
        TrackingEvent event = findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), request.getAdId()).put(StringDecoder.decode(""), request.getSlotId()).put(StringDecoder.decode(""), request.getPlacementType()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), request.getGroupId()).put(StringDecoder.decode(""), channel).put(StringDecoder.decode(""), bannerName).put(StringDecoder.decode(""), style.getSourceId()).put(StringDecoder.decode(""), extra);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), duration);
        }
        event.finish();
    }

    public static void flushCache() {
        // Finishes a registry event directly, without adding any fields.
        ServiceRegistry.getInstance().getEvent(StringDecoder.decode("")).finish();
    }
}
