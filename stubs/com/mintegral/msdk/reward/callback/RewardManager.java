// Stand-in for the Mintegral SDK: the reward manager's template mode.
package com.mintegral.msdk.reward.callback;

public class RewardManager {
    public static int templateMode;
}
