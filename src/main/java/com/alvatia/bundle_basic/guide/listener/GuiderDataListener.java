/*
 * Callback that receives a GuiderInfoModule so the implementer can refresh its UI.
 */
package com.alvatia.bundle_basic.guide.listener;

import com.alvatia.bundle_basic.guide.model.GuiderInfoModule;

/**
 * 数据更新监听接口
 *
 */
public interface GuiderDataListener {
	void onUpdateUI(GuiderInfoModule guiderInfoModule); // 更新ＵＩ
}
