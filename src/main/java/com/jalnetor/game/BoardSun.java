/*
 * Draws a fixed board image and, at a separate position given by the caller, the money count as
 * text on top of it.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BoardSun {
    private float x, y, w, h;
    public BoardSun(float x, float y, float w, float h){
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
    /**
     * The board rectangle comes from the constructor, but the text position is passed on each
     * call, so the caller must keep it inside the board.
     */
    public void draw(SpriteBatch batch, TextureRegion img, BitmapFont font, int money, float font_x, float font_y){
        // ve board bia mat troi
        batch.draw(img, x,  y, w, h);
        // ve so luong mat troi
        font.draw(batch, ""+money , font_x, font_y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
