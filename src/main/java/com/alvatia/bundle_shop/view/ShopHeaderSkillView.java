/*
 * Builds the skill list shown in the shop detail header: each named skill becomes one inflated
 * item row, and tapping any row or the block itself asks the owning ShopDetailInfoHeaderView to
 * open the shop data page.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.bean.index.ShopSkill;
import com.alvatia.client.R;

import java.util.List;

public class ShopHeaderSkillView extends LinearLayout {
    private ShopDetailInfoHeaderView headerView;

    public ShopHeaderSkillView(Context context, ShopDetailInfoHeaderView headerView) {
        super(context);
        this.headerView = headerView;
        setOrientation(LinearLayout.VERTICAL);
    }

    public ShopHeaderSkillView buildWith(List<ShopSkill> skills) {
        // A null or empty list gives null rather than an empty view, so callers must check the
        // result before adding it.
        if (skills == null || skills.size() == 0) {
            return null;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_header_skill, this, true);
        LinearLayout llSkillAll = findViewById(R.id.skill_view);

        for (int i = 0, size = skills.size(); i < size; i++) {
            if (skills.get(i) == null) {
                continue;
            }

            // Skills without a name, including the literal text "null", are skipped, so the block
            // can end up with no rows at all.
            if (skills.get(i).getName() == null || "null".equals(skills.get(i).getName())) {
                continue;
            }

            View view_item = LayoutInflater.from(getContext()).inflate(R.layout.shop_good_item_layout,null);
            TextView good_name = view_item.findViewById(R.id.good_name);
            good_name.setText(skills.get(i).getName());

            view_item.setOnClickListener(v -> headerView.goShopDataActivity());

            llSkillAll.addView(view_item);
        }

        setOnClickListener(v -> headerView.goShopDataActivity());

        return this;
    }
}
