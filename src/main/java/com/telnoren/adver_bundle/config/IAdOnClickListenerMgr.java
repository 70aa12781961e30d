package com.telnoren.adver_bundle.config;

import android.content.Context;
import android.view.View.OnClickListener;

import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;

/**
 * Supplies click listeners and tags for ads. The Customer variant takes a position as well as an
 * index; getTag takes only a position.
 */
public interface IAdOnClickListenerMgr {

    /**
     * <p/>
     * 获取广告点击监听器
     * @param adver 广告实体类
     * @param ad 广告item
     * @return 广告点击监听器
     */
    OnClickListener getAdOnClickListener(Context context, NewAdver adver, NewAdItem ad,
                                         int index);

    /**
     * <p/>
     * 自定制获取广告点击监听器
     * @param adver 广告实体类
     * @param ad 广告item
     * @return 广告点击监听器
     */
    OnClickListener getAdOnClickListenerCustomer(Context context, NewAdver adver, NewAdItem ad,
                                                 int index, int position);

    /**
     * <p/>
     * 获取点击起别名
     * @param adver 广告实体类
     * @param ad 广告item
     * @return 自定义别名
     */
    String getTag(NewAdver adver, NewAdItem ad,int position);
}
