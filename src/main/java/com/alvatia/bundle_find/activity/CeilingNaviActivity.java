/*
 * Shows a discovery screen: a category tab strip over a ViewPager of fragments, radio buttons that
 * switch the ranking type (popular, praise, new), a nearby summary line and a link to
 * NearbyActivity. onCreate resolves the city and location first, then fires a summary request and
 * a category request; the results come back through onSummaryNearbyResult and onCategoryResult,
 * and the pager gets its adapter only when the categories arrive. Tab taps, page swipes and picks
 * in the all-categories popup all route through naviView.switchNavi. tabPostions keeps the last
 * tab chosen under each ranking type so a radio switch can return to it.
 */
package com.alvatia.bundle_find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_find.adapter.HomeNaviFragmentAdapter;
import com.alvatia.bundle_find.fragment.HomeFragment;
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
import com.alvatia.bundle_find.view.CategoryPopupView;
import com.alvatia.bundle_find.view.NaviHorizontalScrollView;
import com.alvatia.bundle_find.view.NaviView;
import com.alvatia.bundle_find.view.SummaryAvatarsLinearLayout;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Router
public class CeilingNaviActivity extends BaseActivity implements View.OnClickListener,
        CategorySwitchListener, FloatNaviSwitchListener, IFindHomeView {
    /**
     * Assigned at construction; it is used for resources only from onCreate on.
     */
    private Context context = this;
    private FindRequestCompl requestCompl;
    private SummaryAvatarsLinearLayout summaryAvatarsLayout;
    private TextView summaryCountTextView;
    public NaviHorizontalScrollView naviView;
    private NaviView naviLayout;
    private ViewPager viewPager;
    private HomeNaviFragmentAdapter adapter;
    /**
     * Index 0 is always the default category added in setInitViewValue, and server categories
     * follow it; tab strip, adapter and pager all index this same list.
     */
    private List<GroupCategory> categories = new ArrayList<GroupCategory>();
    /**
     * Starts at POP and is changed only by the radio listener.
     */
    private RankingType currentRankingType = RankingType.POP;

    /**
     * These defaults are sent when neither the selected nor the local city is known; latitude and
     * longitude are always replaced from UserCache.
     */
    int cityId = 0;
    int provinceId = 0;
    String latitude = "0";
    String longitude = "0";
    private TextView localTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_find_home);
        TCAgent.onEvent(this, "发现页");
        initView();
        // Must run before the requests below, because it fills cityId, provinceId and the
        // coordinates they send.
        setInitViewValue();

        ZbjClickManager.getInstance().setCity(cityId + "");
        requestCompl = new FindRequestCompl(context, this);
        SummaryNearbyRequest res = new SummaryNearbyRequest();
        res.setCityId(cityId);
        res.setProvinceId(provinceId);
        res.setLat(latitude);
        res.setLon(longitude);
        // Passing this as the view makes both results arrive in this activity's IFindHomeView
        // callbacks.
        requestCompl.requestSummaryNearbyInfo(res);
        requestCompl.requestCategory();
    }

    private void initView() {
        findViewById(R.id.back_image_view).setOnClickListener(this);
        findViewById(R.id.im_image_view).setOnClickListener(this);
        findViewById(R.id.nearby_layout).setOnClickListener(this);
        localTextView = (TextView) findViewById(R.id.local_text_view);
        summaryCountTextView = (TextView) findViewById(R.id.temp_count_text_view);
        summaryAvatarsLayout = (SummaryAvatarsLinearLayout) findViewById(R.id.temp_service_provider_avatar_layout);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Read before anything changes, so it is the tab of the ranking type being left;
                // naviView is assigned further down in initView but before any radio change can
                // fire.
                final int currrentSelectedPosition = naviView.getCurrrentSelectedPosition();

                // remember the selected tab of the ranking type being left
                if (currentRankingType == RankingType.POP) {
                    tabPostions.put("pop_categoryPosition", currrentSelectedPosition);
                } else if (currentRankingType == RankingType.REP) {
                    tabPostions.put("rep_categoryPosition", currrentSelectedPosition);
                } else if(currentRankingType == RankingType.NEW){
                    tabPostions.put("new_categoryPosition", currrentSelectedPosition);
                }

                // An id other than the three radios leaves currentRankingType unchanged.
                if (i == R.id.radio1) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_popular", null));
                    currentRankingType = RankingType.POP;
                } else if (i == R.id.radio2) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_praise", null));
                    currentRankingType = RankingType.REP;
                } else if(i == R.id.radio3){
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_new", null));
                    currentRankingType = RankingType.NEW;
                }

                adapter.updateRankingType(currentRankingType);

                int swithPosition = 0;
                // A ranking type never left before has no stored position, so get returns null and
                // unboxing throws; the catch then leaves swithPosition at 0. Example: on the first
                // POP to REP switch, POP's tab is stored and REP opens on tab 0.
                try {
                    if (currentRankingType == RankingType.POP) {
                        swithPosition = tabPostions.get("pop_categoryPosition");
                    } else if (currentRankingType == RankingType.REP) {
                        swithPosition = tabPostions.get("rep_categoryPosition");
                    } else if (currentRankingType == RankingType.NEW) {
                        swithPosition = tabPostions.get("new_categoryPosition");
                    }
                } catch (Exception e) {
                }

                naviView.switchNavi(swithPosition);
                // When the restored tab is the one already shown, the page stays the same, so the
                // current fragment is told to reload for the new ranking type here.
                if(currrentSelectedPosition == swithPosition){
                    ((HomeFragment) adapter.getCurrentFragment()).updateData();
                }
            }
        });

        naviLayout = (NaviView) findViewById(R.id.navi_layout);
        // The scroll view inside naviLayout holds the tabs and receives every switchNavi call.
        naviView = naviLayout.naviScrollView;
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPagerPageChangeListener());

        // setPadding takes raw pixels, not dp.
        naviView.setPadding(30, 10, 30, 10);
        naviView.setColumn(5);
        naviLayout.setCategoryMoreSwitchListener(this);

        // Created empty here; it gets data and is attached to the pager only in onCategoryResult.
        adapter = new HomeNaviFragmentAdapter(getSupportFragmentManager());
    }

    private void setInitViewValue() {
        GroupCategory defaultTag = new GroupCategory(0, context.getResources().getString(R.string.rec));
        categories.add(defaultTag);

        String localName = context.getResources().getString(R.string.find_whole_country);

        // The selected city is preferred, with the local data as fallback; if both are null, the
        // whole-country label and ids of 0 stay.
        UserCity.UserCityData userCityData = ZbjCommonUtils.getSelectedCity();

        if (userCityData == null) {
            userCityData = ZbjCommonUtils.getLocalData();
        }
        if (userCityData != null) {
            provinceId = userCityData.getProvinceId();
            cityId = userCityData.getCityId();
            localName = userCityData.getCityName();
        }

        latitude = UserCache.getInstance().getLatitude();
        longitude = UserCache.getInstance().getLongitude();

        localTextView.setText(localName);
    }

    @Override
    public void clickNaviSwitch(Object object, int currentPosition) {
        // The cast assumes the tab strip hands back the GroupCategory items it was built from in
        // onCategoryResult.
        GroupCategory item = (GroupCategory) object;
        // Logged once the pager is on this tab: a click on another tab is logged when
        // onPageSelected's switchNavi calls back here.
        if (currentPosition == viewPager.getCurrentItem()) {
            dealTabClick("focus_category", item);
        }
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void moreOnClickListener() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("focus_allcategory", null));
        CategoryPopupView categoryPopupview = new CategoryPopupView(this);
        categoryPopupview.setCategoryItemSwitchListener(this);
        categoryPopupview.initPopupview(naviLayout);
        categoryPopupview.setData(categories);
        categoryPopupview.setCurrentSelectedPosition(naviView.getCurrrentSelectedPosition());
        // a[1] is used as the strip's measured height; shifting the drop-down up by it places the
        // popup over the strip rather than below it.
        int[] a = MeasureViewUtils.measureView(naviLayout);
        int popWindowHeight = a[1];
        categoryPopupview.showAsDropDown(naviLayout, 0, -popWindowHeight);
    }

    @Override
    public void itemSwitchListener(Object object, int position) {
        // A pick in the popup is logged here under its own event name before the tab is switched.
        GroupCategory item = (GroupCategory) object;
        dealTabClick("focus_all_category", item);
        naviView.switchNavi(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_view:
                finish();
                break;
            case R.id.im_image_view:
                Bundle bundle = new Bundle();
                // Opens the "user_message" bundle through the container, with no arguments.
                ZbjContainer.getInstance().goBundle(context, "user_message", bundle);
                break;
            case R.id.nearby_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("nearby_facilator", null));
                Intent intent=new Intent(context,NearbyActivity.class);
                Bundle bundles=new Bundle();
                // The cast needs GroupCategory to be Parcelable; NearbyActivity reads the list
                // back under the same "category" key, default entry included.
                bundles.putParcelableArrayList("category", (ArrayList<? extends Parcelable>) categories);
                intent.putExtras(bundles);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Logs the event with a status of ranking prefix plus group id, e.g. REP and group 12 give
     * "focus_praise+12"; a null item logs nothing.
     */
    private void dealTabClick(String name, GroupCategory item) {
        if (item != null) {
            String navStatus = "";
            String groupId = item.getGroupId() + "";
            if (currentRankingType == RankingType.POP) {
                navStatus = "focus_popular+" + groupId;
            } else if (currentRankingType == RankingType.REP) {
                navStatus = "focus_praise+" + groupId;
            } else if(currentRankingType == RankingType.NEW){
                navStatus = "focus_new+" + groupId;
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(name,navStatus));
        }
    }

    @Override
    public void onSummaryNearbyResult(SummaryNearbyInfo data) {
        if (data != null) {
            int shopCount = data.getNearestShopCount();
            List<String> avatarUrls = data.getAvatars();
            // The shop count is wrapped in a red font tag between two resource strings, and
            // Html.fromHtml renders it as styled text.
            String summaryString = context.getResources().getString(R.string.summary_s1) + "<font color=\"red\">" + shopCount + "</font>" + context.getResources().getString(R.string.summary_s2);
            summaryCountTextView.setText(Html.fromHtml(summaryString));
            summaryAvatarsLayout.currentLabelView(avatarUrls);
        } else {
            Log.w("find", "summary no data!!!");
        }
    }

    /**
     * Declared down here, but as a field initializer it is set before onCreate runs. It maps a
     * per-ranking key to the last tab position used under that ranking.
     */
    private Map<String, Integer> tabPostions = new HashMap<String, Integer>();

    @Override
    public void onCategoryResult(CategoryResponse.Data data) {
        // With null data the tabs and pages are still built, holding only the default category.
        if (data != null) {
            List<GroupCategory> _tags = data.getList();
            categories.addAll(_tags);
        }
        // The same list is passed for both arguments, so tab i and page i refer to the same
        // category.
        naviView.createNaviItemLayout(categories, categories, this);
        adapter.setData(categories, currentRankingType);
        viewPager.setAdapter(adapter);
        // Selects the first page once the adapter is attached.
        viewPager.setCurrentItem(0);
    }

    /**
     * Only onPageSelected acts, so the highlighted tab follows swipes.
     */
    class ViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int position) {
        }

        public void onPageScrolled(int position, float arg1, int arg2) {
        }

        public void onPageSelected(int position) {
            // switchNavi calls clickNaviSwitch, which logs the tab.
            naviView.switchNavi(position);
        }
    }
}
