// Stand-in for the ad SDK (not the real SDK): a rewarded video that "plays" at once, without a
// screen of its own.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTRewardVideoAd {
    /** For tests only: makes the next play be skipped. */
    public static boolean skipNext = false;

    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        boolean skip = skipNext;
        skipNext = false;
        Log.d("TTAdSdk", "play rewarded video" + (skip ? ", skipped" : ""));
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            if (skip) {
                listener.onSkippedVideo();
            } else {
                listener.onVideoComplete();
                listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, "");
            }
            listener.onAdClose();
        });
    }
}
