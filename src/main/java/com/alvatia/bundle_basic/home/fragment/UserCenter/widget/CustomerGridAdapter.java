/*
 * Contract a grid uses to learn its item total and to fill each cell view by its index.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter.widget;

import android.view.View;

public abstract class CustomerGridAdapter {
	public abstract int getCount();						// 返回Item的总数
	public abstract void updateItem(View itemView, int number);		// 更新一个Item的显示(number是item的编号，从0开始)
}
