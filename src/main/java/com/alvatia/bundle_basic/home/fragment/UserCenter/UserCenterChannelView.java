/*
 * Lays out adapter items as a grid made of plain LinearLayouts: a vertical parent holds rows, each
 * row holds itemCount cells with a vertical split line after each cell but the last, and each row
 * after the first has a horizontal split line above it. Positions follow from that: cell c is row
 * child 2c, row r is parent child 2r, and its split line is 2r-1. Callers get the object from
 * getObject, attach the parent from getInitView, then call updateView. addOneItem and
 * removeLastItem patch only the tail after the adapter's data has changed, and mLines and
 * mCurItemIndex track what is on screen.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * 
 * 主页中个人中心Channel展示Item的容器
 */
public class UserCenterChannelView {
	
	//上下文
	private Context mContext;
	
	//点击事件监听
	private View.OnClickListener mClickListener;
	
	//每一行的布局
	private ArrayList<LinearLayout> mLines;
	
	private int mItemCount;
	private int mItemResId;
	/**
	 * Row height is screenWidth divided by the column count, so with 4 columns and a screenWidth
	 * of 1080 each row is 270 high.
	 */
	private int mCellHeight;
	/**
	 * Column of the last filled cell in the last row; addOneItem and removeLastItem depend on it
	 * matching the screen.
	 */
	private int mCurItemIndex;
	private LinearLayout mParent;

	private CustomerGridAdapter mAdapter;
	
	/**
	 * @param context : 上下文
	 * @param itemCount : 一行item个数
	 * @param itemResId : item的布局文件ID
	 */
	public static UserCenterChannelView getObject(Context context, int itemCount, int itemResId) {
		if(null == context || itemCount <= 0 || itemResId == 0)
			return null;
		return new UserCenterChannelView(context, itemCount, itemResId); 
	}
	
	/**
	 * @param context : 上下文
	 * @param itemCount : 一行item个数
	 * @param itemResId : item的布局文件ID
	 */
	public static UserCenterChannelView getObject(Context context, int itemCount, int itemResId, CustomerGridAdapter adapter) {
		if(null == context || itemCount <= 0 || itemResId == 0 || null == adapter)
			return null;
		return new UserCenterChannelView(context, itemCount, itemResId, adapter);
	}
	
	/**
	 * 为ChannelView设置adapter
	 */
	public void setAdapter(CustomerGridAdapter adapter) {
		this.mAdapter = adapter;
		// When called from the four-argument constructor, mParent is still null, so nothing is
		// built then and updateView has to run again after getInitView.
		this.updateView(0);
	}
	
	/**
	 * 为ChannelView设置点击事件监听器
	 * @param onClickListener
	 */
	public void setClickListener(View.OnClickListener onClickListener) {
		this.mClickListener = onClickListener;
	}
	
	/**
	 * 得到用户中心实际上显示视图的父视图:
	 * @return LinearLayout: 垂直方向的线性布局
	 */
	public LinearLayout getInitView() {
		mParent = new LinearLayout(mContext);
		mParent.setOrientation(LinearLayout.VERTICAL);
		return mParent;
	}
	
	/**
	 * 从某一个位置起更新个人中心视图
	 * @param fromPosition : 
	 * @return 是否进行了更新
	 */
	public boolean updateView(int fromPosition) {
		boolean ret = false;
		// Rows are redrawn whole, so the start is rounded down to its row's first item: with 4
		// columns, fromPosition 6 gives fromIndex 4 and line index 1.
		int fromIndex = (fromPosition / mItemCount * mItemCount);
		if(null != mParent && null != mAdapter) {
			int lineIndex = 0;
			int adapterCount = mAdapter.getCount();
			lineIndex = fromIndex / mItemCount;
			// Each pass fills one row and returns the index that starts the next; with 4 columns
			// and 6 items from 0, rows 0 and 1 are filled, the last two cells of row 1 are hidden,
			// and lineIndex ends at 2.
			while(fromIndex < adapterCount) {
				fromIndex = UpdateOneLine(lineIndex++, fromIndex);
			}
			// lineIndex is now the number of rows to keep. It stays 0 only when the update starts
			// at row 0 and the adapter is empty, and then every child goes. Otherwise removal
			// starts at 2*lineIndex-1, the split line before the first unused row, so with
			// lineIndex 2 the children row 0, split, row 1 remain.
			if(lineIndex <=0) {
				int childCount = mParent.getChildCount();
				for(int i = 0; i < childCount; i++) {
					mParent.removeViewAt(0);
				}
				mCurItemIndex = 0;
			} else {
				int childCount = mParent.getChildCount();
				for(int i = lineIndex * 2 - 1; i < childCount; i++) {
					mParent.removeViewAt(lineIndex * 2 - 1);
				}//for(int i = lineIndex * 2 - 1)
			}//if
			int lineCount = mLines.size();
			for(int i = lineIndex; i < lineCount; i++) {
				mLines.remove(lineIndex);
			}//for(i = lineIndex)
			ret = true;
		}
		return ret;
	}
	
