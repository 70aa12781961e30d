package com.alvatia.bundle_find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.alvatia.event.LogoutEvent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_find.activity.NearbyActivity;
import com.alvatia.bundle_find.adapter.HomeNaviFragmentAdapter;
import com.alvatia.bundle_find.interfaces.CategorySwitchListener;
import com.alvatia.bundle_find.interfaces.FloatNaviSwitchListener;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.model.RankingType;
import com.alvatia.bundle_find.model.SummaryNearbyInfo;
import com.alvatia.bundle_find.presenter.interfaces.IFindHomeView;
import com.alvatia.bundle_find.presenter.netbase.FindRequestCompl;
import com.alvatia.bundle_find.presenter.request.SummaryNearbyRequest;
import com.alvatia.bundle_find.presenter.response.CategoryResponse;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.bundle_find.utils.Tools;
import com.alvatia.bundle_find.view.CategoryPopupView;
import com.alvatia.bundle_find.view.NaviHorizontalScrollView;
import com.alvatia.bundle_find.view.NaviView;
import com.alvatia.bundle_find.view.SummaryAvatarsLinearLayout;
import com.alvatia.bundle_im.event.UnreadMsgEvent;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/*
 * 找大牛
 * */
public class FindFragment extends Fragment implements View.OnClickListener, CategorySwitchListener, FloatNaviSwitchListener, IFindHomeView {

    /**
     * Position i here is tab i in the navi strip and page i in the pager. Index 0 is always the
     * default group with id 0; the server categories are appended after it.
     */
    private List<GroupCategory> categories = new ArrayList<>();

    private TextView localTextView;
    private TextView summaryCountTextView;
    private SummaryAvatarsLinearLayout summaryAvatarsLayout;
    private ImageView mHeadImRed;

    public NaviHorizontalScrollView naviView;
    private NaviView naviLayout;
    private ViewPager viewPager;

    private HomeNaviFragmentAdapter adapter;

    private RankingType currentRankingType = RankingType.POP;

    private FindRequestCompl requestCompl;

