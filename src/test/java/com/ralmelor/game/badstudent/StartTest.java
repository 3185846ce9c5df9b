/*
 * Starts MainActivity through its full lifecycle and lets the main looper drain. It then checks
 * that the banner container exists, that the rewarded, interstitial and full-screen ads are all
 * ready, and that ADManager logged its init line.
 */
package com.ralmelor.game.badstudent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does; also the README's start command, with the log on the terminal. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsAndInitialisesAds() {
        // Sends ShadowLog output to System.out, so every Log call, including the stubs' TTAdSdk
        // and JsbBridge lines, shows up in the test output.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.findViewById(R.id.banner_container));
        assertTrue(ADManager.isVideoCanPlay());
        assertTrue(ADManager.isInterstitialReady());
        assertTrue(ADManager.isFullVideoAdReady());
        assertTrue(ShadowLog.getLogsForTag("ADMANAGER_LOG").stream().anyMatch(l -> l.msg.equals("Init ADManager")));
    }
}
