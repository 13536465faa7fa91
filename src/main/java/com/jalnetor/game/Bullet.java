/*
 * Models a projectile that moves along x by a fixed step on each update while its status is 1. It
 * also holds its type, its damage and begin and delay times that the caller sets and reads. Every
 * field except x_trong_tam and sat_thuong has a setter.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Bullet {
    private float x, y, w, h;
    private int type;
    private float van_toc;
    /**
     * Any value other than 1 stops update from moving the bullet.
     */
    private int status; // 1 la dang bay di
    /**
     * Moved by the same step as x, so its offset from x stays what the constructor set.
     */
    private float x_trong_tam;
    private float sat_thuong;
    /**
     * Only stored and returned here; nothing in this class reads the begin or delay time.
     */
    private float time_begin;
    private float time_delay;

    public Bullet(float x, float y, float w, float h, int type, float van_toc, int status, float x_trong_tam, float sat_thuong){
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.type = type;
        this.van_toc = van_toc;
        this.status = status;
        this.x_trong_tam = x_trong_tam;
        this.sat_thuong = sat_thuong;
    }

    /**
     * Each call adds van_toc to both x and x_trong_tam; for example, x=100 and x_trong_tam=120
     * with van_toc=5 become 105 and 125, and a negative van_toc moves the bullet left.
     */
    public void update(){
        if(status == 1){
            x += van_toc;
            x_trong_tam += van_toc;
        }
    }
    public void draw(SpriteBatch batch, TextureRegion img){
        //ve
        batch.draw(img, x, y, w, h);
    }

    public float getTime_delay() {
        return time_delay;
    }

    public void setTime_delay(float time_delay) {
        this.time_delay = time_delay;
    }

    public void setTime_begin(float time_begin) {
        this.time_begin = time_begin;
    }

    public float getTime_begin() {
        return time_begin;
    }

    public float getSat_thuong() {
        return sat_thuong;
    }

    public float getX_trong_tam() {
        return x_trong_tam;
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

    public int getType() {
        return type;
    }

    public float getVan_toc() {
        return van_toc;
    }

    public int getStatus() {
        return status;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setW(float w) {
        this.w = w;
    }

    public void setH(float h) {
        this.h = h;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVan_toc(float van_toc) {
        this.van_toc = van_toc;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
