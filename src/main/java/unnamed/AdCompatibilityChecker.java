/*
 * Decides whether a candidate ad may be added alongside the ads already in a list, logging each
 * decision through Logger under one shared tag. The candidate's type picks a branch, and that
 * branch scans the list for a clashing type. AdView, MopubSdkAdapter, AdColonySdkAdapter and
 * UnitySdkAdapter each clash with their own type and with GooglePlaySdkAdapter.
 * GooglePlaySdkAdapter clashes with all five of these types, and any other candidate type passes.
 * The helpers join varargs fragments into one log line.
 */
package unnamed;

import com.melbelio.im.ad.AdStrings;

import java.util.List;

/**
 * Checks whether ad networks can be used together in mediation.
 *
 * Not all ad SDKs are compatible with each other. This class
 * rejects an ad when the given list already holds an ad from
 * a conflicting network.
 */
public class AdCompatibilityChecker {

    /**
     * The same tag is used for every error and debug line written by the helpers below.
     */
    public static final String logTag = AdStrings.decode("");

    /**
     * Starts from true and flips to false only on a clash, so a null or empty list returns true
     * without inspecting the candidate. For example, a Mopub candidate checked against [Unity,
     * Mopub] passes the Unity entry and stops at the Mopub entry, which returns false.
     */
    public static boolean checkCompatibility(AdCallback candidate, List<AdCallback> adList) {
        boolean show = true;
        // The list is logged before the null check, which works because logAdList skips a null
        // list itself.
        logAdList(adList, AdStrings.decode(""));
        if (adList != null && adList.size() > 0) {
            // Branches are tested in this fixed order, so a candidate matching several types is
            // judged only by the first branch that matches.
            if (candidate instanceof AdView) {
                logInfo(AdStrings.decode(""));
                for (AdCallback item : adList) {
                    if (item instanceof GooglePlaySdkAdapter || item instanceof AdView) {
                        show = false;
                        logError(AdStrings.decode(""));
                        // Stops at the first clash, so only one error line is logged however many
                        // entries clash.
                        break;
                    }
                }
            } else if (candidate instanceof MopubSdkAdapter) {
                logInfo(AdStrings.decode(""));
                for (AdCallback item : adList) {
                    if (item instanceof GooglePlaySdkAdapter || item instanceof MopubSdkAdapter) {
                        show = false;
                        logError(AdStrings.decode(""));
                        break;
                    }
                }
            } else if (candidate instanceof AdColonySdkAdapter) {
                logInfo(AdStrings.decode(""));
                for (AdCallback item : adList) {
                    if (item instanceof GooglePlaySdkAdapter || item instanceof AdColonySdkAdapter) {
                        show = false;
                        logError(AdStrings.decode(""));
                        break;
                    }
                }
            } else if (candidate instanceof UnitySdkAdapter) {
                logInfo(AdStrings.decode(""));
                for (AdCallback item : adList) {
                    if (item instanceof GooglePlaySdkAdapter || item instanceof UnitySdkAdapter) {
                        show = false;
                        logError(AdStrings.decode(""));
                        break;
                    }
                }
            } else if (candidate instanceof GooglePlaySdkAdapter) {
                logInfo(AdStrings.decode(""));
                for (AdCallback item : adList) {
                    // A Google candidate is refused if the list holds any one of the five known
                    // types.
                    if (item instanceof GooglePlaySdkAdapter
                            || item instanceof AdView
                            || item instanceof MopubSdkAdapter
                            || item instanceof AdColonySdkAdapter
                            || item instanceof UnitySdkAdapter) {
                        show = false;
                        logError(AdStrings.decode(""));
                        break;
                    }
                }
            } else {
                // Unknown candidate types are allowed, but this branch reads
                // candidate.getStyle().getName(), so the candidate and its style must be non-null
                // here.
                logInfo(AdStrings.decode("") + candidate.getStyle().getName()
                        + AdStrings.decode(""));
            }
        }
        return show;
    }

    public static void logError(String... message) {
        Logger.error(logTag, join(message));
    }

    /**
     * Concatenates the parts with no separator. No arguments produce an empty string.
     */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * The adplaceId varargs are joined into a prefix for the single debug line. Each readable
     * entry contributes its style name followed by a separator string.
     */
    public static void logAdList(List<AdCallback> adList, String... adplaceId) {
        StringBuilder builder = new StringBuilder(AdStrings.decode(""));
        if (adList != null) {
            for (AdCallback item : adList) {
                try {
                    builder.append(item.getStyle().getName()
                            + AdStrings.decode(""));
                } catch (Exception e) {
                    // entries whose name cannot be read are skipped
                }
            }
        }
        builder.append(AdStrings.decode(""));
        Logger.debug(logTag, join(adplaceId) + builder);
    }

    public static void logInfo(String... message) {
        Logger.debug(logTag, join(message));
    }
}
