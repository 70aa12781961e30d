/*
 * Builds a vertical list of text ads under a left-aligned title. Each row has the ad text, an
 * optional picture and a detail button. createView inflates the layout and, when marginTop is 1,
 * inflates the top-spacing stub. initLetterQueenData then adds the title and one row per ad, with
 * a thin divider before every row except the first. The text is wired to a kind-1 click that
 * includes the group, and the button to a kind-0 click that passes no group.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

public class TextAdverView extends AdverBaseView {
    @Override
    public View createView(Context context, NewAdver adver) {
        View view = View.inflate(context, R.layout.lib_adver_bundle_advertisement_type_letter_queen, null);
        // Only the value 1 adds the spacer. Any other value leaves the stub uninflated.
        if (adver.marginTop == 1) {//需要添加上间距
            ViewStub stub = view.findViewById(R.id.index_top_margin);
            stub.inflate();
        }
        initLetterQueenData(context, view, adver);
        return view;
    }

    /**
     * The title container is emptied before the new title goes in, so repeated calls on the same
     * view do not stack titles.
     */
    private void initLetterQueenData(Context context, View convertView, NewAdver adver) {


        List<NewAdItem> lists = adver.ads;

        LinearLayout adLayout = convertView.findViewById(R.id.ad_text_queen_content_layout);
        FrameLayout adNameLayout = convertView.findViewById(R.id.ad_name_layout);

        //广告标题区
        if (adver == null) {
            adNameLayout.setVisibility(View.GONE);
        } else {
            adNameLayout.removeAllViews();
            adNameLayout.setVisibility(View.VISIBLE);
            PublicLeftTitleView titleView = new PublicLeftTitleView(context, adver);
            adNameLayout.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        for (int i = 0; i < lists.size(); i++) {
            final NewAdItem item = lists.get(i);
            LinearLayout adItemLayout = (LinearLayout) View.inflate(context, R.layout.lib_adver_bundle_advertisement_letter_queen_content_layout, null);

            TextView adItem = adItemLayout.findViewById(R.id.ad_content);
            ImageView picture = adItemLayout.findViewById(R.id.ad_picture);

            Button adDeatilBtn = adItemLayout.findViewById(R.id.ad_detail);
            // The detail button passes a null group with kind 0, unlike the text below, which
            // passes the group with kind 1.
            adDeatilBtn.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(null, item, 0));
            adDeatilBtn.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, null, item, 0));

            /**
             * 黑16分割线
             */
            if (i != 0) {
                View divide = new View(context);
                divide.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                divide.setBackgroundColor(context.getResources().getColor(R.color.lib_adver_bundle_black_16));
                adLayout.addView(divide);
            }

            adItem.setText(item.content);
            adItem.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, item, 1));
            adItem.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, adver, item, 1));
            adDeatilBtn.setText(item.buttonTitle);

            adLayout.addView(adItemLayout);
            // The row is already in the list before its picture loads. Items without an image URL
            // hide the picture view.
            if (!TextUtils.isEmpty(item.imgUrl)) {
                ZbjImageCache.getInstance().downloadAdverImage(picture, item.imgUrl);
            } else {
                picture.setVisibility(View.GONE);
            }
        }
    }
}
