/*
 * Builds a pop-up panel of tappable tag labels grouped under optional titles, with one
 * CategoryViewGroup per PopTagModel when layType is LAY_BY_WIDTH or LAY_EQUAL, and tracks which
 * tags the user has picked. The constructor stores its inputs, then runs initView, which calls
 * addTitle (which also resolves root) before creating any label, so root is set before
 * changeTextLook reads it. Taps update one of three selection stores depending on selectMode:
 * showItem for a single choice, selectedItems for a free multi choice, or groupSelectItems keyed
 * by parentId for one choice per parent. getSelectedItems, setSelectedItems and cleanSelectedItems
 * read or reset those stores and restyle the labels, found through their TagModel view tag.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_category.model.PopTagModel;
import com.alvatia.bundle_category.model.PopTagModel.TagModel;
import com.alvatia.bundle_category.view.parts.CategoryTagPopupWindow;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * showItem 保存当前界面的选择的一个tag
 *
 */
public class CategoryPopTagLayView extends CategoryBaseView {

	/**
	 * Passed on to CategoryViewGroup, whose LAY_BY_WIDTH and LAY_EQUAL constants have the same
	 * values.
	 */
	public static final int LAY_BY_WIDTH = 0;
	public static final int LAY_EQUAL = 1;

	public static final int SELECT_SINGLE = 0;
	public static final int SELECT_MULTI = 1;
	public static final int SELECT_MULTI_BY_PARENT = 2;

	private int layType = LAY_BY_WIDTH;// 横向的布局方式
	/**
	 * Labels per row in LAY_EQUAL; it is also the divisor in changeTextLook, so it must not be
	 * zero.
	 */
	private int countRow = 3;

	private int selectMode = SELECT_SINGLE;// 默认为单选模式

	/**
	 * Receives single-mode tap callbacks and supplies the left margin used when sizing labels.
	 */
	private CategoryTagPopupWindow parent;

	private List<PopTagModel> tagDatas;
	/**
	 * Set in addTitle; changeTextLook reads its padding, so it must be resolved before any label
	 * is styled.
	 */
	private LinearLayout root;
	private Context mContext;

	private List<TagModel> selectedItems;// 多选的Item选择列表项
	private TagModel showItem; // 单选的Item

	private LongSparseArray<TagModel> groupSelectItems;// 根据父ID分组保存的数据,并且每组仅保存一个选中项根据分组ID来保存选中项

	public CategoryPopTagLayView(final Context context,
                                 List<PopTagModel> tagDatas, CategoryTagPopupWindow parent) {

		super(context);
		
		this.mContext = context;
		this.parent = parent;

		this.tagDatas = tagDatas;
		initView();
		
		loadView(context);
	}

	/**
	 * @param context
	 * @param tagDatas
	 *            全局标签
	 * @param parent
	 *            父级容器
	 * @param type
	 *            横向输出的布局方式
	 * @param count
	 *            横向输出每行标签的个数，如果类型为竖排则没用
	 * @param selectMode
	 *            选中的模式，1 表示多选，2表示同一主分类下的多选
	 */
	public CategoryPopTagLayView(final Context context,
                                 List<PopTagModel> tagDatas, CategoryTagPopupWindow parent, int type,
                                 int count, int selectMode) {

		super(context);
		this.layType = type;
		this.countRow = count;
		this.selectMode = selectMode;

		this.mContext = context;
		this.parent = parent;

		this.tagDatas = tagDatas;
		initView();

		loadView(context);
	}

	@Override
	public View loadView(Context context) {
		
		return View.inflate(context, R.layout.item_category_pop_tag, null);
	}
	
	@Override
	public void loadView() {
		
	}


	/**
	 * Both branches differ only in how the group is built; any other layType adds no groups and
	 * leaves the panel empty.
	 */
	private void initView() {

		if (layType == LAY_BY_WIDTH) {

			for (int i = 0; i < tagDatas.size(); i++) {
				final CategoryViewGroup categoryViewGroup = new CategoryViewGroup(mContext);

				createTag(categoryViewGroup, tagDatas.get(i));
			}
		} else if (layType == LAY_EQUAL) {
			for (int i = 0; i < tagDatas.size(); i++) {
				final CategoryViewGroup categoryViewGroup = new CategoryViewGroup(mContext,
                        layType, countRow);

				createTag(categoryViewGroup, tagDatas.get(i));
			}
		}

	}

