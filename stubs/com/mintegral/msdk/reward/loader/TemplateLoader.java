// Stand-in for the Mintegral SDK: the template loader; keeps its last call's arguments in order.
package com.mintegral.msdk.reward.loader;

import android.os.Handler;

import com.mintegral.msdk.reward.callback.RewardTask;
import com.mintegral.msdk.reward.callback.TemplateCallback;

public class TemplateLoader {
    private static final TemplateLoader INSTANCE = new TemplateLoader();
    public Object[] lastArgs;

    public static TemplateLoader getInstance() {
        return INSTANCE;
    }

    public void loadTemplate(boolean rewarded, Handler handler, boolean playable, boolean closable, String first,
            String second, String third, String templateUrl, int position, RewardTask.CampaignInfo info,
            String extra, String localPath, String thirdAgain, int templateMode, TemplateCallback callback,
            boolean flag) {
        lastArgs = new Object[] {rewarded, handler, playable, closable, first, second, third, templateUrl,
                position, info, extra, localPath, thirdAgain, templateMode, callback, flag};
    }
}
