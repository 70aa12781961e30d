/*
 * Flow layout of toggleable tag chips for describing a bid demand. updateFlagsUI builds one chip
 * per label and resets a parallel selection array, and a chip click flips the entry at its index
 * and recolors the chip. getSelectedFlags walks the labels and the array together to turn the
 * selection into a text string and a list of Opportunitys. The array is sized from the label list
 * when updateFlagsUI runs, so the list must not change size afterwards or the indices no longer
 * line up.
 */
package com.alvatia.bundle_basic.order.view;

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

public class PubBidDemandDescribeFlagsView extends ZBJFlowLayout {
    // 用来存储标签数据
    private List<PubBidDemandCategorySndData.LabelAndRemark> mLabels;

    // 用来存储标签是否选中
    private Boolean mDescribeFlagsSelectStatus[];

    public PubBidDemandDescribeFlagsView(Context context) {
        super(context);
    }

    public PubBidDemandDescribeFlagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PubBidDemandDescribeFlagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call discards earlier chips and selections. A null or empty list hides the view and
     * clears the array; otherwise the view is shown with all chips unselected.
     */
    public void updateFlagsUI(final List<PubBidDemandCategorySndData.LabelAndRemark> labels) {
        removeAllViews();

        mLabels = labels;

        if (mLabels != null && mLabels.size() > 0) {
            // 更新所有数据
            mDescribeFlagsSelectStatus = new Boolean[mLabels.size()];

            int i = 0;
            for (PubBidDemandCategorySndData.LabelAndRemark label : mLabels) {
                // Chips start uncolored, and the index i ties each chip to its slot in the
                // selection array.
                LinearLayout flagView = getFlagView(i, label.getTitle(), false);
                addView(flagView);
                mDescribeFlagsSelectStatus[i] = false;
                ++i;
            }

            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);

            // 清空所有数据
            mDescribeFlagsSelectStatus = null;
        }
    }

    /**
     * Returns a two-slot array: slot 0 holds the concatenated titles and slot 1 the opportunity
     * list, and it stays as the empty string and null until labels are set. Example: labels A
     * (special 0, selected), B (special 1, selected) and C (special 2, not selected) give slot 0
     * equal to A followed by the suffix string, and slot 1 holding one entry with key 1 and value
     * "1".
     */
    public Object[] getSelectedFlags() {
        Object[] data = {"", null};
        if (null != mLabels) {
            String label = "";
            String bid_demand_describe_text_1 = getResources().getString(R.string.bid_demand_describe_text_1);
            List<Opportunitys> selectedOpportunities = new ArrayList<Opportunitys>(0);
            int index = 0;
            for (PubBidDemandCategorySndData.LabelAndRemark labelAndRemark : mLabels) {
                if (mDescribeFlagsSelectStatus[index] == true) {
                    // 这是选中的
                    if (labelAndRemark.getSpecialLabel() == 0) {
                        // Special 0 appends the title plus the suffix, 1 maps to opportunity key 1
                        // and 2 maps to key 3; other values add nothing.
                        label = label + labelAndRemark.getTitle() + bid_demand_describe_text_1;
                    } else if (labelAndRemark.getSpecialLabel() == 1) {
                        Opportunitys opportunitys = new Opportunitys();
                        opportunitys.setOpportunityKey(1);
                        opportunitys.setValue("1");
                        selectedOpportunities.add(opportunitys);
                    } else if (labelAndRemark.getSpecialLabel() == 2) {
                        Opportunitys opportunitys = new Opportunitys();
                        opportunitys.setOpportunityKey(3);
                        opportunitys.setValue("1");
                        selectedOpportunities.add(opportunitys);
                    }
                }
                ++index;
            }
            data[0] = label;
            data[1] = selectedOpportunities;
        }
        return data;
    }

    private LinearLayout getFlagView(final int index, final String flagName, boolean isColor) {
        LinearLayout layout = (LinearLayout) View.inflate(getContext(), R.layout.view_pub_bid_demand_describe_flag, null);
        final TextView tvFlag = (TextView) layout.findViewById(R.id.bid_demand_describe_flag_text);
        tvFlag.setText(flagName);
        if (isColor) {
            tvFlag.setTextColor(getResources().getColor(R.color.orange));
            tvFlag.setBackgroundResource(R.drawable.round_frame_bkg_1);
        }
        tvFlag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap is logged with the chip's title first, then the selection slot and the
                // chip color are toggled together so they stay in step.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("task_label", flagName));
                boolean status = mDescribeFlagsSelectStatus[index];
                setFlagViewColor(tvFlag, !status);
                mDescribeFlagsSelectStatus[index] = !status;
            }
        });
        return layout;
    }

    private void setFlagViewColor(TextView textView, boolean isColor) {
        if (isColor) {
            textView.setTextColor(getResources().getColor(R.color.orange));
            textView.setBackgroundResource(R.drawable.round_frame_bkg_1);
        } else {
            textView.setTextColor(getResources().getColor(R.color._484848));
            textView.setBackgroundResource(R.drawable.round_frame_bkg_0);
        }
    }
}
