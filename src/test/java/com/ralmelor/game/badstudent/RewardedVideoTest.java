/*
 * Checks that rewarded video plays report their outcome to the script side, read back from the log
 * the JsbBridge stub writes. It also checks that each close loads the next ad. The cases are a
 * completed play, a play skipped through TTRewardVideoAd.skipNext, a reload that finds no ad, and
 * a show while nothing is ready.
 */
package com.ralmelor.game.badstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {
    /**
     * Drains the main looper first because the stub posts its play callbacks. It then returns
     * every JsbBridge message in the order it was logged.
     */
    private static List<String> scriptEvents() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("JsbBridge").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void playsReportOutcomeToScriptAndReload() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        ADManager.showVideoAD("sid");
        // JsbBridge logs the name, a space, then the value, so an event sent with an empty value
        // ends in a trailing space.
        assertEquals(List.of("EVENT_VIDEOAD_COMPLETED "), scriptEvents());

        // Closing loaded the next ad; a skipped play reports uncompleted.
        assertTrue(ADManager.isVideoCanPlay());
        TTRewardVideoAd.skipNext = true;
        ADManager.showVideoAD("sid");
        assertEquals("EVENT_VIDEOAD_UNCOMPLETED ", scriptEvents().get(1));

        // When the reload finds no ad, nothing can play; a show reports the failure and loads again.
        TTAdNative.failMessage = "no fill";
        ADManager.showVideoAD("sid");
        assertEquals(3, scriptEvents().size());
        assertFalse(ADManager.isVideoCanPlay());
        TTAdNative.failMessage = null;
        // failMessage is cleared first so that the load started by this failed show succeeds and
        // makes isVideoCanPlay true again.
        ADManager.showVideoAD("sid");
        assertEquals("EVENT_SHOW_VIDEOAD_FAILED ", scriptEvents().get(3));
        assertTrue(ADManager.isVideoCanPlay());
    }
}
