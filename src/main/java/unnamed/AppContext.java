package unnamed;

import android.content.Context;

/** Holds the application context; null until set. */
public final class AppContext {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }
}
