/*
 * Both constructors reach AppCompatButton's two-argument constructor, the one-argument form
 * passing null attributes, so the button behaves as that class does.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button with an animated border.
 */
public class AnimationBoardButton extends AppCompatButton {

    public AnimationBoardButton(Context context) {
        this(context, null);
    }

    public AnimationBoardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
