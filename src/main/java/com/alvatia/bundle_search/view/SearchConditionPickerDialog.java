/*
 * Builds a right-side filter dialog where the user picks a city, extended attribute values, a
 * price range and a seller qualification, then posts the choices as a SearchConditionEvent on
 * HermesEventBus. A buildWith call must run first: it inflates and binds the layout in init, which
 * renders the city and attribute data through updateCityPick and updateExtAtrrPick. One grid,
 * mCityPick, shows two levels: provinces and then their cities. jumpToNextLevelCity slides it out
 * before swapping in the child adapter, and clearCommonCityPick swaps it back. The adapters write
 * the selection into shared fields (mPickCityId, mPickProvinceName and the two attribute id
 * lists), and onComplete copies them into the bean.
 */
package com.alvatia.bundle_search.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search.model.ExtAttrInfo;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.bundle_search.model.ExtValue;
import com.alvatia.bundle_search.model.SearchCityParent;
import com.alvatia.bundle_search.model.SearchCityResponse;
import com.alvatia.bundle_search.model.SearchConditionBean;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.SearchConditionEvent;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 搜索条件选择器
 */

public class SearchConditionPickerDialog extends Dialog {

    /**
     * Collects the qualification choice as it changes; onComplete fills in the other fields just
     * before posting it, and onReset replaces it with a fresh instance.
     */
    SearchConditionBean searchConditionBean = new SearchConditionBean();

    /**
     * Static, so it is read from Settings.resources when the class loads; those resources must
     * already be set by then. This text is both the "no city" label and the marker onComplete
     * turns into an empty cityName.
     */
    public static final String default_show_city_name = Settings.resources.getString(R.string.whole_country);
    @BindView(R.id.search_ext_attr_layout)//属性选择面板位置
            LinearLayout mSearchExtAttrLayout;
    @BindView(R.id.search_city_pick)//常用城市选择
            GridView mCityPick;
    @BindView(R.id.search_hot_city_pick)//热门城市选择
            GridView mHotCityPick;
    @BindView(R.id.btn_city_checked)//当前选择的城市
            TextView mCityTxt;
    @BindView(R.id.search_condition_panel_province_txt)//当前选择的省份
            TextView mSearchPanelProvinceTxt;
    @BindView(R.id.search_condition_min_price)//最小价格
            EditText mMinPriceEt;
    @BindView(R.id.search_condition_max_price)//最大价格
            EditText mMaxPriceEt;
    @BindView(R.id.search_head_arrow)//城市展开时的箭头
            ImageView mArrow;
    @BindView(R.id.search_spacer)//分割线
            View mSpacer;
    @BindView(R.id.price_pick_layout)//价格选择面板
            LinearLayout mPricePickLayout;
    @BindView(R.id.search_expandable_text_flag)//展开折叠文字
            TextView mCityExpandableTxt;
    @BindView(R.id.search_city_expandable)//常用城市选择面板
            ExpandableLayout mSearchCityExpand;
    @BindView(R.id.radio_contain)//单选框容器
    RadioGroup mRadioGroup;
    @BindView(R.id.city_reset)
    ImageView mCityReset;

    /**
     * pickType decides whether the price panel is shown and which field of the posted event
     * carries the bean.
     */
    public static final int SHOP_PICK = 0;//店铺选择
    public static final int SERVICE_PICK = 1;//服务选择

    private int pickType;
    SearchCityResponse mCityResponse;//搜索城市列表响应数据
    ExtAttrResponse mExtAttrResponse;//扩展属性列表响应数据
    List<ExtAttrAdapter> mExtAttrAdapters;//属性适配器
    /**
     * "0" means no specific city; onCitySet restores this value, and onComplete sends it as cityId
     * when nothing was picked.
     */
    String mPickCityId = "0";//当前选择的城市ID
    String mPickProvinceName;//当前选择的省份名
    /**
     * Holds the ids of the attribute groups that have a chosen value. ExtAttrAdapter adds and
     * removes entries here together with mExAttrValueIdList, one group id for each chosen value
     * id.
     */
    ArrayList<Integer> mExAttrIdList;
    ArrayList<Integer> mExAttrValueIdList;
    /**
     * False while the province-to-city slide is running, so that jumpToNextLevelCity ignores taps
     * until the grid has swapped adapters.
     */
    boolean animationIsEnd = true;

