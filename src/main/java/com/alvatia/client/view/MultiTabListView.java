/*
 * Lets one list view serve several tabs and remembers, for each tab, where it was scrolled.
 * setTabCount creates the per-tab helper and sets the bound that every index check uses.
 * Scroll-state callbacks store the current tab's first visible row and top offset, and
 * scrollToPrePositon restores them after changeCurTabIndex switches tabs. Static helpers measure
 * screen and item heights so the footer's bottom view can be sized to fill leftover space.
 */
package com.alvatia.client.view;
import com.alvatia.widget.ClimbListView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alvatia.client.R;


public class MultiTabListView extends ClimbListView
{
	// Tab的总页数
	private int m_nTotalTabIndex = 0;
	// 当前页数
	private int m_nCurTabIndex = 0;
	// 底部View
	private View m_oBottomView = null;
	private TabScrollHelper m_oScrollHelper = null;
	public MultiTabListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MultiTabListView(Context context) {
		super(context);
	}
	/**
	 * @param context 必须是Activity
	 * @description  获取屏幕剩余高度，单位像素
	 * @return pxHeight 屏幕剩余点
	 */
	public static int getScreenLeftHeightPx( Context context, int pxOtherHeight )
	{
		int pxHeight = 0;
		if ( null != context )
		{
			DisplayMetrics dm = new DisplayMetrics();
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
			// On a 1920 px screen, 400 px of other content leaves 1520, 2000 px leaves 0, and 0 or
			// less returns 1920.
			int pxAllHeight = dm.heightPixels;
			// 其它内容高度无效时取整个屏幕高度；屏幕高度不大于其它内容高度时为0
			if ( pxOtherHeight <= 0 )
				pxHeight = pxAllHeight;
			else if ( pxAllHeight > pxOtherHeight )
				pxHeight = pxAllHeight-pxOtherHeight;
		} 
		return pxHeight;
	}
	/**
	 * @description 计算listview所有项的总高度,必须继承BaseAdapter
	 * @return 返回listview适配器listAdapter内容总高度
	 */
	public static int getTotalHeightofListViewPx( Context context, BaseAdapter listAdapter, ListView listView ) 
	{  
		int totalHeight = 0;
		if ( null != listAdapter && null != listView && null != context )
		{
			for (int i = 0, len = listAdapter.getCount(); i < len; i++)
			{ 
				// Each row is built fresh with no recycled view, and an empty adapter gives a
				// total of 0.
				View listItem = listAdapter.getView(i, null, listView);
				// Passing 0 for both specs means UNSPECIFIED, so each row reports its natural
				// height.
				listItem.measure(0, 0);  
				totalHeight += listItem.getMeasuredHeight(); 
			}
		}
		return totalHeight;  
	}  
	/**
	 * @param view ：需要设置的View
	 * @param px ：View适配的Size
	 */
	@SuppressWarnings("deprecation")
	public static void setViewMiniSizePx( Context context, View view, int px )
	{
		if ( null != view && px > 0 && null != context )
		{
			view.setMinimumHeight(px);
			view.invalidate();
		}
	}
	/**
	 * @description 当Tab切换的时候，将Listview设置为该页
	 * @param idx 新的页面index
	 */
	public void changeCurTabIndex( int idx )
	{
		// Indexes outside 0 to the tab count minus one are ignored, so nothing changes until
		// setTabCount has run.
		if ( idx < m_nTotalTabIndex && idx >= 0 )
		{
			m_nCurTabIndex = idx;
			if ( null != m_oScrollHelper )
				m_oScrollHelper.setCurrentTab(idx);
		}
	}

	@Override
	public void initFooterView() 
	{
		super.initFooterView();
		if ( null != footerView )
		{
			m_oBottomView = footerView.findViewById(R.id.data_list_bottom_view);
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) 
	{
		super.onScrollStateChanged(view, scrollState);
		if ( null != m_oScrollHelper )
		{
			// The first visible row is saved only when scrolling stops, but the top offset is
			// saved on every state change, with 0 when there is no child.
			if ( scrollState == OnScrollListener.SCROLL_STATE_IDLE )
				m_oScrollHelper.saveFirstVisiblePosition(m_nCurTabIndex, getFirstVisiblePosition());

			View oView = getChildAt(0);// 顶部的View
			m_oScrollHelper.saveTopOffset( m_nCurTabIndex, null == oView ? 0 : oView.getTop() );
		}
	}
	
	/**
	 * @descript  滑动到前面列数
	 * @param position, 小于tab总数有效，负数表示当前页
	 */
	public void scrollToPrePositon( int position )
	{
		if ( position < m_nTotalTabIndex && null != m_oScrollHelper )
		{
			// Any negative value maps to the current tab, and values at or above the tab count are
			// ignored.
			if ( position < 0 )
				position = m_nCurTabIndex;
			ScrollPosition scrollInfo = m_oScrollHelper.getScrollPosition(position);
			if ( null != scrollInfo )
				setSelectionFromTop( scrollInfo.position, scrollInfo.top);
		}
	}
	
	/**
	 * 设置底部视图的大小
	 * @param width,和布局传递的LayoutParam一样，负数一律按 LayoutParam.FILL_PARENT 处理
	 * @param height,和布局传递的LayoutParam一样，负数一律按 LayoutParam.FILL_PARENT 处理
	 */
	public void setBottomViewSize( int width, int height )
	{
		if ( null != m_oBottomView )
		{
			// WRAP_CONTENT is also negative, so it too becomes FILL_PARENT here.
			if ( width < 0 )
				width = LinearLayout.LayoutParams.FILL_PARENT;
			if ( height < 0 )
				height = LinearLayout.LayoutParams.FILL_PARENT;
			LinearLayout.LayoutParams oLayoutParams = new LinearLayout.LayoutParams(width,height);
			m_oBottomView.setLayoutParams(oLayoutParams);
		}
	}
	
	/***
	 * @description 设置scroll 则要滑出的list头部
	 * @param pageIndex  需要滑下去的page index
	 * @param  bIsOut 设置多页面的列表头部是否已经滑出
	 * 
	 */
	public void setScrollHeadOut( int pageIndex, boolean bIsOut )
	{
		if (pageIndex < m_nTotalTabIndex && pageIndex >= 0 && null != m_oScrollHelper)
			m_oScrollHelper.setHeadOut(pageIndex, bIsOut);
	}
	
	/**
	 * @description 设置Tab的总页数
	 * @param pageCount, 向父对象传递总页数
	 */
	public void setTabCount( int pageCount )
	{
		if ( pageCount >= 0 )
		{
			m_nTotalTabIndex = pageCount;
			// A new helper replaces the old one, dropping every saved position. A count of 0 makes
			// every later index check fail.
			m_oScrollHelper = new TabScrollHelper(pageCount);
		}
	}
}
