package unnamed;

import android.text.TextUtils;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.StringDecoder;

public class AdRecordBuilder {

    public static synchronized void reportFailure(AdRequest3 request, AdCallback callback, ResumeCallback resumeCallback) {
    }

    public static synchronized void reportSuccess(AdRequest3 request, AdCallback callback, PauseCallback pauseCallback) {
    }

    public static TrackingEvent buildShowRecord(AdRequest3 request, Style style, String channel, Object ad, long duration, String extra, String detail) {
        String bannerName = resolveBannerName(style, ad);
        AdController2.getInstance().getTracker().recordShow(style, request);
        return (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getRequestIndex()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), bannerName)).put(StringDecoder.decode(""), Long.valueOf(duration))).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()))).put(StringDecoder.decode(""), extra)).put(StringDecoder.decode(""), detail);
    }

    public static TrackingEvent buildTimedRecord(AdRequest3 request, String channel, Style style, long duration) {
        return (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), Long.valueOf(duration))).put(StringDecoder.decode(""), style.getName())).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()));
    }

    public static TrackingEvent buildStyleRecord(AdRequest3 request, Style style, String channel) {
        return buildNamedRecord(request, style, channel, style.getName());
    }

    public static TrackingEvent buildBannerRecord(AdRequest3 request, Style style, String channel, Object ad, long duration, String extra, String detail) {
        return buildFullRecord(request, style, channel, resolveBannerName(style, ad), duration, extra, detail);
    }

    public static TrackingEvent buildLoadRecord(AdRequest3 request, Style style, String channel, Object ad, long duration, String extra, String detail) {
        String bannerName = resolveBannerName(style, ad);
        TrackingEvent event = (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getRequestIndex()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), bannerName)).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()))).put(StringDecoder.decode(""), extra)).put(StringDecoder.decode(""), detail);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), Long.valueOf(duration));
        }
        return event;
    }

    public static TrackingEvent buildClickRecord(AdRequest3 request, Style style, String channel, Object ad, long duration, String extra, String detail) {
        String bannerName = resolveBannerName(style, ad);
        TrackingEvent event = (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getRequestIndex()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), bannerName)).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()))).put(StringDecoder.decode(""), extra)).put(StringDecoder.decode(""), detail);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), Long.valueOf(duration));
        }
        AdController2.getInstance().getTracker().recordClick(style, request);
        return event;
    }

    public static TrackingEvent buildSimpleRecord(AdRequest3 request, Style style, String channel, String name, long duration, String extra) {
        String bannerName = resolveBannerName(style, null);
        TrackingEvent event = (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), bannerName)).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()))).put(StringDecoder.decode(""), extra);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), Long.valueOf(duration));
        }
        return event;
    }

    public static TrackingEvent buildTimedStyleRecord(AdRequest3 request, Style style, String channel, long duration, String extra, String detail) {
        AdController2.getInstance().getTracker().recordRequest(style, request);
        TrackingEvent event = (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getRequestIndex()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), style.getName())).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()))).put(StringDecoder.decode(""), extra)).put(StringDecoder.decode(""), detail);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), Long.valueOf(duration));
        }
        return event;
    }

    private static TrackingEvent buildFullRecord(AdRequest3 request, Style style, String channel, String name, long duration, String extra, String detail) {
        TrackingEvent event = (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), name)).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()))).put(StringDecoder.decode(""), extra)).put(StringDecoder.decode(""), detail);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), Long.valueOf(duration));
        }
        return event;
    }

    private static TrackingEvent buildNamedRecord(AdRequest3 request, Style style, String channel, String name) {
        return (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), name)).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()));
    }

    // Falls back to the style name when the ad has no known banner name.
    private static String resolveBannerName(Style style, Object ad) {
        String bannerName = Style.getBannerName(ad);
        if (TextUtils.isEmpty(bannerName) || bannerName.equals(Style.unknown.getName())) {
            return style.getName();
        }
        return bannerName;
    }

    private static TrackingEvent findEvent(String key) {
        return ServiceRegistry.getInstance().getEvent(key);
    }

    public static void submitRecord(AdRequest3 request, Style style, String channel, String name, long duration, String extra, String detail, String note) {
        String bannerName = resolveBannerName(style, null);
        TrackingEvent event = (TrackingEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) findEvent(StringDecoder.decode("")).put(StringDecoder.decode(""), Integer.valueOf(request.getAdId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getSlotId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getPlacementType()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), Integer.valueOf(request.getGroupId()))).put(StringDecoder.decode(""), channel)).put(StringDecoder.decode(""), bannerName)).put(StringDecoder.decode(""), Short.valueOf(style.getSourceId()))).put(StringDecoder.decode(""), extra);
        if (duration > 0) {
            event.put(StringDecoder.decode(""), Long.valueOf(duration));
        }
        event.finish();
    }

    public static void flushCache() {
        ServiceRegistry.getInstance().getEvent(StringDecoder.decode("")).finish();
    }
}