    SimpleBaseAdapter<SearchCityParent> mHotCityAdpter;
    SimpleBaseAdapter<SearchCityParent> mCommonCityAdpter;
    SimpleBaseAdapter<City> mCommonCity2Adpter;

    public SearchConditionPickerDialog(Context context) {
        super(context, R.style.WorkDialog);
    }

    public SearchConditionPickerDialog buildWith(SearchCityResponse response, ExtAttrResponse extAttrResponse, int PICK_TYPE) {
        mCityResponse = response;
        mExtAttrResponse = extAttrResponse;
        init();
        pickType = PICK_TYPE;
        if (pickType == SHOP_PICK) {
            mPricePickLayout.setVisibility(View.GONE);
            mSpacer.setVisibility(View.GONE);
        } else if (pickType == SERVICE_PICK) {
            mPricePickLayout.setVisibility(View.VISIBLE);
            mSpacer.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Builds the dialog for service search, so the price panel and spacer are always shown.
     */
    public SearchConditionPickerDialog buildWith(SearchCityResponse response, ExtAttrResponse extAttrResponse) {
        pickType = SERVICE_PICK;
        mCityResponse = response;
        mExtAttrResponse = extAttrResponse;
        init();

        if (pickType == SHOP_PICK) {
            mPricePickLayout.setVisibility(View.GONE);
            mSpacer.setVisibility(View.GONE);
        } else if (pickType == SERVICE_PICK) {
            mPricePickLayout.setVisibility(View.VISIBLE);
            mSpacer.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The three lists are created before the content is bound and rendered, because
     * updateExtAtrrPick clears mExtAttrAdapters and onAttrSet iterates over it.
     */
    private void init() {
        mExAttrIdList = new ArrayList<>();
        mExAttrValueIdList = new ArrayList<>();
        mExtAttrAdapters = new ArrayList<>();

        setCanceledOnTouchOutside(true);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.search_condition_picker_dialog, null, false));
        ButterKnife.bind(this);
        // Anchors the window to the right edge at 85% of BaseApplication.WIDTH and full height.
        // For example, a width of 1080 gives (int)(0.85 * 1080) = 918 pixels.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = (int) (0.85 * BaseApplication.WIDTH);
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Keeps the city header in step with the expandable panel. Folding shows the "select city"
        // hint and turns the arrow back to 0 degrees; expanding clears the hint and turns it to
        // 90, over the panel's own duration.
        mSearchCityExpand.setOnMyClickListener(new ExpandableLayout.MyOnClickListener() {
            @Override
            public void onHide(int duration) {
                //埋点 省市折叠 filter_fold up
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_fold up", "filter_fold up"));
                mCityExpandableTxt.setText(Settings.resources.getString(R.string.select_city));
                ViewCompat.animate(mArrow).setDuration(duration).rotation(0).start();
            }

            @Override
            public void onExpand(int duration) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_selectcity", "filter_selectcity"));
                mCityExpandableTxt.setText("");
                ViewCompat.animate(mArrow).setDuration(duration).rotation(90).start();
            }
        });

        // Maps each radio button to serverAptitude: button 0 (all) gives 0, button 1 (personal)
        // gives 2 and button 2 (enterprise) gives 1. The numbers do not follow button order.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.search_radio_btn_0:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_qualified", Settings.resources.getString(R.string.all)));
                        searchConditionBean.serverAptitude = 0;
                        break;
                    case R.id.search_radio_btn_1:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_qualified", Settings.resources.getString(R.string.personal)));
                        searchConditionBean.serverAptitude = 2;
                        break;
                    case R.id.search_radio_btn_2:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_qualified", Settings.resources.getString(R.string.enterprise)));
                        searchConditionBean.serverAptitude = 1;
                        break;
                }
            }
        });

        // Runs last, after the views are bound and the lists exist, because both update methods
        // touch bound views and the attribute lists.
        updateCityPick(mCityResponse);
        updateExtAtrrPick(mExtAttrResponse);
    }

    @OnClick(R.id.RESET)
    void onReset() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_reset",  Settings.resources.getString(R.string.foot_reset)));
        searchConditionBean = new SearchConditionBean();
        uiReset();
    }

    @OnClick(R.id.COMPLETE)
    void onComplete() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_finish",  Settings.resources.getString(R.string.complete)));
        searchConditionBean.minPrice = mMinPriceEt.getText().toString().trim();
        searchConditionBean.maxPrice = mMaxPriceEt.getText().toString().trim();
        // When the label still shows the "whole country" text, cityName is sent as "" rather than
        // that label.
        searchConditionBean.cityName = mCityTxt.getText().toString().equals(Settings.resources.getString(R.string.whole_country)) ? "" : mCityTxt.getText().toString();
        searchConditionBean.cityId = mPickCityId;
        searchConditionBean.provinceName = mPickProvinceName;
        searchConditionBean.attrIdList = mExAttrIdList;
        searchConditionBean.attrValueIdList = mExAttrValueIdList;
        SearchConditionEvent event = new SearchConditionEvent();
        // Only the event field that matches pickType is filled; the other stays as the event
        // constructor left it.
        if (pickType == SHOP_PICK) {
            event.mShopSearchConditionBean = searchConditionBean;
        } else if (pickType == SERVICE_PICK) {
            event.mServiceSearchConditionBean = searchConditionBean;
        }
        HermesEventBus.getDefault().post(event);
        dismiss();
    }

    @OnClick(R.id.city_reset)
    void onCitySet() {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_clearcity",  mCityTxt.getText().toString()));
        mPickCityId = "0";
        mPickProvinceName = null;
        searchConditionBean.cityName = "";
        searchConditionBean.provinceName = "";
        mCityReset.setVisibility(View.GONE);

        mCityTxt.setText(default_show_city_name);
        mSearchPanelProvinceTxt.setText(default_show_city_name);
        clearHotCityPick();
        clearCommonCityPick();
    }

    /**
     * Empties both id lists, then refreshes every attribute adapter. Each row reads its checked
     * state from mExAttrValueIdList when it is redrawn, so the refresh is what clears the
     * highlights.
     */
    private void onAttrSet() {
        mExAttrIdList.clear();
        mExAttrValueIdList.clear();
        for (ExtAttrAdapter adapter : mExtAttrAdapters) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The radio check goes through the group listener, which writes serverAptitude and logs the
     * click when the checked button actually changes.
     */
    private void uiReset() {
        mMinPriceEt.setText("");
        mMaxPriceEt.setText("");
        mRadioGroup.check(R.id.search_radio_btn_0);
        onCitySet();
        onAttrSet();
    }

    /**
     * Does nothing until renderHotCityUI has created the adapter. Otherwise it clears the selected
     * flag on every hot city, including the prepended location entry, and redraws.
     */
    private void clearHotCityPick() {
        if ((mHotCityAdpter == null) || (mHotCityAdpter.getAllData() == null)) {
            return;
        }
        for (SearchCityParent city : mHotCityAdpter.getAllData()) {
            city.setSeleted(false);
        }
        mHotCityAdpter.notifyDataSetChanged();
    }

    /**
     * Always clears the current city pick first. A null response hides the whole city panel.
     */
    public void updateCityPick(SearchCityResponse response) {
        mCityResponse = response;

        onCitySet();
        if (mCityResponse == null) {
            mSearchCityExpand.setVisibility(View.GONE);
        } else {
            mSearchCityExpand.setVisibility(View.VISIBLE);
        }

        if (mCityResponse != null) {
            if (mCityResponse.getData() != null) {
                // Renders the hot cities before the stored-city lookup below, because that lookup
                // calls clearHotCityPick, which needs the hot adapter to exist.
                if (mCityResponse.getData().getHotCityList() != null) {
                    renderHotCityUI(mCityResponse.getData().getHotCityList());
                }
                if (mCityResponse.getData().getRegionList() != null) {
                    renderCommonCityUI(mCityResponse.getData().getRegionList());
                }

                UserCity.UserCityData selectedCity = ZbjCommonUtils.getSelectedCity();
                // Restores a city chosen elsewhere in the app only when a stored city exists,
                // Settings.isSwitchType() is true, its id is non-zero and the response has a
                // region list. Matching is by city name, not id.
                if ((selectedCity != null) && Settings.isSwitchType() && (selectedCity.getCityId() != 0)
                        && (mCityResponse.getData().getRegionList() != null)) {//选择城市
                    List<SearchCityParent> parents = mCityResponse.getData().getRegionList();
                    for (SearchCityParent parent : parents) {
                        List<City> cities = parent.getChildren();
                        for (City city : cities) {
                            // The break only leaves the inner loop over one province's cities, so
                            // later provinces are still scanned and a later name match would
                            // overwrite these values.
                            if (city.getRegion_name().equals(selectedCity.getCityName())) {
                                mSearchPanelProvinceTxt.setText(parent.getRegion_name());

                                city.setSeleted(true);
                                mCityTxt.setText(city.getRegion_name());
                                mPickCityId = city.getRegion_id();
                                mPickProvinceName = city.getParent_name();

                                clearHotCityPick();
                                mCityReset.setVisibility(View.VISIBLE);
                                // Slides the grid to this province's city list, then expands the
                                // panel so the restored choice is visible.
                                jumpToNextLevelCity(parent.getChildren());
                                mSearchCityExpand.show();
                                break;
                            }

                        }
                    }

                } else {
                    // Runs when no stored city qualifies. If getData() was null, only the defaults
                    // from onCitySet apply.
                    mCityTxt.setText(default_show_city_name);
                    mCityReset.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Removes the old attribute panels and adapters before onAttrSet, so the stale id lists are
     * cleared and no dropped adapters are refreshed. A null response or missing list leaves the
     * section empty.
     */
    public void updateExtAtrrPick(ExtAttrResponse response) {
        mExtAttrResponse = response;
        mSearchExtAttrLayout.removeAllViews();
        mExtAttrAdapters.clear();
        onAttrSet();
        if (mExtAttrResponse != null) {
            if ((mExtAttrResponse.getData() != null) && (mExtAttrResponse.getData().getExtList() != null)) {
                renderExtAttr(mExtAttrResponse.getData().getExtList());
            }
        }
    }

    /**
     * 渲染常用城市
     */
    private void renderCommonCityUI(final List<SearchCityParent> cities) {
        // Shows the province level in the shared grid. A tap on a province goes to
        // jumpToNextLevelCity instead of picking a city.
        mCommonCityAdpter = new CommonCityAdpter(getContext(), cities);
        mCityPick.setAdapter(mCommonCityAdpter);
    }

    /**
     * 渲染常用城市2
     */
    private void renderCommonCity2UI(final List<City> cities) {
        // Replaces the province adapter on the same grid. clearCommonCityPick later swaps
        // mCommonCityAdpter back.
        mCommonCity2Adpter = new CommonCity2Adpter(getContext(), cities);
        mCityPick.setAdapter(mCommonCity2Adpter);
    }


    /**
     * 渲染热门城市
     */
    private void renderHotCityUI(List<SearchCityParent> cities) {

        // When a located city with a name exists, a synthetic entry flagged as location data goes
        // first. It is added to a copy, so the response's own hot list is left unchanged. Numeric
        // ids become strings with + "": a city id of 5 becomes "5".
        UserCity.UserCityData localData = ZbjCommonUtils.getLocalData();
        if ((localData != null) && !TextUtils.isEmpty(localData.getCityName())) {
            SearchCityParent locationCity = new SearchCityParent();
            locationCity.setLocationData(true);
            locationCity.setRegion_name(localData.getCityName());
            locationCity.setRegion_id(localData.getCityId() + "");
            locationCity.setParent_id(localData.getProvinceId() + "");
            locationCity.setParent_name(localData.getProvinceName());
            List<SearchCityParent> localCities = new ArrayList<SearchCityParent>(cities);
            localCities.add(0, locationCity);
            mHotCityAdpter = new HotCityAdpter(getContext(), localCities);
            mHotCityPick.setAdapter(mHotCityAdpter);
        } else {
            mHotCityAdpter = new HotCityAdpter(getContext(), cities);
            mHotCityPick.setAdapter(mHotCityAdpter);
        }
    }


    /**
     * 渲染扩展属性
     */
    private void renderExtAttr(List<ExtAttrInfo> extAttrInfos) {

        // Adds one expandable panel per attribute group: the header shows the group name and the
        // content grid lists its values. Each adapter is kept in mExtAttrAdapters so onAttrSet can
        // redraw it after the ids are cleared.
        for (final ExtAttrInfo info : extAttrInfos) {
            final ExtAttrExpandableLayout expandable = new ExtAttrExpandableLayout(getContext(), R.layout.search_ext_attr_panel_head, R.layout.search_ext_attr_panel_content);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mSearchExtAttrLayout.addView(expandable, params);
            View view = expandable.getHeadView();
            TextView itemName = (TextView) view.findViewById(R.id.search_ext_attr_name);
            final String extName = info.getExtName();
            itemName.setText(extName);
            GridView content = (GridView) expandable.getContentView().findViewById(R.id.search_ext_attr_pick);
            ExtAttrAdapter adapter = new ExtAttrAdapter(getContext(), info.getCategoryExtValNdtoList());
            content.setAdapter(adapter);
            mExtAttrAdapters.add(adapter);
            final ImageView headImage = (ImageView) view.findViewById(R.id.search_head_arrow);
            // Swaps the header icon between close and open as the panel folds or expands, and logs
            // the group name.
            expandable.setOnMyClickListener(new ExpandableLayout.MyOnClickListener() {
                @Override
                public void onHide(int duration) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_closeattribute", extName));
                    headImage.setImageResource(R.drawable.close);
                }

                @Override
                public void onExpand(int duration) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_openattribute", extName));
                    headImage.setImageResource(R.drawable.open);
                }
            });

        }
    }


    /**
     * 二级城市列表适配器
     */
    class CommonCity2Adpter extends SimpleBaseAdapter<City> {

        public CommonCity2Adpter(Context context, List<City> listData) {
            super(context, listData);
        }

        @Override
        public View getItemView(int postion, View convertView, ViewHolder holder) {
            // A row is highlighted from its own selected flag. These flags live on the City
            // objects from the response, so they persist until cleared explicitly.
            final City cityBean = getItem(postion);
            TextView item = (TextView) holder.getView(R.id.hot_city_item);
            final LinearLayout container = (LinearLayout) holder.getView(R.id.hot_city_item_contain);
            item.setText(cityBean.getRegion_name());

            if (cityBean.isSeleted()) {
                container.setBackgroundResource(R.drawable.button_checked_drawable2);
                item.setTextColor(Color.parseColor("#ff6900"));
            } else {
                container.setBackgroundResource(R.drawable.button_uncheck_drawable);
                item.setTextColor(Color.parseColor("#666666"));
            }
            // Makes the tapped city the only selected one in this list and records its id and
            // parent name as the pick. It clears any hot-city selection so only one source stays
            // highlighted. The province label is left as set by the province tap.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_city",  cityBean.getRegion_name()));
                    for (City city : getAllData()) {
                        city.setSeleted(false);
                    }
                    cityBean.setSeleted(true);
                    mCityTxt.setText(cityBean.getRegion_name());
                    mPickCityId = cityBean.getRegion_id();
                    mPickProvinceName = cityBean.getParent_name();

                    clearHotCityPick();

                    mCityReset.setVisibility(View.VISIBLE);
                    CommonCity2Adpter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public int getItemResource() {
            return R.layout.search_hot_city_item;
        }
    }


    /**
     * 常用城市一级列表（省级）
     */
    class CommonCityAdpter extends SimpleBaseAdapter<SearchCityParent> {

        public CommonCityAdpter(Context context, List<SearchCityParent> listData) {
            super(context, listData);
        }

        @Override
        public View getItemView(int postion, View convertView, ViewHolder holder) {
            // Provinces have no selected state here; a tap only updates the province label and
            // starts the slide to its cities. mPickCityId is not changed until a city is tapped.
            final SearchCityParent cityBean = getItem(postion);
            TextView item = (TextView) holder.getView(R.id.hot_city_item);
            item.setText(cityBean.getRegion_name());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_province",  cityBean.getRegion_name()));
                    mSearchPanelProvinceTxt.setText(cityBean.getRegion_name());
                    jumpToNextLevelCity(cityBean.getChildren());
                }
            });


            return convertView;
        }

        @Override
        public int getItemResource() {
            return R.layout.search_hot_city_item;
        }
    }

    /**
     * 热门城市adapter
     */
    class HotCityAdpter extends SimpleBaseAdapter<SearchCityParent> {

        public HotCityAdpter(Context context, List<SearchCityParent> listData) {
            super(context, listData);
        }


        @Override
        public View getItemView(int postion, View convertView, ViewHolder holder) {
            final SearchCityParent cityBean = getItem(postion);
            TextView item = (TextView) holder.getView(R.id.hot_city_item);
            ImageView img = (ImageView) holder.getView(R.id.hot_city_item_img);
            final LinearLayout container = (LinearLayout) holder.getView(R.id.hot_city_item_contain);


            item.setText(cityBean.getRegion_name());
            // Only the prepended location entry shows an icon, in a selected or unselected
            // variant. Other rows hide it and set resource 0, so a recycled view does not keep the
            // location icon.
            if (cityBean.isLocationData()) {
                img.setVisibility(View.VISIBLE);

                if (!cityBean.isSeleted()) {
                    img.setImageResource(R.drawable.ic_location_staff_unseleted);
                } else {
                    img.setImageResource(R.drawable.ic_location_staff_seleted);
                }

            } else {
                img.setVisibility(View.GONE);
                img.setImageResource(0);
            }


            if (cityBean.isSeleted()) {
                container.setBackgroundResource(R.drawable.button_checked_drawable2);
                item.setTextColor(Color.parseColor("#ff6900"));
            } else {
                container.setBackgroundResource(R.drawable.button_uncheck_drawable);
                item.setTextColor(Color.parseColor("#666666"));
            }
            // Picks a hot city: it clears every hot selection, records the id and parent name, and
            // sets the province label back to the default. clearCommonCityPick then drops the
            // second-level selection and returns the grid to provinces.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_hotcity",  cityBean.getRegion_name()));
                    for (SearchCityParent city : getAllData()) {
                        city.setSeleted(false);
                    }

                    mPickCityId = cityBean.getRegion_id();
                    mPickProvinceName = cityBean.getParent_name();

                    mCityReset.setVisibility(View.VISIBLE);

                    cityBean.setSeleted(true);
                    mCityTxt.setText(cityBean.getRegion_name());
                    mSearchPanelProvinceTxt.setText(default_show_city_name);
                    clearCommonCityPick();
                    HotCityAdpter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public int getItemResource() {
            return R.layout.search_hot_city_item;
        }
    }

    /**
     * Returns without swapping adapters when no city level has been shown yet. Otherwise it clears
     * the selected flags and puts the province adapter back on the grid; mCommonCityAdpter must
     * already exist for that.
     */
    private void clearCommonCityPick() {
        if ((mCommonCity2Adpter == null) || (mCommonCity2Adpter.getAllData() == null)) {
            return;
        }
        for (City city : mCommonCity2Adpter.getAllData()) {
            city.setSeleted(false);
        }
        mCityPick.setAdapter(mCommonCityAdpter);
    }

    /**
     * 跳转到下级城市选择界面
     */
    private void jumpToNextLevelCity(final List<City> cityList) {

        // Ignores calls while a slide is running. animationIsEnd only turns false in
        // onAnimationStart, once the animation actually begins.
        if (!animationIsEnd) {
            return;
        }
        //位移动画
        TranslateAnimation animation = new TranslateAnimation
                (
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, mCityPick.getWidth(),
                        Animation.ABSOLUTE, 0f,  //fromYType和fromYValue配置使用
                        Animation.ABSOLUTE, 0f   //toYType 和toYValue 配置使用   ABSOLUTE Y轴不移动
                );

        //设置动画效果时间
        animation.setDuration(350);
        //设置变化速率(较快慢慢到停止)
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationIsEnd = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationIsEnd = true;
                renderCommonCity2UI(cityList);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mCityPick.startAnimation(animation);
    }


    /**
     * 扩展属性adapter
     */
    class ExtAttrAdapter extends SimpleBaseAdapter<ExtValue> {

        public ExtAttrAdapter(Context context, List<ExtValue> listData) {
            super(context, listData);
        }


        @Override
        public View getItemView(int postion, View convertView, ViewHolder holder) {
            // Views are looked up on convertView directly rather than through the holder. A value
            // shows as checked when its id is anywhere in mExAttrValueIdList, which holds the
            // selections of every group.
            final ExtValue extValue = getItem(postion);
            TextView textView = (TextView) convertView.findViewById(R.id.ext_attr_value_text);
            ImageView resetImg = (ImageView) convertView.findViewById(R.id.ext_attr_reset);
            View container = convertView.findViewById(R.id.extattr_layout);
            final int extId = extValue.getExtId();
            final int valueId = extValue.getValId();
            final String valName = extValue.getValName();
            textView.setText(valName);

            if (mExAttrValueIdList.contains(valueId)) {
                resetImg.setVisibility(View.VISIBLE);
                textView.setTextColor(Color.parseColor("#ff6900"));
                container.setBackgroundResource(R.drawable.button_checked_drawable2);
            } else {
                resetImg.setVisibility(View.GONE);
                textView.setTextColor(Color.parseColor("#666666"));
                container.setBackgroundResource(R.drawable.button_uncheck_drawable);
            }
            //设置条目点击事件
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //同属性下互斥清除
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_classify",  valName));
                    for (ExtValue value : getAllData()) {
                        int valId = value.getValId();
                        if (mExAttrValueIdList.contains(valId)) {
                            // Removes by object through Integer.valueOf; remove(int) would remove
                            // by index. For example, with valId 3, remove(3) would drop the fourth
                            // element, or throw if the list is shorter.
                            mExAttrValueIdList.remove(Integer.valueOf(valId));

                            if (mExAttrIdList.contains(extId)) {
                                mExAttrIdList.remove(Integer.valueOf(extId));
                            }
                        }
                    }

                    mExAttrValueIdList.add(valueId);
                    mExAttrIdList.add(extId);

                    ExtAttrAdapter.this.notifyDataSetChanged();
                }
            });
            // Removes the pair only when both ids are present, so the two lists keep one group id
            // for each value id.
            resetImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_clearattribute", valName));
                    if (mExAttrValueIdList.contains(valueId) && mExAttrIdList.contains(extId)) {
                        mExAttrValueIdList.remove(Integer.valueOf(valueId));
                        mExAttrIdList.remove(Integer.valueOf(extId));
                    }
                    ExtAttrAdapter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public int getItemResource() {
            return R.layout.search_ext_attr_item;
        }
    }

}
