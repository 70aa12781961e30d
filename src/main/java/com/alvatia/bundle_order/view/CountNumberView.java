/*
 * Text view that animates a number by letting ObjectAnimator drive its number property through
 * setNumber, which shows the value rounded to a whole number. showNumberWithAnimation picks either
 * a wrap-around animation or a single count from the old value to the new one.
 */
package com.alvatia.bundle_order.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Locale;

public class CountNumberView extends AppCompatTextView {

    private float number;

    /**
     * Whole-number format with zero padding to width 1; Java's formatter rounds half up, so 3.5
     * shows as 4.
     */
    private static final String INT_REGEX = "%1$01.0f";

    public CountNumberView(Context context) {
        super(context);
    }

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For 7 to 2 the display runs 7, 8, 9, then 0, 1, 2, taking 1000 ms in all. An increase, or a
     * decrease from above 9, counts directly in one 1000 ms animation.
     */
    public void showNumberWithAnimation(float oldNum, float newNum) {
        // 旧值大于新值且不超过9时，先滚到9再从0滚到新值
        if (oldNum > newNum && oldNum <= 9) {
            ObjectAnimator anim = ObjectAnimator
                    .ofFloat(CountNumberView.this, "number", oldNum, 9);
            anim.setDuration(500);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());

            ObjectAnimator anim2 = ObjectAnimator
                    .ofFloat(CountNumberView.this, "number", 0, newNum);
            anim2.setDuration(500);
            anim2.setInterpolator(new AccelerateDecelerateInterpolator());
            AnimatorSet set = new AnimatorSet();
            set.playSequentially(anim, anim2);
            set.start();
        } else {
            ObjectAnimator anim = ObjectAnimator
                    .ofFloat(CountNumberView.this, "number", oldNum, newNum);
            anim.setDuration(1000);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.start();
        }
    }

    public float getNumber() {
        return number;
    }

    /**
     * ObjectAnimator calls this by the property name number on each frame, so renaming it breaks
     * the animations.
     */
    public void setNumber(float number) {
        this.number = number;
        setText(String.format(Locale.getDefault(), INT_REGEX, number));
    }
}
