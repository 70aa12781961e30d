/*
 * Holds one falling flake's sprite, size, position, fall speed and spin, all randomised by init
 * from the screen size in BaseApplication.
 */
package com.alvatia.widget.flake;

import android.graphics.Bitmap;

import com.alvatia.af.BaseApplication;

import java.util.Random;

public class Flake {
    float x, y;
    float rotation;
    float rotationSpeed;
    float speed;
    int width, height;
    float scale;
    Bitmap bitmap;
    Random random = new Random();

    /**
     * 根据图片随机初始化大小、起始位置、速度和旋转角度
     */
    public void init( float sizeAdjustment,Bitmap bitmap){
        int d = BaseApplication.WIDTH / 50;
        // Width is one to five times d; with WIDTH 1000, d is 20, so width is 20 to 100.
        width = d + random.nextInt(5) * d;
        float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
        height = (int) (width * ratio);
        scale = width * 1f / bitmap.getWidth();
        x = random.nextInt(30) * BaseApplication.WIDTH / 30;
        y = 0-random.nextInt(10) * BaseApplication.HEIGHT / 50;
        speed = BaseApplication.HEIGHT / 30 + random.nextInt(10) * BaseApplication.HEIGHT / 100;
        rotation = random.nextInt(90);
        // Gives only -45, -15, 15 or 45.
        rotationSpeed = random.nextInt(4) * 30 - 45;
        this.bitmap = bitmap;
    }

}
