/*
 * Declares a button type that behaves as a plain AppCompatButton: both constructors only pass
 * their arguments up, the one-argument form with null attributes.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that draws attention with an animation.
 */
public class AnimationButton extends AppCompatButton {

    public AnimationButton(Context context) {
        this(context, null);
    }

    public AnimationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
