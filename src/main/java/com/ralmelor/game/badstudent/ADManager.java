/*
 * Loads and shows four kinds of ads (rewarded video, interstitial, banner and full-screen video)
 * through the ad SDK's TTAdNative loaders, and sends rewarded-video results to the game's script
 * side through JSBridge.toTS. All state is static. For each format it holds the loaded ad object,
 * a ready flag and a listener that is created once during initADSDK. The SDK's load and cache
 * callbacks set the ready flags, and showing or dismissing an ad clears them, which lets a close
 * or dismiss start the next load. initADSDK must run first with the game Activity, because every
 * loader, the isInit gate and every UI-thread post depend on it. Banner and full-screen video also
 * keep a "wanted" flag, so a show requested before the ad arrives happens once loading finishes.
 */
package com.ralmelor.game.badstudent;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

public class ADManager {
    //the instance of ADManager
    private static ADManager instance;
    /**
     * Replaced on every initADSDK call, even after setup. It serves as the loader context, the
     * UI-thread runner, the toast context and the source of the banner container view.
     */
    private static Activity gameActivity;

    //tag for debug
    private static String TAG = "ADMANAGER_LOG";

    //event
    public static String EVENT_SHOW_VIDEOAD_FAILED = "EVENT_SHOW_VIDEOAD_FAILED";
    public static String EVENT_VIDEOAD_COMPLETED = "EVENT_VIDEOAD_COMPLETED";
    public static String EVENT_VIDEOAD_CLOSED = "EVENT_VIDEOAD_CLOSED";
    public static String EVENT_VIDEOAD_UNCOMPLETED = "EVENT_VIDEOAD_UNCOMPLETED";
    public static String EVENT_VIDEOAD_AVAILABILITY_CHANGE = "EVENT_VIDEOAD_AVAILABILITY_CHANGE";
    public static String EVENT_LOADINTERSTITIALAD_FAILED = "EVENT_LOADINTERSTITIALAD_FAILED";
    public static String EVENT_SHOW_INTERSTITIALAD_FAILED = "EVENT_SHOW_INTERSTITIALAD_FAILED";
    public static String EVENT_SHOW_INTERSTITIALAD_SUCCESS = "EVENT_SHOW_INTERSTITIALAD_SUCCESS";
    public static String EVENT_INTERSTITIALAD_CLOSE = "EVENT_INTERSTITIALAD_CLOSE";

    //var for SDK
    private static Boolean isInit = false;

    //var for RewardVideoSDK
    private static TTAdNative mTTVideoAdNative = null;
    private static TTRewardVideoAd mTTRewardVideoAd = null;
    /**
     * Becomes true only when onRewardVideoCached fires. It is cleared on a load error and again as
     * soon as the ad starts showing, so an ad that has been shown is not offered again.
     */
    private static Boolean isTTRewardVideoAdReady = false;
    private static TTAdNative.RewardVideoAdListener mTTRewardVideoAdListener = null;
    /**
     * Reset to false on each show and set to true only by onVideoComplete. onAdClose reads it to
     * choose between the completed and uncompleted events.
     */
    private static Boolean isVideoCompleted = false;

    //var for InterstitialSDK
    private static Boolean isTTInterstitialAdReady = false;
    private static TTAdNative mTTInterstitialAdNative = null;
    private static TTNativeExpressAd mTTInterstitialAd = null;
    private static TTAdNative.NativeExpressAdListener mInterstitialAdListener;

    //var for Banner
    private static TTAdNative mTTBannerAdNative = null;
    private static TTNativeExpressAd mTTBannerAd = null;
    private static Boolean isTTBannerAdReady = false;
    private static TTAdNative.NativeExpressAdListener mBannerAdListener = null;
    private static Boolean isBannerShowing = false;
    private static Boolean needShowBanner = false;  //Because AD become slowly and slowly, to avoid AD show some seconds after call it.
    /**
     * Filled in from R.id.banner_container on the UI thread. It can still be null when a banner
     * finishes rendering, which is why the render callback looks it up again.
     */
    private static FrameLayout bannerContainer;

