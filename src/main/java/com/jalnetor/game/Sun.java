/*
 * Moves an image 3 units left per update along the straight line through its starting point and a
 * target point, until x is no longer above -40.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Sun {

    private float x, y, w, h;
    private float x_dich, y_dich;  // toa do dich cua mat troi
    private float x_ba, y_ba;
    public Sun(float x, float y, float w, float h, float x_dich, float y_dich){
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.x_dich = x_dich;
        this.y_dich = y_dich;
        // The start minus the target gives the slope y_ba/x_ba, which update uses.
        x_ba = x-x_dich;
        y_ba = y-y_dich;
    }
    /**
     * For example, start (200,100) and target (50,400) give x_ba=150 and y_ba=-300; one update
     * sets x=197 and y=147*(-300)/150+400=106.
     */
    public void update(){
        if(x>-40) {
            x = x - 3;
            y = (x - x_dich)*y_ba/x_ba + y_dich; // di tren duong thang qua diem dich
        }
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

    public float getX_dich() {
        return x_dich;
    }

    public float getY_dich() {
        return y_dich;
    }
}
