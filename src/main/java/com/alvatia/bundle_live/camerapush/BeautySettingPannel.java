/*
 * The constructor stacks three labelled sliders vertically. Each slider's listener forwards user
 * drags to the kit by comparing itself with the three fields. setProxy both installs the kit and
 * pulls its stored levels into the sliders, so the panel shows the values the kit holds.
 */
package com.alvatia.bundle_live.camerapush;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The beauty panel of the push screen: one slider each for smoothing, whitening and ruddiness
 * (0 to 9), handed to the {@link PusherBeautyKit} set with {@link #setProxy}.
 */
public class BeautySettingPannel extends LinearLayout {

    /**
     * Null until setProxy is called. While it is null, dragging moves only the slider.
     */
    private PusherBeautyKit proxy;
    private SeekBar beauty;
    private SeekBar whiteness;
    private SeekBar ruddy;

    public BeautySettingPannel(Context context) {
        this(context, null);
    }

    public BeautySettingPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The order of these calls fixes the order of the sliders on screen.
        beauty = addSlider(context, "磨皮");
        whiteness = addSlider(context, "美白");
        ruddy = addSlider(context, "红润");
    }

    private SeekBar addSlider(Context context, String label) {
        TextView title = new TextView(context);
        title.setText(label);
        addView(title);
        SeekBar bar = new SeekBar(context);
        // A max of 9 gives ten steps, 0 to 9, which is the kit's range.
        bar.setMax(9);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in setProxy also fires this callback, with fromUser false. The check
                // keeps that from applying the kit's own levels back to it.
                if (proxy == null || !fromUser) {
                    return;
                }
                // All three sliders share this code, so the bar is identified by reference. The
                // else branch covers ruddy.
                if (seekBar == beauty) {
                    proxy.setBeautyLevel(progress);
                } else if (seekBar == whiteness) {
                    proxy.setWhitenessLevel(progress);
                } else {
                    proxy.setRuddyLevel(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(bar);
        return bar;
    }

    /** Sets the kit the sliders drive and shows its current levels. */
    public void setProxy(PusherBeautyKit proxy) {
        // The kit is stored before the sliders are moved, though the fromUser check skips those
        // moves anyway.
        this.proxy = proxy;
        if (proxy != null) {
            beauty.setProgress(proxy.getBeautyLevel());
            whiteness.setProgress(proxy.getWhitenessLevel());
            ruddy.setProgress(proxy.getRuddyLevel());
        }
    }
}
