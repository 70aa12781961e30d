package com.alvatia.hovermenu;

/**
 * One count label of the statistics overlay: its pixel offset (x, y) and the count shown there.
 */
public class StatisticsPoint {

    private final float x;
    private final float y;
    private final int num;

    public StatisticsPoint(float x, float y, int num) {
        this.x = x;
        this.y = y;
        this.num = num;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getNum() {
        return num;
    }
}
