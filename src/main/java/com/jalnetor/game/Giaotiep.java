/*
 * Callback pair the game calls on its launcher, implemented by AndroidLauncher.
 */
package com.jalnetor.game;

public interface Giaotiep {

    public void showQC();
    public int goPlay();
}
