/*
 * Compound view that inflates a layout with two key/value TextView pairs and fills them from
 * AttrDetail entries. The constructor inflates the layout and then binds the four fields through
 * ButterKnife. Either buildWith overload then writes the text and returns this, so creation and
 * filling can be chained.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.bundle_shop.model.AttrDetail;
import com.alvatia.client.R;

public class CaseAttrView extends LinearLayout {

    @BindView(R.id.case_attr_key1)
    TextView caseAttrKey1;
    @BindView(R.id.case_attr_value1)
    TextView caseAttrValue1;
    @BindView(R.id.case_attr_key2)
    TextView caseAttrKey2;
    @BindView(R.id.case_attr_value2)
    TextView caseAttrValue2;

    public CaseAttrView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflates directly into this view, with attachToRoot set to true, so the bound TextViews
        // become children of this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.case_attr_view, this, true);
        // Binding must come after inflation, because the four fields are looked up among the views
        // just added.
        ButterKnife.bind(this);
    }

    /**
     * Needs at least one detail: an empty call throws ArrayIndexOutOfBoundsException at
     * details[0]. Only the first two entries are shown. With one entry the second pair is left
     * untouched, and a third or later entry is ignored.
     */
    public CaseAttrView buildWith(AttrDetail...details) {
        AttrDetail attr1 = details[0];
        caseAttrKey1.setText(attr1.getAttrName() + ":");
        caseAttrValue1.setText(attr1.getAttrValue());
        if (details.length > 1) {
            AttrDetail attr2 = details[1];
            caseAttrKey2.setText(attr2.getAttrName() + ":");
            caseAttrValue2.setText(attr2.getAttrValue());
        }
        return this;
    }

    /**
     * Price variant. The first pair becomes a price label: for price "99" it shows "价格:" and "¥99"
     * in 16sp orange text. A null attr leaves the second pair untouched.
     */
    public CaseAttrView buildWith(String price, AttrDetail attr) {
        caseAttrKey1.setText("价格:");
        caseAttrValue1.setText("¥" + price);
        caseAttrValue1.setTextSize(16);
        caseAttrValue1.setTextColor(Color.parseColor("#FF6900"));
        if (attr != null) {
            caseAttrKey2.setText(attr.getAttrName() + ":");
            caseAttrValue2.setText(attr.getAttrValue());
        }
        return this;
    }
}
