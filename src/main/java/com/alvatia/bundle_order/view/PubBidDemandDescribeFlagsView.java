/*
 * Shows a wrapping row of tappable labels built from a list of label items and keeps one selected
 * flag per label. updateFlagsUI rebuilds the child views and resets every flag to false, and each
 * label's click handler flips the flag at its own position and recolours its text.
 * getSelectedFlags later walks the labels and the flags in the same order, so it relies on
 * updateFlagsUI having run first. It turns selected items either into joined title text or into
 * Opportunitys entries.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.client.R;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PubBidDemandDescribeFlagsView extends ZBJFlowLayout
{
    /**
     * Label items in display order; a label's index here matches its child view position and its
     * slot in the select-status array.
     */
    private List<PubBidDemandCategorySndData.LabelAndRemark> mLabels; // 标签列表
    /**
     * One flag per label, all false after updateFlagsUI; null when the last update had no labels.
     */
    private Boolean[] mDescribeFlagsSelectStatus;                     // 标签选中状态

    public PubBidDemandDescribeFlagsView(Context context)
    {
        super(context);
    }

    public PubBidDemandDescribeFlagsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PubBidDemandDescribeFlagsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /*
     * 描述：更新的描述标签
     */
    public void updateFlagsUI(List<PubBidDemandCategorySndData.LabelAndRemark> labels)
    {
        // Old label views are dropped first so that repeated updates don't stack duplicates.
        this.removeAllViews();

        mLabels = labels;
        if (mLabels != null && mLabels.size() > 0) {
            mDescribeFlagsSelectStatus = new Boolean[mLabels.size()];

            int number = 0;
            for (PubBidDemandCategorySndData.LabelAndRemark item : mLabels) {
                // Each view is built unchecked and captures number as its position in the status
                // array.
                LinearLayout view = getFlagView(number, item.getTitle(), false);
                this.addView(view);

                if (number < mDescribeFlagsSelectStatus.length) {
                    mDescribeFlagsSelectStatus[number] = false;
                }

                number++;
            }
            this.setVisibility(View.VISIBLE);
        } else {
            // With no labels the whole view is hidden.
            this.setVisibility(View.GONE);
            mDescribeFlagsSelectStatus = null;
        }
    }

    /*
     * 描述：获取组成的描述
     */
    public Object[] getSelectedFlags()
    {
        // Result pair: index 0 is the joined title text and index 1 the list of Opportunitys; with
        // no labels set it stays an empty string and null.
        Object[] retObjs = {"", null};
        if (mLabels == null) {
            return retObjs;
        }

        String separator = getResources().getString(R.string.bid_demand_describe_text_1);

        StringBuilder result = new StringBuilder();
        List<Opportunitys> opportunity = new ArrayList<>(0);
        int number = 0;
        for (PubBidDemandCategorySndData.LabelAndRemark item : mLabels) {
            // number advances on both paths, which keeps it aligned with the label's index.
            if (!mDescribeFlagsSelectStatus[number]) {
                number++;
                continue;
            }

            // Ordinary labels (special value 0) add their title followed by the separator, so the
            // text ends with a trailing separator: picking titles A and B gives A, sep, B, sep.
            if (item.getSpecialLabel() == 0) {
                result.append(item.getTitle());
                result.append(separator);
            } else if (item.getSpecialLabel() == 1) {
                // Special values map to an opportunity key with value "1": 1 gives key 1, 2 gives
                // key 3, and anything above 2 is used as the key itself, so 5 gives key 5;
                // negative values add nothing.
                Opportunitys oppo = new Opportunitys();
                oppo.setOpportunityKey(1);
                oppo.setValue("1");
                opportunity.add(oppo);
            } else if (item.getSpecialLabel() == 2) {
                Opportunitys oppo = new Opportunitys();
                oppo.setOpportunityKey(3);
                oppo.setValue("1");
                opportunity.add(oppo);
            } else if (item.getSpecialLabel() > 2) {
                Opportunitys oppo = new Opportunitys();
                oppo.setOpportunityKey(item.getSpecialLabel());
                oppo.setValue("1");
                opportunity.add(oppo);
            }

            number++;
        }

        retObjs[0] = result.toString();
        retObjs[1] = opportunity;
        return retObjs;
    }

    /*
     * 描述：获取标签控件
     */
    private LinearLayout getFlagView(final int position, final String json, boolean checked)
    {
        // Each label gets its own inflated layout, and the TextView inside it carries the text,
        // the colour and the click handler; json is the title shown and also sent with the click
        // log.
        LinearLayout view = (LinearLayout) (View.inflate(getContext(), R.layout.view_pub_bid_demand_describe_flag, null)); // 基本控件
        final TextView txt = (TextView) (view.findViewById(R.id.bid_demand_describe_flag_text)); // 标签名称

        txt.setText(json);
        if (checked) {
            txt.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
            txt.setBackgroundResource(R.drawable.round_frame_bkg_1);
        }

        txt.setOnClickListener(v -> {
            // Every tap is logged with the label title before the flag changes.
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("task_label", json));

            boolean check = false;
            // The flag is flipped only for a position inside the current array; otherwise check
            // stays false and the label is painted as selected.
            if (position > -1 && position < mDescribeFlagsSelectStatus.length) {
                check = mDescribeFlagsSelectStatus[position];
                mDescribeFlagsSelectStatus[position] = !check;
            }

            setFlagViewColor(txt, !check);
        });

        return view;
    }

    /*
     * 描述：设置标签的状态
     */
    private void setFlagViewColor(TextView txt, boolean flag)
    {
        // true paints the orange selected look, false the grey unselected look, matching the
        // initial state built in getFlagView.
        if (flag) {
            txt.setTextColor(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
            txt.setBackgroundResource(R.drawable.round_frame_bkg_1);
        } else {
            txt.setTextColor(getResources().getColor(R.color._484848));
            txt.setBackgroundResource(R.drawable.round_frame_bkg_0);
        }
    }
}
