/*
 * Lays out cells as a vertical stack of horizontal rows, each row holding a fixed number of
 * equally weighted cells inflated from one layout. A full refresh starts at a row boundary, reuses
 * or appends rows, lets the adapter fill each cell, hides unused tail cells and drops surplus
 * rows. mCurItemIndex keeps the column of the last filled cell in the final row, which lets
 * addOneItem and removeLastItem grow or shrink the grid one cell at a time.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatia.af.BaseApplication;

import java.util.ArrayList;

/**
 * 方格布局的实现
 */
public class UserCenterGridView extends LinearLayout
{
	private Context mContext;
	private CustomerGridAdapter mAdapter = null;
	private int mItemCount = 0;		// 每行格子数
	private int mItemResId = 0;		// 每个单元格View的布局Id
	private int mCellHeight = 0;
	private int mCurItemIndex = 0;	// 当前Item的编号(从0开始)
	private ArrayList<LinearLayout> mLines = null;

	/**
	 * Returns null instead of a view when the context is null, the per-row count is not positive
	 * or the layout id is zero, which keeps every division by mItemCount safe.
	 */
	public static UserCenterGridView getObject(Context context, int item_count, int item_res_id, int cell_height)
	{
		if ((context != null) && (item_count > 0) && (item_res_id != 0))
			return new UserCenterGridView(context, item_count, item_res_id, cell_height);
		else
			return null;
	}

	public static UserCenterGridView getObject(Context context, int item_count, int item_res_id)
	{
		if ((context != null) && (item_count > 0) && (item_res_id != 0))
			return new UserCenterGridView(context, item_count, item_res_id, 0);
		else
			return null;
	}

	private UserCenterGridView(Context context, int item_count, int item_res_id, int cell_height)
	{
		super(context);
		mContext = context;
		mItemCount = item_count;
		mItemResId = item_res_id;
		// Other non-positive heights fall back to the width divided by the row count, e.g. 1080 /
		// 4 = 270, giving square cells.
		if ((cell_height > 0) || (cell_height == -1) || (cell_height == -2))
			mCellHeight = cell_height;		// -1表示为MATCH_PARENT，-2表示为WRAP_CONTENT
		else
			mCellHeight = BaseApplication.WIDTH / item_count;	// 默认使Cell的大小等于格式
		mLines = new ArrayList<LinearLayout>(0);
		initView();
	}

	private void initView()
	{
		this.setOrientation(VERTICAL);
	}

	public void setAdapter(CustomerGridAdapter adapter)
	{
		mAdapter = adapter;
		updateView(0);
	}

	/**
     * 从指定位置开始更新Item的显示
     */
	public boolean updateView(int start_item_number)
	{
		boolean bSucceed = false;
		// Rounds down to the first item of its row, e.g. 4 per row and start 6 gives pos 4 on row
		// 1, so whole rows are redrawn.
		int pos = (start_item_number / mItemCount) * mItemCount;
		if (mAdapter != null)
		{
			int item_count = mAdapter.getCount();
			int line_number = pos / mItemCount;				// 开始更新的Line编号(从0开始)
			// 更新有数据的Line
			while (pos < item_count)
			{
				pos = UpdateOneLine(line_number, pos);
				line_number++;
			}
			// 设置当前Item的编号
			if (line_number <= 0)
				mCurItemIndex = 0;
			// 删除多余的line
			for (int i = line_number, count = mLines.size(); i < count; i++)
			{
				// Removes at the same index each time because each removal shifts the next surplus
				// row into it.
				this.removeViewAt(line_number);
				mLines.remove(line_number);
			}
			bSucceed = true;
		}
		return bSucceed;
	}


	/**
	 * 更新某一项的显示
	 * @param item_number Item编号
	 * @return 返回是否更新成功
	 */
	public boolean updateSingleView(int item_number)
	{
		boolean bSucceed = false;
		if (mAdapter != null)
		{
			mAdapter.getCount();
			int line_number = item_number / mItemCount;				// 开始更新的line序号
			if (line_number < mLines.size())
			{
				LinearLayout l = mLines.get(line_number);		// 获取更新的line
				// Only rows already built are updated; the column is the remainder, e.g. item 6
				// with 4 per row is column 2 of row 1.
				updateOneItemView(l, item_number, item_number % mItemCount);	// 更新Line中的一项
				bSucceed = true;
			}
		}
		return bSucceed;
	}

