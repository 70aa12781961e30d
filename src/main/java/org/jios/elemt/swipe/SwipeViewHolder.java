/*
 * get() returns the holder stored in a recycled row's tag, or inflates layoutId and tags the new
 * row, so each row keeps one holder. getView caches child lookups by id in a SparseArray, and the
 * setters go through it and return the holder for chaining.
 */
package org.jios.elemt.swipe;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The views of one list row, looked up once by id and kept with the row.
 */
public class SwipeViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private SwipeViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The parent gives layout params, but the row is not attached; the list adds it.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /** The holder of convertView, or a new row of layoutId when there is none to reuse. */
    public static SwipeViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // layoutId is not checked on reuse: any tagged row comes back as it is.
        if (convertView != null && convertView.getTag() instanceof SwipeViewHolder) {
            return (SwipeViewHolder) convertView.getTag();
        }
        return new SwipeViewHolder(context, parent, layoutId);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id is stored as null and searched again on the next call.
            views.put(viewId, view);
        }
        // Unchecked: a view of another class fails with ClassCastException at the caller.
        return (T) view;
    }

    public SwipeViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public SwipeViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SwipeViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public SwipeViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public SwipeViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }
}
