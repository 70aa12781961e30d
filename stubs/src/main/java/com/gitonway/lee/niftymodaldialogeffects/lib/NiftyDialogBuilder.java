/* Stand-in for NiftyDialogEffects' NiftyDialogBuilder (the library, shipped obfuscated, is not served by any registry): a plain dialog with a title, a message and two buttons; colours, duration and effect are kept but not animated. */
package com.gitonway.lee.niftymodaldialogeffects.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NiftyDialogBuilder extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final Button button1;
    private final Button button2;
    private final LinearLayout root;
    private int duration;
    private Effectstype effect;

    public NiftyDialogBuilder(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        button1 = new Button(context);
        button2 = new Button(context);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(button1);
        root.addView(button2);
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        setContentView(root);
    }

    /** A new builder. */
    public static NiftyDialogBuilder getInstance(Context context) {
        // Each call builds a new dialog in this stub, unlike the library, which keeps one instance
        // and hands it back again while the context is the same.
        return new NiftyDialogBuilder(context);
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public NiftyDialogBuilder withTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public NiftyDialogBuilder withMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public NiftyDialogBuilder withDialogColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        button1.setText(text);
        button1.setVisibility(View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        button2.setText(text);
        button2.setVisibility(View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public NiftyDialogBuilder withEffect(Effectstype effect) {
        this.effect = effect;
        return this;
    }

    public NiftyDialogBuilder setButton1Click(View.OnClickListener listener) {
        button1.setOnClickListener(listener);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener listener) {
        button2.setOnClickListener(listener);
        return this;
    }
}
