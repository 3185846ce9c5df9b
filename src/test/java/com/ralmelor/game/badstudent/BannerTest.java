package com.ralmelor.game.badstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void bannerShowsHidesTakesDislikeAndReportsFailure() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.banner_container);

        // A show asked for before the ad arrived is carried out when it arrives.
        ADManager.showBannerAd();
        ADManager.loadBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        ADManager.hideBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());

        // The hide used the ad up: a new one loads and shows; a dislike takes it out.
        ADManager.loadBannerAd();
        ADManager.showBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("感谢您的反馈"));
        assertEquals(0, container.getChildCount());

        TTAdNative.failMessage = "no fill";
        ADManager.loadBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no fill", ShadowToast.getTextOfLatestToast());
        assertEquals(0, container.getChildCount());

        // A hide before rendering ends keeps the banner out.
        TTAdNative.failMessage = null;
        ADManager.loadBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        ADManager.showBannerAd();
        ADManager.hideBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());

        // That ad is gone: a later show takes a newly loaded one.
        ADManager.showBannerAd();
        ADManager.loadBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
    }
}
