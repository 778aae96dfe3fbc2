// Stand-in for the Mintegral SDK: the template-load callback; keeps the runnable it was made for.
package com.mintegral.msdk.reward.callback;

public class TemplateCallback {
    public final Runnable runnable;

    public TemplateCallback(TemplateRunnable runnable) {
        this.runnable = runnable;
    }
}
