package com.alvatia.bundle_basic.guide.view;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;

/**
 * 引导界面基类
 */
public abstract class GuiderBaseView {
    /**
     * create view
     *
     * @return
     */
    public abstract View createView(Context context, GuiderInfoVo vo);

}
