/*
 * Lists report reasons as radio buttons and keeps a single selection across rows. Each bind sets a
 * 15 by 15 checkbox drawable and checks the button only when its layout position equals
 * mSelectedItem. A tap stores the tapped position and rebinds every row so the previous choice is
 * unchecked, and getSelectedItem hands the chosen position, or -1, to the caller.
 */
package com.alvatia.bundle_basic.industry.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatia.bundle_basic.industry.model.TipOffTypeResponse;
import com.alvatia.client.R;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class TipOffAdapter extends BaseQuickAdapter<TipOffTypeResponse.TipOffType, BaseViewHolder> {


    /**
     * -1 means no reason has been chosen yet.
     */
    private int mSelectedItem = -1;

    public TipOffAdapter(@Nullable List<TipOffTypeResponse.TipOffType> data) {
        super(R.layout.item_tip_off, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TipOffTypeResponse.TipOffType item) {
        if (item == null) return;
        RadioButton radioButton = helper.getView(R.id.bt_radio);
        Drawable dr = ZbjCommonUtils.Companion.getFixWidthHeightDrawble(mContext, R.drawable.bg_checkbox_selector, 15, 15);
        radioButton.setCompoundDrawables(dr, null, null, null);
        helper.setText(R.id.bt_radio, item.reportTypeName);
        // Set on every bind so a recycled button does not keep another row's checked state.
        radioButton.setChecked(helper.getLayoutPosition() == mSelectedItem);
        radioButton.setOnClickListener(v -> {
            mSelectedItem = helper.getLayoutPosition();
            // Rebinding all rows is what unchecks the previously selected button.
            notifyItemRangeChanged(0, mData.size());
        });
    }

    public int getSelectedItem() {
        return mSelectedItem;
    }
}
