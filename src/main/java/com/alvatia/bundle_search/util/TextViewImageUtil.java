/*
 * Builds spannable text that starts with image marks and sets it on a TextView. The two drawable
 * overloads lay out every mark at once through the private setText. Each mark is an ImageSpan over
 * the first of two spaces, scaled to the text size times a factor of 1 or 1.2. The URL overload
 * sets the plain text first. It then loads each picture with Glide and inserts its span into the
 * same builder when the picture arrives, so marks end up in list order whatever order the loads
 * finish in.
 */
package com.alvatia.bundle_search.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * Puts small pictures (marks such as "hot" or "official") in front of the text of a TextView, as
 * image spans of the text's height.
 */
public class TextViewImageUtil {

    /**
     * Marks from drawables, as high as the text.
     */
    public void setDrawableText(Context context, TextView textView, String text, int[] resIds) {
        setText(context, textView, text, resIds, 1f);
    }

    /**
     * Marks from drawables, a little higher than the text.
     */
    public void setDrawableHightText(Context context, TextView textView, String text, int[] resIds) {
        setText(context, textView, text, resIds, 1.2f);
    }

    /**
     * Marks from picture addresses, loaded one after the other and put in front in list order;
     * a standard service (standard true or 1) gets the text mark "标准" first.
     */
    public void setDrawableText(final Context context, final TextView textView, final String text,
                                List<String> urls, Object standard) {
        // Boolean true and any Number whose int value is 1 both count as standard; null and every
        // other value do not.
        boolean isStandard = Boolean.TRUE.equals(standard)
                || (standard instanceof Number && ((Number) standard).intValue() == 1);
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        if (isStandard) {
            sb.append("[标准] ");
        }
        sb.append(text == null ? "" : text);
        // The text is shown before any picture loads, so with a null URL list, or loads that never
        // finish, the text still appears.
        textView.setText(sb);
        if (urls == null) {
            return;
        }
        // Pictures are scaled to the raw text size in pixels, with no extra factor.
        final int height = (int) textView.getTextSize();
        // loaded[j] records which pictures are already in the builder; a new mark's position
        // counts only the loaded marks that come before it in the list.
        final boolean[] loaded = new boolean[urls.size()];
        for (int i = urls.size() - 1; i >= 0; i--) {
            final int index = i;
            Glide.with(context).asBitmap().load(urls.get(i)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Drawable d = new BitmapDrawable(context.getResources(), resource);
                    // The width keeps the bitmap's aspect ratio at the text height: a 60x30 bitmap
                    // at text size 40 becomes 80x40. A bitmap of zero height gets a square of the
                    // text height.
                    int width = resource.getHeight() == 0 ? height : resource.getWidth() * height / resource.getHeight();
                    d.setBounds(0, 0, width, height);
                    int pos = 0;
                    // Example: with marks 0 and 2 loaded, mark 1 lands at 2, after mark 0's two
                    // characters, and pushes mark 2 right. Marks go in from position 0, so they
                    // sit before any "[标准] " prefix.
                    for (int j = 0; j < index; j++) {
                        if (loaded[j]) {
                            pos += 2;
                        }
                    }
                    loaded[index] = true;
                    // Each mark takes two spaces: the first carries the image and the second is a
                    // gap before the next mark or the text.
                    sb.insert(pos, "  ");
                    sb.setSpan(new ImageSpan(d), pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Set again so the TextView shows the builder with the new mark.
                    textView.setText(sb);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Builds the marks in resIds order and then the text; a null resIds gives plain text, and a
     * null text becomes empty.
     */
    private void setText(Context context, TextView textView, String text, int[] resIds, float scale) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Example: a text size of 40 with scale 1.2 gives marks 48 pixels high.
        int height = (int) (textView.getTextSize() * scale);
        if (resIds != null) {
            for (int resId : resIds) {
                Drawable d = context.getResources().getDrawable(resId);
                // A drawable with no intrinsic height (0 or less, e.g. -1) gets a square of the
                // mark height; otherwise its aspect ratio is kept.
                int w = d.getIntrinsicHeight() <= 0 ? height : d.getIntrinsicWidth() * height / d.getIntrinsicHeight();
                d.setBounds(0, 0, w, height);
                int start = sb.length();
                sb.append("  ");
                // The span covers only the first space; the second one separates this mark from
                // whatever follows it.
                sb.setSpan(new ImageSpan(d), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        sb.append(text == null ? "" : text);
        textView.setText(sb);
    }
}