	/**
	 * 添加一项(有需要可再添加一行)
	 */
	public void addOneItem()
	{
		LinearLayout l;
		// Takes the next column of the last row while it has room; otherwise appends a row with
		// every cell hidden and uses column 0. The adapter then gets -1 as the item number and
		// must make the cell visible itself.
		if (((mCurItemIndex + 1) < mItemCount) && (mLines.size() > 0))
		{
			l = mLines.get(mLines.size() - 1);
			mCurItemIndex++;
		}
		else
		{
			l = getNewLine();
			mLines.add(l);
			this.addView(l);
			// 隐藏所有的Item
			for (int i = 1, item_count = mItemCount; i < item_count; i++)
				removeOneItemView(l, i);
			mCurItemIndex = 0;
		}
		// 更新添加的Item
		updateOneItemView(l, -1, mCurItemIndex);
	}

	/**
	 * 删除最后一项(有需要可删除最后一行)
	 */
	public void removeLastItem()
	{
		if (mLines.size() > 0)
		{
			// At column 0 the whole last row goes, and the previous row is taken as full, so the
			// index moves to its last column.
			if (mCurItemIndex <= 0)
			{
				if (mLines.size() > 0)
				{
					this.removeViewAt(mLines.size() - 1);
					mLines.remove(mLines.size() - 1);
				}
				if (mLines.size() > 0)
					mCurItemIndex = mItemCount - 1;
				else
					mCurItemIndex = 0;
			}
			else
			{
				// 删除最后一项
				removeOneItemView(mLines.get(mLines.size() - 1), mCurItemIndex);
				mCurItemIndex--;
			}
		}
	}

	private int UpdateOneLine(int line_number, int pos)
	{
		LinearLayout l;
		if (line_number < mLines.size())
			l = mLines.get(line_number);
		else
		{
			l = getNewLine();
			mLines.add(l);
			this.addView(l);
		}
		return updateOneLineView(l, pos);
	}

	/**
	 * 新建一行
	 */
	private LinearLayout getNewLine()
	{
		LinearLayout l = new LinearLayout(mContext);

		l.setOrientation(HORIZONTAL);
		l.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mCellHeight));
		// 添加单元格的View
		for (int i = 0, count = mItemCount; i < count; i++)
		{
			// Inflating with the row as parent attaches the cell and returns the row itself, so
			// child i is the cell just added; this relies on each inflation adding exactly one
			// child.
			LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(mItemResId, l);
			View v = ll.getChildAt(i);
			v.setVisibility(View.INVISIBLE);		// 默认隐藏
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)v.getLayoutParams();
			lp.weight = 1;
			v.setLayoutParams(lp);
		}
		return l;
	}

	/**
	 * 更新行
     * @param l 要更新的行
     * @param pos 开始的Item索引
     * @return 返回下一行第一个Item的索引
     */
	private int updateOneLineView(LinearLayout l, int pos)
	{
		// Starts at the column of pos; e.g. 6 items, 4 per row, pos 4: fills columns 0 and 1, sets
		// mCurItemIndex to 1, hides 2 and 3, returns 6.
		int i = pos % mItemCount;
		// 更新Line中显示的Item
		while ((pos < mAdapter.getCount()) && (i < mItemCount))
		{
			updateOneItemView(l, pos, i);
			pos++;
			i++;
		}
		// 设置当前Item的编号
		if (i >= 1)
			mCurItemIndex = i - 1;
		// 隐藏Line中多余的Item
		for (int count = mItemCount; i < count; i++)
		{
			removeOneItemView(l, i);
		}
		return pos;
	}

	/**
     * 更新一项
     * @param line 更新的项所在的Line
     * @param number 更新项在整体里的位置
     * @param item_index 更新项在Line里的位置
     */
	private void updateOneItemView(LinearLayout line, int number, int item_index)
	{
		if (item_index < mItemCount)
		{
			View v = line.getChildAt(item_index);
			mAdapter.updateItem(v, number);
		}
	}

	// 删除一项
    private void removeOneItemView(LinearLayout line, int item_index)
    {
        if (item_index < mItemCount)
        {
			View v = line.getChildAt(item_index);
			// INVISIBLE rather than GONE keeps the hidden cell's space, so the weighted cells
			// beside it keep their widths.
			v.setVisibility(View.INVISIBLE);
        }
    }

}