    //var for FullVideo
    private static TTFullScreenVideoAd mTTFullVideoAd = null;
    private static TTAdNative.FullScreenVideoAdListener mFullVideoAdListener = null;
    private static TTAdNative mTTFullVideoAdNative = null;
    private static Boolean isTTFullVideoAdReady = false;
    private static Boolean isNeedShowFullVideo = false;      //When first show FullVideo AD, it need some time to load, so I will auto show AD when loaded if need.

    //make constructor private to avoid create
    private ADManager(){
        Log.d(TAG, "--== ADManager ==--");
    }

    //init instance
    public static ADManager getInstance(){
        if(instance == null){
            instance = new ADManager();
        }
        return instance;
    }

    //set reference for game Activity
    public void initADSDK(Activity activity){
        gameActivity = activity;
        Log.d(TAG,"Init ADManager");
        if(!isInit){
            mTTVideoAdNative = TTAdManagerHolder.get().createAdNative(gameActivity);
            mTTInterstitialAdNative = TTAdManagerHolder.get().createAdNative(gameActivity);
            mTTBannerAdNative = TTAdManagerHolder.get().createAdNative(gameActivity);
            mTTFullVideoAdNative = TTAdManagerHolder.get().createAdNative(gameActivity);
            // The loaders must exist before these calls, because the reward, interstitial and
            // full-video setup methods start a load right away. Banner setup does not start a
            // load.
            getInstance().initRewardVideoSDK();
            getInstance().initInterstitialAD();
            getInstance().initBannerAd();
            getInstance().initFullVideoAd();
        }

        // Set after the setup calls, so ready checks made during setup see false. For example,
        // loadInterstitialAD always issues its first request.
        isInit = true;
    }

