/*
 * Models one enemy on a row: update_move slides its rectangle left by van_toc per call,
 * update_bi_ban lowers blood by each hit, and outside code reads and sets status, type and colum.
 * Nothing here links colum to x or removes the enemy when its blood runs out.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Enemy {
    private float x, y, w, h;
    private float blood;
    private int status; // 1 la dang di, 3 la dang an
    private int type;
    private float time_delay;
    private float time_begin;
    private float van_toc;
    /**
     * The constructor never sets colum, so it reads 0 until setColum is called.
     */
    private int colum; // cot dang dung, ngoai luoi khi lon hon 8 hoac nho hon 0

    public Enemy(float x, float y, float w, float h, float blood, int status, int type, float time_delay, float time_begin, float van_toc){
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.blood = blood;
        this.status = status;
        this.type = type;
        this.time_delay = time_delay;
        this.time_begin = time_begin;
        this.van_toc = van_toc;
    }

    // di sang trai
    public void update_move(){
        // Moves a fixed amount per call, not per second: with van_toc 2, sixty calls shift x by
        // 120.
        x -= van_toc;
    }

    // bi ban
    public void update_bi_ban(float sat_thuong){
        // No floor at zero: blood 10 hit for 25 becomes -15.
        blood -= sat_thuong;
    }

    public void draw(SpriteBatch batch, TextureRegion img){
        //ve
        batch.draw(img, x, y, w, h);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getW() {
        return w;
    }

    public float getH() {
        return h;
    }

    public float getBlood() {
        return blood;
    }

    public void setBlood(float blood) {
        this.blood = blood;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public int getColum() {
        return colum;
    }

    public void setColum(int colum) {
        this.colum = colum;
    }
}
