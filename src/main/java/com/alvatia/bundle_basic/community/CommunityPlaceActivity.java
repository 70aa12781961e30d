/*
 * Shows one community's workstation, personal office, meeting room and venue listings as four
 * tabbed fragments in a ViewPager. The title bar names the current community and opens a drop-down
 * to switch among the communities passed in the Intent. onCreate reads the current id, id list and
 * name list, and closes the page when the id is not positive. It then starts a card-status
 * request, sets the title and builds the tabs. Switching passes the new id to all four fragments
 * through changeSpace. Fragments can read the card activation state or trigger a login that
 * reloads it.
 */
package com.alvatia.bundle_basic.community;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.community.adapter.PlaceFragmentAdapter;
import com.alvatia.bundle_basic.community.adapter.SelectAdapter;
import com.alvatia.bundle_basic.community.fragment.MeetingRoomFragment;
import com.alvatia.bundle_basic.community.fragment.PersonalOfficeFragment;
import com.alvatia.bundle_basic.community.fragment.PlaceFragment;
import com.alvatia.bundle_basic.community.fragment.WorkstationFragment;
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardRequest;
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 小区入驻Activity，包含4个fragment
 */
public class CommunityPlaceActivity extends BaseActivity {

    /**
     * Intent extra keys. KEY_PLACE_COMMUNITY_CUR_ID is also used as the key in each fragment's
     * arguments Bundle.
     */
    public static final String KEY_PLACE_COMMUNITY_CUR_ID = "place_community_cur_id";
    public static final String KEY_PLACE_COMMUNITY_IDS = "place_community_ids";
    public static final String KEY_PLACE_COMMUNITY_NAMES = "place_community_names";
    public static final String KEY_PLACE_TAB_INDEX = "place_tab_index";

    @BindView(R.id.community_place_tab)
    TabLayout mTab;
    @BindView(R.id.community_place_pager)
    ViewPager mPager;
    @BindView(R.id.community_place_switch)
    View moreCommunity;
    @BindView(R.id.community_place_back)
    View mBack;

    @BindView(R.id.community_place_title)
    TextView mTitleText;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;

    private WorkstationFragment mWorkstationFrag;
    private PersonalOfficeFragment mOfficeFrag;
    private MeetingRoomFragment mMeetingFrag;
    private PlaceFragment mPlaceFrag;

    /**
     * Parallel lists from the Intent: the name at index i belongs to the id at index i. Either may
     * be null when its extra is missing.
     */
    private ArrayList<Integer> mCommunityIds;
    private ArrayList<String> mCommunityNames;

    // 当前展示的小区id
    private int mCurrentId;

    /**
     * Tab icons in the order the fragments are added in initView. The tab loop indexes this array
     * by tab position, so it needs one entry per tab.
     */
    private int[] drawables = {
            R.drawable.selector_tab_workstation,
            R.drawable.selector_tab_office,
            R.drawable.selector_tab_meeting_room,
            R.drawable.selector_tab_place
    };

    /**
     * Set only by the card request callbacks.
     */
    private boolean mCardStatus = false;//办公卡激活状态