    /**
     * Last selected category tab per ranking type, keyed "pop_/rep_/new_categoryPosition".
     * Switching ranking type back restores that tab.
     */
    private Map<String, Integer> tabPostions = new HashMap<>();

    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.layout_find_home, container, false);
        initView(contentView);
        // Paired with the unregister in onDestroyView. The subscribers below toggle mHeadImRed, which
        // initView has just set.
        HermesEventBus.getDefault().register(this);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Location and network loading is deferred until the first time this page is visible, and
     * happens only once.
     */
    private boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            // Must run before the requests. It fills cityId, provinceId, latitude and longitude,
            // and it puts the default group in categories before onCategoryResult appends to it.
            setInitViewValue();
            requestCompl = new FindRequestCompl(getActivity(), this);
            SummaryNearbyRequest summaryNearbyRequest = new SummaryNearbyRequest();
            summaryNearbyRequest.setCityId(cityId);
            summaryNearbyRequest.setProvinceId(provinceId);
            summaryNearbyRequest.setLat(latitude);
            summaryNearbyRequest.setLon(longitude);
            requestCompl.requestSummaryNearbyInfo(summaryNearbyRequest);
            requestCompl.requestCategory();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView(View contentView) {
        mHeadImRed = (ImageView) contentView.findViewById(R.id.im_image_view_red);
        contentView.findViewById(R.id.back_image_view).setOnClickListener(this);
        contentView.findViewById(R.id.back_image_view).setVisibility(View.GONE);
        contentView.findViewById(R.id.im_image_view).setOnClickListener(this);
        contentView.findViewById(R.id.nearby_layout).setOnClickListener(this);
        localTextView = (TextView) contentView.findViewById(R.id.local_text_view);
        summaryCountTextView = (TextView) contentView.findViewById(R.id.temp_count_text_view);
        summaryAvatarsLayout = (SummaryAvatarsLinearLayout) contentView.findViewById(R.id.temp_service_provider_avatar_layout);

        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The position is saved under the ranking type being left, so it must be read before
            // currentRankingType changes.
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // remember the selected category tab of the ranking type being left
                int currrentSelectedPosition = naviView.getCurrrentSelectedPosition();
                if (currentRankingType == RankingType.POP) {
                    tabPostions.put("pop_categoryPosition", currrentSelectedPosition);
                } else if (currentRankingType == RankingType.REP) {
                    tabPostions.put("rep_categoryPosition", currrentSelectedPosition);
                } else if (currentRankingType == RankingType.NEW) {
                    tabPostions.put("new_categoryPosition", currrentSelectedPosition);
                }

                if (checkedId == R.id.radio1) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_popular", null));
                    currentRankingType = RankingType.POP;

                } else if (checkedId == R.id.radio2) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_praise", null));
                    currentRankingType = RankingType.REP;
                } else if (checkedId == R.id.radio3) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_new", null));
                    currentRankingType = RankingType.NEW;
                }

                if (adapter != null) {
                    adapter.updateRankingType(currentRankingType);
                }

                // restore the tab remembered for the new ranking type, if any
                int toClickableItemPosition = 0;
                // get() returns null for a ranking type never left before, and unboxing it throws.
                // The catch then keeps position 0.
                try {
                    if (currentRankingType == RankingType.POP) {
                        toClickableItemPosition = tabPostions.get("pop_categoryPosition");
                    } else if (currentRankingType == RankingType.REP) {
                        toClickableItemPosition = tabPostions.get("rep_categoryPosition");
                    } else if (currentRankingType == RankingType.NEW) {
                        toClickableItemPosition = tabPostions.get("new_categoryPosition");
                    } else {
                        toClickableItemPosition = 0;
                    }
                } catch (Exception e) {

                }

                naviView.switchNavi(toClickableItemPosition);
                // When the restored tab equals the one already shown, the visible HomeFragment is
                // told directly to reload page 0 with the new ranking type.
                if (currrentSelectedPosition == toClickableItemPosition && adapter.getCurrentFragment() != null && adapter.getCurrentFragment() instanceof HomeFragment) {
                    ((HomeFragment) adapter.getCurrentFragment()).updateData();
                }
            }
        });

        naviLayout = (NaviView) contentView.findViewById(R.id.navi_layout);
        naviView = naviLayout.naviScrollView;
        viewPager = (ViewPager) contentView.findViewById(R.id.view_pager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPagerPageChangeListener());
        // setPadding takes raw pixels, not dp.
        naviView.setPadding(30, 10, 30, 10);
        naviView.setColumn(5);
        naviLayout.setCategoryMoreSwitchListener(this);

        adapter = new HomeNaviFragmentAdapter(getChildFragmentManager());
    }

    private void setInitViewValue() {
        // The map must hold Integer values for "cityId" and "provinceId"; the (int) casts unbox
        // them and throw on null.
        GroupCategory defaultGroup = new GroupCategory(0, getResources().getString(R.string.rec));
        categories.add(defaultGroup);
        Map<String, Object> location = Tools.getLocaltion(getContext());
        cityId = (int) location.get("cityId");
        cityName = (String) location.get("cityName");
        provinceId = (int) location.get("provinceId");
        latitude = (String) location.get("latitude");
        longitude = (String) location.get("longitude");
        localTextView.setText(cityName);
    }


    @Override
    public void clickNaviSwitch(Object object, int position) {
        // Tapping a strip tab moves the pager to the same index, which holds because the adapter
        // data is categories. Logged once the pager is on this tab: a tap on another tab is
        // logged when onPageSelected's switchNavi calls back here.
        if (position == viewPager.getCurrentItem()) {
            dealTabClick("focus_category", (GroupCategory) object);
        }
        viewPager.setCurrentItem(position);
    }

    @Override
    public void moreOnClickListener() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_allcategory", null));
        final CategoryPopupView categoryPopupView = new CategoryPopupView(getActivity());
        categoryPopupView.setCategoryItemSwitchListener(this);
        categoryPopupView.initPopupview(naviLayout);
        categoryPopupView.setData(categories);
        // The popup highlights the tab currently selected in the strip.
        int currrentSelectedPosition = naviView.getCurrrentSelectedPosition();
        categoryPopupView.setCurrentSelectedPosition(currrentSelectedPosition);
        int[] measureView = MeasureViewUtils.measureView(naviLayout);
        int height = measureView[1];
        // The negative offset of the measured height starts the popup at the top of naviLayout, so
        // it covers the strip instead of hanging below it.
        categoryPopupView.showAsDropDown(naviLayout, 0, -height);
    }

    @Override
    public void itemSwitchListener(Object object, int position) {
        dealTabClick("focus_all_category", (GroupCategory) object);
        naviView.switchNavi(position);
    }

    /**
     * Defaults are used only until setInitViewValue overwrites them on first visibility.
     */
    String cityName = "";
    int cityId = 0;
    int provinceId = 0;
    String latitude = "0";
    String longitude = "0";

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.im_image_view:
                bundle = new Bundle();
                ZbjContainer.getInstance().goBundle(getActivity(), "user_message", bundle);
                break;
            case R.id.nearby_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("nearby_facilator", null));
                Intent intent = new Intent(getActivity(), NearbyActivity.class);
                Bundle b = new Bundle();
                // categories is created as an ArrayList, so this cast holds. The list passed on
                // includes the default group.
                b.putParcelableArrayList("category", (ArrayList) categories);
                intent.putExtras(b);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /*
    * Reports a category tab click together with the current ranking type.
    * */
    private void dealTabClick(String clickEvent, GroupCategory category) {
        if (category != null) {
            String value = "";
            String eCategory = category.getGroupId() + "";
            if (currentRankingType == RankingType.POP) {
                value = "focus_popular+" + eCategory;
            } else if (currentRankingType == RankingType.REP) {
                value = "focus_praise+" + eCategory;
            } else if (currentRankingType == RankingType.NEW) {
                value = "focus_new+" + eCategory;
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickEvent, value));
        }
    }

    @Override
    public void onSummaryNearbyResult(SummaryNearbyInfo data) {
        if (data != null) {
            int nearestShopCount = data.getNearestShopCount();
            List<String> avatars = data.getAvatars();
            try {
                // With a count of 5 this renders summary_s1, a red "5", then summary_s2.
                // getResources throws when the fragment is no longer attached, and in that case
                // only the text is skipped.
                String text = getResources().getString(R.string.summary_s1)
                        + "<font color=\"red\">" + nearestShopCount + "</font>"
                        + getResources().getString(R.string.summary_s2);
                summaryCountTextView.setText(Html.fromHtml(text));
            } catch (Exception e) {

            }

            summaryAvatarsLayout.currentLabelView(avatars);

        } else {
            Log.w("find", "summary no data!!!");
        }
    }

    @Override
    public void onCategoryResult(CategoryResponse.Data result) {
        // A null result still builds the strip and pager, with at least the default group.
        if (result != null) {
            List<GroupCategory> list = result.getList();
            categories.addAll(list);
        }

        if (adapter != null) {
            naviView.createNaviItemLayout(categories, categories, this);
            adapter.setData(categories, currentRankingType);
            viewPager.setAdapter(adapter);
            // Always starts on the first category after the data is (re)set.
            viewPager.setCurrentItem(0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event) {
        if (event != null) {
            mHeadImRed.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadMsg(UnreadMsgEvent event) {
        if (event != null) {
            // A negative count leaves the badge as it is.
            if (event.unreadCount > 0) {
                mHeadImRed.setVisibility(View.VISIBLE);
            } else if (event.unreadCount == 0) {
                mHeadImRed.setVisibility(View.GONE);
            }
        }
    }

    class ViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // A swipe keeps the strip selection and the click statistics in step with the page:
            // switchNavi calls clickNaviSwitch, which logs the tab.
            naviView.switchNavi(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
