/*
 * Robolectric play tests that start at 640x372, reach play, and then drive the lawn through taps
 * and hand-timed frames: item focus, planting and gold, sun trees, zombie waves, eating, shooting,
 * game over with restart, and a drawing check against StandInGL. seedRows fixes which rows the
 * first zombies take, so each test can put trees in their path or out of it.
 */
package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import device.StandInGL;

public class PlayTest extends LaunchRun {
    @Test
    public void tapOnLeftHalfOfItemMovesFocus() {
        startPlay();
        // A tap on the right half of item 1 leaves focus on item 0; the tap on its left half then
        // moves it.
        tapItem(1, false);
        assertEquals(0, game.number_item_focus);
        tapItem(1, true);
        assertEquals(1, game.number_item_focus);
        assertTrue(game.play_list_item_tree.get(1).isIs_focus());
        assertFalse(game.play_list_item_tree.get(0).isIs_focus());
    }

    @Test
    public void plantsByFocusedItemWhenGoldAndSquareAllow() {
        startPlay();
        // Focus starts on item 0, so the first tap plants type 0, and gold reads 50 afterwards.
        tapSquare(0, 0);
        RoboxTree tree = game.array_robox_tree[0][0];
        assertEquals(0, tree.getType());
        assertEquals(50, game.tong_so_gold);
        tapSquare(0, 0); // occupied
        assertSame(tree, game.array_robox_tree[0][0]);
        assertEquals(50, game.tong_so_gold);
        tapItem(1, true);
        // Type 1 costs 100: at 50 gold this tap plants nothing, and once gold reaches 100 the same
        // tap plants and leaves 0.
        tapSquare(1, 0); // too little gold
        assertFalse(game.array_all_square[1][0].isHas_tree());
        playWhile(() -> game.tong_so_gold < 100, 100);
        tapSquare(1, 0);
        assertEquals(1, game.array_robox_tree[1][0].getType());
        assertEquals(0, game.tong_so_gold);
    }

    @Test
    public void sunTreeReleasesSunThatAddsGold() {
        startPlay();
        tapSquare(2, 3);
        float planted = game.state_time;
        playWhile(() -> game.array_sun.isEmpty(), 100);
        // The sun appears about 8 s after planting, checked within 0.15 s because frames step 100
        // ms; gold stays 50 until the sun leaves array_sun, which adds 25.
        assertEquals(8, game.state_time - planted, 0.15f);
        assertEquals(1, game.array_robox_tree[2][3].getStatus());
        assertEquals(50, game.tong_so_gold);
        Sun sun = game.array_sun.get(0);
        playWhile(() -> game.array_sun.contains(sun), 100);
        assertEquals(75, game.tong_so_gold);
    }

    @Test
    public void wavesSpawnAtTheirSecondsAndStartShooters() {
        startPlay();
        // Rows of the first three spawns, so the shooter at column 4 stands in the first zombie's
        // row.
        int[] rows = seedRows(3, 3);
        tapItem(1, true);
        tapSquare(rows[0], 4);
        // One-second frames reach 31 s quickly, then 100 ms frames catch the first spawn within
        // second 32.
        playWhile(() -> game.state_time < 31, 1000);
        playWhile(() -> game.so_zombie_da_them < 1, 100);
        assertEquals(32, (int) game.state_time);
        Enemy zombie = game.array_enemy[rows[0]].get(0);
        // A new zombie reads colum 11, beyond the 0 to 8 grid, and starts with 100 blood.
        assertEquals(11, zombie.getColum());
        assertEquals(100, zombie.getBlood(), 0);
        RoboxTree shooter = game.array_robox_tree[rows[0]][4];
        assertTrue(shooter.isHas_zombie());
        // The shooter notes a zombie in its row and its status turns to 2.
        assertEquals(2, shooter.getStatus());
        playWhile(() -> game.so_zombie_da_them < 3, 500);
        Enemy type2 = game.array_enemy[rows[2]].get(game.array_enemy[rows[2]].size() - 1);
        // The third spawn is type 2, with 200 blood against the first zombie's 100.
        assertEquals(2, type2.getType());
        assertEquals(200, type2.getBlood(), 0);
    }

    @Test
    public void zombieStopsEatsTreeAndWalksOn() {
        startPlay();
        int row = seedRows(5, 1)[0];
        tapSquare(row, 8);
        playWhile(() -> game.state_time < 31, 1000);
        playWhile(() -> game.so_zombie_da_them < 1, 100);
        Enemy zombie = game.array_enemy[row].get(0);
        // 16 ms frames step at about 60 per second, so the switch to status 3 is caught close to
        // when it happens.
        playWhile(() -> zombie.getStatus() != 3, 16);
        // The zombie stops at column 8, where the tree stands, and x then holds still over ten
        // frames while it eats.
        assertEquals(8, zombie.getColum());
        float x = zombie.getX();
        frames(10, 16);
        assertEquals(x, zombie.getX(), 0);
        assertEquals(99, game.array_robox_tree[row][8].getBlood(), 0.01f);
        assertTrue(game.music_eat.isPlaying());
        // Once the square is empty, the tree's slot is null, the zombie is back to status 1 and
        // walks left on the next frame.
        playWhile(() -> game.array_all_square[row][8].isHas_tree(), 16);
        assertNull(game.array_robox_tree[row][8]);
        assertEquals(1, zombie.getStatus());
        frame(16);
        assertTrue(zombie.getX() < x);
    }