    // handle AD callbacks
    private void onEvent(String eventName, Object eventValue) {
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSBridge.toTS(eventName, eventValue);
            }
        });
    }
    //-------------------------------------------------------------------------------------------
    public static void showVideoAD(String sid) {
        if(isVideoCanPlay()){
            isVideoCompleted = false;
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTTRewardVideoAd.showRewardVideoAd(gameActivity);
                }
            });
        }else if(isInit){
            // Nothing to play, e.g. after a failed load: report it and load again.
            getInstance().onEvent(EVENT_SHOW_VIDEOAD_FAILED,"");
            getInstance().loadRewardAd();
        }
    }
    /**
     * All three conditions must hold. For example, after onRewardVideoAdLoad but before
     * onRewardVideoCached, the ad object exists but the ready flag is still false, so this returns
     * false.
     */
    public static Boolean isVideoCanPlay() {
        return isInit && mTTRewardVideoAd != null && isTTRewardVideoAdReady;
    }

    public void initRewardVideoSDK(){
        Log.d(TAG,"Init TT RewardVideo SDK");
        // One listener serves every reward load. Each new ad gets its own interaction listener
        // when it arrives.
        mTTRewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                // Keeps any earlier ad object but marks it not ready. The next showVideoAD then
                // reports a failure and starts a new load.
                isTTRewardVideoAdReady = false;
            }
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Replaces the previous ad. It is not playable until onRewardVideoCached sets the
                // ready flag.
                mTTRewardVideoAd = ttRewardVideoAd;
                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Cleared at show time, so the check in onAdClose starts a fresh load.
                        isTTRewardVideoAdReady = false;
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // The ready flag is normally false here because onAdShow cleared it. The
                        // next load therefore starts before the result is reported.
                        if(!isTTRewardVideoAdReady){
                            getInstance().loadRewardAd();
                        }
                        // Watching to the end runs onVideoComplete and sends COMPLETED. Skipping
                        // or a playback error leaves the flag false and sends UNCOMPLETED.
                        if(isVideoCompleted){
                            getInstance().onEvent(EVENT_VIDEOAD_COMPLETED,"");
                        }else{
                            getInstance().onEvent(EVENT_VIDEOAD_UNCOMPLETED,"");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        isVideoCompleted = true;
                    }

                    @Override
                    public void onVideoError() {
                        isVideoCompleted = false;
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        isVideoCompleted = false;
                    }
                });

            }

            @Override
            public void onRewardVideoCached() {
                isTTRewardVideoAdReady = true;
            }
        };

        loadRewardAd();
    }

    /**
     * Builds a slot for one ad, using the screen's pixel width and height as the accepted image
     * size. The load is posted to the UI thread, and its result arrives through
     * mTTRewardVideoAdListener.
     */
    private void loadRewardAd(){

        int screenWidth = gameActivity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = gameActivity.getResources().getDisplayMetrics().heightPixels;

        // The reward name and an amount of 3 are passed to the SDK along with the request.
        AdSlot rewardAdSlot = new AdSlot.Builder()
                .setCodeId("945531145")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth,screenHeight)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("")
                .setOrientation(1)
                .build();
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTTVideoAdNative.loadRewardVideoAd(rewardAdSlot, mTTRewardVideoAdListener);
            }
        });
    }
    //-------------------------------------------------------------------------------------------

    //-------------------------------------------------------------------------------------------
    public static void loadInterstitialAD(){
        if(!isInterstitialReady()){
            AdSlot interstitialSlot = new AdSlot.Builder()
                    .setCodeId("945543375")
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    //可以设置期望的广告view的宽，高(单位dp)
                    .setExpressViewAcceptedSize(320, 320)
                    .setImageAcceptedSize(320, 320)
                    .build();
           mTTInterstitialAdNative.loadInteractionExpressAd(interstitialSlot, mInterstitialAdListener);
        }
    }

    /**
     * Only starts rendering. The ad is actually shown in onRenderSuccess. When no ad is ready,
     * nothing happens and no event is sent.
     */
    public static void showInterstitialAD(){
        if(isInterstitialReady()){
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTTInterstitialAd.render();
                }
            });

        }
    }

    public static Boolean isInterstitialReady(){
        return isInit && mTTInterstitialAd != null && isTTInterstitialAdReady;
    }

    public void initInterstitialAD(){
        Log.d(TAG,"ADManager Interstitial SDK");
        mInterstitialAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                isTTInterstitialAdReady = false;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                // An empty result marks the format not ready. Any earlier ad object stays but
                // fails isInterstitialReady.
                if(ads == null || ads.size() == 0){
                    //Nothing to load if fail
                    isTTInterstitialAdReady = false;
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1).
                isTTInterstitialAdReady = true;
                mTTInterstitialAd = ads.get(0);
                bindInterstitialAdListener(mTTInterstitialAd);
            }

        };

        loadInterstitialAD();
    }

    /**
     * Attaches the interaction listener and the default dislike handling to each newly loaded
     * interstitial.
     */
    private static void bindInterstitialAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(
                new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e("插屏广告显示", "onAdShow");
                    }

                    @Override
                    public void onAdDismiss() {
                        // The ready flag is cleared first, so the isInterstitialReady check inside
                        // loadInterstitialAD passes and a new ad is requested.
                        isTTInterstitialAdReady = false;
                        loadInterstitialAD();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e("插屏广告渲染成功", "successful");
                        // Showing waits until rendering succeeds. When rendering fails, the
                        // callback does nothing and the ad is not shown.
                        mTTInterstitialAd.showInteractionExpressAd(gameActivity);
                    }
                });

        bindInterstitialDislike(ad, false);

    }

    /**
     * With a custom dialog and filter words present, it attaches a DislikeDialog whose item clicks
     * do nothing. With no words it returns without any dislike handling. Otherwise it uses the
     * SDK's default dislike flow, which only shows toasts.
     */
    public static void bindInterstitialDislike(TTNativeExpressAd ad, boolean useCustomDialog) {
        if (useCustomDialog) {
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
            DislikeDialog dislikeDialog = new DislikeDialog(gameActivity, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterword) {
                }

            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //otherwise use the default-dislike
        ad.setDislikeCallback(gameActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                // When the user picks a reason, a long toast thanks them for the feedback.
                // onRefuse shows a short toast saying the feedback was already sent.
                Toast.makeText(gameActivity, "\t\t\t\t\t\t\t"
                        + "感谢您的反馈!"
                        + "\t\t\t\t\t\t\n"
                        + "我们将为您带来更优质的广告体验", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {
                Toast.makeText(gameActivity,"您已成功提交反馈，请勿重复提交哦！", Toast.LENGTH_SHORT).show();
            }
        });

    }
    //-------------------------------------------------------------------------------------------
    public void initBannerAd(){
        Log.d(TAG,"ADManager Banner SDK");
        if(bannerContainer == null){
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerContainer = gameActivity.findViewById(R.id.banner_container);
                }
            });
            mBannerAdListener = new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Shows the SDK's error message, empties the container on the UI thread and
                    // marks the banner not ready.
                    Toast.makeText(gameActivity, message, Toast.LENGTH_SHORT).show();
                    gameActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bannerContainer.removeAllViews();
                        }
                    });

                    isTTBannerAdReady = false;
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result returns without changing the ready flag.
                    if(ads == null || ads.size() == 0){
                        return;
                    }
                    isTTBannerAdReady = true;
                    mTTBannerAd = ads.get(0);
                    // 30*1000 is 30000 ms, the interval the SDK is given for rotating the banner.
                    mTTBannerAd.setSlideIntervalTime(30*1000);
                    bindBannerAdListener(mTTBannerAd);
                    // If showBannerAd was called before this load finished, the banner is shown
                    // now.
                    if(needShowBanner){
                        ADManager.showBannerAd();
                    }
                }
            };
        }
    }


    /**
     * Returns at once while a banner is on screen. Otherwise it records that a banner is wanted
     * and, if one is ready, renders it on the UI thread. Attaching the view happens in
     * onRenderSuccess.
     */
    public static void showBannerAd(){
        if(isBannerShowing){
            return;
        }
        needShowBanner = true;
        if (isBannerAdReady()){
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread, because hideBannerAd may have cleared the
                    // request after this task was posted.
                    if(needShowBanner) {
                        mTTBannerAd.render();
                    }
                }
            });


        }

    }
    /**
     * Always drops a pending request. If a banner is shown, it also marks the ad not ready and
     * empties the container, so a later showBannerAd does nothing until loadBannerAd delivers a
     * new ad.
     */
    public static void hideBannerAd() {
        needShowBanner = false;
        if(isBannerShowing){
            isTTBannerAdReady=false;
            isBannerShowing = false;
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerContainer.removeAllViews();
                }
            });
        }
    }

    public static void loadBannerAd(){
        // Requests one ad only when none is ready, with a 1080x120 dp express size and a 640x320
        // image size.
        if(!isBannerAdReady()){
            AdSlot bannerSlot = new AdSlot.Builder()
                    .setCodeId("945532185")
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    //模板广告需要设置期望个性化模板广告的大小,单位dp,请传入实际需要的大小
                    .setExpressViewAcceptedSize(1080, 120)
                    .setImageAcceptedSize(640, 320)
                    .build();
            mTTBannerAdNative.loadBannerExpressAd(bannerSlot, mBannerAdListener);
        }
    }

    public static void bindBannerAdListener(TTNativeExpressAd ttAd){
        ttAd.setExpressInteractionListener(
                new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdDismiss() {
                        // The ready flag is cleared first, so the check in loadBannerAd passes and
                        // a replacement is requested.
                        isTTBannerAdReady = false;
                        loadBannerAd();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e("插屏广告渲染成功", "successful");

                        // Posted to the UI thread because it changes views.
                        gameActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rendering can finish after hideBannerAd. The view is attached
                                // only if a show is still wanted; otherwise the container is
                                // emptied and the ad destroyed, so the next show needs a new load.
                                if(needShowBanner){
                                    // Falls back to a fresh lookup when the lookup posted in
                                    // initBannerAd has not run yet.
                                    if(bannerContainer != null){
                                        bannerContainer.removeAllViews();
                                        bannerContainer.addView(view);
                                    }else{
                                        if(gameActivity.findViewById(R.id.banner_container) != null){
                                            bannerContainer = gameActivity.findViewById(R.id.banner_container);
                                            bannerContainer.removeAllViews();
                                            bannerContainer.addView(view);
                                        }
                                    }
                                    // Marking the banner as showing makes repeated showBannerAd
                                    // calls return early until hideBannerAd runs.
                                    isBannerShowing = true;
                                    needShowBanner = false;
                                }else{
                                    if(bannerContainer != null){
                                        bannerContainer.removeAllViews();
                                    }else{
                                        if(gameActivity.findViewById(R.id.banner_container) != null){
                                            bannerContainer = gameActivity.findViewById(R.id.banner_container);
                                            bannerContainer.removeAllViews();
                                        }
                                    }
                                    // Destroys the held banner and clears its ready flag, so the
                                    // next show needs a new load.
                                    if(mTTBannerAd != null){
                                        mTTBannerAd.destroy();
                                        isTTBannerAdReady = false;
                                    }
                                }
                            }
                        });
                    }
                });
        // Banners use the default dislike flow, where picking a reason also hides the banner.
        bindBannerDislike(ttAd, false);
    }

    /**
     * True only after setup, with a banner ad held and not yet hidden, destroyed or dismissed.
     */
    public static Boolean isBannerAdReady(){
        return isInit && mTTBannerAd != null && isTTBannerAdReady;
    }

    /**
     * Works like the interstitial dislike setup, except both paths call hideBannerAd when the user
     * rejects the ad.
     */
    private static void bindBannerDislike(TTNativeExpressAd ad, boolean useCustomDialog) {
        if (useCustomDialog) {
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(gameActivity, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterword) {
                    hideBannerAd();
                }

            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //otherwise use the default-dislike
        ad.setDislikeCallback(gameActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                Toast.makeText(gameActivity, "\t\t\t\t\t\t\t"
                        + "感谢您的反馈!"
                        + "\t\t\t\t\t\t\n"
                        + "我们将为您带来更优质的广告体验", Toast.LENGTH_LONG).show();
                //点 後 dislike容器消失
                hideBannerAd();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {
                Toast.makeText(gameActivity,"您已成功提交反馈，请勿重复提交哦！", Toast.LENGTH_SHORT).show();
            }
        });

    }
    //-------------------------------------------------------------------------------------------
    public void initFullVideoAd(){
        // Creates the shared full-video listener and starts the first load.
        Log.d(TAG,"ADManager FullScreenVideo SDK");
        mFullVideoAdListener = new TTAdNative.FullScreenVideoAdListener(){

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + String.valueOf(message));
                // Logs the error code and message and marks the format not ready.
                isTTFullVideoAdReady = false;
            }

            /**
             * 视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
             */
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");

                // The ad object is stored here, but it becomes showable only when
                // onFullScreenVideoCached runs.
                mTTFullVideoAd = ad;

                mTTFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // showFullVideoAd already cleared the ready flag, so this reload passes
                        // its check.
                        loadFullVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });

            }

            /**
             * 视频广告完全加载完毕，而且视频文件已经缓存到本地，此时播放视频卡顿概率极低。
             */
            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                // Fulfils a request made before the ad was cached. For example, calling
                // showFullVideoAd early sets isNeedShowFullVideo, and the ad then shows from here.
                isTTFullVideoAdReady = true;
                if(isNeedShowFullVideo){
                    showFullVideoAd();
                }
            }
        };

        loadFullVideoAd();

    }

    /**
     * Skips the request while a cached ad is ready. The slot carries only the code id.
     */
    public static void loadFullVideoAd(){
        if(!isTTFullVideoAdReady){
            AdSlot videoAdSlot = new AdSlot.Builder()
                    .setCodeId("945532453")
                    .build();
            mTTFullVideoAdNative.loadFullScreenVideoAd(videoAdSlot, mFullVideoAdListener);

        }
    }

    /**
     * When ready, it clears both flags before posting the show, so a second call cannot show the
     * same ad again. Otherwise it records the request, and the cache callback fulfils it.
     */
    public static void showFullVideoAd() {
        if(isFullVideoAdReady()){
            isTTFullVideoAdReady = false;
            isNeedShowFullVideo = false;
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTTFullVideoAd.showFullScreenVideoAd(gameActivity);
                }
            });
        }else{
            isNeedShowFullVideo = true;
        }
    }

    /**
     * True only after setup, with an ad object held and its video cached.
     */
    public static Boolean isFullVideoAdReady(){
        return isInit && mTTFullVideoAd != null && isTTFullVideoAdReady;
    }
    //-------------------------------------------------------------------------------------------

}
