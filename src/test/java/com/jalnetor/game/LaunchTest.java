/*
 * Robolectric tests of the launcher's start-up: the window and layout, the scale chosen for
 * smaller and larger screens, the logo and interstitial sequence into play, and the exit dialog on
 * back. Time passes only when a test calls frame or idles the main looper, so each wait is counted
 * out in frames.
 */
package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

public class LaunchTest extends LaunchRun {
    @Test
    public void startsThroughLogoAndAdIntoPlay() {
        start(640, 372);
        // full screen, the game view and the banner in one RelativeLayout
        assertNotEquals(0, launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout layout = (RelativeLayout) launcher.gView.getParent();
        assertSame(layout, launcher.bannerAds.getParent());
        // fitted and loaded
        assertEquals(1f, game.scale_game, 0.001f);
        assertNotNull(game.fontScore);
        // the logo holds for 5 s with the interstitial loaded
        frames(49, 100);
        assertEquals(-1f, game.state_play, 0);
        // At 4.9 s goPlay returns 1; after one more 200 ms frame, at 5.1 s, it returns 7.
        assertEquals(1, launcher.goPlay());
        frame(200);
        assertEquals(7, launcher.goPlay());
        // the logo stays while the shown ad is not closed
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        graphics.onDrawFrame(gl);
        assertEquals(-1f, game.state_play, 0);
        // frame idles the looper first, running those callbacks, then draws, so play starts and
        // the background music is playing.
        frame(100);
        assertEquals(1f, game.state_play, 0);
        assertTrue(game.music_bg.isPlaying());
    }

    @Test
    public void fitsScreenSmallerThanLayoutByItsHeight() {
        start(480, 320);
        assertFalse(game.is_zoom_big);
        // 480x320 is fitted by height: scale 320/372 is about 0.860, and width_bg 550.5 is 640
        // times that, wider than the 480 screen.
        assertEquals(320 / 372f, game.scale_game, 0.0001f);
        assertEquals(320, game.height_bg, 0.01f);
        assertEquals(550.5f, game.width_bg, 0.1f);
    }

    @Test
    public void fitsLargerScreenByItsWidth() {
        start(1280, 720);
        assertTrue(game.is_zoom_big);
        // 1280x720 sets is_zoom_big and a scale of 720/372, about 1.935, yet the background is
        // fitted by width: 1280 wide and 744 high, both the 640x372 layout doubled.
        assertEquals(720 / 372f, game.scale_game, 0.0001f);
        assertEquals(1280, game.width_bg, 0.01f);
        assertEquals(744, game.height_bg, 0.01f);
    }

    @Test
    public void backAsksToExitNoKeepsGameYesShowsAdAndFinishes() {
        startPlay();
        launcher.onBackPressed();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want Exit game ?", shadowOf(dialog).getMessage().toString());
        // No closes the dialog, and a frame later the activity is neither finishing nor out of
        // play.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        frame(100);
        assertFalse(launcher.isFinishing());
        assertEquals(1f, game.state_play, 0);

        launcher.onBackPressed();
        ShadowLooper.idleMainLooper();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The interstitial shown at start-up was reloaded after it closed, so Yes can show it
        // again; showing clears loaded and the activity finishes.
        assertTrue(launcher.mInterstitialAd.isLoaded());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(launcher.mInterstitialAd.isLoaded());
        assertTrue(launcher.isFinishing());
    }
}
