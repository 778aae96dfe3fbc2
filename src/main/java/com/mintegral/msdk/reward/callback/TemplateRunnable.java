/*
 * Bundles a reward task with three strings so that, when run, the task's reward flags, handler,
 * position, info and extra go to the shared TemplateLoader, with a TemplateCallback wrapping this
 * runnable for the outcome.
 */
package com.mintegral.msdk.reward.callback;

import android.os.Handler;

import com.mintegral.msdk.reward.loader.TemplateLoader;
import com.mintegral.msdk.videocommon.download.DownloadRegistry;

final class TemplateRunnable implements Runnable {
    final RewardTask outer;
    final String first, second, third;

    /**
     * Nothing is read from the task until run.
     */
    TemplateRunnable(final RewardTask outer, String first, String second, String third) {
        this.outer = outer;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Loads the campaign's template with the reward state read at run time.
    @Override
    public final void run() {
        final TemplateLoader engine = TemplateLoader.getInstance();
        boolean rewarded = outer.reward.rewarded;
        Handler mainHandler = outer.reward.mainHandler;
        boolean canHandleOM = outer.reward.playable;
        boolean offerWallClosable = outer.reward.closable;
        // The field first goes out as second, second as userId, and third as orientation; the
        // field third is passed again after extra.
        String second = this.first;
        String userId = this.second;
        String orientation = this.third;
        String templateUrl = outer.info.getMof_template_url();
        int currentPos = outer.reward.position;
        final String extra = outer.extra;
        // The unitId argument is DownloadRegistry's path for the template URL.
        final String unitId = DownloadRegistry.getInstance().getPath(outer.info.getMof_template_url());
        engine.loadTemplate(rewarded, mainHandler, canHandleOM, offerWallClosable, second, userId, orientation,
        templateUrl, currentPos, outer.info, extra, unitId, third,
                RewardManager.templateMode, new TemplateCallback(TemplateRunnable.this), true);
    }
}
