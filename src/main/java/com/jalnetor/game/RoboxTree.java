/*
 * Models one planted tree: its rectangle, type and status code, blood that update_bi_an lowers per
 * bite, and shooting timing plus a has_zombie flag that outside code reads and updates. Only x and
 * y of the rectangle can be read back.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RoboxTree {
    private float x, y, w, h;
    private int type; // 0 ra mat troi, 1 ban dan
    /**
     * Changed only through setStatus; PlayTest expects 1 once a sun tree has released its sun, and
     * 2 while a shooter has a zombie in its row.
     */
    private int status;
    private float blood;
    private float blood_max;
    /**
     * Not set by the constructor, so it reads 0 until setTime_begin_shoot is called; the delay, by
     * contrast, is fixed when the tree is built.
     */
    private float time_begin_shoot;
    private float time_delay_shoot;
    private boolean has_zombie; // trong hang co zombie de ban

    public RoboxTree(float x, float y, float w, float h, int type, int status, float blood, float blood_max, float time_delay_shoot, boolean has_zombie){
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.type = type;
        this.status = status;
        this.blood = blood;
        this.blood_max = blood_max;
        this.time_delay_shoot = time_delay_shoot;
        this.has_zombie = has_zombie;
    }

    // bi zombie an
    public void update_bi_an(float sat_thuong){
        // No floor at zero: blood 1 bitten for 3 becomes -2.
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

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getBlood() {
        return blood;
    }

    public float getTime_begin_shoot() {
        return time_begin_shoot;
    }

    public void setTime_begin_shoot(float time_begin_shoot) {
        this.time_begin_shoot = time_begin_shoot;
    }

    public float getTime_delay_shoot() {
        return time_delay_shoot;
    }

    public boolean isHas_zombie() {
        return has_zombie;
    }

    public void setHas_zombie(boolean has_zombie) {
        this.has_zombie = has_zombie;
    }
}