	/**
	 * 增加一个Item到ChannelView中,只需要在UserCenterChannelAdapter中进行修改数据，然后调用此函数即可
	 */
	public void addOneItem() {
		if(null == mParent) {
			return;
		}
		//判断能否再增加一个Item到原来某一行中
		LinearLayout line;
		// Use the next column while the last row has room; otherwise, or before any row exists,
		// start a new row at column 0.
		if(mCurItemIndex + 1 < mItemCount && mLines.size() > 0) {
			line = mLines.get(mLines.size() - 1);
			mCurItemIndex++;
		} else {
			//创建新的一行
			if(mLines.size() > 0) {
				//增加分隔线
				mParent.addView(getHorizonSplitLine(1, 0, mContext.getResources().getColor(R.color.gray)));
			}
			//创建新的一行
			line = getNewLine();
			mLines.add(line);
			mParent.addView(line);
			//将该行其他的Item不可见
			for (int i = 1; i < mItemCount; i++) {
				removeOneItemView(line, i);
			}
			mCurItemIndex = 0;
		}
		//更新此一行新的Item的视图
		updateOneItemView(line, -1, mCurItemIndex);
	}
	
	/**
	 *  从ChannelView中删除一个Item，更改操作在其所使用的Adapter中进行，然后调用此函数即可
	 */
	public void removeLastItem() {
		//判断能否进行操作，必须保证至少有一行
		if(mLines.size() <= 0 || null == mParent) {
			return;
		}
		//判断删除最后一个Item之后，能否删除一行
		if(mCurItemIndex <= 0) {
			//删除最后一行及其上方的分隔线
			int childCount = mParent.getChildCount();
			int deleteIndex = mLines.size() * 2 - 3;
			if(deleteIndex < 0) {
				deleteIndex = 0;
			}
			for(int i = deleteIndex; i < childCount; i++) {
				mParent.removeViewAt(deleteIndex);
			}//for(i = deleteIndex)
			if(mLines.size() > 0) {
				mLines.remove(mLines.size() - 1);
			}
			if(mLines.size() > 0) {
				mCurItemIndex = mItemCount - 1;
			} else {
				mCurItemIndex = 0;
			}
		} else {
			LinearLayout line = mLines.get(mLines.size() - 1);
			removeOneItemView(line, mCurItemIndex);
			mCurItemIndex--;
		}//if(mCurItemIndex <= 0)
	}
	
	/**
	 * 构造
	 */
	private UserCenterChannelView(Context context, int itemCount, int itemResId) {
		mContext = context;
		mItemCount = itemCount;
		mItemResId = itemResId;
		mLines = new ArrayList<LinearLayout>(0);
		mCellHeight = BaseApplication.screenWidth / itemCount;
	}
	
	/**
	 * 构造
	 * @param context
	 * @param itemCount
	 * @param itemResId
	 * @param adapter
	 */
	private UserCenterChannelView(Context context, int itemCount, int itemResId, CustomerGridAdapter adapter) {
		mContext = context;
		mItemCount = itemCount;
		mItemResId = itemResId;
		mLines = new ArrayList<LinearLayout>(0);
		mCellHeight = BaseApplication.screenWidth / itemCount;
		setAdapter(adapter);
	}

	/**
	 * 更新指定行的视图
	 * @param lineIndex :从0开始
	 * @param fromIndex :item在adapter中的索引值
	 * @return 下一个待更新item在adapter中的索引值
	 */
	private int UpdateOneLine(int lineIndex, int fromIndex) {
		LinearLayout line;
		//如果有该行LinearLayout返回，则不用创建，不存在则创建一个新的LinearLayout
		if(lineIndex < mLines.size()) {
			line = mLines.get(lineIndex);
		} else {
			//创建新的一行
			if(lineIndex > 0) {
				//增加分隔线
				mParent.addView(getHorizonSplitLine(1, 0, mContext.getResources().getColor(R.color.gray)));
			}
			line = getNewLine();
			mLines.add(line);
			mParent.addView(line);
		}
		return updateOneLineView(line, fromIndex);
	}
	
