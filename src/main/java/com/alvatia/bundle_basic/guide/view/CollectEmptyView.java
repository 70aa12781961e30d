/*
 * Inflates the static layout shown when there are no favorites; vo is not read, and the caller
 * must attach the unparented view.
 */
package com.alvatia.bundle_basic.guide.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.client.R;

/**
 * 收藏一个都没有
 */
public class CollectEmptyView extends GuiderBaseView{
    /**
     * create view
     *
     * @param context
     * @param vo
     * @return
     */
    @Override
    public View createView(Context context, GuiderInfoVo vo) {
        return LayoutInflater.from(context).inflate(R.layout.collect_empty_view,null);
    }
}
