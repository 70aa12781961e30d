/*
 * Shows the screen for the communities the user has settled in. It has a community header with
 * workstation validity rows, a rotating notice strip, up to ten nearby activities, and a paged
 * list of joined shops that can be sorted two ways. onCreate asks the presenter for the settled
 * list, and onSettledCommunityLoad picks one community, stores it in mCurCommunity and spaceId,
 * then requests its detail, join list and nearby activities, which arrive in the other View
 * callbacks. Switching through the bottom picker repeats those requests for the new community.
 * Join-list paging shares the current, spaceId and sort fields, and most navigation waits until
 * mCurCommunity holds a positive spaceId.
 */
package com.alvatia.bundle_basic.community;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.face.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.community.modle.CommunityActiveResponse;
import com.alvatia.bundle_basic.community.modle.CommunityInfoResponse;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinResponse;
import com.alvatia.bundle_basic.community.modle.SettledCommunityListResponse;
import com.alvatia.bundle_basic.community.presenter.SettledCommunityPresenter;
import com.alvatia.bundle_basic.community.view.BottomPickerDialog;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_search_tab.adapter.ShopSimplifyAdapter;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的入驻主页
 */
public class SettledCommunityActivity extends BaseActivity implements SettledCommunityPresenter.View {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * The four reservation entries open CommunityPlaceActivity with tab indexes 0 to 3, in the
     * order workstation, office, meeting room, place.
     */
    @BindView(com.alvatia.client.R.id.reserve_workstation)
    TextView mReserveWorkstation;
    @BindView(com.alvatia.client.R.id.reserve_office)
    TextView mReserveOffice;
    @BindView(com.alvatia.client.R.id.reserve_meeting_room)
    TextView mReserveMeetingRoom;
    @BindView(com.alvatia.client.R.id.reserve_place)
    TextView mReservePlace;

    /**
     * Each of these quick-function entries logs a "fast_fuction" click with its label before it
     * navigates.
     */
    @BindView(com.alvatia.client.R.id.my_settled_order)
    TextView mOrderList;
    @BindView(com.alvatia.client.R.id.my_settled_visitor)
    TextView mVisitorReserve;
    @BindView(com.alvatia.client.R.id.my_settled_staff_manage)
    TextView mStaffManage;
    @BindView(com.alvatia.client.R.id.my_settled_guide)
    TextView mCommunityGuide;
    @BindView(com.alvatia.client.R.id.my_settled_property)
    TextView mProperty;
    @BindView(com.alvatia.client.R.id.my_settled_contact_us)
    TextView mContactUs;
    @BindView(com.alvatia.client.R.id.my_settled_feedback)
    TextView mFeedback;

    /**
     * Rebuilt from scratch by refreshSettledCommunity, one inflated row per station of the current
     * community.
     */
    @BindView(com.alvatia.client.R.id.settled_community_station_container)
    LinearLayout mStationContainer;
    /**
     * Hidden when the community detail has no notices and shown again when a non-empty list
     * arrives.
     */
    @BindView(com.alvatia.client.R.id.settled_notice_view)
    View mNoticeLayout;
    @BindView(com.alvatia.client.R.id.settled_notice_pager)
    ViewFlipper mNoticeFlipper;
    @BindView(com.alvatia.client.R.id.settled_notice_more)
    View mNoticeMore;
    /**
     * Hidden together with mNearActiveTitle when no activities come back.
     */
    @BindView(com.alvatia.client.R.id.active_near_layout)
    View mNearActive;
    @BindView(com.alvatia.client.R.id.active_near_layout_title)
    View mNearActiveTitle;
    @BindView(com.alvatia.client.R.id.settled_community_active_more)
    TextView mNearActiveMore;


    @BindView(com.alvatia.client.R.id.community_more)
    View mCommunityMore;

    /**
     * Hidden when the user has at most one community; its click listener is only attached when
     * there are two or more.
     */
    @BindView(com.alvatia.client.R.id.settled_community_change)
    View mChangeSettled;
    @BindView(com.alvatia.client.R.id.settled_community_name)
    TextView mCommunityName;
    @BindView(com.alvatia.client.R.id.settled_community_address)
    TextView mCommunityAddress;

