/*
 * Header view for a category page that shows an optional title above a non-scrolling grid of
 * subcategory tiles. setUIData builds an adapter over the list it is given. Each tile shows a name
 * and an image with a placeholder. Tapping a tile calls jump, which opens the shop-list route for
 * that category and records the visit. A click log entry is also written.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse.GuideMoreItem;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.StringUtils;
import com.telnoren.platform.widget.NoScrollGridView;

import io.rong.imkit.R;

import java.util.List;

import com.alvatia.router.Router;

public class CategoryContentHeadView extends FrameLayout {

    private NoScrollGridView mSecondCategoryGridView;
    private TextView mTitleView;
    public CategoryContentHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because attachToRoot is true, the layout is inflated into this FrameLayout, and the
        // child lookups below run against this view.
        View convertView =  LayoutInflater.from(getContext()).inflate(R.layout.view_category_content_head, this, true);
        mSecondCategoryGridView = (NoScrollGridView) convertView.findViewById(R.id.gridview_category_content_head);
        mTitleView = (TextView) convertView.findViewById(R.id.view_category_title);
    }

    final void jump(GuideMoreItem item) {
        Bundle bd = new Bundle();
        bd.putInt("fromActivity", 1);
        // The same item id goes into both the ad-level and category keys, and the parent id is
        // taken from the item.
        bd.putInt("adLevelOnecategoryId", item.getId());
        bd.putInt("categoryId", item.getId());
        bd.putString("name", item.getName());
        bd.putInt("parentCategoryId", item.getParentId());
        bd.putString("come_from", "0");
        Router.getInstance().open(getContext(), "service_shop_list", bd);
        // The index record is written after navigation starts. It keys on the name and the id as a
        // string, for example id 12 becomes "12".
        Settings.addIndexRecord(item.getName(), "" + item.getId());
    }
    public void setUIData(final List<GuideMoreItem> item,final String title){
        // For a null or empty list, the adapter is cleared and the title is left as it was. A
        // non-empty list hides the title when the title is empty.
        if (item != null && item.size() > 0) {
            if (!StringUtils.isEmpty(title)) {
                mTitleView.setVisibility(VISIBLE);
                mTitleView.setText(title);
            } else { mTitleView.setVisibility(GONE);}

            mSecondCategoryGridView.setAdapter(new BaseListAdapter<GuideMoreItem>(getContext(), item) {
                @Override
                public int getItemResource() {
                    return R.layout.imageview_sencond_category;
                }

                @Override
                public View getItemView(int position, View convertView, ViewHolder holder) {
                    // This local item is one list entry and shadows the list parameter. It is
                    // final so the click listener below captures this tile's entry.
                    final GuideMoreItem item = (GuideMoreItem) getItem(position);
                    LinearLayout linear_category_gridview_item = (LinearLayout) holder.findView(R.id.linear_category_gridview_item);
                    ImageView mInfoIcon = (ImageView) holder.findView(R.id.imageview_sen_image);
                    TextView mTxtName = (TextView) holder.findView(R.id.imageview_sen_text);
                    mTxtName.setText(item.getName());
                    ZBJImageCache.getInstance().downloadImage(mInfoIcon, item.getBannerUrl(), R.drawable.category_cocontent_item_place);
                    // A new listener replaces the old one on every bind, so a reused tile always
                    // opens the entry it currently shows.
                    linear_category_gridview_item.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jump(item);
                            ClickElement clickElement = new ClickElement("category2", item.getName());
                            ZbjClickManager.getInstance().insertNormalLog(clickElement);
                        }
                    });
                    // Returns the convertView it was given, which the holder's views belong to.
                    return convertView;
                }
            });
        } else {
            mSecondCategoryGridView.setAdapter(null);
        }

    }
}
