/*
 * Shows a list of demand categories in a popup under a TextView. showDemandCategoroy inflates the
 * content, lets BasePopWindow size and show it below the text view, then fills a ListView through
 * DemandAdapter with the component's labels. Picking a row writes its display text into the text
 * view, stores the label object as that view's tag, closes the popup and logs the choice. The row
 * text and the chosen text are derived the same way: the label name, or category name 2 when the
 * label name is empty.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_search_tab.base.BasePresenter;
import com.alvatia.bundle_search_tab.model.SearchDemandGuideResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class DemandGuideWindow extends BasePopWindow{

    public DemandGuideWindow(Context mContext, BasePresenter mPresenter) {
        super(mContext, mPresenter);
    }

    public void showDemandCategoroy(final TextView parentView, SearchDemandGuideResponse.ComponentVo data) {
        // Nothing is shown when the data or its label list is null.
        if (data == null || data.getLabels() == null) {
            return;
        }

        // popView is assigned first because buildPopView stores it and the list lookup below reads
        // it; the popup is already showing when the adapter is attached.
        popView = View.inflate(mContext, R.layout.view_pub_demand_pop, null);
        buildPopView(parentView, popView);
        ListView demandList = popView.findViewById(R.id.pub_demand_category_list);
        DemandAdapter demandAdapter = new DemandAdapter(mContext, data.getLabels());
        demandAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label object arrives through the tag set in getItemView; an untagged view is
                // ignored.
                SearchDemandGuideResponse.ComponentLabelDTO componentLabelDTO = (SearchDemandGuideResponse.ComponentLabelDTO) v.getTag();
                if (componentLabelDTO == null) {
                    return;
                }
                String text = "";
                // Same fallback as the row text, so the text view shows exactly what the tapped
                // row showed.
                if (TextUtils.isEmpty(componentLabelDTO.getLabelName())) {
                    text = componentLabelDTO.getCategoryName2();
                } else {
                    text = componentLabelDTO.getLabelName();
                }
                parentView.setText(text);
                // The whole label object is kept on the parent view, not just its text.
                parentView.setTag(componentLabelDTO);
                // Closing is guarded against an already dismissed window, and any exception from
                // dismiss is swallowed.
                if (popWindow != null && popWindow.isShowing()) {
                    try {
                        popWindow.dismiss();
                    } catch (Exception exception) {

                    }
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_module_internal_select_category", text));
            }
        });
        demandList.setAdapter(demandAdapter);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    /**
     * Binds each row's TextView to a ComponentLabelDTO. Every row shares the one listener from
     * setListener, so rows bound before it is set get a null listener.
     */
    static class DemandAdapter extends SimpleBaseAdapter<SearchDemandGuideResponse.ComponentLabelDTO>{
        private View.OnClickListener listener;

        public DemandAdapter(Context context, List<SearchDemandGuideResponse.ComponentLabelDTO> list) {
            super(context, list);
        }

        public void setListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public View getItemView(int position, View convertView, ViewHolder mViewHolder) {
            SearchDemandGuideResponse.ComponentLabelDTO labelDTO = getItem(position);
            // A null item returns the passed view without binding it.
            if (labelDTO == null) {
                return convertView;
            }
            TextView itemName = (TextView) mViewHolder.getView(R.id.category_name);
            String itemText = TextUtils.isEmpty(labelDTO.getLabelName()) ? labelDTO.getCategoryName2() : labelDTO.getLabelName();
            itemName.setText(itemText);
            // The tag carries the DTO to the shared click listener, which casts it back.
            itemName.setTag(labelDTO);
            itemName.setOnClickListener(listener);
            return convertView;
        }

        @Override
        public int getItemResource() {
            return R.layout.item_pub_demand_pop;
        }
    }


}
