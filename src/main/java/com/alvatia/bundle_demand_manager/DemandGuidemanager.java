package com.alvatia.bundle_demand_manager;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;

/**
 * The new-user guides of the demand manager's lists: a mask over the top screen that leaves the
 * first row (top, measured below the status bar, and height) open, with a hint under it. PP is the
 * recommended-provider guide (invite the first provider), XB the intention guide (view the first
 * bid). A tap on the row runs the guide's action, a tap on the mask closes the PP guide.
 */
public class DemandGuidemanager {

    private static DemandGuidemanager instance;

    private FrameLayout guideView;

    public static DemandGuidemanager getInstance() {
        if (instance == null) {
            instance = new DemandGuidemanager();
        }
        return instance;
    }

    /** The provider guide: onInvite when the row is tapped, onClose when the mask is. */
    public void showGuidePp1(int top, float height, final Runnable onInvite, final Runnable onClose) {
        FrameLayout mask = show(top, height, "点击邀请服务商参与投标", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuide();
                onInvite.run();
            }
        });
        if (mask != null) {
            mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideGuide();
                    onClose.run();
                }
            });
        }
    }

    /** The intention guide: onView when the row is tapped; the mask only holds the taps. */
    public void showGuideXB(int top, float height, Runnable onView) {
        final Runnable action = onView;
        show(top, height, "点击查看服务商的报价方案", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuide();
                action.run();
            }
        });
    }

    public void hideGuide() {
        if (guideView != null && guideView.getParent() != null) {
            ((ViewGroup) guideView.getParent()).removeView(guideView);
        }
        guideView = null;
    }

    private FrameLayout show(int top, float height, String hint, View.OnClickListener onRow) {
        hideGuide();
        Activity activity = ZbjContainer.getInstance().getTopActivity();
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout mask = new FrameLayout(activity);
        mask.setBackgroundColor(Color.parseColor("#99000000"));
        mask.setClickable(true);

        View row = new View(activity);
        row.setBackgroundColor(Color.parseColor("#33FFFFFF"));
        row.setOnClickListener(onRow);
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        rowParams.topMargin = top;
        mask.addView(row, rowParams);

        TextView tip = new TextView(activity);
        tip.setText(hint);
        tip.setTextColor(Color.WHITE);
        tip.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = top + (int) height;
        mask.addView(tip, tipParams);

        content.addView(mask, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        guideView = mask;
        return mask;
    }
}
