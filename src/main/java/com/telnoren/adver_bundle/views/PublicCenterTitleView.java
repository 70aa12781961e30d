/*
 * Title bar with a centred main title, an optional subtitle, an optional "more" link and a top
 * divider line. The ad-group constructor takes its title from the group and sets up the "more"
 * link. The string constructor shows the two given titles and leaves the "more" view in its layout
 * default. The title container is only ever switched on here, whenever some part of it has
 * content, and is never hidden.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdver;

/**
 * Both constructors must call initView first, because the title and "more" setup work on the views
 * it finds.
 */
public class PublicCenterTitleView extends FrameLayout {
    private Context context;
    private View mTitleLayout, mBigTitleLayout, mMoreView, mTopLine;
    private TextView mBigTitleView, mSmallTitleView;

    /**
     * Uses the group title with an empty subtitle, so the subtitle view is always hidden on this
     * path.
     */
    public PublicCenterTitleView(@NonNull Context context, NewAdver adver) {
        super(context);
        this.context = context;
        initView();
        initTitle(adver.title, "");
        initMore(adver);
    }

    /**
     * @param bigTitle   主标题
     * @param smallTitle 副标题
     */
    public PublicCenterTitleView(@NonNull Context context, String bigTitle, String smallTitle) {
        super(context);
        this.context = context;
        initView();
        initTitle(bigTitle, smallTitle);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.lib_adver_bundle_view_title_in_center, this);
        mTitleLayout = findViewById(R.id.title_layout);
        mBigTitleLayout = findViewById(R.id.big_title_layout);
        mBigTitleView = findViewById(R.id.big_title_view);
        mSmallTitleView = findViewById(R.id.small_title_view);
        mMoreView = findViewById(R.id.more);
        mTopLine = findViewById(R.id.ad_line);
    }

    /**
     * An empty or null title hides only its own view. A non-empty one is shown and also makes the
     * outer title container visible.
     */
    private void initTitle(String bigTitle, String smallTitle) {
        if (!TextUtils.isEmpty(bigTitle)) {
            mBigTitleView.setText(bigTitle);
            mBigTitleLayout.setVisibility(View.VISIBLE);
            if (mTitleLayout.getVisibility() != View.VISIBLE) {
                mTitleLayout.setVisibility(View.VISIBLE);
            }

        } else {
            mBigTitleLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(smallTitle)) {
            mSmallTitleView.setText(smallTitle);
            mSmallTitleView.setVisibility(View.VISIBLE);
            if (mTitleLayout.getVisibility() != VISIBLE) {
                mTitleLayout.setVisibility(View.VISIBLE);
            }

        } else {
            mSmallTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * The link is hidden when targetType is empty or "0", or when targetValue is empty. Otherwise
     * it is shown with a click tag and listener of kind 2 that carry the group and no item.
     */
    private void initMore(NewAdver adver) {
        if (TextUtils.isEmpty(adver.targetType) || "0".equals(adver.targetType) || TextUtils.isEmpty(adver.targetValue)) {
            mMoreView.setVisibility(View.GONE);
        } else {
            mMoreView.setVisibility(View.VISIBLE);
            if (mTitleLayout.getVisibility() != View.VISIBLE) {
                mTitleLayout.setVisibility(View.VISIBLE);
            }

            mMoreView.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, null, 2));
            mMoreView.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, adver, null, 2));
        }
    }


    public void showTopLine(boolean show) {
        if (show) {
            mTopLine.setVisibility(VISIBLE);
        } else {
            mTopLine.setVisibility(GONE);
        }
    }
}
