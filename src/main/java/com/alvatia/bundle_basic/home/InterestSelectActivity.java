/*
 * Lets the user pick interest categories shown as tabbed pages, then stores the picks on the
 * server and in local settings. onCreate sizes the items and calls initData, which clears the
 * shared lists and requests every category. If that request fails or returns nothing, the
 * categories are built from string-array resources instead. Both paths fill mDataTitle, mDataChild
 * and mAllData, cache the full list once, then load the user's earlier picks before building one
 * IntersetView page per title. addChildId and removeChildId edit the static mCheckData and keep
 * the confirm button state in step, and confirm sends and saves the picks before leaving.
 */
package com.alvatia.bundle_basic.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.home.view.InterestPagerSlidingTabStrip;
import com.alvatia.bundle_basic.home.view.IntersetView;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.AllInterestResponse;
import com.alvatia.bundle_basic.user.model.InterestSaveRequest;
import com.alvatia.bundle_basic.user.model.SelectInterestResponse;
import com.alvatia.bundle_basic.user.model.UserFavCategory;
import com.alvatia.bundle_basic.user.model.UserFavCategory.FavCategory;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.IndexFragmentBottomUpdateEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣感官 选择
 */
public class InterestSelectActivity extends BaseActivity implements View.OnClickListener {

    private InterestPagerSlidingTabStrip mTabs;
    private Button mCheckOkButton;
    private ViewPager mViewPaper;
    private RadioGroup mBottomViewGroup;
    private EasyLoad mEasyLoad;
    private ArrayList<View> mViewsList = new ArrayList<View>(0);
    private ItemPaperAdapter mPaperAdapter;
    private ArrayList<ArrayList<UserFavCategory.FavCategory>> mDataChild = new ArrayList<ArrayList<UserFavCategory.FavCategory>>(0);
    private ArrayList<String> mDataTitle = new ArrayList<String>(0);
    /**
     * Static, so it is shared by every instance and outlives the activity; clearAllData empties it
     * at the start of each load. It holds the current picks in the order they were added.
     */
    public static ArrayList<FavCategory> mCheckData = new ArrayList<FavCategory>(0);
    public ArrayList<FavCategory> mAllData = new ArrayList<FavCategory>(0);
    private ImageView mInterestBack;
    private ItemUIData itemData;
    /**
     * Indexed by tab position in the resource fallback, paired with mChildIndexId: entry i gives
     * the names and the ids of title i's categories.
     */
    private int[] mChildIndex = {R.array.interest_one, R.array.interest_two, R.array.interest_three, R.array.interest_four, R.array.interest_five};
    private int[] mChildIndexId = {R.array.interest_one_id, R.array.interest_two_id, R.array.interest_three_id, R.array.interest_four_id, R.array.interest_five_id};
    private UserLogic mUserLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interest_select_activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mUserLogic = new UserLogic(this);
        mEasyLoad = new EasyLoad(this).show();
        ZbjClickManager.getInstance().setPageValue("interest");
        Bundle data = getIntent().getExtras();
        if (data != null)
            isFromUserCenter = data.getBoolean("interest_from_setting", false);
        itemData = new ItemUIData();
        itemData.leftPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        itemData.topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        int itemMagin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // Integer pixel arithmetic: four margins and six paddings are taken off the screen width,
        // and the rest is divided by 3 and then by 8. For example, at width 1080 with margin 24
        // and padding 30: (1080 - 96 - 180) / 3 / 8 = 804 / 3 / 8 = 33.
        itemData.textSize = (BaseApplication.WIDTH - itemMagin * 4 - itemData.leftPadding * 6) / 3 / 8;
        // Views are looked up first because the data callbacks started by initData use the button,
        // pager and tabs.
        initView();
        initData();
    }


    private void initView() {
        mTabs = (InterestPagerSlidingTabStrip) findViewById(R.id.tabs);
        mViewPaper = (ViewPager) findViewById(R.id.viewpager);
        mBottomViewGroup = (RadioGroup) findViewById(R.id.background_view);
        mCheckOkButton = (Button) findViewById(R.id.check_ok);
        mCheckOkButton.setOnClickListener(this);
        mInterestBack = (ImageView) findViewById(R.id.interest_back);
        mInterestBack.setOnClickListener(this);
        // The button starts in the "0" state until picks are loaded.
        setButtonStage(false);
        // When Settings reports the first interest visit, the on-screen back button is hidden and
        // the confirm button is the only on-screen exit.
        if (Settings.getIsInserestFirst()) {
            mInterestBack.setVisibility(View.GONE);
        } else {
            mInterestBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the background and tag change; the button stays clickable, and onClick reads the tag
     * "0" to show a tip instead of submitting.
     */
    private void setButtonStage(boolean isEnable) {
        if (isEnable) {
            mCheckOkButton.setTag("1");
            mCheckOkButton.setBackgroundResource(R.drawable.interest_ok_button_enable);
        } else {
            mCheckOkButton.setTag("0");
            mCheckOkButton.setBackgroundResource(R.drawable.interest_ok_button_unable);
        }
    }

    public static class ItemUIData {
        public int leftPadding;
        public int topPadding;
        public int textSize;
    }

    private void initData() {
        // Runs before the request so that picks left in the static mCheckData by an earlier
        // instance are not carried over.
        clearAllData();
        mUserLogic.doGetAllInterest(new ZbjDataCallBack<AllInterestResponse>() {
            @Override
            public void onComplete(final int result, final AllInterestResponse responseData, String msg) {
                // A non-zero result, a null response or an empty category list all fall back to
                // the bundled resource arrays.
                if (result == 0 && responseData != null && responseData.getData().size() > 0) {
                    updateViewFromResponse(responseData);
                } else {
                    getSetInsterest();
                }
            }
        }, false);
    }

    private void clearAllData() {
        mAllData.clear();
        mDataChild.clear();
        mDataTitle.clear();
        mCheckData.clear();
    }

    /**
     * A group with an empty name is dropped from both mDataTitle and mDataChild, which keeps the
     * two lists the same length. Its children still go into mAllData, so they can match saved
     * picks without appearing on any page. Ids are stored as strings and parsed back later.
     */
    protected void updateViewFromResponse(AllInterestResponse parentresponseData) {
        for (int i = 0; i < parentresponseData.getData().size(); i++) {
            String name = parentresponseData.getData().get(i).getName();
            if (name.length() > 0)
                mDataTitle.add(name);
            ArrayList<FavCategory> child = new ArrayList<UserFavCategory.FavCategory>(0);
            for (int j = 0; j < parentresponseData.getData().get(i).getChildren().size(); j++) {
                FavCategory favCategory = new FavCategory();
                favCategory.setCategoryName(parentresponseData.getData().get(i).getChildren().get(j).getName());
                favCategory.setCategotyId(String.valueOf(parentresponseData.getData().get(i).getChildren().get(j).getId()));
                child.add(j, favCategory);
                mAllData.add(favCategory);
            }
            if (name.length() > 0)
                mDataChild.add(child);
        }
        saveAllCategory();
        getSelectInterest();
    }

    private void getSelectInterest() {
        mUserLogic.doGetSelectInterest(new ZbjDataCallBack<SelectInterestResponse>() {
            @Override
            public void onComplete(final int result, final SelectInterestResponse responseData, String msg) {
                // Server picks win whenever the list is non-empty. Otherwise picks saved earlier
                // in local settings are parsed, pushed to the server without waiting, and shown;
                // with no local picks an empty list is passed on.
                if (result == 0 && responseData != null && responseData.getData() != null && responseData.getData().getCategoryIds().size() > 0) {
                    // 如果接口有返回感兴趣的类目，则显示接口数据
                    List<Integer> serviceData = responseData.getData().getCategoryIds();
                    setSelectData(serviceData);
                } else {
                    // 接口没返回数据
                    List<Integer> categoryIdsList = new ArrayList<Integer>(0);
                    String categotyUserString = Settings.getUserCategotySetting();
                    if (!TextUtils.isEmpty(categotyUserString)) {
                        // 如果用户之前在本地有选择过分类，则显示移动本地数据到接口
                        List<FavCategory> categories = JSON.parseObject(categotyUserString, UserFavCategory.class).getCategories();
                        if (categories != null && categories.size() > 0) {
                            for (int i = 0; i < categories.size(); i++) {
                                // Integer.parseInt throws NumberFormatException if a stored id is
                                // not numeric.
                                categoryIdsList.add(i, Integer.parseInt(categories.get(i).getCategotyId()));
                            }
                            upDataServiceFavCategory(categoryIdsList);
                        }
                    }
                    setSelectData(categoryIdsList);
                }

            }
        }, false);
    }

    /**
     * 设置用户已选择的分类
     *
     * @param serviceData
     */
    protected void setSelectData(List<Integer> serviceData) {
        // For each id in order, mAllData is scanned linearly and the first match is added. Ids
        // with no match are dropped. Integer == int unboxes, so the comparison is numeric: ids
        // [12, 99] against a list holding only "12" add just that one category.
        if (serviceData != null && serviceData.size() > 0) {
            for (int i = 0; i < serviceData.size(); i++) {
                for (FavCategory currentCate : mAllData) {
                    if (serviceData.get(i) == Integer.parseInt(currentCate.getCategotyId())) {
                        mCheckData.add(currentCate);
                        break;
                    }
                }
            }
        }
        // Sets the button from the restored picks before the pages exist.
        updateSubmitButton();
        initInsterestView();
    }

    private void initInsterestView() {
        if (mCheckData.size() > 1)
            setButtonStage(true);
        // Needs mDataChild to have an entry for every title index.
        for (int i = 0; i < mDataTitle.size(); i++) {
            mViewsList.add(i, new IntersetView(this, i, mDataChild.get(i), itemData));
        }
        mPaperAdapter = new ItemPaperAdapter(this, mViewsList, mDataTitle);
        mViewPaper.setAdapter(mPaperAdapter);
        mTabs.setViewPager(mViewPaper, this);
        // The loading indicator is dismissed only after the pager and tabs are wired.
        mEasyLoad.success();
    }

    /**
     * The fallback needs at most five titles, because mChildIndex and mChildIndexId have five
     * entries. Each id array must be at least as long as its name array, or the arrays throw
     * ArrayIndexOutOfBoundsException or IndexOutOfBoundsException.
     */
    private void getSetInsterest() {
        mDataTitle.addAll(getArrayList(getResources().getStringArray(R.array.interest_title)));
        FavCategory favCategory;
        for (int i = 0; i < mDataTitle.size(); i++) {
            ArrayList<FavCategory> child = new ArrayList<UserFavCategory.FavCategory>(0);
            ArrayList<String> name = getArrayList(getResources().getStringArray(mChildIndex[i]));
            ArrayList<String> id = getArrayList(getResources().getStringArray(mChildIndexId[i]));
            for (int j = 0; j < name.size(); j++) {
                favCategory = new FavCategory();
                favCategory.setCategoryName(name.get(j));
                favCategory.setCategotyId(id.get(j));
                child.add(j, favCategory);
                mAllData.add(favCategory);
            }
            mDataChild.add(i, child);
        }
        saveAllCategory();
        getSelectInterest();
    }

    /**
     * Copies the array in order into a new list; an empty array gives an empty list.
     */
    public ArrayList<String> getArrayList(String[] list) {
        ArrayList<String> array = new ArrayList<String>(0);
        for (int i = 0; i < list.length; i++)
            array.add(list[i]);
        return array;
    }


    /**
     * position must be a child index of the bottom group and that child a RadioButton; otherwise
     * getChildAt returns null or the cast fails.
     */
    public void checkBottomView(int position) {
        ((RadioButton) mBottomViewGroup.getChildAt(position)).setChecked(true);
    }

    private boolean isFromUserCenter = false;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.check_ok) {
            // Only the tag "0" blocks submission; a null or "1" tag proceeds.
            if (view.getTag() != null && view.getTag().toString().equals("0")) {
                showTip("请先选择你需要的服务");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", "确定"));
                // The server request is sent first, then the picks are written locally. The main
                // screen is opened if the container has no instance of it; otherwise an event
                // tells it to refresh its bottom navigation.
                saveData();
                saveFavCategory();
                if (ZbjContainer.getInstance().getActivity(MainFragmentActivity.class.getSimpleName()) == null) {
                    //如果首页不存在
                    ZbjContainer.getInstance().goBundle(this, "main");
                } else {
                    EventBus.getDefault().post(new IndexFragmentBottomUpdateEvent()); //更新首页底部导航栏
                }
                finish();
            }
        } else if (view.getId() == R.id.interest_back) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "返回"));
            onBackPressed();
        }
    }

    /**
     * 保存所有分类
     */
    private void saveAllCategory() {
        // Writes only when nothing is stored yet, so the first list saved is kept and later
        // category lists do not replace it.
        if (TextUtils.isEmpty(Settings.getAllCategotySetting())) {
            UserFavCategory userAllCategory = new UserFavCategory();
            userAllCategory.setCategories(mAllData);
            Settings.setAllCategotySetting(JSON.toJSONString(userAllCategory));
        }
    }

    /**
     * 保存用户已选分类
     */
    private void saveFavCategory() {
        // Overwrites the local picks each time, including with an empty list.
        UserFavCategory userFavCategory = new UserFavCategory();
        userFavCategory.setCategories(mCheckData);
        Settings.setUserCategotySetting(JSON.toJSONString(userFavCategory));
    }

    /**
     * 将已选分类同步到接口
     */
    private void saveData() {
        // Skipped when there are no picks, so no request is sent with an empty id list.
        if (mCheckData != null && mCheckData.size() > 0) {
            List<Integer> categoryIdsList = new ArrayList<Integer>(0);
            for (int i = 0; i < mCheckData.size(); i++) {
                categoryIdsList.add(i, Integer.parseInt(mCheckData.get(i).getCategotyId()));
            }
            upDataServiceFavCategory(categoryIdsList);
        }
    }

    private void upDataServiceFavCategory(List<Integer> categoryIdsList) {
        InterestSaveRequest request = new InterestSaveRequest();
        request.setCategoryIds(categoryIdsList);
        // The reply is ignored, so a failed save is neither retried nor reported.
        mUserLogic.doSetUserInterest(request, new ZbjDataCallBack<JavaBaseResponse>() {

            @Override
            public void onComplete(int result, JavaBaseResponse responseData, String msg) {
                // 结果无需处理
            }

        }, false);
    }

    public void addChildId(FavCategory favCategory) {
        // At exactly 15 picks the new one is refused with a tip. Below that, List.contains
        // (FavCategory.equals) keeps duplicates out.
        if (mCheckData.size() == 15) {
            showTip("施主，最多选择15个呢。");
        } else {
            if (!mCheckData.contains(favCategory))
                mCheckData.add(favCategory);
            updateSubmitButton();
        }
    }

    private void updateSubmitButton() {
        // One pick is enough to enable submitting.
        if (mCheckData.size() >= 1) {
            setButtonStage(true);
        } else {
            setButtonStage(false);
        }
    }

    /**
     * Removing a category that is not picked changes nothing, but the button state is still
     * recomputed.
     */
    public void removeChildId(FavCategory favCategory) {
        if (mCheckData.contains(favCategory))
            mCheckData.remove(favCategory);
        updateSubmitButton();
    }

    /**
     * Keeps its own copies of the view and title lists, so later changes to mViewsList or
     * mDataTitle are not seen. instantiateItem returns the page view itself, which is why
     * isViewFromObject compares identity and destroyItem removes the view at the same position.
     */
    public class ItemPaperAdapter extends PagerAdapter {
        List<View> itemData = new ArrayList<View>(0);
        List<String> dataTitle = new ArrayList<String>(0);

        public ItemPaperAdapter(Context context, List<View> views, List<String> dataTitle) {
            itemData.addAll(views);
            this.dataTitle.addAll(dataTitle);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(itemData.get(position));
        }

        @Override
        public int getCount() {
            return itemData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dataTitle.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(itemData.get(position));
            return itemData.get(position);
        }
    }

}
