package com.im.ad.queue.type;

/**
 * Queue bucket of a stored event row, with the int id kept in SQLite.
 */
public enum AdType {
    NATIVE(0), REWARDED(1), INTERSTITIAL(2);

    private final int id;

    AdType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static AdType fromId(int id) {
        for (AdType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return NATIVE;
    }
}
