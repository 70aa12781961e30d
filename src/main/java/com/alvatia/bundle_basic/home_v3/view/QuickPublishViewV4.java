/*
 * setServiceData keeps the module, builds one tab view per item and selects the first. selectTab
 * recolours the tabs, rebuilds the chosen item's keyword choices and may set the text line's hint.
 * module and selectedTab are shared by these steps and by publish, which reads the chosen item
 * through currentItem. A publish before setServiceData, or with a module that has no items, still
 * logs and reaches the listener with type 1.
 */
package com.alvatia.bundle_basic.home_v3.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.industry.model.FindConfigResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.publish_demand.v6.model.ExtraParamsObject;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-publish module of the home page: the module's title, its publish types as tabs, the
 * chosen type's keywords as choices (a tap puts one in the text line) and the publish button; the
 * button or the text line hands the type, the text (may be empty) and the extra parameters to the
 * publishListener, which opens the publishing pages.
 */
public class QuickPublishViewV4 extends FrameLayout {

    /** Receives a publish request from the view. */
    public interface PublishListener {
        /**
         * type is the chosen item's type or 1; keyword is trimmed and may be empty;
         * extraParamsObject is the one passed to setServiceData, or null before that.
         */
        void publish(int type, String keyword, ExtraParamsObject extraParamsObject);
    }

    private PublishListener publishListener;
    private FindConfigResponse.IndexCmsItemV2VO module;
    private ExtraParamsObject extraParamsObject;
    private String sign;
    private int selectedTab;

    private final TextView etText;
    private final ImageView ivClear;
    private final TextView tvMainTitle;
    private final LinearLayout tabLayout;
    private final LinearLayout choiceContainer;
    /**
     * Holds the tab views in the order of the module's items, so a tab's index here equals its
     * item index, which selectTab relies on when recolouring.
     */
    private final List<TextView> tabs = new ArrayList<>();

    public QuickPublishViewV4(Context context) {
        this(context, null);
    }

    public QuickPublishViewV4(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_quick_publish_view_v4, this, true);
        etText = view.findViewById(R.id.et_text);
        ivClear = view.findViewById(R.id.iv_clear);
        tvMainTitle = view.findViewById(R.id.tv_mainTitle);
        tabLayout = view.findViewById(R.id.mTabLayout);
        choiceContainer = view.findViewById(R.id.llChoiceCategroyContainer);
        // Hidden at the start because the text begins empty; the watcher below keeps it in step
        // afterwards.
        ivClear.setVisibility(GONE);
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etText.setText("");
            }
        });
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every change, including setText from a choice or from the clear button,
                // so the cross shows only while there is text.
                ivClear.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        OnClickListener publishClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        };
        view.findViewById(R.id.tv_publish).setOnClickListener(publishClick);
        // etText is a TextView here, and a tap on it publishes just like the button.
        etText.setOnClickListener(publishClick);
    }

    /**
     * Shows the module: its title and its entries as tabs, the first one chosen. extraParamsObject
     * goes with every publish; sign names the publish entry in the click log.
     */
    public void setServiceData(FindConfigResponse.IndexCmsItemV2VO module, ExtraParamsObject extraParamsObject, String sign) {
        this.module = module;
        this.extraParamsObject = extraParamsObject;
        this.sign = sign;
        tvMainTitle.setText(module == null ? "" : module.getMainTitle());
        // Old tabs leave both the layout and the list, so the indexes in tabs stay equal to the
        // new item indexes.
        tabLayout.removeAllViews();
        tabs.clear();
        List<FindConfigResponse.IndexCmsSubV2VO> items = module == null ? null : module.getItems();
        // With no items nothing more is built, and currentItem returns null from then on, so
        // publish falls back to type 1.
        if (items == null) {
            return;
        }
        int padding = ZbjConvertUtils.dip2px(getContext(), 8f);
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so each listener keeps its own index; the changing loop
            // variable cannot be captured.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i).getMainTitle());
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            tabs.add(tab);
            tabLayout.addView(tab);
        }
        // With an empty item list, no tab exists to colour and currentItem returns null, because 0
        // is not below size 0.
        selectTab(0);
    }

    private void selectTab(int index) {
        selectedTab = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(Color.parseColor(i == index ? "#ff6900" : "#333333"));
        }
        choiceContainer.removeAllViews();
        FindConfigResponse.IndexCmsSubV2VO item = currentItem();
        if (item == null) {
            return;
        }
        // An empty subtitle leaves the hint as it was.
        if (!TextUtils.isEmpty(item.getSubTitle())) {
            etText.setHint(item.getSubTitle());
        }
        if (item.getSubList() == null) {
            return;
        }
        int padding = ZbjConvertUtils.dip2px(getContext(), 6f);
        for (final FindConfigResponse.SubListBean sub : item.getSubList()) {
            TextView choice = new TextView(getContext());
            choice.setText(sub.getMainTitle());
            choice.setTextColor(Color.parseColor("#999999"));
            choice.setTextSize(12f);
            choice.setPadding(padding, padding, padding, padding);
            choice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prefers the choice's keyword and falls back to its visible title. Replacing
                    // the text fires the watcher, which shows the clear cross.
                    etText.setText(!TextUtils.isEmpty(sub.getKeyword()) ? sub.getKeyword() : sub.getMainTitle());
                }
            });
            choiceContainer.addView(choice);
        }
    }

    private FindConfigResponse.IndexCmsSubV2VO currentItem() {
        // Covers a missing module, a missing item list and an index past the end; for example,
        // selectedTab 2 with two items returns null.
        if (module == null || module.getItems() == null || selectedTab >= module.getItems().size()) {
            return null;
        }
        return module.getItems().get(selectedTab);
    }

    private void publish() {
        // Trimmed, so text made only of spaces publishes as an empty keyword.
        String keyword = etText.getText() == null ? "" : etText.getText().toString().trim();
        // Logged before the listener check, so a tap counts even when no listener is set and
        // nothing else happens.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("quick_publish", sign));
        FindConfigResponse.IndexCmsSubV2VO item = currentItem();
        // getType is boxed; a null type or no current item falls back to 1.
        int type = item != null && item.getType() != null ? item.getType() : 1;
        if (publishListener != null) {
            publishListener.publish(type, keyword, extraParamsObject);
        }
    }

    public PublishListener getPublishListener() {
        return publishListener;
    }

    public void setPublishListener(PublishListener publishListener) {
        this.publishListener = publishListener;
    }
}
