/* Stand-in for RecyclerView-FlexibleDivider (not served by any registry): the horizontal divider
   under its short name; its builder a_2 takes a(colour), b(colour resource), c(size) and b() to
   build. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

public class b extends HorizontalDividerItemDecoration {
    protected b(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends FlexibleDividerDecoration.Builder<a_2> {
        public a_2(Context context) {
            super(context);
        }

        public a_2 a(int color) {
            return color(color);
        }

        public a_2 b(int colorResId) {
            return colorResId(colorResId);
        }

        public b b() {
            return new b(this);
        }
    }
}
