/*
 * A horizontally scrolling strip of removable tag chips, hidden while it is empty. addTag first
 * drops any chip with the same vId, then adds a new one at the end, so each vId appears at most
 * once. Clicking a chip does not remove it here; it passes the chip's TagLabel to
 * ISearchOptimizeView.onTagDeleted. clearSelectedTag empties the strip and hides it.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_search.ISearchOptimizeView;
import com.alvatia.bundle_search.model.SearchTagResponse;
import com.alvatia.client.R;

public class TagSelectedView extends LinearLayout {

    @BindView(R.id.ll_tag_show_lay)
    LinearLayout llTagShowLay;
    @BindView(R.id.hsv_tag_lay)
    HorizontalScrollView hsvTagLay;
    private Context mContext;
    private ISearchOptimizeView searchOptimizeView;

    public TagSelectedView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_tag_selected, this);
        ButterKnife.bind(this);
        // The strip starts hidden and becomes visible when the first chip is added.
        setVisibility(GONE);
        hsvTagLay.setOverScrollMode(OVER_SCROLL_NEVER);
        hsvTagLay.setHorizontalScrollBarEnabled(false);

    }

    public void setSearchOptimizeView(ISearchOptimizeView searchOptimizeView) {
        this.searchOptimizeView = searchOptimizeView;
    }

    public void addTag(SearchTagResponse.TagLabel vo) {
        if (vo != null) {
            try {
                // Removing first means re-adding an existing tag moves it to the end instead of
                // duplicating it.
                removeTag(vo);

                TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_delete, null);
                // Each chip is 92dp wide. The margins set below take effect because they change
                // this same params object.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(mContext, 92), ViewGroup.LayoutParams.WRAP_CONTENT);
                tvTag.setLayoutParams(params);
                int margin=DensityUtils.dip2px(mContext, 4);
                params.setMargins(margin,margin,margin,margin);
                tvTag.setText(vo.vName);
                tvTag.setTag(vo);
                tvTag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // searchOptimizeView must be set before a chip is clicked. The click runs
                        // outside the try block, so a null here is not caught.
                        searchOptimizeView.onTagDeleted((SearchTagResponse.TagLabel) v.getTag());
                    }
                });
                llTagShowLay.addView(tvTag);
                setVisibility(VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeTag(SearchTagResponse.TagLabel vo) {

        for(int i=0;i<llTagShowLay.getChildCount();i++){
            View inflateView=llTagShowLay.getChildAt(i);
            // Every child's tag must be a TagLabel and both vIds must be non-null; vo.vId is read
            // only when the strip has at least one child.
            if(((SearchTagResponse.TagLabel)inflateView.getTag()).vId.intValue()==vo.vId.intValue()){
                llTagShowLay.removeView(inflateView);
                if(llTagShowLay.getChildCount()==0){
                    setVisibility(GONE);
                }
                // Stops after the first match, which also avoids walking indexes that shifted
                // because of the removal.
                break;
            }
        }
    }

    public void clearSelectedTag(){
        llTagShowLay.removeAllViews();
        setVisibility(GONE);
    }


}
