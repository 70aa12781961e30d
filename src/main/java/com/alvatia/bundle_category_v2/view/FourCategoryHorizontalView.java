/*
 * Builds one row of the four-column block from a CategoryFourColumnVO. Both constructors inflate
 * the fixed layout and look up the icon, title and entry container. setData then fills them and
 * creates one TextView per entry, each with a click listener. A tap logs a click and hands the
 * entry's target to the ad click handler, which opens it.
 */
package com.alvatia.bundle_category_v2.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_category_v2.model.CategoryPageVO;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

/**
 * One row of the category page's four-column block: the column's icon and title, then up to four
 * entries. A highlighted entry is orange; a tap opens the entry's target (targetType/targetValue,
 * the ad jump codes) through the ad click handler.
 */
public class FourCategoryHorizontalView extends LinearLayout {

    /**
     * Caps the entries per row; with six items, only the first four are shown.
     */
    private static final int MAX_ITEMS = 4;

    private ImageView mIconView;
    private TextView mTitleView;
    private LinearLayout mItemsLayout;

    public FourCategoryHorizontalView(Context context) {
        super(context);
        initView();
    }

    public FourCategoryHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's children to this LinearLayout, so
     * findViewById finds them. Both constructors call it, so the three fields are set before any
     * setData call.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_four_category_horizontal, this);
        mIconView = (ImageView) findViewById(R.id.four_category_icon);
        mTitleView = (TextView) findViewById(R.id.four_category_title);
        mItemsLayout = (LinearLayout) findViewById(R.id.four_category_items);
    }

    /** Fills the row; a null column leaves it empty. */
    public void setData(CategoryPageVO.CategoryFourColumnVO data) {
        // Clearing first keeps a second setData call from stacking entries on the old ones. Only
        // the entries are cleared: with null data, the icon and title keep what an earlier call
        // set.
        mItemsLayout.removeAllViews();
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.icon)) {
            mIconView.setVisibility(GONE);
        } else {
            mIconView.setVisibility(VISIBLE);
            // The icon is loaded only when there is a URL, and it is shown again in case an
            // earlier call hid it.
            ZbjImageCache.getInstance().downloadImage(mIconView, data.icon, 0);
        }
        mTitleView.setText(data.title == null ? "" : data.title);

        List<CategoryPageVO.CategoryFourColumnItemVO> items = data.columnItemVOList;
        // A null list gives 0 entries. Six items give min(6, 4) = 4 entries.
        int count = items == null ? 0 : Math.min(items.size(), MAX_ITEMS);
        for (int i = 0; i < count; i++) {
            final CategoryPageVO.CategoryFourColumnItemVO item = items.get(i);
            // A null item still uses one of the four slots. For [null, a, b, c, d], only a, b and
            // c are shown.
            if (item == null) {
                continue;
            }
            TextView tv = new TextView(getContext());
            tv.setText(item.title == null ? "" : item.title);
            tv.setTextSize(13);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER);
            // Highlighted entries use orange text; the rest use grey.
            tv.setTextColor(Color.parseColor(item.highLight ? "#ff6900" : "#555555"));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is logged with the entry's title before the target is opened.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("four_category_item", item.title));
                    NewAdItem adItem = new NewAdItem();
                    // The entry's target type is turned into text because the ad item's field
                    // takes a String.
                    adItem.imgTargetType = item.targetType + "";
                    adItem.imgTargetValue = item.targetValue;
                    // A listener is built for this one tap and called at once; it gets a null
                    // view, because only the ad item's target is needed.
                    AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListenerCustomer(
                            getContext(), null, adItem, 1, 0).onClick(null);
                }
            });
            // Width 0 with weight 1 splits the row evenly, so three entries each take a third of
            // the width.
            mItemsLayout.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
