/*
 * Checks, with the stub SDK, that a full-screen video show asked for while no ad is cached plays
 * as soon as a later load caches one. It also checks that the ad cached after that play waits for
 * its own show call. Plays are counted from the stub's log lines rather than from any screen.
 */
package com.ralmelor.game.badstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoTest {
    private static long plays() {
        // Each showFullScreenVideoAd call on the stub writes this line once, so the count equals
        // the number of plays so far.
        return ShadowLog.getLogsForTag("TTAdSdk").stream().filter(l -> l.msg.equals("play full-screen video")).count();
    }

    @Test
    public void showBeforeCachePlaysOnceCachedAndCloseLoadsNext() {
        // The first load finds no ad, so the show waits for the next one.
        TTAdNative.failMessage = "no fill";
        // While failMessage is set, every load made during setup answers onError, so no ad is
        // cached when showFullVideoAd is called.
        Robolectric.buildActivity(MainActivity.class).setup();
        ADManager.showFullVideoAd();
        assertFalse(ADManager.isFullVideoAdReady());
        assertEquals(0, plays());

        TTAdNative.failMessage = null;
        ADManager.loadFullVideoAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, plays());
        assertTrue(ADManager.isFullVideoAdReady());

        // Once played, the next cached ad waits for its own show.
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1 after the queue drains: the first play's close brought in a new ad, but that ad
        // must not play without another show.
        assertEquals(1, plays());
        ADManager.showFullVideoAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, plays());
    }
}