    /**
     * Shared by the back button, title text and switch icon. Both the title and the icon open the
     * community picker, anchored under the whole title bar.
     */
    private View.OnClickListener mListener = view -> {
        int id = view.getId();
        switch (id) {
            case R.id.community_place_back:
                onBackPressed();
                break;
            case R.id.community_place_switch:
            case R.id.community_place_title:
                showSelectCommunityWindow(layoutTitle, mCommunityNames);
                break;
            default:
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        setContentView(R.layout.activity_community_place);
        ButterKnife.bind(this);
        // Without an Intent, mCurrentId stays 0, so the check below finishes the page.
        if (getIntent() != null) {
            mCurrentId = getIntent().getIntExtra(KEY_PLACE_COMMUNITY_CUR_ID, 0);
            mCommunityIds =
                    getIntent().getIntegerArrayListExtra(KEY_PLACE_COMMUNITY_IDS);
            mCommunityNames = getIntent().getStringArrayListExtra(KEY_PLACE_COMMUNITY_NAMES);
        }
        // 当前小区id错误，结束页面
        if (mCurrentId <= 0) {
            // The return skips the rest of setup, which would otherwise build tabs and send a
            // request for a page that is closing.
            finish();
            return;
        }

        // 加载卡片状态
        loadShopCardInfo();
        //标题栏设置
        setPageTitle(mCurrentId);

        // Runs after setPageTitle, so the title is already filled when the listeners are attached.
        initView();
    }

    private void initView() {
        mBack.setOnClickListener(mListener);
        mTitleText.setOnClickListener(mListener);
        moreCommunity.setOnClickListener(mListener);

        // Tab to open first; it is 0 when the extra is absent.
        int index = 0;
        if (getIntent() != null) {
            index = getIntent().getIntExtra(KEY_PLACE_TAB_INDEX, 0);
        }
        //fragment传参
        Bundle bundle = new Bundle();
        // All four fragments get this same Bundle, so each one starts with the current community
        // id.
        bundle.putInt(KEY_PLACE_COMMUNITY_CUR_ID, mCurrentId);
        PlaceFragmentAdapter adapter = new PlaceFragmentAdapter(getSupportFragmentManager());
        mWorkstationFrag = new WorkstationFragment();//普通工位
        mWorkstationFrag.setArguments(bundle);
        adapter.addFragmentTab(mWorkstationFrag, getString(R.string.workstation));
        mOfficeFrag = new PersonalOfficeFragment();//个人办公室
        mOfficeFrag.setArguments(bundle);
        adapter.addFragmentTab(mOfficeFrag, getString(R.string.personal_office));
        mMeetingFrag = new MeetingRoomFragment();//会议室
        mMeetingFrag.setArguments(bundle);
        adapter.addFragmentTab(mMeetingFrag, "会议室");
        mPlaceFrag = new PlaceFragment();//场地
        mPlaceFrag.setArguments(bundle);
        adapter.addFragmentTab(mPlaceFrag, "场地");
        mPager.setAdapter(adapter);
        // A limit of 4 with four pages keeps every page in place instead of destroying views that
        // are off screen.
        mPager.setOffscreenPageLimit(4);
        mPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTab));
        mTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPager));
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom tab views
        // below must be applied after it.
        mTab.setupWithViewPager(mPager);
        if (index >= 0 && index <= adapter.getCount()) {
            mPager.setCurrentItem(index);
        }
        //自定义tablayout，显示tab信息
        for (int i = 0; i < mTab.getTabCount(); i++) {
            View view = View.inflate(this, R.layout.layout_tab_view, null);
            ImageView imageView = view.findViewById(R.id.tab_icon);
            imageView.setImageResource(drawables[i]);
            TextView textView = view.findViewById(R.id.tab_title);
            textView.setText(adapter.getPageTitle(i));
            adapter.getPageTitle(i);
            TabLayout.Tab tab = mTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(view);
            }
        }
    }

    /**
     * 标题栏设置
     *
     * @param id 当前展示的小区id
     */
    private void setPageTitle(int id) {
        // Ids and names are matched by index, so the title is left unchanged when either list is
        // missing or the lengths differ.
        if (mCommunityIds == null || mCommunityNames == null ||
                mCommunityIds.size() != mCommunityNames.size()) {
            return;
        }
        int size = mCommunityIds.size();
        int index = -1;
        // The loop does not stop at a match, so with duplicate ids the last one wins. For example,
        // ids [3, 7] and id 7 give index 1, and the second name is shown.
        for (int i = 0; i < size; i++) {
            if (id == mCommunityIds.get(i)) {
                index = i;
            }
        }
        if (index >= 0 && index < size) {
            mTitleText.setText(mCommunityNames.get(index));
        }
        // The switch icon appears only when there are at least two communities to choose from.
        if (size > 1) {
            moreCommunity.setVisibility(View.VISIBLE);
        } else {
            moreCommunity.setVisibility(View.GONE);
        }
    }

    /**
     * 标题栏小区选择弹窗.
     *
     * @param titleView 标题栏view.
     */
    private void showSelectCommunityWindow(View titleView, ArrayList<String> communityNames) {
        // With no names there is nothing to pick, so no window is shown.
        if (communityNames == null || communityNames.size() == 0) return;

        View contentView = View.inflate(this, R.layout.community_select_pop, null);
        // The last argument makes the window focusable, so it receives touches and the back key.
        // Its width matches the screen below the anchor.
        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.alphaAnimation);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popWindow.showAsDropDown(titleView);
        ListView listView = contentView.findViewById(R.id.list_view_id);
        SelectAdapter adapter = new SelectAdapter(this);
        listView.setAdapter(adapter);
        adapter.setData(communityNames);
        //初始化选中
        String title = mTitleText.getText().toString();
        int index = -1;
        for (int i = 0; i < communityNames.size(); i++) {
            if (communityNames.get(i).equals(title)) {
                index = i;
            }
        }
        adapter.setChosenState(index);

        // The tapped row position is used as the index into both the id list and the name list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            switchCommunity(position);
            popWindow.dismiss();
        });
        // A tap on the content's outside area closes the window without switching.
        contentView.findViewById(R.id.outside_id).setOnClickListener(v -> popWindow.dismiss());
    }

    /**
     * 选择切换小区.
     *
     * @param index 小区选择位置.
     */
    private void switchCommunity(int index) {
        // Ignores a position past the end of either list.
        if (index >= mCommunityIds.size() || index >= mCommunityNames.size()) return;
        int id = mCommunityIds.get(index);
        // Picking the community already shown does nothing, so the fragments are not reloaded.
        if (mCurrentId != id) {
            mCurrentId = id;
            mTitleText.setText(mCommunityNames.get(index));
            //通知fragment进行切换
            mMeetingFrag.changeSpace(mCurrentId);
            mPlaceFrag.changeSpace(mCurrentId);
            mOfficeFrag.changeSpace(mCurrentId);
            mWorkstationFrag.changeSpace(mCurrentId);
        }
    }

    /**
     * 获取卡片状态.
     */
    private void loadShopCardInfo() {
        // The request is asynchronous, so mCardStatus keeps its previous value until a callback
        // runs. A success with null data leaves it unchanged, and a failure sets it to false.
        Tina.build()
                .call(new ShopCardRequest())
                .callBack(new TinaSingleCallBack<ShopCardResponse>() {
                    @Override
                    public void onSuccess(ShopCardResponse response) {
                        if (response.data != null) {
                            mCardStatus = response.data.cardStatus;
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        mCardStatus = false;
                    }
                }).request();

    }

    /**
     * Card activation state as last loaded; it is false until a request succeeds with data.
     */
    public boolean getCardStatus() {
        return mCardStatus;
    }

    /**
     * 判断是否登录，未登录则跳转登录界面.
     */
    public void checkLoginToCardStatus() {
        // Acts only when no user is cached, so a logged-in caller gets no reload here. After a
        // successful login the card status is requested again; a failed login does nothing.
        if (UserCache.getInstance().getUser() == null) {
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {
                @Override
                public void loginSuccess(int loginType, boolean flag, @NonNull String s) {
                    loadShopCardInfo();
                }

                @Override
                public void loginFailed(@NotNull String s) {
                }
            });
            loginMgr.login(this);
        }
    }

}
