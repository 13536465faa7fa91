/*
 * Holds one cell's position and size, fixed once built, plus a has_tree flag that is the only
 * field callers can change after construction.
 */
package com.jalnetor.game;

public class ASquare {
    private float x, y, w, h;
    private boolean has_tree;  // trong o no co cay khong
    /**
     * Every value is stored as given, with no checks on range or on a zero or negative size.
     */
    public ASquare(float x, float y, float w, float h, boolean has_tree){
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.has_tree = has_tree;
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

    public boolean isHas_tree() {
        return has_tree;
    }

    public void setHas_tree(boolean has_tree) {
        this.has_tree = has_tree;
    }
}
