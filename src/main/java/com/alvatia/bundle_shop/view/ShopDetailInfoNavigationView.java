/*
 * Builds a row of tab buttons over a thin indicator strip and keeps their highlighting in step
 * with a selected index. Only the five-argument constructor fills the name and icon arrays and
 * calls initUIView, so the other constructors leave the tab rows unbuilt. Each tab and its
 * indicator strip are tagged with their index. A tab click passes that index to the
 * IShopDetailInfoView callback and then to setNaviTablePosition, which restyles every tab.
 * setNaviTableIconText later fills the upper text of each tab, and setNaviTabScorllHorizontal can
 * stack a category strip beneath the tabs.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.library.R;
import com.alvatia.log.ZbjLog;

import java.util.List;

public class ShopDetailInfoNavigationView extends LinearLayout {

  private Context context = null;
  private LinearLayout textRootLinearLayout;
  private HorizontalServiceCategoryView serviceCategoryView;
  private LinearLayout mContentLinearLayout;
  private FrameLayout lineLayoutView;
  /**
   * Icon resource ids per tab, drawn under the upper text when that tab is not selected; a
   * negative entry, or an array too short to reach the tab, means no icon for it.
   */
  private int[] defaultResIds;
  /**
   * Icon resource ids per tab for the selected state, checked with the same length and
   * non-negative rules as defaultResIds.
   */
  private int[] selectedResIds;
  private String[] nameArrs;
  private IShopDetailInfoView iShopDetailInfoView;
  private LinearLayout lineTextViewLinearLayout;

  /**
   * Index of the highlighted tab; it starts at 0 to match the styling initUIView gives the first
   * tab, and the click listener reads it to ignore repeat clicks.
   */
  public int currentPosition = 0;

  public ShopDetailInfoNavigationView(Context context) {
    super(context);
    this.context = context;
  }

  public ShopDetailInfoNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public ShopDetailInfoNavigationView(Context context, String[] nameArrs, int[] defaultResIds,
                                      int[] selectedResIds, IShopDetailInfoView iShopDetailInfoView) {
    super(context);
    this.context = context;
    this.nameArrs = nameArrs;
    this.defaultResIds = defaultResIds;
    this.selectedResIds = selectedResIds;
    this.iShopDetailInfoView = iShopDetailInfoView;
    initUIView();
  }

  /**
   * Assembles a vertical container holding the tab row and, beneath it, a 6-pixel FrameLayout in
   * which a 1-pixel gray line and the indicator strips overlap. nameArrs must be non-null, and its
   * length sets the number of tabs.
   */
  private void initUIView() {
    setBackgroundResource(R.color.white);
    mContentLinearLayout = new LinearLayout(this.context);
    mContentLinearLayout.setOrientation(LinearLayout.VERTICAL);
    lineLayoutView = new FrameLayout(context);
    FrameLayout.LayoutParams lineViewP = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, 6);
    lineLayoutView.setLayoutParams(lineViewP);

    LinearLayout lineTextViewBg = new LinearLayout(context);
    lineTextViewBg.setOrientation(LinearLayout.VERTICAL);
    // Bottom gravity pins the 1-pixel gray line to the foot of the 6-pixel strip, under the
    // indicators drawn on top of it.
    lineTextViewBg.setGravity(Gravity.BOTTOM);
    lineTextViewBg.setBackgroundColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.transparent));


    LinearLayout.LayoutParams paramsx = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
    lineTextViewBg.setLayoutParams(paramsx);

    ImageView grayLineView = new ImageView(context);
    grayLineView.setBackgroundColor(getResources().getColor(com.alvatia.client.R.color.gray_bg));
    LinearLayout.LayoutParams param2s = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 1);
    grayLineView.setLayoutParams(param2s);
    lineTextViewBg.addView(grayLineView);
    lineLayoutView.addView(lineTextViewBg);

    lineTextViewLinearLayout = new LinearLayout(this.context);
    lineTextViewLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
    // One params object with weight 1 is shared by every indicator, so the strips split the width
    // equally. With more than four tabs the side margins shrink from 60 to 40 pixels; for example,
    // five tabs each get 40 pixels on either side.
    LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            6, 1);
    if (nameArrs.length > 4) {
      paramss.setMargins(40, 0, 40, 0);
    } else {
      paramss.setMargins(60, 0, 60, 0);
    }

    for (int i = 0; i < nameArrs.length; i++) {
      TextView lineTextView = new TextView(this.context);
      // Only the first strip starts highlighted, matching the initial currentPosition of 0.
      if (i == 0) {
        lineTextView.setBackgroundResource(com.alvatia.client.R.drawable.corner_solid_yellow_line);
      } else {
        lineTextView.setBackgroundColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.transparent));
      }

      lineTextViewLinearLayout.addView(lineTextView, paramss);
      lineTextView.setTag(i);
    }
    lineLayoutView.addView(lineTextViewLinearLayout);

    textRootLinearLayout = new LinearLayout(this.context);
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT, 1);
    LinearLayout.LayoutParams child1param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            70);
    child1param.bottomMargin = 10;

    LinearLayout.LayoutParams child2param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT);
    textRootLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
    textRootLinearLayout.setGravity(Gravity.CENTER);
    // 包含2个child
    for (int i = 0; i < nameArrs.length; i++) {
      // Each tab is a vertical pair: child 0 holds the count or icon and child 1 holds the name.
      // setNaviTablePosition and setNaviTableIconText rely on this child order.
      LinearLayout rootLinear = new LinearLayout(this.context);
      rootLinear.setPadding(0, 25, 0, 25);
      rootLinear.setOrientation(LinearLayout.VERTICAL);
      rootLinear.setGravity(Gravity.CENTER);
      rootLinear.setLayoutParams(param);
      TextView textChild1 = new TextView(this.context);
      textChild1.setTextColor(getResources().getColor(com.alvatia.client.R.color._333333));
      textChild1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      textChild1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
      textChild1.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
      textChild1.setLayoutParams(child1param);

      // Without default icons the upper text is hidden entirely.
      if (defaultResIds == null || defaultResIds.length == 0) {
        textChild1.setVisibility(View.GONE);
      }

      TextView textChild2 = new TextView(this.context);
      textChild2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      textChild2.setGravity(Gravity.CENTER);
      textChild2.setLayoutParams(child2param);

      rootLinear.addView(textChild1, 0);
      rootLinear.addView(textChild2, 1);
      textRootLinearLayout.addView(rootLinear);
      // The tag carries the tab index that NaviOnClickListener reads back.
      rootLinear.setTag(i);
      rootLinear.setOnClickListener(new NaviOnClickListener());

      // 初始化文字
      textChild2.setText(nameArrs[i]);
      Drawable drawable = null;
      // 初始化数值和颜色
      if (i == 0) {
        textChild1.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        textChild2.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        // An icon is used only when the array has an entry at this index and that entry is not
        // negative.
        if (selectedResIds != null && (selectedResIds.length > i) && (selectedResIds[i] >= 0)) {
          drawable = getResources().getDrawable(selectedResIds[i]);
        }
      } else {
        textChild2.setTextColor(getResources().getColor(com.alvatia.client.R.color.shop_black_90));
        if ((defaultResIds != null) && (defaultResIds.length > i) && (defaultResIds[i] >= 0)) {
          drawable = getResources().getDrawable(defaultResIds[i]);
        }
      }
      // The icon is drawn below the upper text at its natural size; with no icon, the upper text
      // starts as "0" instead.
      if (drawable != null) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textChild1.setCompoundDrawables(null, null, null, drawable);
      } else {
        textChild1.setText("0");
      }
    }

    LinearLayout.LayoutParams contentParam = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    LinearLayout.LayoutParams lineTabParam = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    // The tab row goes at index 0 and the line strip at index 1, so the indicator sits under the
    // tabs.
    mContentLinearLayout.addView(textRootLinearLayout, 0, contentParam);
    mContentLinearLayout.addView(lineLayoutView, 1, contentParam);
    addView(mContentLinearLayout, lineTabParam);

  }

  /**
   * 添加服务分类目录
   *
   * @param classList
   * @param listener
   */
  public void setNaviTabScorllHorizontal(List classList, OnClickListener listener) {

    // Switching this view to vertical stacks the category strip below the tab content. Each call
    // builds and appends a new category view and points serviceCategoryView at the newest one.
    setOrientation(LinearLayout.VERTICAL);
    serviceCategoryView = new HorizontalServiceCategoryView(context);
    serviceCategoryView.factoryItemView(context, classList, listener);
    LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    addView(serviceCategoryView, paramss);
  }

  /**
   * 显示隐藏框架导航栏
   *
   * @param isShow
   */
  public void showHideNaviTabScorllHorizontalView(boolean isShow) {
    // Does nothing until setNaviTabScorllHorizontal has created the category view.
    if (serviceCategoryView == null)
      return;
    if (isShow) {
      serviceCategoryView.setVisibility(View.VISIBLE);
    } else {
      serviceCategoryView.setVisibility(View.GONE);
    }
  }

  public HorizontalServiceCategoryView getServiceCategoryView() {
    return serviceCategoryView;
  }

  /**
   * 设置导航栏高度
   *
   * @param height
   */
  public void setContentNaviHeight(int height) {
    // The existing params are edited in place, and both children are then removed and re-added in
    // the same order. This makes the new height take effect while keeping the line strip below the
    // tab row.
    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textRootLinearLayout
            .getLayoutParams();
    param.height = height;
    LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    mContentLinearLayout.removeView(textRootLinearLayout);
    mContentLinearLayout.removeView(lineLayoutView);

    mContentLinearLayout.addView(textRootLinearLayout, param);
    mContentLinearLayout.addView(lineLayoutView, paramss);
  }

  public int getNaviWidth() {
    // UNSPECIFIED specs measure the whole view at its natural size, ignoring parent limits. The
    // call overwrites this view's measured size until the next layout pass.
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
    measure(widthSpec, heightSpec);
    int naviWidth = getMeasuredWidth();
    ZbjLog.i("Test", "naviWidth:" + naviWidth);
    return naviWidth;
  }

  /**
   * Uses the same unconstrained measurement as getNaviWidth but returns the height, which also
   * covers any category strip that has been added.
   */
  public int getNaviHeight() {
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
    measure(widthSpec, heightSpec);
    int naviHeight = getMeasuredHeight();
    ZbjLog.i("Test", "naviHeight:" + naviHeight);
    return naviHeight;
  }

  /**
   * Measures only the tab row, so the line strip and any category strip are left out of the
   * result.
   */
  public int getNaviTabHeight() {
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
    textRootLinearLayout.measure(widthSpec, heightSpec);
    int naviTabHeight = textRootLinearLayout.getMeasuredHeight();
    return naviTabHeight;
  }

  /**
   * Restyles every tab against the new index. The matching tab gets orange text, the yellow
   * indicator and its selected icon; the others get default colors, a transparent indicator and
   * default icons. When no icon applies, the previous compound drawable is left in place.
   */
  public void setNaviTablePosition(int position) {
    currentPosition = position;
    int shopnaviCount = nameArrs.length;
    for (int i = 0; i < shopnaviCount; i++) {
      LinearLayout linear = (LinearLayout) textRootLinearLayout.getChildAt(i);
      TextView text1 = (TextView) linear.getChildAt(0);
      TextView text2 = (TextView) linear.getChildAt(1);
      TextView textView = (TextView) lineTextViewLinearLayout.getChildAt(i);
      Drawable drawable = null;
      if (currentPosition == i) {
        text1.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        text2.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        textView.setBackgroundResource(com.alvatia.client.R.drawable.corner_solid_yellow_line);
        if (selectedResIds != null && (selectedResIds.length > i)
                && (selectedResIds[i] >= 0)) {
          drawable = getResources().getDrawable(selectedResIds[i]);
        }
      } else {
        text1.setTextColor(getResources().getColor(com.alvatia.client.R.color._333333));
        text2.setTextColor(getResources().getColor(com.alvatia.client.R.color.shop_black_90));
        textView.setBackgroundColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.transparent));
        if ((defaultResIds != null) && (defaultResIds.length > i)
                && (defaultResIds[i] >= 0)) {
          drawable = getResources().getDrawable(defaultResIds[i]);
        }
      }

      if (drawable != null) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        text1.setCompoundDrawables(null, null, null, drawable);
      }
    }
  }

  /**
   * Writes array[i] into the upper text of tab i, so array must hold at least one entry per tab.
   * Null or empty entries keep the current text; for example, {"3", "", null} changes only the
   * first tab. Does nothing when the tab row was never built.
   */
  public void setNaviTableIconText(String[] array) {
    if (textRootLinearLayout == null)
      return;
    // 设置数量
    int naviCount = textRootLinearLayout.getChildCount();
    for (int i = 0; i < naviCount; i++) {
      String content = array[i];
      LinearLayout linear = (LinearLayout) textRootLinearLayout.getChildAt(i);
      TextView text1 = (TextView) linear.getChildAt(0);
      if (content != null && !"".equals(content)) {
        text1.setText(content);
      }
    }

  }

  /**
   * Reads the tab index from the clicked view's tag and ignores a click on the tab already
   * selected. The callback runs before the tabs are restyled, so currentPosition still holds the
   * old index during switchNaviTabs.
   */
  public class NaviOnClickListener implements OnClickListener {

    @Override
    public void onClick(View v) {
      int currentTag = (Integer) v.getTag();
      if (currentPosition == currentTag) {
        return;
      }
      iShopDetailInfoView.switchNaviTabs(currentTag);
      setNaviTablePosition(currentTag);
    }
  }

}