	/**
	 * 
	 * @return 创建一个新的行 : 返回一个LinearLayout
	 */
	private LinearLayout getNewLine(){
		LinearLayout line = new LinearLayout(mContext);
		line.setGravity(Gravity.CENTER_VERTICAL);
		line.setOrientation((LinearLayout.HORIZONTAL));
		// Each cell is inflated without a parent and weighted 1, so the columns share the width
		// equally; it starts INVISIBLE so an unfilled column keeps its slot.
		line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, mCellHeight));
		//item和split
		for(int i = 0; i < mItemCount; i++) {
			//分隔线
			if(i > 0) {
				ImageView splitLine = getVerticalSplitLine(1, mContext.getResources().getColor(R.color.gray));
				line.addView(splitLine);
			}//if(i > 0)
			//item
			View itemview = LayoutInflater.from(mContext).inflate(mItemResId, null);
			itemview.setVisibility(View.INVISIBLE);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, mCellHeight);
			params.weight = 1.0f;
			line.addView(itemview, params);
		}
		return line;
	}

	/**
	 * 更新指定行的视图
	 * @param line
	 * @param fromIndex
	 * @return 下一个待更新item在adapter中的索引值
	 */
	private int updateOneLineView(LinearLayout line, int fromIndex) {
		// Binds from the column fromIndex falls in until the row or the adapter runs out, records
		// the last bound column in mCurItemIndex, and hides the remaining columns.
		int itemIndex = fromIndex % mItemCount;
		//指定行前面某几个item发生变化
		while(fromIndex < mAdapter.getCount() && itemIndex < mItemCount) {
			updateOneItemView(line, fromIndex, itemIndex);
			itemIndex++;
			fromIndex++;
		}
		//一行后面剩下的某些item全都不可见
		if(itemIndex >= 1) {
			mCurItemIndex = itemIndex - 1;  
		} 
		while(itemIndex < mItemCount) {
			removeOneItemView(line, itemIndex++);
		}
		return fromIndex;
	}
	
	/**
	 * 更新指定行的某个视图
	 * @param line
	 * @param fromIndex : item在adapter中的索引值
	 * @param itemIndex : 标识该item在该行的哪个位置
	 */
	private void updateOneItemView(LinearLayout line, int fromIndex, int itemIndex){
		if(itemIndex < mItemCount) {
			// The shared listener is set before the adapter binds, so a listener carried by the
			// item replaces it.
			View onecell = line.getChildAt(itemIndex * 2);
			if(null != mClickListener) {
				onecell.setOnClickListener(mClickListener);
			}
			mAdapter.updateItem(onecell, fromIndex);
			if(itemIndex < mItemCount - 1) {
				View splitLine = line.getChildAt(itemIndex * 2 + 1);
				splitLine.setVisibility(View.VISIBLE);
			}//if(itemIndex < itemCount - 1)
		}//if(itemIndex < itemCount)
	}
	
	/**
	 * 将一行中的某个列不可见
	 * @param line
	 * @param itemIndex
	 */
	private void removeOneItemView(LinearLayout line, int itemIndex)	{
		if(itemIndex < mItemCount) {
			View emptycell = line.getChildAt(itemIndex * 2);
			emptycell.setVisibility(View.INVISIBLE);
			if(itemIndex < mItemCount - 1) {
				View seperateimage = line.getChildAt(itemIndex * 2 + 1);
				seperateimage.setVisibility(View.GONE);
			}//if(itemIndex < itemCount - 1)
		}
	}

	/**
	 * 增加一条水平的分隔线ImageView,高度为pixelHeight,左边空余leftMarginPixel,其分隔线颜色为color
	 * @param pixelHeight
	 * @param leftMarginPixel
	 * @param color
	 * @return 分隔线
	 */
	private ImageView getHorizonSplitLine(int pixelHeight, int leftMarginPixel, int color) {
		ImageView ret = new ImageView(mContext);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
												LinearLayout.LayoutParams.FILL_PARENT, pixelHeight);
		params.leftMargin = leftMarginPixel;
		ret.setLayoutParams(params);
		ret.setBackgroundColor(color);
		return ret;
	}
	
	private ImageView getVerticalSplitLine(int pixelWidth, int color) {
		ImageView ret = new ImageView(mContext);
		ret.setLayoutParams(new LinearLayout.LayoutParams(pixelWidth, LinearLayout.LayoutParams.FILL_PARENT));
		ret.setBackgroundColor(color);
		return ret;
	}
}
