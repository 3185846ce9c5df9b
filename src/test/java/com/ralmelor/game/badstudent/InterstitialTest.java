/*
 * Drives the interstitial through MainActivity with the stub SDK. The ad appears as a Dialog, the
 * stub's built-in dislike list takes a choice, and a second try is refused. Dismissing reloads the
 * ad; the private static mTTInterstitialAd is read by reflection to check that a new object
 * replaced the shown one. The app's DislikeDialog is then bound and exercised. A last dismiss with
 * failMessage set checks that a failed reload leaves nothing ready.
 */
package com.ralmelor.game.badstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private static Dialog show() {
        ADManager.showInterstitialAD();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static ViewGroup content(Dialog dialog) {
        return dialog.findViewById(android.R.id.content);
    }

    /**
     * Clicks the stub ad's Close button: the second child of the box that is the first child of
     * the dialog's content view.
     */
    private static void clickClose(Dialog ad) {
        ((ViewGroup) content(ad).getChildAt(0)).getChildAt(1).performClick();
    }

    @Test
    public void showsOverActivityTakesDislikeAndReloadsAfterDismiss() throws Exception {
        Field field = ADManager.class.getDeclaredField("mTTInterstitialAd");
        field.setAccessible(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the stub's posted load and render callbacks, so an interstitial is in the field
        // before show is called.
        shadowOf(Looper.getMainLooper()).idle();
        Object shown = field.get(null);
        Dialog ad = show();
        assertTrue(ad.isShowing());

        clickClose(ad);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("感谢您的反馈"));
        // Picking a word set the stub ad's disliked flag, so this Close click calls onRefuse
        // instead of opening the list again.
        clickClose(ad);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请勿重复提交"));

        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ADManager.isInterstitialReady());
        // The dismiss must have swapped the field to a freshly loaded ad object rather than
        // keeping the one just shown.
        assertNotSame(shown, field.get(null));

        // The app's own dislike dialog lists the ad's words and closes on a choice.
        ADManager.bindInterstitialDislike((TTNativeExpressAd) field.get(null), true);
        ad = show();
        clickClose(ad);
        Dialog dislike = ShadowDialog.getLatestDialog();
        assertTrue(dislike instanceof DislikeDialog && dislike.isShowing());
        ListView words = (ListView) content(dislike).getChildAt(0);
        assertEquals("Not interested", words.getAdapter().getItem(0));
        // Position 0 runs DislikeDialog's item listener, which hands back the first FilterWord and
        // dismisses the dialog.
        words.performItemClick(null, 0, 0);
        assertFalse(dislike.isShowing());

        // A failed reload leaves nothing to show.
        TTAdNative.failMessage = "no fill";
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ADManager.isInterstitialReady());
    }
}
