/*
 * Builds a horizontal pager of case cards under a title and routes clicks from the title and the
 * cards. createView must run before setData, because setData uses the pager and root view that
 * createView stores. Each page takes 60% of the pager width. A single shared listener handles both
 * kinds of click: the title switches the main activity to its case page, and a card opens the case
 * list for that card's type.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home_new.model.HomeCaseResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class ClassicalCaseView {

    private ViewPager mPager;
    private Context mContext;
    private View mParentView;

    public View createView(Context context) {
        mContext = context;

        mParentView = View.inflate(context,
                R.layout.layout_classical_case, null);

        TextView titleText = (TextView) mParentView.findViewById(R.id.classical_title_text);
        titleText.setOnClickListener(listener);

        mPager = (ViewPager) mParentView.findViewById(R.id.classical_pager);
        // Up to seven pages on each side of the current one stay instantiated instead of being
        // destroyed and rebuilt while swiping.
        mPager.setOffscreenPageLimit(7);
        // A 20dp gap is converted to pixels for this device and placed between pages.
        mPager.setPageMargin(ZbjConvertUtils.dip2px(mContext, 20));
        return mParentView;
    }

    /**
     * A null or empty list changes nothing, so the old adapter and the current visibility stay as
     * they are; a non-empty list makes the root visible and installs a fresh adapter.
     */
    public void setData(List<HomeCaseResponse.HomeCaseItem> data) {
        if (data != null && data.size() > 0) {
            mParentView.setVisibility(View.VISIBLE);
            CasePagerAdapter adapter = new CasePagerAdapter(mContext, data);
            mPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the caller's list directly, and the constructor replaces the initial empty ArrayList
     * with it.
     */
    class CasePagerAdapter extends PagerAdapter {
        private Context context;
        private List<HomeCaseResponse.HomeCaseItem> data = new ArrayList<>();

        CasePagerAdapter(Context context, List<HomeCaseResponse.HomeCaseItem> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so the key is matched by
            // identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            HomeCaseResponse.HomeCaseItem caseItem = data.get(position);
            View ll = View.inflate(context, R.layout.layout_classical_case_item, null);
            // The tag carries the item, so the shared listener can read back which case was
            // tapped.
            ll.setTag(caseItem);
            ll.setOnClickListener(listener);

            //set data
            ImageView img = (ImageView) ll.findViewById(R.id.home_case_item_img);
            ZbjImageCache.getInstance().downloadImage(img, caseItem.picUrl, 0);

            TextView titleText = (TextView) ll.findViewById(R.id.home_case_item_title);
            titleText.setText(getCaseTypeName(caseItem.typeName, caseItem.title));

            TextView priceText = (TextView) ll.findViewById(R.id.home_case_item_price);
            // The price is formatted into a string resource, not shown raw.
            priceText.setText(context.getString(R.string.classical_case_price, caseItem.price));

            container.addView(ll);
            return ll;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Example: typeName "Logo" and content "Kit" give "[Logo] Kit". Characters 0 to 7, which
         * cover "[Logo] " with its trailing space, get the orange span, and the rest gets the gray
         * color resource.
         */
        private SpannableString getCaseTypeName(String typeName, String content) {
            typeName = "[" + typeName + "] ";
            String text = typeName + content;
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan typeColor = new ForegroundColorSpan(Color.parseColor("#FF6900"));
            ForegroundColorSpan contentColor = new ForegroundColorSpan(context.getResources().getColor(R.color._444444));
            spannableString.setSpan(typeColor, 0, typeName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(contentColor, typeName.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return spannableString;
        }

        @Override
        public float getPageWidth(int position) {
            // At 0.6 of the pager width per page, part of the next card stays visible beside the
            // current one.
            return 0.6f;
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A title tap does something only when the context is MainFragmentActivity; in any
            // other context it neither logs nor navigates.
            if (v.getId() == R.id.classical_title_text) {
                if (mContext instanceof MainFragmentActivity) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("classic_cases_text_chain",null));
                    ((MainFragmentActivity) mContext).changeToCasePage();
                }
            } else {
                // Any other view is treated as a card, so its tag must hold the HomeCaseItem set
                // in instantiateItem.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("classic_cases_category_list_jump",null));
                HomeCaseResponse.HomeCaseItem item = (HomeCaseResponse.HomeCaseItem) v.getTag();
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", item.typeId);
                bundle.putString("name", item.typeName);
                ZbjContainer.getInstance().goBundle(mContext, "case_list", bundle);
            }
        }
    };
}
