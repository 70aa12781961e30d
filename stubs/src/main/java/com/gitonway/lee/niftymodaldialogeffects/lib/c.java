/* Stand-in for NiftyDialogEffects' NiftyDialogBuilder (the library, shipped obfuscated, is not served by any registry): a plain dialog with a title, a message and two buttons; colours, duration and effect are kept but not animated. */
package com.gitonway.lee.niftymodaldialogeffects.lib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final Button button1;
    private final Button button2;
    private final LinearLayout root;
    private int duration;
    private b effect;

    public c(Context context) {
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

    /** getInstance(context): a new builder. */
    public static c a(Context context) {
        return new c(context);
    }

    /** withTitle */
    public c a(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /** withTitleColor */
    public c a(int color) {
        titleView.setTextColor(color);
        return this;
    }

    /** withMessage */
    public c b(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    /** withMessageColor */
    public c b(int color) {
        messageView.setTextColor(color);
        return this;
    }

    /** withDialogColor */
    public c c(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    /** withButton1Text */
    public c c(CharSequence text) {
        button1.setText(text);
        button1.setVisibility(View.VISIBLE);
        return this;
    }

    /** withButton2Text */
    public c d(CharSequence text) {
        button2.setText(text);
        button2.setVisibility(View.VISIBLE);
        return this;
    }

    /** withDuration */
    public c d(int duration) {
        this.duration = duration;
        return this;
    }

    /** withEffect */
    public c a(b effect) {
        this.effect = effect;
        return this;
    }

    /** setButton1Click */
    public c a(View.OnClickListener listener) {
        button1.setOnClickListener(listener);
        return this;
    }

    /** setButton2Click */
    public c b(View.OnClickListener listener) {
        button2.setOnClickListener(listener);
        return this;
    }
}
