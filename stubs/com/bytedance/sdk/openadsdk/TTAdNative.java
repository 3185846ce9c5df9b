// Stand-in for the ad SDK (not the real SDK): every load is answered at once, on the main thread,
// with an ad that plays or renders locally; nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    /** For tests only: while set, every load answers onError with this message, as with no fill. */
    public static String failMessage = null;
    static final int NO_FILL = 20001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    private boolean failed(ErrorListener listener) {
        String message = failMessage;
        if (message != null) {
            handler.post(() -> listener.onError(NO_FILL, message));
        }
        return message != null;
    }

    /**
     * Posts onRewardVideoAdLoad and onRewardVideoCached back to back, so the ad counts as cached
     * as soon as it loads. The real SDK calls onRewardVideoCached only after the video has
     * downloaded.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!failed(listener)) {
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            handler.post(() -> listener.onRewardVideoAdLoad(ad));
            handler.post(listener::onRewardVideoCached);
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (!failed(listener)) {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            handler.post(() -> listener.onFullScreenVideoAdLoad(ad));
            handler.post(listener::onFullScreenVideoCached);
        }
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    private void loadExpressAds(AdSlot slot, NativeExpressAdListener listener) {
        if (!failed(listener)) {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            handler.post(() -> listener.onNativeExpressAdLoad(ads));
        }
    }
}
