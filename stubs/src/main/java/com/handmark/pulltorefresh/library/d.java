/* Stand-in for Android-PullToRefresh (not served by any registry): SimpleBaseAdapter under its
   short name, whose holder type is a_2. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class d<T> extends SimpleBaseAdapter<T> {
    public d(Context context, List<T> data) {
        super(context, data);
    }

    public abstract View getItemView(int position, View convertView, a_2 holder);

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        return getItemView(position, convertView, (a_2) holder);
    }

    @Override
    protected ViewHolder newHolder(View row) {
        return new a_2(row);
    }

    public class a_2 extends ViewHolder {
        public a_2(View row) {
            super(row);
        }
    }
}