    /**
     * The title and the empty group are added to root first, so root exists when each new label is
     * styled.
     */
    private void createTag(final CategoryViewGroup categoryViewGroup, PopTagModel tagModel) {
        addTitle(tagModel.title == null ? null : tagModel.title.name,
                categoryViewGroup);

        int len = tagModel.tags.size();
        for (int j = 0; j < len; j++) {
            categoryViewGroup.addView(createChild(j, tagModel.tags));
        }

        // The group measures to the height of its rows; that height is also fixed in its layout
        // params from the first global layout.
        ViewTreeObserver vto = categoryViewGroup.getViewTreeObserver();
		// The listener removes itself after the first pass, so later layouts keep this height even
		// if the children change.
		vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// These are the params given in addTitle, so they exist by the first global
				// layout.
				ViewGroup.LayoutParams params = categoryViewGroup.getLayoutParams();
				params.height = categoryViewGroup.getViewHeight();
				categoryViewGroup.setLayoutParams(params);

				categoryViewGroup.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);
			}
		});
    }

	private TextView createChild(int index, List<TagModel> tags) {

		TextView txt = (TextView) View.inflate(mContext, R.layout.item_category_pop_grid, null);

		// The TagModel doubles as the view tag; this is how findViewWithTag later finds a label
		// from a stored selection.
		txt.setTag(tags.get(index));

		String name = tags.get(index).name;
		// Names over seven characters keep six plus an ellipsis, e.g. "ABCDEFGH" becomes
		// "ABCDEF..."; a seven-character name is shown whole.
		name = name.length() > 7 ? name.substring(0, 6) + "..." : name;
		txt.setText(name);

		// 如果是背景，处理过后适用变化
		setTextLookByType(txt, false);

		txt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TextView txtView = (TextView) v;
				TagModel tagModel = (TagModel) txtView.getTag();

				// 单选的模式
				if (selectMode == SELECT_SINGLE) {
					// 回调，通知点击了标签
					parent.onTagItemClick((TagModel) v.getTag());
					// The parent has already been told about this tap, whether it selects or
					// deselects; tapping the current item clears the single choice.
					if (txtView.getTag().equals(showItem)) {

						setTextLookByType(txtView, false);
						showItem = null;
					} else {

						if (showItem != null) {

							// The previously chosen label is found through its TagModel tag and
							// reset before the new one is highlighted.
							TextView orTxt = (TextView) findViewWithTag(showItem);
							setTextLookByType(orTxt, false);
						}

						setTextLookByType(txtView, true);
						showItem = (TagModel) txtView.getTag();
					}

				} else if (selectMode == SELECT_MULTI) {

					// 如果未选中，选中
					if (selectedItems == null)
						selectedItems = new ArrayList<TagModel>();

					// contains and remove rely on TagModel equality, so a tag equal to a stored
					// one counts as selected.
					if (selectedItems.contains(tagModel)) {

						setTextLookByType(txtView, false);

						selectedItems.remove(tagModel);
					} else {

						setTextLookByType(txtView, true);

						selectedItems.add(tagModel);
					}
				} else if (selectMode == SELECT_MULTI_BY_PARENT) {

					if (groupSelectItems == null)
						groupSelectItems = new LongSparseArray<TagModel>();

					// The first tap inside a parent group simply becomes that group's choice.
					if (groupSelectItems.get(tagModel.parentId) == null) {
						setTextLookByType(txtView, true);
						groupSelectItems.put(tagModel.parentId, tagModel);

					} else {

						// 检测组中是否有此选项
						int index = groupSelectItems
								.indexOfValue(tagModel);
						// A hit means the tapped tag is already its group's choice, so the tap
						// unselects it.
						if (index > -1) {
							// 取消这个点击项

							setTextLookByType(txtView, false);

							groupSelectItems.remove(tagModel.parentId);
						} else {
							// 选中现在的这个，同时取消上一个选中项

							setTextLookByType(txtView, true);

							// Otherwise the group's old label is restyled to unselected and its
							// entry replaced, keeping at most one choice per parentId.
							TextView orTxt = (TextView) findViewWithTag(groupSelectItems
									.get(tagModel.parentId));
							setTextLookByType(orTxt, false);

							groupSelectItems.remove(tagModel.parentId);
							groupSelectItems.put(tagModel.parentId, tagModel);
						}
					}

				}
			}
		});

		return txt;
	}

	private void addTitle(String name, CategoryViewGroup categoryViewGroup) {
		// Looked up on every call; each title and group pair is appended below the earlier ones.
		root = (LinearLayout) getContentView().findViewById(R.id.category_tag_root);

		TextView tv = (TextView) View.inflate(mContext, R.layout.category_pop_title, null);

		// The title is hidden when missing, empty or the literal text "null"; its text is still
		// set.
		if (name == null || name.length() == 0 || "null".equals(name))
			tv.setVisibility(View.GONE);

		tv.setText(name);

		if (layType == LAY_EQUAL) {
			tv.setTextSize(14);
			tv.setTextColor(mContext.getResources().getColor(
					R.color.shop_black_100));
			tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}

		root.addView(tv);

		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the height is later fixed by
		// the listener in createTag.
		root.addView(categoryViewGroup, -1, -2);
	}

	/**
	 * isSelect：是否是选中状态的标签
	 * 
	 * @param txtView
	 * @param isSelect
	 */
	private void setTextLookByType(TextView txtView, boolean isSelect) {
		// In LAY_EQUAL single mode drawable 0 clears the background, so only the colour marks
		// selection; with SELECT_MULTI neither branch runs and only the gravity below is applied.
		if (layType == LAY_EQUAL) {
			// 如果类型为多选，添加边框处理
			if (selectMode == SELECT_MULTI_BY_PARENT) {
				if (isSelect)
					changeTextLook(txtView, com.lanvevio.bobowitkey.R.color.orange,
							R.drawable.category_corner_border_orange);
				else
					changeTextLook(txtView, R.color.consultant_gray_font,
							R.drawable.category_corner_border_gray_solid);
			} else if (selectMode == SELECT_SINGLE) {
				if (isSelect)
					changeTextLook(txtView, com.lanvevio.bobowitkey.R.color.orange, 0);
				else
					changeTextLook(txtView, R.color.consultant_gray_font, 0);
			}
		} else if (layType == LAY_BY_WIDTH) {
			if (isSelect)
				changeTextLook(txtView, com.lanvevio.bobowitkey.R.color.orange,
						R.drawable.category_corner_border_orange);
			else
				changeTextLook(txtView, R.color.shop_black_90,
						R.drawable.category_corner_border);
		}
		txtView.setGravity(Gravity.CENTER);
	}

	private void changeTextLook(TextView txtView, int color, int drawable) {

		// Approximates one LAY_EQUAL cell: the usable screen width split by countRow, minus 54 (18
		// * 3, the same as the 2 * VIEW_MARGIN layEqual trims per cell); e.g. 1080 px with no
		// margin or padding and countRow 3 gives 360 - 54 = 306.
		int width = (mContext.getResources().getDisplayMetrics().widthPixels
                - parent.getLeftMargin()
                - getContentView().getPaddingLeft()
                - getContentView().getPaddingRight()
                - root.getPaddingLeft() - root
                .getPaddingRight()) / countRow - 18 * 3;
		Paint tp = new Paint();
		tp.setTextSize(txtView.getTextSize());
		// Half the width left over after the text becomes the side padding that centres it: 306
		// with text measuring 100 px gives 103 per side.
		width = (int) ((width - tp.measureText(txtView.getText().toString())) / 2);
		// Captured before setBackgroundResource, since a background drawable can replace the
		// view's padding; LAY_BY_WIDTH puts it back unchanged.
		int[] padding = new int[] { txtView.getPaddingLeft(),
				txtView.getPaddingTop(), txtView.getPaddingRight(),
				txtView.getPaddingBottom() };

		txtView.setTextColor(mContext.getResources().getColor(color));
		txtView.setBackgroundResource(drawable);

		if (layType == LAY_EQUAL)
			txtView.setPadding(width, padding[1], width, padding[3]);
		else if (layType == LAY_BY_WIDTH)
			txtView.setPadding(padding[0], padding[1], padding[2], padding[3]);
		txtView.invalidate();
	}

	/*
	 * 获取选中的标签列表，如果没有则返回null
	 */

	public List<TagModel> getSelectedItems() {

		// Group mode rebuilds the list from groupSelectItems on each call, ordered by parentId,
		// and yields null when no group has a choice; other modes return the stored list, which
		// can be empty after deselecting everything, and single mode's showItem is never included.
		if (selectMode == SELECT_MULTI_BY_PARENT) {

			if (groupSelectItems != null && groupSelectItems.size() > 0) {

				selectedItems = new ArrayList<TagModel>();

				int size = groupSelectItems.size();
				for (int i = 0; i < size; i++) {

					selectedItems.add(groupSelectItems.valueAt(i));
				}

			} else {
				selectedItems = null;
			}

		}

		return selectedItems;
	}

	/**
	 * 初始化选中的标签
	 */
	public void setSelectedItems(List<TagModel> items) {

		// The list is kept as given and each tag's label is highlighted; showItem and
		// groupSelectItems are left unchanged.
		this.selectedItems = items;

		if (items == null || items.size() == 0)
			return;

		for (int i = 0; i < items.size(); i++) {
			TextView txtView = (TextView) findViewWithTag(items.get(i));
			setTextLookByType(txtView, true);
		}
	}

	/**
	 * 清除已经选中的标签
	 */
	public void cleanSelectedItems() {

		// Group mode resets each group's label, drops groupSelectItems, and leaves selectedItems
		// as an empty list rather than null.
		if (selectMode == SELECT_MULTI_BY_PARENT && groupSelectItems != null
				&& groupSelectItems.size() > 0) {

			selectedItems = new ArrayList<TagModel>();

			int size = groupSelectItems.size();
			for (int i = 0; i < size; i++) {

				TextView txtView = (TextView) findViewWithTag(groupSelectItems
						.valueAt(i));
				setTextLookByType(txtView, false);
			}
			groupSelectItems = null;
			return;
		}

		// Neither branch clears showItem.
		if (selectedItems == null || selectedItems.size() == 0)
			return;

		for (int i = 0; i < selectedItems.size(); i++) {
			TextView txtView = (TextView) findViewWithTag(selectedItems.get(i));
			setTextLookByType(txtView, false);
		}
		selectedItems = null;
	}

}
