/*
 * A card view that shows one CaseInfo. The constructor inflates the case-item layout into this
 * LinearLayout and binds its child views, and buildWith then fills in the cover image, title, view
 * and like counts and label chips and sets a click handler. A click opens the "shopcase_detail"
 * bundle, passing the case id parsed to a long as "directoryId", and logs a "go_shopcase" click
 * event.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.List;

public class CaseItemView extends LinearLayout {

    @BindView(R.id.case_item_img)
    ImageView caseItemImg;
    @BindView(R.id.case_item_views)
    TextView caseItemViews;
    @BindView(R.id.case_item_zan)
    TextView caseItemZan;
    @BindView(R.id.case_item_name)
    TextView caseItemName;
    @BindView(R.id.case_item_labels)
    ZBJFlowLayout labelsLayout;

    public CaseItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_case_item, this, true);
        // Binding must come after the inflate, because the bound fields look up children that
        // exist only once the layout is attached to this view.
        ButterKnife.bind(this, this);
    }

    /**
     * Returns this so the filled view can be handed straight to a parent. Calling it again
     * replaces the click listener and the label chips, so one view can be refilled with another
     * CaseInfo.
     */
    public View buildWith(CaseInfo data) {
        ZbjImageCache.getInstance().downloadImage(caseItemImg, data.getCoverFileUrl(), R.color._eeeeee);
        caseItemName.setText(data.getTitle());
        setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("directoryId", ZbjStringUtils.parseLong(data.getCaseId()));
            ZbjContainer.getInstance().goBundle(CaseItemView.this.getContext(), "shopcase_detail", bundle);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("go_shopcase", data.getCaseId() + ""));
        });
        caseItemViews.setText(String.valueOf(data.getViews()));
        caseItemZan.setText(String.valueOf(data.getThumbsUp()));
        List<String> labels = data.getLabel();
        // Old labels are removed first, so a null or empty list leaves no labels.
        labelsLayout.removeAllViews();
        if (labels != null && !labels.isEmpty()) {
            for (int i = 0; i < labels.size(); i++) {
                // Each chip is inflated with no parent, so it gets its layout params from the flow
                // layout's addView rather than from the root of the chip layout.
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_case_tag_1, null);
                tv.setText(labels.get(i));
                labelsLayout.addView(tv);
            }
        }
        return this;
    }
}
