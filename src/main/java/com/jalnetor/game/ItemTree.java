/*
 * Describes one selectable plant slot: its rectangle, the plant type it stands for, and a focus
 * flag set from outside. draw paints only the slot, while drawFocus adds the focus frame in the
 * same bounds.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ItemTree {
    private float x, y, w, h;
    private int type; // loai cay se trong
    /**
     * Starts false and is kept per item, so nothing here stops two items being focused at once.
     */
    private boolean is_focus;

    public ItemTree(float x, float y, float w, float h, int type){
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.type = type;
    }

    public void draw(SpriteBatch batch, TextureRegion img){
        //ve
        batch.draw(img, x, y, w, h);
    }

    // ve item va khung focus len tren
    public void drawFocus(SpriteBatch batch, TextureRegion img, TextureRegion focus){
        batch.draw(img, x, y, w, h);
        batch.draw(focus, x, y, w, h);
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

    public boolean isIs_focus() {
        return is_focus;
    }

    public void setIs_focus(boolean is_focus) {
        this.is_focus = is_focus;
    }
}
