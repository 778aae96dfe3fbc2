/*
 * Gives an Activity to code that only holds a Context. start stores the callback in a single
 * static slot and launches this activity; onCreate takes the callback, hands it the new activity
 * and finishes. If the launch throws, the slot is cleared and onFailed is called instead.
 */
package com.im.widget.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A short-lived activity that hands itself to a waiting callback (SDKs that need an Activity to start).
 */
public class RequestActivity extends Activity {
    /**
     * A single slot: a second start before onCreate runs replaces the first callback, and that
     * first callback is never called.
     */
    private static Callback pending;

    public interface Callback {
        void onReady(Activity activity);

        void onFailed();
    }

    public static void start(Context context, Callback callback) {
        // Set before launching, so the callback is already there when onCreate runs.
        pending = callback;
        try {
            Intent intent = new Intent(context, RequestActivity.class);
            // Needed because the given context may not be an Activity; Android refuses to start an
            // activity from such a context without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            pending = null;
            callback.onFailed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Callback callback = pending;
        // Cleared at once, so a later re-creation of this activity does not call the same callback
        // again.
        pending = null;
        if (callback != null) {
            callback.onReady(this);
        }
        finish();
    }
}