    @Test
    public void shooterHitsZombieUntilItIsRemoved() {
        startPlay();
        int[] rows = seedRows(2, 2);
        // Different rows keep the second zombie out of the shooter's row, so that row empties once
        // the first zombie dies.
        assertNotEquals(rows[0], rows[1]);
        int row = rows[0];
        tapItem(1, true);
        tapSquare(row, 0);
        playWhile(() -> game.state_time < 31, 1000);
        playWhile(() -> game.so_zombie_da_them < 1, 100);
        Enemy zombie = game.array_enemy[row].get(0);
        playWhile(() -> game.array_bullet[row].isEmpty(), 16);
        Bullet bullet = game.array_bullet[row].get(0);
        playWhile(() -> bullet.getStatus() == 1, 16);
        // A bullet reads status 1 while flying and 2 after a hit, and one hit takes 50 of the
        // zombie's 100 blood.
        assertEquals(2, bullet.getStatus());
        assertEquals(50, zombie.getBlood(), 0);
        playWhile(() -> game.array_bullet[row].contains(bullet), 16);
        // The bullet leaves its row's list about 3 s after its time_begin.
        assertEquals(3, game.state_time - bullet.getTime_begin(), 0.05f);
        playWhile(() -> game.array_enemy[row].contains(zombie), 16);
        // A second hit of 50 brings blood to exactly 0, the zombie is removed, and the shooter's
        // has_zombie clears.
        assertEquals(0, zombie.getBlood(), 0);
        assertFalse(game.array_robox_tree[row][0].isHas_zombie());
    }

    @Test
    public void zombiePastLeftEdgeEndsPlayAndRestartZoneReplays() {
        startPlay();
        int row = seedRows(4, 1)[0];
        // The tree goes in the next row, wrapping 4 to 0, so the zombie meets nothing on its way.
        tapSquare((row + 1) % 5, 0);
        playWhile(() -> game.state_time < 31, 1000);
        playWhile(() -> game.state_play == 1, 16);
        assertEquals(2f, game.state_play, 0);
        // Play ends with state 2 once the zombie has passed x 60, and the planted tree is still
        // kept until restart.
        assertTrue(game.array_enemy[row].get(0).getX() < 60);
        assertTrue(game.array_all_square[(row + 1) % 5][0].isHas_tree());
        // y 250 misses the restart zone and y 155 hits it.
        tap(320, 250); // above the restart zone
        assertEquals(2f, game.state_play, 0);
        tap(320, 155);
        assertEquals(1f, game.state_play, 0);
        // Restart sets gold to 100 and empties every row's enemies and all 45 squares.
        assertEquals(100, game.tong_so_gold);
        for (int i = 0; i < 5; i++) {
            assertTrue(game.array_enemy[i].isEmpty());
            for (int j = 0; j < 9; j++) {
                assertFalse(game.array_all_square[i][j].isHas_tree());
            }
        }
    }

    @Test
    public void framesDrawTheLawnWithEveryRegion() {
        startPlay();
        int row = seedRows(6, 1)[0];
        tapSquare((row + 1) % 5, 0);
        // Waits for both enough gold for a shooter and the first zombie, so the shooter then has a
        // target.
        playWhile(() -> game.tong_so_gold < 100 || game.so_zombie_da_them < 1, 100);
        tapItem(1, true);
        tapSquare(row, 1);
        // Waits until a bullet and a sun exist, so the next frame draws them along with the lawn.
        playWhile(() -> game.array_bullet[row].isEmpty() || game.array_sun.isEmpty(), 16);
        // The GL object is a proxy, and its handler holds the draw counter.
        StandInGL stand_in = (StandInGL) Proxy.getInvocationHandler(graphics.getGL20());
        int before = stand_in.draw_calls;
        frame(16);
        // More than one draw call in a single frame.
        assertTrue(stand_in.draw_calls - before > 1);
        // Each region and animation frame used in drawing must be loaded, none left null.
        for (TextureRegion region : new TextureRegion[] {game.tr_logo, game.play_tr_bg1, game.play_tr_board_score,
                game.play_tr_board_sun, game.tr_game_over, game.tr_sun, game.tr_hat_e2, game.tr_b10, game.tr_item_focus}) {
            assertNotNull(region);
        }
        assertFalse(Arrays.asList(game.play_tr_item).contains(null));
        for (Animation<?> animation : new Animation<?>[] {game.plant0_stand_animation, game.plant1_shoot_animation,
                game.b1_break_animation, game.enemy1_walk_animation, game.enemy1_eat_animation}) {
            assertFalse(Arrays.asList(animation.getKeyFrames()).contains(null));
        }
    }
}
