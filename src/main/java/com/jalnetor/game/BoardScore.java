/*
 * Keeps a fixed rectangle given at construction and draws any supplied texture region stretched to
 * it; only its x and width can be read back.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BoardScore {
    private float x, y, w, h;
    public BoardScore(float x, float y, float w, float h){
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
    public void draw(SpriteBatch batch, TextureRegion img){
        // ve board diem
        batch.draw(img, x, y, w, h);
    }

    public float getX() {
        return x;
    }

    public float getW() {
        return w;
    }
}
