package com.jalnetor.game;

public class ThemEnemyLevel {

    public int so_zombie; // so luong zombie bo sung

    public int[] loai_zombie; // mang cac loai zombie

    /**
     * The given array itself is kept, so later changes to it show here.
     */
    public ThemEnemyLevel(int so_zombie, int[] loai_zombie){
        this.so_zombie = so_zombie;
        this.loai_zombie = loai_zombie;

    }

}
