package com.alvatia.bundle_live.like;

import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Sends views up a layout along curved paths. The path starts near the bottom left of the parent
 * (initX from the left, initY above the bottom) and rises animLength (plus up to animLengthRand)
 * while swinging sideways by xPointFactor and ending up to xRand left or right of the start.
 */
public abstract class TCAbstractPathAnimator {
    protected final Config mConfig;
    protected final Random mRandom = new Random();

    public TCAbstractPathAnimator(Config config) {
        mConfig = config;
    }

    /** Adds child to parent and animates it up its path; the child is removed at the end. */
    public abstract void start(View child, ViewGroup parent);

    /** A new random path inside a parent of the given size. */
    protected Path createPath(int parentWidth, int parentHeight) {
        float startX = mConfig.initX;
        float startY = parentHeight - mConfig.initY - mConfig.heartHeight;
        float rise = mConfig.animLength + (mConfig.animLengthRand > 0 ? mRandom.nextInt(mConfig.animLengthRand) : 0);
        if (rise > startY) {
            rise = startY;
        }
        float endX = startX + (mConfig.xRand > 0 ? mRandom.nextInt(mConfig.xRand * 2 + 1) - mConfig.xRand : 0);
        // The two control points swing to opposite sides, the side picked at random per path.
        float swing = mRandom.nextBoolean() ? mConfig.xPointFactor : -mConfig.xPointFactor;
        Path path = new Path();
        path.moveTo(startX, startY);
        path.cubicTo(startX + swing, startY - rise / 3, endX - swing, startY - rise * 2 / 3, endX, startY - rise);
        return path;
    }

    /** The sizes and timing of the paths. */
    public static class Config {
        public int initX;
        public int initY;
        public int xRand;
        public int animLengthRand;
        public int xPointFactor;
        public int animLength;
        public int heartWidth;
        public int heartHeight;
        public int animDuration;

        /**
         * The config for hearts of heartWidth x heartHeight starting at (x, y above the bottom) and
         * swinging by pointx. The HeartLayout styleable declares no attributes, so the array only
         * comes along; the rest follows from the heart's size.
         */
        public static Config fromTypeArray(TypedArray typedArray, int x, int y, int pointx, int heartWidth, int heartHeight) {
            Config config = new Config();
            config.initX = x;
            config.initY = y;
            config.xPointFactor = pointx;
            config.heartWidth = heartWidth;
            config.heartHeight = heartHeight;
            config.xRand = heartWidth;
            config.animLength = heartHeight * 6;
            config.animLengthRand = heartHeight * 2;
            config.animDuration = 3000;
            return config;
        }
    }
}
