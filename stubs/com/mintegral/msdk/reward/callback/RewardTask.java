// Stand-in for the Mintegral SDK: the reward task whose state TemplateRunnable reads (reward, info,
// extra); loadTemplate runs a TemplateRunnable at once on the calling thread.
package com.mintegral.msdk.reward.callback;

import android.os.Handler;

public class RewardTask {
    public final RewardState reward = new RewardState();
    public final CampaignInfo info = new CampaignInfo();
    public String extra;

    public void loadTemplate(String first, String second, String third) {
        new TemplateRunnable(this, first, second, third).run();
    }

    public static class RewardState {
        public boolean rewarded;
        public Handler mainHandler;
        public boolean playable;
        public boolean closable;
        public int position;
    }

    public static class CampaignInfo {
        public String templateUrl;

        public String getMof_template_url() {
            return templateUrl;
        }
    }
}
