/*
 * An InputFilter for text fields that strips the characters isEmoji matches from each insertion.
 * Returning null tells the field to keep the typed text unchanged, which happens when nothing
 * matched.
 */
package com.telnoren.platform.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An input filter that drops emoji (surrogate pairs and the symbol blocks) from typed text.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The builder is created only at the first match, seeded with the text before it; later
        // characters that do not match are appended. Typing "a☀b" yields "ab".
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isEmoji(c)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept == null ? null : kept.toString();
    }

    private static boolean isEmoji(char c) {
        // Any surrogate half matches, so both halves of every character above U+FFFF are dropped,
        // along with two symbol blocks and three single code points.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0x200D || c == 0xFE0F || c == 0x20E3;
    }
}