    /**
     * Created in onCreate with this activity as its View, so all the load results come back
     * through the callbacks below.
     */
    private SettledCommunityPresenter mPresenter;

    /**
     * Shows the server total of joined shops in parentheses, not the number loaded so far.
     */
    @BindView(com.alvatia.client.R.id.joinshop_all_number)
    TextView joinShopNumber;
    /*综合排序*/
    @BindView(com.alvatia.client.R.id.joinshop_all)
    LinearLayout joinShopAll;
    /*综合排序图标*/
    @BindView(com.alvatia.client.R.id.joinshop_all_image)
    ImageView joinShopAllImage;
    /*综合排序文字*/
    @BindView(com.alvatia.client.R.id.joinshop_all_text)
    TextView joinShopAllText;
    /*交易量排序*/
    @BindView(com.alvatia.client.R.id.joinshop_deal)
    LinearLayout joinShopDeal;
    /*交易量排序文字*/
    @BindView(com.alvatia.client.R.id.joinshop_deal_text)
    TextView joinShopDealText;
    /*交易量排序图标*/
    @BindView(com.alvatia.client.R.id.joinshop_deal_image)
    ImageView joinShopDeallImage;

    @BindView(com.alvatia.client.R.id.settled_enterprise_recycler)
    RecyclerView mSettledRecycler;
    /**
     * Created lazily from the first non-empty join response; later responses append to it or
     * replace its items.
     */
    private ShopSimplifyAdapter mCompanyAdapter;

