/*
 * Shows category groups as a horizontal tab strip above a ViewPager with one page per group.
 * initData wires the search button, the menu button and the strip, then requests the categories.
 * onCategoryResult fills the shared categories list, led by a locally built entry with id 0, and
 * hands that one list to a new pager adapter and to the strip, so tab, page and list indices
 * match. Popup picks and FindTabEvent both go through selectTab, while a strip tap sets the page
 * directly.
 */
package com.alvatia.bundle_find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_find.adapter.NearbyNaviFragmentAdapter;
import com.alvatia.bundle_find.interfaces.CategorySwitchListener;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.model.SummaryNearbyInfo;
import com.alvatia.bundle_find.presenter.interfaces.IFindHomeView;
import com.alvatia.bundle_find.presenter.netbase.FindRequestCompl;
import com.alvatia.bundle_find.presenter.response.CategoryResponse;
import com.alvatia.bundle_find.view.CategoryPopupView;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.FindTabEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnoren.lite.databinding.FragmentAroundBinding;
import com.telnoren.toolkit.ZbjStringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The "around" (nearby) tab of the main screen: the category groups as top tabs (the default group
 * first, as the find page puts it), each a page of nearby service providers (NearbyFragment); the
 * menu button opens all groups in the category popup.
 * destType is the top tab to open; the main screen sets it before it selects this tab, and a
 * FindTabEvent switches it later.
 */
public class AroundFragment extends BaseLazyFragment implements IFindHomeView, CategorySwitchListener {

    /**
     * The tab to open once categories arrive. onEvent overwrites it, so a jump that comes before
     * the list loads is kept here and applied later by onCategoryResult.
     */
    public int destType;
    private FragmentAroundBinding binding;
    /**
     * Index 0 is the local entry and the server's groups follow in order. The list is cleared and
     * refilled on each result rather than replaced.
     */
    private final List<GroupCategory> categories = new ArrayList<>();
    private BaseQuickAdapter<GroupCategory, BaseViewHolder> tabAdapter;

    public AroundFragment() {
        pn = "around";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAroundBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.ivSearch.setOnClickListener(v -> ZbjContainer.getInstance().goBundle(getActivity(), "search"));
        binding.ivMenu.setOnClickListener(v -> {
            CategoryPopupView popup = new CategoryPopupView(getContext());
            popup.setCategoryItemSwitchListener(this);
            popup.initPopupview(binding.rvTab);
            popup.setData(categories);
            popup.setCurrentSelectedPosition(binding.viewPager.getCurrentItem());
            popup.showAsDropDown(binding.rvTab, 0, 0);
        });
        tabAdapter = new BaseQuickAdapter<GroupCategory, BaseViewHolder>(R.layout.popupview_category_item) {
            @Override
            protected void convert(BaseViewHolder helper, GroupCategory item) {
                // The colour is decided at bind time from the pager's current page, so every page
                // change must rebind the whole strip; onPageSelected and selectTab both do this.
                boolean selected = helper.getAdapterPosition() == binding.viewPager.getCurrentItem();
                helper.setText(R.id.category_text_view, item.getGroupName())
                        .setTextColor(R.id.category_text_view, getResources().getColor(selected ? R.color.orange : R.color.light_gray));
            }
        };
        // A strip tap only moves the pager; the page listener below then recolours the tabs.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> binding.viewPager.setCurrentItem(position));
        binding.rvTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvTab.setAdapter(tabAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.notifyDataSetChanged();
            }
        });
        // The answer comes back through onCategoryResult. Until then categories is empty, so
        // selectTab ignores every index.
        new FindRequestCompl(getContext(), this).requestCategory();
    }

    @Override
    public void onCategoryResult(CategoryResponse.Data data) {
        // A result can arrive after the fragment has left its activity. getResources and
        // getChildFragmentManager need it attached, so the result is dropped.
        if (!isAdded()) {
            return;
        }
        categories.clear();
        // This entry is built locally, so even a null result gives one page. For example, 3 groups
        // from the server make 4 tabs, indices 0 to 3.
        categories.add(new GroupCategory(0, getResources().getString(R.string.rec)));
        if (data != null) {
            categories.addAll(data.getList());
        }
        // A new pager adapter is made on every result, so a second result rebuilds all pages from
        // the refilled list.
        NearbyNaviFragmentAdapter pages = new NearbyNaviFragmentAdapter(getChildFragmentManager());
        pages.setData(categories);
        binding.viewPager.setAdapter(pages);
        tabAdapter.setNewData(categories);
        // Applies the pending jump. With 4 tabs, destType 2 opens the second server group, while
        // destType 4 is out of range and leaves the pager unchanged.
        selectTab(destType);
    }

    @Override
    public void onSummaryNearbyResult(SummaryNearbyInfo summaryNearbyInfo) {
    }

    @Override
    public void itemSwitchListener(Object object, int position) {
        // The object is ignored. The position is the popup row, which matches a tab index because
        // the popup was given the same list.
        selectTab(position);
    }

    /** The main screen's jump to one of this tab's top tabs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FindTabEvent event) {
        // The event's type string becomes the tab index. It is stored before use so that it also
        // applies to any later category result.
        destType = ZbjStringUtils.parseInt(event.type);
        selectTab(destType);
    }

    private void selectTab(int position) {
        // The range check covers an empty list before any result, and indices from events or the
        // popup that exceed the tab count; such calls do nothing.
        if (position >= 0 && position < categories.size()) {
            binding.viewPager.setCurrentItem(position);
            // Recolours here as well, not only through onPageSelected, so the strip is right even
            // when the page does not change.
            tabAdapter.notifyDataSetChanged();
        }
    }
}
