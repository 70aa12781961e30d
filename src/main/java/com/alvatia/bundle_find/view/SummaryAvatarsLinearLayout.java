/*
 * Shows a right-aligned, overlapping row of round avatar images built from a list of image URLs.
 * Every constructor stores the context and then calls initView, which adds one RelativeLayout as
 * the only child. currentLabelView later fills that RelativeLayout, replacing the avatars from an
 * earlier call.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.just.library.R;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_find.utils.MeasureViewUtils;

import java.util.List;

public class SummaryAvatarsLinearLayout extends LinearLayout {
    private RelativeLayout parentLayout;
    private Context context;

    public SummaryAvatarsLinearLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SummaryAvatarsLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SummaryAvatarsLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        parentLayout = new RelativeLayout(context);
        this.addView(parentLayout);
    }

    //靠右依次错开显示头像列表
    public void currentLabelView(List<String> list) {
        // A null or empty list returns before removeAllViews, so the avatars from the previous
        // call stay on screen.
        if (list == null || list.size() == 0) {
            return;
        }
        parentLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Each avatar is a 35 by 35 square pinned to the right edge, and its right margin is
            // 16 times its index, all passed through display2dp: i = 0, 1, 2 give margins 0, 16,
            // 32, so each avatar sits 16 further left and overlaps its neighbour by 19. Later
            // RelativeLayout children draw on top, so each leftward avatar covers part of the one
            // to its right.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) MeasureViewUtils.display2dp(context, 35), (int) MeasureViewUtils.display2dp(context, 35));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, 0, (int) MeasureViewUtils.display2dp(context, 8 * 2 * i), 0);
            String url = list.get(i);
            CircleImageView circleImageView = new CircleImageView(context);
            circleImageView.setBorderWidth(3);
            circleImageView.setBorderColorResource(R.color.white);
            circleImageView.setLayoutParams(layoutParams);
            ZbjImageCache.getInstance().downloadImage(circleImageView, url, com.alvatia.client.R.drawable.default_face);
            parentLayout.addView(circleImageView);
        }
    }
}
