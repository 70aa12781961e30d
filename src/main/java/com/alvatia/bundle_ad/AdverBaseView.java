package com.alvatia.bundle_ad;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_ad.model.NewAdver;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ad module views that AdverViewManager keeps by module type: each builds the view of
 * one ad module.
 */
public abstract class AdverBaseView {

    public abstract View createView(Context context, NewAdver adver);

    /**
     * Splits list into consecutive chunks of at most limit items (views backed by list).
     */
    public static <T> List<List<T>> splitList(List<T> list, int limit) {
        List<List<T>> result = new ArrayList<>();
        if (list == null || limit <= 0) {
            return result;
        }
        int size = list.size();
        for (int from = 0; from < size; from += limit) {
            result.add(list.subList(from, Math.min(size, from + limit)));
        }
        return result;
    }
}
