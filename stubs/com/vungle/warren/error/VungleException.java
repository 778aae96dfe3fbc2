// Stand-in for the Vungle SDK: an error with a code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_APP_ID = 1;
    public static final int NOT_INITIALIZED = 2;
    public static final int NO_FILL = 3;
    public static final int NOT_LOADED = 4;
    private final int code;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
