/*
 * Builds a row of circle tags from an adapter. setAdapter takes each item view and attaches a
 * click handler to it. The handler logs the click and opens the community_circle_list bundle with
 * the circle's identity, background and head drawable. Each view is then appended to this layout.
 * getMaxWidth measures the label texts with the item layout's TextView paint and returns the
 * widest.
 */
package com.alvatia.bundle_community.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.adapter.CommunityMyCircleGalleryAdapter;
import com.alvatia.bundle_community.bean.CommunityCirecleGalleryBean;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 帖子圈子 标签框
 */
public class MyCircleGalleryLayout extends LinearLayout {

    /**
     * Used by the click handlers to open the bundle and by getMaxWidth to inflate the measuring
     * layout.
     */
    private Context mContext;
    private LinearLayout mLinearLayout;
    private  CommunityMyCircleGalleryAdapter mAdapter;
    /**
     * Backgrounds and heads are assigned by item position, cycling every eight items.
     */
    private int[] backGround = {R.drawable.ground_1,R.drawable.ground_2,R.drawable.ground_3,R.drawable.ground_4,
            R.drawable.ground_5,R.drawable.ground_6,R.drawable.ground_7,R.drawable.ground_8};
    private int[] mGalleryPic = {R.drawable.topic_one,R.drawable.topic_two,R.drawable.topic_three,R.drawable.topic_four,
            R.drawable.topic_five,R.drawable.topic_six,R.drawable.topic_seven,R.drawable.topic_eight};
    public MyCircleGalleryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mLinearLayout = this;
    }


    public void setAdapter(CommunityMyCircleGalleryAdapter adapter){
         mAdapter = adapter;
        // Existing children are not removed, so each call appends another full set of views.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final CommunityCirecleGalleryBean bean = mAdapter.getItem(i);
            int getmGalleryMark = bean.getmGalleryMark();
            // Asks the adapter for a new view with no convertView and no parent.
            View mview = mAdapter.getView(i, null, null);
            // A separate bundle is built for each item and captured by that item's listener.
            final Bundle bundle = new Bundle();
            bundle.putInt("identityId", getmGalleryMark);
            // For example, item 9 uses index 9 % 8 = 1, giving ground_2 and topic_two.
            bundle.putInt("bg", backGround[i % backGround.length]);
            bundle.putInt("head", mGalleryPic[i % mGalleryPic.length]);
            mview.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("circle_bajie", bean.getmGalleryText()));
                    ZbjContainer.getInstance().goBundle(mContext, "community_circle_list", bundle);
                }
            });
            mLinearLayout.addView(mview, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

	public int getMaxWidth(ArrayList<CommunityCirecleGalleryBean> data){
		// Fallback for null or empty data is a seventh of the screen width.
		int maxWidth = BaseApplication.WIDTH/7;
		if(null != data && 0 < data.size()) {
			int[] textWidths = new int[data.size()];
			// A throwaway inflated item supplies a TextView whose paint matches the real items'
			// text size and typeface.
			View mview = LayoutInflater.from(mContext).inflate(R.layout.activity_community_circle_gallery_item, null);
			TextView textView = (TextView)mview.findViewById(R.id.circle_gallery_text);
			for (int i = 0; i < data.size(); i++) {
				String text = data.get(i).getmGalleryText();
				textWidths[i] = (int) textView.getPaint().measureText(text);
			}
			// Ascending sort puts the widest last; for example, widths 80, 140, 95 return 140.
			Arrays.sort(textWidths);
			maxWidth = textWidths[data.size() - 1] ;
		}
		return maxWidth ;
	} 
}
