package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import org.junit.Test;

public class LaunchTest extends LaunchRun {
    @Test
    public void startsThroughLogoAndAdIntoPlay() {
        start(640, 372);
        // J1: the game view and the banner in one RelativeLayout
        RelativeLayout layout = (RelativeLayout) launcher.gView.getParent();
        assertSame(layout, launcher.bannerAds.getParent());
        // J2: fitted and loaded
        assertEquals(1f, game.scale_game, 0.001f);
        assertNotNull(game.fontScore);
        assertEquals(-1f, game.state_play, 0);
        // J3: the logo holds for 5 s
        frames(49, 100);
        assertEquals(-1f, game.state_play, 0);
        assertEquals(1, launcher.goPlay());
        frames(3, 100);
        assertEquals(1f, game.state_play, 0);
        assertTrue(game.music_bg.isPlaying());
    }
}
