package com.jalnetor.game;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import device.StandInGL;

/**
 * Starts AndroidLauncher as Android would, then does the GL thread's part: the surface is created
 * and changed to the chosen screen size, and each frame moves Robolectric's clock on by the step
 * before onDrawFrame. Taps go to the launcher's game view as MotionEvents.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchRun {
    AndroidLauncher launcher;
    Main game;
    AndroidGraphics graphics;
    GL10 gl;
    int height;

    void start(int width, int height) {
        this.height = height;
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        game = launcher.game;
        graphics = (AndroidGraphics) launcher.getGraphics();
        graphics.setGL20(StandInGL.create());
        gl = (GL10) graphics.getGL20();
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, width, height);
    }

    /** Starts at 640x372 (scale 1) and plays through the logo and the interstitial into play. */
    void startPlay() {
        start(640, 372);
        frames(60, 100);
        playWhile(() -> game.state_play != 1, 100);
    }

    void frame(int step_ms) {
        ShadowLooper.idleMainLooper(step_ms, TimeUnit.MILLISECONDS);
        graphics.onDrawFrame(gl);
    }

    void frames(int n, int step_ms) {
        for (int i = 0; i < n; i++) {
            frame(step_ms);
        }
    }

    /** Plays frames while the condition holds, failing after 5000 frames. */
    void playWhile(BooleanSupplier condition, int step_ms) {
        for (int i = 0; condition.getAsBoolean(); i++) {
            assertTrue("still waiting after 5000 frames", i < 5000);
            frame(step_ms);
        }
    }

    /** Taps the game view at a point of the game's world (y up), then plays a frame. */
    void tap(float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        float screen_y = height - y;
        launcher.gView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, screen_y, 0));
        launcher.gView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, screen_y, 0));
        frame(10);
    }

    /** Taps item i on the left half of its width, or on the right half. */
    void tapItem(int i, boolean left_half) {
        ItemTree item = game.play_list_item_tree.get(i);
        tap(item.getX() + item.getW() * (left_half ? 0.25f : 0.75f), item.getY() + item.getH() / 2);
    }

    /** Seeds MathUtils.random and returns the rows its next draws give to the next spawns. */
    static int[] seedRows(long seed, int n) {
        MathUtils.random.setSeed(seed);
        RandomXS128 copy = new RandomXS128(seed);
        int[] rows = new int[n];
        for (int i = 0; i < n; i++) {
            rows[i] = copy.nextInt(5);
            if (i > 0) {
                copy.nextInt(41); // the x of waves after the first
            }
        }
        return rows;
    }

    /** Taps the middle of square [row][colum]. */
    void tapSquare(int row, int colum) {
        ASquare square = game.array_all_square[row][colum];
        tap(square.getX() + square.getW() / 2, square.getY() + square.getH() / 2);
    }
}
