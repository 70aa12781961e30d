/*
 * Builds a text-only ad block of four cells per row, with a left-aligned title on top. createView
 * accepts only module type 31, and createQuarterRow cuts the ads into rows of four, placing a
 * one-pixel grey line between rows. Each text cell gets a kind-1 click tag and listener from
 * AdConfig's click manager.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.af.BaseApplication;
import com.telnoren.platform.widget.AutoScaleTextView;

import java.util.List;

public class QuarterAdverView extends AdverBaseView {
    @Override
    public View createView(Context context, NewAdver adver) {
        int moduleType = 0;
        // A null or non-numeric moduleType fails to parse and leaves 0, so that group also gets
        // null. Callers have to handle a null view.
        try {
            moduleType = Integer.parseInt(adver.moduleType);
        } catch (Exception ignore) {
        }
        if (moduleType != 31) {
            return null;
        }
        return createQuarterRow(context, adver);
    }

    /**
     * Example: 10 ads give rows of 4, 4 and 2 with two dividers, because no divider follows the
     * last row. The title is added after the inflated children and before the rows.
     */
    private View createQuarterRow(Context context, NewAdver adver) {
        LinearLayout layout = (LinearLayout) View.inflate(context, R.layout.lib_adver_bundle_view_adver_four_area, null);
        if (adver.marginTop == 0) {
            layout.findViewById(R.id.view_top).setVisibility(View.GONE);
        }
        initTop(context, adver, layout);
        List<List<NewAdItem>> list = splitList(adver.ads, 4);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            layout.addView(createFourTextViewLine(context, adver, list.get(i)));
            if (i < size - 1) {
                View view = new View(context);
                view.setBackgroundColor(context.getResources().getColor(R.color.lib_adver_bundle_gray));
                // The view is added before its size is set. The LinearLayout gives it default
                // layout params on addView, and before that getLayoutParams would return null.
                layout.addView(view);
                view.getLayoutParams().width = BaseApplication.WIDTH;
                view.getLayoutParams().height = 1;
            }
        }
        return layout;
    }

    /**
     * Expects at most four items, since a fifth would index past the array. In a short row the
     * unused cells keep their layout text and have no click handler.
     */
    private View createFourTextViewLine(Context context, NewAdver adver, List<NewAdItem> list) {
        View view = View.inflate(context, R.layout.lib_adver_bundle_view_adver_quarter, null);
        AutoScaleTextView[] textViews = new AutoScaleTextView[4];
        textViews[0] = (AutoScaleTextView) view.findViewById(R.id.text1);
        textViews[1] = (AutoScaleTextView) view.findViewById(R.id.text2);
        textViews[2] = (AutoScaleTextView) view.findViewById(R.id.text3);
        textViews[3] = (AutoScaleTextView) view.findViewById(R.id.text4);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            NewAdItem item = list.get(i);
            textViews[i].setText(item.content);
            // Only highlighted items are recoloured orange. The others keep the colour from the
            // layout.
            if (item.highLight) {
                textViews[i].setTextColor(context.getResources().getColor(R.color.lib_adver_bundle_orange));
            }
            textViews[i].setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, item, 1));
            textViews[i].setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, adver, item, 1));
        }
        return view;
    }

    /**
     * Adds the title with its top line shown as another child of the block's root.
     */
    private static void initTop(Context context, NewAdver adver, View layout) {
        PublicLeftTitleView view = new PublicLeftTitleView(context, adver);
        view.showTopLine(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup) layout).addView(view, lp);
    }
}
