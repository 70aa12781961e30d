/*
 * Shows one server-built channel page inside a fragment. initViews builds the view once and pads
 * it by topMargin. initData fetches the page's floors by pageId and, in response order, sends each
 * floor to showService, showTabs or showFloat, based on its type. Service floors add an area to
 * llOperation and fetch their own cards. The tab floor fills the tab bar and shows the selected
 * tab's list in layoutMain. The float floor shows the floating button.
 */
package com.alvatia.bundle_channel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_channel.adapter.ChannelPageAdapter;
import com.alvatia.bundle_channel.modle.ChannelFloatItem;
import com.alvatia.bundle_channel.modle.ChannelPageRequest;
import com.alvatia.bundle_channel.modle.ChannelPageResponse;
import com.alvatia.bundle_channel.modle.ChannelServiceItem;
import com.alvatia.bundle_channel.modle.ChannelTabItem;
import com.alvatia.bundle_channel.modle.MergeListRequest;
import com.alvatia.bundle_channel.view.ChannelListView;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.ActivityChannelNewBinding;
import com.telnoren.lite.databinding.ViewChannelTextBinding;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import java.util.Collections;

import kotlin.jvm.internal.Ref;

/**
 * A channel page shown as a tab of the main screen (button type 13): pageId is the channel page
 * to show, topMargin the space (dp) left above it. The page's floors come from the server: a
 * service area (its text line and service cards), the tab bar with the selected tab's list
 * (ChannelListView) and a floating button.
 */
public class ChannelPageFragment extends BaseLazyFragment {

    public String pageId;
    public float topMargin;
    /**
     * Kept across initViews calls, so the view is built only once.
     */
    private ActivityChannelNewBinding binding;

    public ChannelPageFragment() {
        pn = "channel_page";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later call returns the existing root, so floors that were already added are kept.
        if (binding != null) {
            return binding.getRoot();
        }
        binding = ActivityChannelNewBinding.inflate(inflater, container, false);
        // topMargin is in dp; for example, 44 dp at density 3 gives 132 px of top padding, cut to
        // a whole number.
        binding.getRoot().setPadding(0, (int) (topMargin * inflater.getContext().getResources().getDisplayMetrics().density), 0, 0);
        // Hidden until a float floor with data arrives.
        binding.publishFloat.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Without a pageId, nothing is requested and the page stays empty.
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        ChannelPageRequest request = new ChannelPageRequest();
        request.pageId = pageId;
        Tina.build().call(request).callBack(new TinaSingleCallBack<ChannelPageResponse>() {
            @Override
            public void onSuccess(ChannelPageResponse response) {
                // Every show method creates views from the context, so a response that arrives
                // after the fragment has lost its context is dropped.
                if (response == null || response.data == null || response.data.floors == null || getContext() == null) {
                    return;
                }
                for (ChannelPageResponse.Floor floor : response.data.floors) {
                    // Floor.data is an untyped Object. Writing the whole floor to JSON and reading
                    // it back as the typed class fills that class's data field from it.
                    String json = JsonHelper.toJson(floor);
                    // Comparing from the constant string means a null type matches no branch.
                    // Unknown types are skipped.
                    if ("service".equals(floor.type)) {
                        showService(JsonHelper.fromJson(json, ChannelServiceItem.class));
                    } else if ("tab".equals(floor.type)) {
                        showTabs(JsonHelper.fromJson(json, ChannelTabItem.class));
                    } else if ("float".equals(floor.type)) {
                        showFloat(JsonHelper.fromJson(json, ChannelFloatItem.class));
                    }
                }
            }

            // A failed request is ignored, and the page stays as it was.
            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /** The service area: its first text (a tap opens its page) over the cards that ServiceSuccessCallback fills. */
    private void showService(ChannelServiceItem item) {
        if (item == null || item.data == null) {
            return;
        }
        // The holders pass the item and the area to ServiceTextClickAction and
        // ServiceSuccessCallback.
        Ref.ObjectRef<ChannelServiceItem> itemRef = new Ref.ObjectRef<>();
        itemRef.element = item;
        Ref.ObjectRef<View> serviceView = new Ref.ObjectRef<>();
        LinearLayout area = new LinearLayout(getContext());
        area.setOrientation(LinearLayout.VERTICAL);
        // Inflating into area puts the text line first, above the card list that is added next.
        ViewChannelTextBinding text = ViewChannelTextBinding.inflate(getLayoutInflater(), area, true);
        // Only the first text is shown, and the title stays empty when the list is null or empty.
        if (item.data.textList != null && !item.data.textList.isEmpty()) {
            text.tvTitle.setText(item.data.textList.get(0).text);
        }
        ServiceTextClickAction textClick = new ServiceTextClickAction(itemRef, this);
        text.getRoot().setOnClickListener(v -> textClick.invoke(text.tvTitle));
        RecyclerView cards = new RecyclerView(getContext());
        cards.setId(R.id.rv_service);
        area.addView(cards);
        serviceView.element = area;
        // Each service floor adds its own area, so two service floors give two areas, in floor
        // order.
        binding.llOperation.addView(area);

        MergeListRequest request = new MergeListRequest();
        MergeListRequest.DataRecallTypeForm form = new MergeListRequest.DataRecallTypeForm();
        // One recall form asks for the first page of 10 service items.
        form.pageNum = 1;
        form.size = 10;
        form.searchType = "service";
        form.fromSite = 2;
        request.recallTypes = Collections.singletonList(form);
        Tina.build().call(request).callBack(new ServiceSuccessCallback(itemRef, serviceView, this)).request();
    }

    /** The tab bar; the selected tab's list shows under it. */
    private void showTabs(ChannelTabItem item) {
        if (item == null || item.data == null || item.data.isEmpty()) {
            return;
        }
        // The first tab is the default, and the last checked tab wins. For three tabs with none
        // checked, the first is used; if the second and third are both checked, the third is used.
        ChannelTabItem.ChannelTab selected = item.data.get(0);
        for (ChannelTabItem.ChannelTab tab : item.data) {
            if (tab.checked) {
                selected = tab;
            }
        }
        ChannelPageAdapter adapter = new ChannelPageAdapter(item.data, 1);
        // A tap rebuilds the list for that tab, then redraws the bar so the checked marks match.
        adapter.setListener((position, tab) -> {
            selectTab(item, tab);
            adapter.notifyDataSetChanged();
        });
        binding.rvRecommendTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvRecommendTab.setAdapter(adapter);
        // The first selection goes through selectTab too, so the list area is filled right away.
        selectTab(item, selected);
    }

    private void selectTab(ChannelTabItem item, ChannelTabItem.ChannelTab selected) {
        for (ChannelTabItem.ChannelTab tab : item.data) {
            // Tabs are compared by reference, so exactly the chosen tab object ends up checked.
            tab.checked = tab == selected;
        }
        // Each selection creates a new list and removes the old one, so the previous tab's list
        // and its scroll position are not kept.
        ChannelListView list = new ChannelListView(getContext());
        list.setTab(selected);
        list.setChannelPageId(pageId);
        binding.layoutMain.removeAllViews();
        binding.layoutMain.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        list.renderView(null);
    }

    /** The floating button: a tap opens its link. */
    private void showFloat(ChannelFloatItem item) {
        if (item == null || item.data == null) {
            return;
        }
        FloatClickAction click = new FloatClickAction(item.data, this);
        binding.publishFloat.setOnClickListener(click::invoke);
        // The button becomes visible only once a float floor with data has set its click action.
        binding.publishFloat.setVisibility(View.VISIBLE);
    }
}
