/*
 * Base for ad view builders that turn a NewAdver into a View, with splitList so subclasses can cut
 * ad items into rows.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;

import com.telnoren.adver_bundle.model.NewAdver;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Ad 的基础布局类
 */

public  abstract class AdverBaseView {

    public abstract View createView(Context context, NewAdver adver);

    /**
     * 拆分List
     *
     * @param list
     * @param limit
     * @param <T>
     * @return
     */
    public static <T> List<List<T>> splitList(List<T> list, int limit) {
        int size = list.size();
        List<List<T>> result = new ArrayList<>();
        // Ceiling division: 5 items with limit 2 give 3 sublists, [0,2), [2,4) and [4,5), the last
        // holding the remainder; limit must be positive.
        int resultSize = (size + limit - 1) / limit;
        for (int i = 0; i < resultSize; ++i) {
            result.add(list.subList(i * limit, i == (resultSize - 1) ? size : (i + 1) * limit));
        }
        return result;
    }
}