    /**
     * Used only for load-more paging, because pull-down refresh is turned off in onCreate.
     */
    @BindView(com.alvatia.client.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays null until a non-empty settled list arrives; toCommunityPlace reads it to pass every
     * community id and name on.
     */
    private List<SettledCommunityListResponse.CommunityVO> mAllCommunityList; //已入驻的全部社区列表
    /**
     * Set only by refreshSettledCommunity; navigation helpers do nothing while it is null or its
     * spaceId is not positive.
     */
    private SettledCommunityListResponse.CommunityVO mCurCommunity; //当前社区

    /**
     * Community whose join list is requested; set in onSettledCommunityLoad and on a picker switch.
     */
    private int spaceId;
    /**
     * Sort mode for the join list: 1 selects the comprehensive order and 2 the deal-volume order,
     * passed as is to getCommunityJionList.
     */
    private int sort = 1;
    /**
     * Zero-based page index of the join list, reset to 0 for a fresh load and incremented for each
     * load-more.
     */
    private int current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(com.alvatia.client.R.layout.activity_settled_community);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set, and every field access below depends on it.
        ButterKnife.bind(this);

        mPresenter = new SettledCommunityPresenter(this);

        mTitle.setText("我的入驻");
        // Sizes the address icon and the arrow of the "all activities" link to fixed dimensions
        // before they are attached as compound drawables.
        mCommunityAddress.setCompoundDrawables(ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.address_icon, 8, 11), null, null, null);
        mNearActiveMore.setCompoundDrawables(null, null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.ic_service_right_arrow_black, 7, 11), null);

        // mClickListener is a field initializer, so it is already assigned when onCreate runs and
        // can be shared by all these views.
        mBack.setOnClickListener(mClickListener);

        mOrderList.setOnClickListener(mClickListener);
        mVisitorReserve.setOnClickListener(mClickListener);
        mStaffManage.setOnClickListener(mClickListener);
        mCommunityGuide.setOnClickListener(mClickListener);
        mProperty.setOnClickListener(mClickListener);
        mContactUs.setOnClickListener(mClickListener);
        mFeedback.setOnClickListener(mClickListener);

        mCommunityMore.setOnClickListener(mClickListener);
        mNoticeMore.setOnClickListener(mClickListener);
        mNearActiveMore.setOnClickListener(mClickListener);

        mReserveMeetingRoom.setOnClickListener(mClickListener);
        mReservePlace.setOnClickListener(mClickListener);
        mReserveWorkstation.setOnClickListener(mClickListener);
        mReserveOffice.setOnClickListener(mClickListener);

        mSettledRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Only upward load-more is enabled; each trigger fetches the next page for the current
        // community and sort.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            bindJoinList(true);
        });
        joinShopAll.setOnClickListener(mClickListener);
        joinShopDeal.setOnClickListener(mClickListener);

        // Starts the whole load chain; nothing else is requested until onSettledCommunityLoad
        // receives a non-empty list.
        mPresenter.getSettledCommunityList(); //获取已入驻社区列表
    }

    /**
     * Dispatches on the clicked view id; ids not listed fall through without any action.
     */
    private View.OnClickListener mClickListener = v -> {
        switch (v.getId()) {
            case R.id.iv_back: //返回
                onBackPressed();
                break;
            case com.alvatia.client.R.id.my_settled_order: //社区订单
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fast_fuction", "社区订单"));
                // Order list and visitor booking open their URLs unchanged, unlike the entries
                // that go through toCommunityWeb, which append the current spaceId and need a
                // current community.
                Bundle bundle = new Bundle();
                bundle.putString("url", Config.ZWORK_ORDER_LIST_URL);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
                break;
            case com.alvatia.client.R.id.my_settled_visitor: //访客预约
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fast_fuction", "访客预约"));
                bundle = new Bundle();
                bundle.putString("url", Config.ZWORK_VISITOR_RESERVE_URL);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
                break;
            case com.alvatia.client.R.id.my_settled_staff_manage: //员工管理
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fast_fuction", "员工管理"));
                toCommunityWeb(Config.ZWORK_STAFF_MANAGE_URL);
                break;
            case com.alvatia.client.R.id.my_settled_guide: //社区指南
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fast_fuction", "社区指南"));
                toCommunityWeb(Config.ZWORK_GUIDE_URL);
                break;
            case com.alvatia.client.R.id.my_settled_property: //物业报修
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fast_fuction", "物业报修"));
                toCommunityWeb(Config.ZWORK_PROPERTY_WARRANTY_URL);
                break;
            case com.alvatia.client.R.id.my_settled_contact_us: //联系我们
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fast_fuction", "联系我们"));
                toCommunityWeb(Config.ZWORK_CONTACT_US_URL);
                break;
            case com.alvatia.client.R.id.my_settled_feedback: //意见反馈
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fast_fuction", "意见反馈"));
                // The feedback screen opens only when the login check returns true; the click log
                // for the entry is written either way.
                if (UserUtils.checkUserLogin(this)) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("feedback", null));
                    ZbjContainer.getInstance().goBundle(this, "feedback");
                }
                break;
            case com.alvatia.client.R.id.community_more: //进入社区首页
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community_more", null));
                bundle = new Bundle();
                // skipTab 1 tells the main bundle which tab to open, and finish removes this
                // screen from the back stack.
                bundle.putInt("skipTab", 1);
                ZbjContainer.getInstance().goBundle(this, "main", bundle);
                finish();
                break;
            case com.alvatia.client.R.id.settled_notice_more: //更多公告
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("notice_more", null));
                toCommunityWeb(Config.ZWORK_NOTICE_LIST_URL);
                break;
            case com.alvatia.client.R.id.settled_community_active_more: //查看全部活动
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activity_more", null));
                toAllActive();
                break;
            case com.alvatia.client.R.id.reserve_workstation: //工位预约
                // Tab 0 is the workstation tab; toCommunityPlace ignores the click if no community
                // is loaded.
                toCommunityPlace(0);
                break;
            case com.alvatia.client.R.id.reserve_office: //独立办公
                toCommunityPlace(1);
                break;
            case com.alvatia.client.R.id.reserve_meeting_room: //会议室预约
                toCommunityPlace(2);
                break;
            case com.alvatia.client.R.id.reserve_place: //场地预订
                toCommunityPlace(3);
                break;
            case com.alvatia.client.R.id.joinshop_all:
                // Both sort buttons go through sortJoinList, which also restyles the pair.
                sortJoinList(1);
                break;
            case com.alvatia.client.R.id.joinshop_deal:
                sortJoinList(2);
                break;
        }
    };

    /**
     * The chosen option turns orange with its icon visible and the other turns grey with its icon
     * gone. The whole settled list is then reloaded rather than just the join list. That reload
     * reaches bindJoinList(false) through onSettledCommunityLoad, so the new sort starts from page
     * 0. The same community is picked again by its rule, and its detail and activities are fetched
     * again.
     */
    private void sortJoinList(int sorttype) {
        sort = sorttype;
        if (sort == 1) {
            joinShopAllText.setTextColor(Color.parseColor("#FF6900"));
            joinShopAllImage.setVisibility(View.VISIBLE);
            joinShopDealText.setTextColor(Color.parseColor("#333333"));
            joinShopDeallImage.setVisibility(View.GONE);
        } else {
            joinShopDealText.setTextColor(Color.parseColor("#FF6900"));
            joinShopDeallImage.setVisibility(View.VISIBLE);
            joinShopAllText.setTextColor(Color.parseColor("#333333"));
            joinShopAllImage.setVisibility(View.GONE);
        }
        mPresenter.getSettledCommunityList();
    }

    /**
     * Example: the first load sends page 0, two load-mores send 1 and then 2, and switching
     * community or sort sends 0 again. spaceId and sort must already be set, because they are read
     * here.
     */
    private void bindJoinList(boolean isLoadMore) {
        if (isLoadMore) {
            current++;
        } else {
            current = 0;
        }
        mPresenter.getCommunityJionList(current, spaceId, sort);
    }

    private void setDrawableSize() {
        mOrderList.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.community_orders_icon, 26, 23), null, null);
        mVisitorReserve.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.community_appointment, 26, 23), null, null);
        mStaffManage.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.community_workstation, 26, 23), null, null);
        mCommunityGuide.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.community_guide, 26, 23), null, null);
        mProperty.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.community_repair, 26, 23), null, null);
        mContactUs.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.community_contact, 26, 23), null, null);
        mFeedback.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.community_feedback, 26, 23), null, null);

        mReserveMeetingRoom.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.ico_meeting_room, 26, 26), null, null);
        mReservePlace.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.ico_place, 26, 26), null, null);
        mReserveWorkstation.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.ico_workstation, 26, 26), null, null);
        mReserveOffice.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.ico_personal_office, 26, 26), null, null);
    }

    @Override
    public void onSettledCommunityLoad(List<SettledCommunityListResponse.CommunityVO> allCommunities) {
        // A null or empty list changes nothing, so the header, notices and lists keep their layout
        // defaults.
        if (allCommunities != null && allCommunities.size() > 0) {
            mAllCommunityList = allCommunities;
            SettledCommunityListResponse.CommunityVO showCommunity = allCommunities.get(0); //默认显示第一个
            // The saved id wins only when it is positive and present in the list. The loop does
            // not break, so the last match is used. Example: with ids 5, 8 and 9, a saved 8 shows
            // 8, while a saved 3 or 0 keeps the first, 5.
            int settledCommunityId = Settings.getSettledCommunityId();
            for (SettledCommunityListResponse.CommunityVO item : allCommunities) {
                if (settledCommunityId > 0 && item.spaceId == settledCommunityId) {
                    showCommunity = item; //之前已选过某个社区，则显示那个
                }
            }
            if (allCommunities.size() <= 1) {
                mChangeSettled.setVisibility(View.GONE);
            } else {
                // The listener captures this response's list, so the picker offers the communities
                // from the latest load.
                mChangeSettled.setOnClickListener(v -> showChooseSettledDialog(allCommunities));
            }

            // spaceId has to be assigned before bindJoinList, which reads the field rather than
            // taking the id as an argument.
            spaceId = showCommunity.spaceId;
            // This sets mCurCommunity, which toCommunityWeb, toCommunityPlace, toAllActive and the
            // picker rely on.
            refreshSettledCommunity(showCommunity);
            mPresenter.getSettledCommunityDetail(showCommunity.spaceId); //获取入驻社区信息
            bindJoinList(false);
            mPresenter.loadNearbyActive(showCommunity.spaceId, showCommunity.provinceCode); //加载附近活动
        }
    }

    @Override
    public void onCommunityJionList(CommuntityJoinResponse mResponse) {
        // Ends the load-more indicator first, so it stops even when the response is null or empty.
        refreshLayout.finishLoadMore();
        // A null response, missing data or an empty page leaves the count and the current items
        // untouched.
        if (mResponse != null && mResponse.data != null && mResponse.data.list != null && mResponse.data.list.size() > 0) {
            joinShopNumber.setText("(" + mResponse.data.total + ")");

            if (mResponse.data.list == null || mResponse.data.list.size() == 0) {
                mSettledRecycler.setVisibility(View.GONE);
                return;
            } else {
                mSettledRecycler.setVisibility(View.VISIBLE);
            }

            if (mCompanyAdapter == null) {
                // The first non-empty response builds the adapter directly from its list, so no
                // clear or append is needed on that path.
                mCompanyAdapter = new ShopSimplifyAdapter(this, mResponse.data.list, -1, AdvClickUtils.AD_LOCATION_ID_MY_WORK_SHOP, 0, false);
                mSettledRecycler.setAdapter(mCompanyAdapter);
            } else {
                // Page 0 means a fresh load after a community or sort change, so old items are
                // cleared and a previous no-more-data state is lifted before the new page is
                // appended.
                if (mResponse.data.page == 0) {
                    mCompanyAdapter.removeAllItemData();
                    refreshLayout.resetNoMoreData(); //恢复上拉状态
                }
                mCompanyAdapter.addMoreItemData(mResponse.data.list);
            }

            // Pages are zero-based, so the last page is totalPage - 1. Example: with totalPage 3,
            // receiving page 2 turns off further load-more.
            if (mResponse.data.page == (mResponse.data.totalPage - 1)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onSettledCommunityDetail(CommunityInfoResponse.SettledCommunity communityInfo) {
        // Notices come only from the detail response; other detail fields are not used on this
        // screen.
        setCommunityNotice(communityInfo.noticeVOList);
    }

    @Override
    public void onNearbyActiveLoad(List<CommunityActiveResponse.Active> activeList) {
        setNearbyActive(activeList);
    }

    /**
     * A new picker is built on every tap from the list captured at load time.
     */
    private void showChooseSettledDialog(List<SettledCommunityListResponse.CommunityVO> allCommunityList) {
        BottomPickerDialog dialog = new BottomPickerDialog<>(this, allCommunityList);
        dialog.setOptionsSelectChangeListener(options -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("switch", null));
            SettledCommunityListResponse.CommunityVO showCommunity = allCommunityList.get(options);
            // Picking the community already shown does nothing, so no requests are repeated.
            if (mCurCommunity != null && mCurCommunity.spaceId != showCommunity.spaceId) {
                // The old notices are stopped and removed right away. This matters if the new
                // community has no notices, because setCommunityNotice then only hides the strip.
                mNoticeFlipper.stopFlipping();
                mNoticeFlipper.removeAllViews();
                // The persisted id and name make the next onSettledCommunityLoad, including the
                // one a sort change triggers, show this community again.
                Settings.saveSettledCommunityId(showCommunity.spaceId);
                Settings.saveSettledCommunityName(showCommunity.spaceName);
                spaceId = showCommunity.spaceId;
                refreshSettledCommunity(showCommunity);
                bindJoinList(false);
                mPresenter.getSettledCommunityDetail(showCommunity.spaceId);
                mPresenter.loadNearbyActive(showCommunity.spaceId, showCommunity.provinceCode);
            }
        });
        // Finds the index of the shown community so the picker opens on it; if it is not found,
        // the dialog keeps its own default selection.
        int showIndex = -1;
        for (int i = 0; i < allCommunityList.size(); i++) {
            if (mCurCommunity != null && mCurCommunity.spaceId == allCommunityList.get(i).spaceId) {
                showIndex = i;
                break;
            }
        }
        if (showIndex >= 0) {
            dialog.setCurrentItems(showIndex);
        }
        dialog.show();
    }

    private void refreshSettledCommunity(SettledCommunityListResponse.CommunityVO communityVO) {
        mCurCommunity = communityVO;
        mCommunityName.setText(communityVO.spaceName);
        mCommunityAddress.setText(communityVO.address);

        // Formats each station end time as four-digit year, month and day separated by dots, in
        // the device locale.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        // Clears the rows of the previous community so switching does not stack old stations under
        // the new ones.
        mStationContainer.removeAllViews();
        if (communityVO.stationInfoList != null && communityVO.stationInfoList.size() > 0) {
            for (SettledCommunityListResponse.StationInfo item : communityVO.stationInfoList) {
                View stationItem = View.inflate(this, com.alvatia.client.R.layout.settled_workstation_item, null);

                TextView stationName = stationItem.findViewById(com.alvatia.client.R.id.settled_community_station_type);
                stationName.setCompoundDrawables(ZbjCommonUtils.Companion.getFixWidthHeightDrawble(this, com.alvatia.client.R.drawable.workstation_icon, 10, 10), null, null, null);
                stationName.setText(item.businessName);
                TextView stationPeriod = stationItem.findViewById(com.alvatia.client.R.id.settled_community_station_date);
                // The formatted end date is inserted into the validity_period string resource as
                // its format argument.
                stationPeriod.setText(getString(com.alvatia.client.R.string.validity_period, sDateFormat.format(item.endTime)));

                mStationContainer.addView(stationItem);
            }
        }
    }

    /**
     * 社区公告
     */
    private void setCommunityNotice(List<CommunityInfoResponse.SpaceNoticeVO> noticeList) {
        if (noticeList == null || noticeList.size() == 0) {
            mNoticeLayout.setVisibility(View.GONE);
            return;
        }
        mNoticeLayout.setVisibility(View.VISIBLE);

        // Clears notice views from any earlier call before adding the new ones.
        mNoticeFlipper.removeAllViews();

        // One listener serves every notice and reads the notice object back from the tapped view's
        // tag to get its H5 URL.
        View.OnClickListener clickListener = v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("notice", null));
            CommunityInfoResponse.SpaceNoticeVO noticeVO = (CommunityInfoResponse.SpaceNoticeVO) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("url", noticeVO.noticeH5Url);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
        };
        for (CommunityInfoResponse.SpaceNoticeVO noticeVO : noticeList) {
            TextView noticeText = new TextView(this);
            noticeText.setTag(noticeVO);
            noticeText.setOnClickListener(clickListener);
            noticeText.setSingleLine(true);
            noticeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            noticeText.setTextColor(Color.parseColor("#f0915e"));
            // Each notice fills the flipper, so only one line is visible at a time and the flipper
            // swaps them.
            noticeText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            noticeText.setGravity(Gravity.CENTER_VERTICAL);
            noticeText.setTextSize(12);
            noticeText.setText(noticeVO.title);
            mNoticeFlipper.addView(noticeText);
        }
        mNoticeFlipper.setFlipInterval(3000); //设置循环时间间隔
        mNoticeFlipper.setInAnimation(this, com.alvatia.client.R.anim.slide_in_from_bottom); //设置进入动画效果
        mNoticeFlipper.setOutAnimation(this, com.alvatia.client.R.anim.slide_out_to_top);
        // A single notice is shown without flipping; two or more rotate every three seconds with
        // the slide animations set above.
        if (mNoticeFlipper.getChildCount() > 1) {
            mNoticeFlipper.startFlipping();
        }
    }

    /**
     * 附近活动
     */
    private void setNearbyActive(List<CommunityActiveResponse.Active> activeList) {
        if (activeList == null || activeList.size() == 0) {
            mNearActive.setVisibility(View.GONE);
            mNearActiveTitle.setVisibility(View.GONE);
            return;
        }
        // Only the first ten activities are shown; subList returns a view of the original list,
        // which is only read here.
        if (activeList.size() > 10) {
            activeList = activeList.subList(0, 10); //取前10个活动
        }
        mNearActiveTitle.setVisibility(View.VISIBLE);
        mNearActive.setVisibility(View.VISIBLE);
        // The item row lives inside mNearActive and is emptied before each rebuild, so repeated
        // loads do not duplicate cards.
        LinearLayout activeLayout = mNearActive.findViewById(com.alvatia.client.R.id.community_near_active);
        activeLayout.removeAllViews();

        View.OnClickListener clickListener = v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activity", null));
            // The tag holds the activity id set in the loop below; it is unboxed and appended to
            // the activity detail base URL.
            int id = (int) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("url", Config.ACTVITITY_DETAIL + id);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
        };
        // One params object gives every card a width of 150 dp and a 10 dp right margin; the
        // trailing "more" card is added without it.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ZbjConvertUtils.dip2px(this, 150), ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.rightMargin = ZbjConvertUtils.dip2px(this, 10);
        for (CommunityActiveResponse.Active item : activeList) {
            View itemView = View.inflate(this, com.alvatia.client.R.layout.settled_nearby_active_item, null);
            itemView.setTag(item.id); //id
            itemView.setOnClickListener(clickListener);

            ImageView cover = itemView.findViewById(com.alvatia.client.R.id.nearby_active_cover);
            ZbjImageCache.getInstance().downloadImage(cover, item.bannerUrl, com.alvatia.client.R.drawable.default_ico);
            TextView title = itemView.findViewById(com.alvatia.client.R.id.nearby_active_title);
            title.setText(item.activityTitle);
            TextView time = itemView.findViewById(com.alvatia.client.R.id.nearby_active_time);
            time.setText(item.beginTimeText);
            TextView address = itemView.findViewById(com.alvatia.client.R.id.nearby_active_address);
            // Example: a province "A" with city "B" shows "AB", while a province and city both "A"
            // show "A" once.
            String addressStr = item.provinceName;
            if (!item.provinceName.equals(item.cityName)) {
                addressStr += item.cityName;
            }
            address.setText(addressStr); //省市

            activeLayout.addView(itemView, itemParams);
        }

        // A closing card after the activities opens the full activity list, the same as the "all
        // activities" link.
        View itemView = View.inflate(this, com.alvatia.client.R.layout.settled_nearby_active_more, null);
        itemView.setOnClickListener(v -> toAllActive());
        activeLayout.addView(itemView);
    }

    /**
     * Opens the main bundle on skipTab 2 and its currentTab 1, then finishes this screen.
     */
    private void toAllActive() {
        Bundle bundle = new Bundle();
        bundle.putInt("skipTab", 2);
        bundle.putInt("currentTab", 1);
        // The province and city filters are sent only when a current community with a positive
        // spaceId exists; otherwise the main screen opens without them.
        if (mCurCommunity != null && mCurCommunity.spaceId > 0) {
            bundle.putInt("data_filter_province_id", mCurCommunity.provinceCode);
            bundle.putString("data_filter_city_name", mCurCommunity.cityName);
        }
        ZbjContainer.getInstance().goBundle(this, "main", bundle);
        finish();
    }

    /**
     * Builds the page URL by appending the current spaceId to the base. Example: spaceId 42 opens
     * the base URL followed by "42". Without a current community the tap is ignored.
     */
    private void toCommunityWeb(String baseUrl) {
        if (mCurCommunity != null && mCurCommunity.spaceId > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("url", baseUrl + mCurCommunity.spaceId);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
        }
    }

    /**
     * Opens the place screen on the given tab for the current community, and does nothing before a
     * community is loaded.
     */
    private void toCommunityPlace(int tabIndex) {
        if (mCurCommunity != null && mCurCommunity.spaceId > 0) {
            Intent intent = new Intent(this, CommunityPlaceActivity.class);
            intent.putExtra("place_tab_index", tabIndex);
            intent.putExtra("place_community_cur_id", mCurCommunity.spaceId);
            // The id and name lists are filled in the same order, so index i in both refers to the
            // same community.
            if (mAllCommunityList != null && mAllCommunityList.size() > 0) {
                ArrayList<Integer> ids = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (SettledCommunityListResponse.CommunityVO item : mAllCommunityList) {
                    ids.add(item.spaceId);
                    names.add(item.spaceName);
                }
                intent.putIntegerArrayListExtra("place_community_ids", ids);
                intent.putStringArrayListExtra("place_community_names", names);
            }
            startActivity(intent);
        }
    }
}
