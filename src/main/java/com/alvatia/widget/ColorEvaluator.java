package com.alvatia.widget;

import android.animation.TypeEvaluator;

/**
 * Evaluates between two colours written as "#rrggbb" strings, channel by channel, and gives the
 * colour at the fraction as a "#rrggbb" string.
 */
public class ColorEvaluator implements TypeEvaluator<Object> {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        String start = String.valueOf(startValue);
        String end = String.valueOf(endValue);
        int startRed = Integer.parseInt(start.substring(1, 3), 16);
        int startGreen = Integer.parseInt(start.substring(3, 5), 16);
        int startBlue = Integer.parseInt(start.substring(5, 7), 16);
        int endRed = Integer.parseInt(end.substring(1, 3), 16);
        int endGreen = Integer.parseInt(end.substring(3, 5), 16);
        int endBlue = Integer.parseInt(end.substring(5, 7), 16);
        int red = (int) (startRed + fraction * (endRed - startRed));
        int green = (int) (startGreen + fraction * (endGreen - startGreen));
        int blue = (int) (startBlue + fraction * (endBlue - startBlue));
        return String.format("#%02x%02x%02x", red, green, blue);
    }
}
