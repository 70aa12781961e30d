/*
 * Lays out adapter-supplied items as a vertical stack of horizontal rows, each holding a fixed
 * number of equally weighted cells inflated from one layout. updateView builds rows from a start
 * index up to the adapter's count. It reuses rows that already exist, hides unused cells with
 * INVISIBLE so cell widths stay even, and drops surplus rows. addOneItem and removeLastItem change
 * one cell at the end of the grid, using mCurItemIndex, the slot of the last shown cell in the
 * last row, which updateView also sets. The adapter draws each cell through updateItem, and an
 * item index of -1 asks it for its last data item.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatia.af.BaseApplication;

import java.util.ArrayList;

public class UserCenterGridView extends LinearLayout {
	/** 行中的项数。 */
	private int mItemCount;
	/** 项的高度 */
	private int mCellHeight;
	private Context mContext;
	/** 项的布局资源ID。 */
	private int mItemResId;
	/** 记录当前行布中项的索引。 */
	private int mCurItemIndex;
	/** 行数据。 */
	private ArrayList<LinearLayout> mLines;
	private CustomerGridAdapter mAdapter;
	
	/**
	 * 创建网格对象。
	 * @param context 不能为空
	 * @param itemCount 每行中项目个数，必须 > 0
	 * @param itemResId 项目布局资源ID，必须有效
	 * @param cellHeight 项目的高度，可为 <= 0, -1(MATCH_PARENT), -2(WRAP_CONTENT)
	 * @return 若参数有效则返回网格对象，否则返回null
	 */
	public static UserCenterGridView getObject(Context context, int itemCount, int itemResId, int cellHeight) {
		// Bad arguments are refused here because itemCount later divides indexes and item counts,
		// and 0 is never a valid resource id.
		if ((context == null) || (itemCount <= 0) || (itemResId == 0)) {
			return null;
		}
		return new UserCenterGridView(context, itemCount, itemResId, cellHeight);
	}
	
	/**
	 * 创建网格对象。
	 * @param context 不能为空
	 * @param itemCount 每行中项目个数，必须 > 0
	 * @param itemResId 项目布局资源ID，必须有效
	 * @return 若参数有效则返回网格对象，否则返回null
	 */
	public static UserCenterGridView getObject(Context context, int itemCount, int itemResId) {
		if ((context == null) || (itemCount <= 0) || (itemResId == 0)) {
			return null;
		}
		// A height of 0 makes the constructor fall back to BaseApplication.WIDTH / itemCount.
		return new UserCenterGridView(context, itemCount, itemResId, 0);
	}
	
	/**
	 * 设置Grid适配对象，并调用updateView刷新改界面。
	 * @param adapter
	 */
	public void setAdapter(CustomerGridAdapter adapter) {
		mAdapter = adapter;
		// Rebuilding from 0 means an adapter with no items leaves the grid with no rows at all.
		updateView(0);
	}
	
	/**
	 * 刷新整个布当中的所有行，如果有多余的行则删除。
	 * @param position 起始索引
	 * @return 成功返回true，否则返回false
	 */
	public boolean updateView(int position) {
		/**
		 * 注意，这里简化处理，如果传入的position所对应的项目不在第一项，则
		 * 将该项所在行到该项之前的项都显示为空白，而前面的行将被删除。
		 * 因此调用者使用该函数不可传入不为0的值，直接调用addOneItem和
		 * updateSingleView处理特定项目的刷新。
		 */
		position = position / mItemCount * mItemCount;
		if (mAdapter == null) {
			return false;
		}
		int count = mAdapter.getCount();
		int index = position / mItemCount;
		// Each pass fills one row and returns the first item of the next row. For example, 6 items
		// at 4 per row fill row 0 with items 0-3, then fill row 1 with items 4-5 and hide its last
		// two cells, leaving index at 2.
		for ( ; position < count; ++index) {
			position = UpdateOneLine(index, position);
		}
		// With no items no row was filled, so the end slot is reset here; otherwise
		// updateOneLineView has already set it.
		if (index <= 0) {
			mCurItemIndex = 0;
		}
		int s = mLines.size();
		// Removing at the same index each time works because later rows shift down after each
		// removal, which keeps the view children and mLines aligned.
		for (int i = index; i < s; ++i) {
			this.removeViewAt(index);
			mLines.remove(index);
		}
		return true;
	}
	
	/**
	 * 刷新置顶某行的某项，注意，行变换之后索引应该修改成新的位置 
	 * @param position 项的索引值 
	 * @return 成功返回true，否则返回false
	 */
	public boolean updateSingleView(int position) {
		if (mAdapter == null) {
			return false;
		}
		mAdapter.getCount();
		int index = position / mItemCount;
		// Only rows that already exist can be refreshed; for example, position 9 at 4 per row
		// needs row 2 to exist.
		if (index < mLines.size()) {
			updateOneItemView(mLines.get(index), position, position % mItemCount);
		} else {
			return false;
		}
		return true;
	}
	
	/**
	 * 添加一个新的项，根据当前最后一行的情况。
	 */
	public void addOneItem() {
		LinearLayout line = null;
		// The new item goes into the next slot of the last row if there is room; otherwise it goes
		// into slot 0 of a fresh row whose other cells stay hidden.
		if ((mCurItemIndex + 1 < mItemCount) && (mLines.size() > 0)) {
			line = mLines.get(mLines.size() - 1);
			++mCurItemIndex;
		} else {
			line = getNewLine();
			mLines.add(line);
			addView(line);
			for (int i = 1; i < mItemCount; ++i) {
				removeOneItemView(line, i);
			}
			mCurItemIndex = 0;
		}
		// Index -1 makes the adapter draw its last item, so the item must be added to the adapter
		// before this call.
		updateOneItemView(line, -1, mCurItemIndex);
	}
	
	/**
	 * 移除一个项。
	 */
	public void removeLastItem() {
		if (mLines.size() <= 0) {
			return ;
		}
		// When the last row holds a single item the whole row is removed, and the previous row is
		// treated as full, so the slot moves to its end.
		if (mCurItemIndex <= 0) {
			if (mLines.size() > 0) {
				this.removeViewAt(mLines.size() - 1);
				mLines.remove(mLines.size() - 1);
			}
			if (mLines.size() > 0) {
				mCurItemIndex = mItemCount - 1;
			} else {
				mCurItemIndex = 0;
			}
		} else {
			removeOneItemView(mLines.get(mLines.size() - 1), mCurItemIndex);
			--mCurItemIndex;
		}
	}

	//=====================================================================//
	/** 
	 * 私有构造函数。 
	 * @param context 
	 * @param itemCount 
	 * @param itemResId 
	 */
	private UserCenterGridView(Context context, int itemCount, int itemResId, int cellHeight) {
		super(context);
		this.mContext = context;
		this.mItemCount = itemCount;
		this.mItemResId = itemResId;
		// Positive values and the two LayoutParams constants are used as given. Any other value
		// becomes the screen width divided by the row size, e.g. 1080 / 4 = 270.
		if ((cellHeight > 0) || (cellHeight == -1) || (cellHeight == -2)) {
			this.mCellHeight = cellHeight;
		} else {
			this.mCellHeight = BaseApplication.WIDTH / itemCount;
		}
		mLines = new ArrayList<LinearLayout>(0);
		initView();
	}
	
	private void initView() {
		this.setOrientation(LinearLayout.VERTICAL);
	}
	
	/**
	 * 更新一行。
	 * @param lineIndex 在网格当中行的索引
	 * @param position 起始位置
	 * @return 下一个未更新的位置，可用于继续更新下一行
	 */
	private int UpdateOneLine(int lineIndex, int position) {
		LinearLayout line;
		// Rows are reused by index and created only when the grid has fewer rows than needed.
		if (lineIndex < mLines.size()) {
			line = mLines.get(lineIndex);
		} else {
			line = getNewLine();
			mLines.add(line);
			this.addView(line);
		}
		return updateOneLineView(line, position);
	}
	
	/**
	 * 获取一个行对象。
	 * @return
	 */
	private LinearLayout getNewLine() {
		LinearLayout newLine = new LinearLayout(mContext);
		newLine.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			mCellHeight);
		newLine.setLayoutParams(params);
		// Inflating into newLine attaches the cell and returns newLine itself, so child i is the
		// cell just added. Weight 1 shares the row width evenly, and each cell stays hidden until
		// it is drawn.
		for (int i = 0; i < mItemCount; ++i) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			newLine = (LinearLayout) inflater.inflate(mItemResId, newLine);
			View itemView= newLine.getChildAt(i);
			itemView.setVisibility(View.INVISIBLE);
			params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
			params.weight = 1.0f;
			itemView.setLayoutParams(params);
		}
		return newLine;
	}
	
	/**
	 * 更新行对象中的各个项目。
	 * @param line 行对象
	 * @param position 数据项索引
	 * @return 下一个未处理的数据项索引
	 */
	private int updateOneLineView(LinearLayout line, int position) {
		// The start slot is the item's column, so a start index in the middle of a row fills only
		// the rest of that row.
		int pos = position % mItemCount;
		int count = mAdapter.getCount();
		while ((position < count) && (pos < mItemCount)) {
			updateOneItemView(line, position, pos);
			++pos;
			++position;
		}
		// Records the slot of the last drawn cell for addOneItem and removeLastItem.
		if (pos >= 1) {
			mCurItemIndex = pos - 1;
		}
		while (pos < mItemCount) {
			removeOneItemView(line, pos);
			++pos;
		}
		return position;
	}
	
	/**
	 * 更新一行当中的一项。
	 * @param line 行对象
	 * @param itemIndex 数据项的索引
	 * @param position 项在行当中的实际索引
	 */
	private void updateOneItemView(LinearLayout line, int itemIndex, int position) {
		// Slots past the row size are ignored rather than looked up as children.
		if (position >= mItemCount) {
			return ;
		}
		View item = line.getChildAt(position);
		mAdapter.updateItem(item, itemIndex);
	}
	
	/**
	 * 删除一行当中的一项，指将其可见性设置为INVISIBLE。
	 * @param line 行对象
	 * @param position 项在行当中的索引
	 */
	private void removeOneItemView(LinearLayout line, int position) {
		if (position >= mItemCount) {
			return ;
		}
		View v = line.getChildAt(position);
		v.setVisibility(View.INVISIBLE);
	}
}
