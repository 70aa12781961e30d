/*
 * A panel anchored to the right edge that collects map search filters: a price range, a
 * qualification choice (all, personal or enterprise) and at most one tapped value per
 * extended-attribute group. A buildWith overload must run before the dialog is shown, because it
 * inflates the layout, binds the views and creates the selection lists. The type passed in decides
 * whether the price section is visible and which event field carries the result. Each attribute
 * group becomes an expandable panel whose grid adapter reads and writes two selection lists owned
 * by the dialog. Completing copies the prices and those lists into the condition bean, posts it as
 * an event on HermesEventBus and dismisses; nearly every interaction also logs a click event.
 */
package com.alvatia.bundle_search.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_search.model.ExtAttrInfo;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.bundle_search.model.ExtValue;
import com.alvatia.bundle_search.model.MapSearchConditionBean;
import com.alvatia.bundle_search.model.MapSearchConditionEvent;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class MapSearchConditionPickerDialog extends Dialog {
    /**
     * Values for pickType: they set the visibility of the price section and pick the event field
     * that receives the bean in onComplete.
     */
    public static final int SHOP_PICK = 0;
    public static final int SERVICE_PICK = 1;
    private int pickType ;

    @BindView(R.id.search_condition_min_price)
    EditText mMinPriceEt;
    @BindView(R.id.search_condition_max_price)
    EditText mMaxPriceEt;
    @BindView(R.id.radio_contain)
    RadioGroup mRadioGroup;
    @BindView(R.id.search_city_expandable)
    ExpandableLayout mSearchCityExpand;
    @BindView(R.id.price_pick_layout)
    LinearLayout mPricePickLayout;
    @BindView(R.id.search_spacer)
    View mSpacer;
    @BindView(R.id.search_ext_attr_layout)
    LinearLayout mSearchExtAttrLayout;

    /**
     * Collects serverAptitude from the radio listener and the rest in onComplete; onReset swaps in
     * a fresh instance. Until then, later radio changes still write into the bean an earlier event
     * carried.
     */
    MapSearchConditionBean searchConditionBean= new MapSearchConditionBean();

    /**
     * One adapter per rendered attribute group, in render order, so onAttrSet can redraw every
     * grid after the shared lists change.
     */
    List<ExtAttrAdapter> mExtAttrAdapters;

    /**
     * Parallel to mExAttrValueIdList: each tap adds the attribute id here and the value id there,
     * so tapping value 12 of attribute 3 adds 3 and 12. The bean receives these same list objects
     * rather than copies.
     */
    ArrayList<Integer> mExAttrIdList;
    ArrayList<Integer> mExAttrValueIdList;
    ExtAttrResponse mExtAttrResponse;

    public MapSearchConditionPickerDialog(Context context) {
        super(context, R.style.WorkDialog);
    }

    /**
     * Must be called before show(): init() inflates and binds, so the view fields are null until
     * it runs. A type other than the two constants leaves the price section as the layout defines
     * it. Returns this for chaining.
     */
    public MapSearchConditionPickerDialog buildWith(ExtAttrResponse extAttrResponse, int type){
        mExtAttrResponse = extAttrResponse;
        init();

        pickType=type;
        if (pickType==SHOP_PICK){
            mPricePickLayout.setVisibility(View.GONE);
            mSpacer.setVisibility(View.GONE);
        } else if (pickType == SERVICE_PICK) {
            mPricePickLayout.setVisibility(View.VISIBLE);
            mSpacer.setVisibility(View.VISIBLE);
        }

        return this;
    }
    /**
     * Sets pickType to SERVICE_PICK before init, so this overload always shows the price section
     * and its SHOP_PICK branch is never taken.
     */
    public MapSearchConditionPickerDialog buildWith(ExtAttrResponse extAttrResponse){
        pickType=SERVICE_PICK;
        mExtAttrResponse = extAttrResponse;
        init();

        if (pickType==SHOP_PICK){
            mPricePickLayout.setVisibility(View.GONE);
            mSpacer.setVisibility(View.GONE);
        } else if (pickType == SERVICE_PICK) {
            mPricePickLayout.setVisibility(View.VISIBLE);
            mSpacer.setVisibility(View.VISIBLE);
        }

        return this;
    }

    /**
     * Rebuilds the selection lists and adapter list, so a second buildWith drops earlier
     * selections. ButterKnife.bind must follow setContentView, because the binding searches the
     * window's decor view.
     */
    private void init() {

        mExAttrIdList = new ArrayList();
        mExAttrValueIdList = new ArrayList();
        mExtAttrAdapters = new ArrayList<>();

        setCanceledOnTouchOutside(true);//触摸对话框之外的地方，让dialog消失
        this.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.search_condition_picker_dialog, null, false));
        ButterKnife.bind(this);

        // Sizes the window to 85 percent of BaseApplication.WIDTH at full height, pinned right; a
        // width of 1080 gives (int)(1080 * 0.85) = 918 pixels.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.RIGHT;
        params.width = (int) (BaseApplication.WIDTH * 0.85);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // The city panel exists in the layout, but this dialog binds no city controls, so it stays
        // hidden.
        mSearchCityExpand.setVisibility(View.GONE);
        // Maps the three radio buttons to serverAptitude 0, 1 and 2 and logs the choice; any other
        // id leaves the value unchanged.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.search_radio_btn_0://所有

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_qualified", Settings.resources.getString(R.string.all)));
                        searchConditionBean.serverAptitude = 0;
                        break;
                    case R.id.search_radio_btn_1://个人

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_qualified", Settings.resources.getString(R.string.personal)));
                        searchConditionBean.serverAptitude = 1;
                        break;
                    case R.id.search_radio_btn_2://企业

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_qualified", Settings.resources.getString(R.string.enterprise)));
                        searchConditionBean.serverAptitude = 2;
                        break;
                }
            }
        });
        // Runs last in init because it clears mExtAttrAdapters and the selection lists, which must
        // already exist.
        updateExtAtrrPick(mExtAttrResponse);

    }

    /**
     * For each attribute, appends an expandable panel at full width, titles it with the attribute
     * name and fills its grid with that attribute's values. The adapter is recorded for later
     * redraws, and the header arrow swaps images on expand and hide.
     */
    private void renderExtAttr(List<ExtAttrInfo> data) {

        for (ExtAttrInfo attr : data) {
            ExtAttrExpandableLayout extAttrExpandableLayout = new ExtAttrExpandableLayout(getContext(),
                    R.layout.search_ext_attr_panel_head,
                    R.layout.search_ext_attr_panel_content);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mSearchExtAttrLayout.addView(extAttrExpandableLayout, params);
            View extAttrHead = extAttrExpandableLayout.getHeadView();
            TextView mTitle = (TextView) extAttrHead.findViewById(R.id.search_ext_attr_name);
            String extName = attr.getExtName();
            mTitle.setText(extName);

            GridView mPick = (GridView) extAttrExpandableLayout.getContentView().findViewById(R.id.search_ext_attr_pick);
            ExtAttrAdapter adapter = new ExtAttrAdapter(getContext(), attr.getCategoryExtValNdtoList());
            mPick.setAdapter(adapter);
            mExtAttrAdapters.add(adapter);


            final ImageView headImage = (ImageView) extAttrHead.findViewById(R.id.search_head_arrow);
            extAttrExpandableLayout.setOnMyClickListener(new ExpandableLayout.MyOnClickListener() {
                @Override
                public void onHide(int mHeadViewId) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_closeattribute",extName));
                    headImage.setImageResource(R.drawable.close);
                }

                @Override
                public void onExpand(int mHeadViewId) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_openattribute",extName));
                    headImage.setImageResource(R.drawable.open);
                }
            });
        }

    }

    /**
     * A fresh bean returns serverAptitude and the other fields to the bean's defaults; uiReset
     * then clears the inputs and every attribute selection.
     */
    @OnClick(R.id.search_picker_reset)
    void onReset() {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_reset",""));
        searchConditionBean=new MapSearchConditionBean();
        uiReset();

    }

    /**
     * Price text is trimmed, so empty or blank fields give "". If pickType matches neither
     * constant, the event is still posted with neither bean field set.
     */
    @OnClick(R.id.search_picker_complete)
    void onComplete() {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_finish",""));
        searchConditionBean.minPrice = mMinPriceEt.getText().toString().trim();
        searchConditionBean.maxPrice = mMaxPriceEt.getText().toString().trim();
        searchConditionBean.attrIdList = mExAttrIdList;
        searchConditionBean.attrValueIdList = mExAttrValueIdList;
        MapSearchConditionEvent event = new MapSearchConditionEvent();
        if (pickType==SHOP_PICK){
            event.shopSearchConditionBean = searchConditionBean;
        }else if (pickType == SERVICE_PICK){
            event.serviceSearchConditionBean = searchConditionBean;
        }

        HermesEventBus.getDefault().post(event);
        dismiss();
    }

    /**
     * Logs a collapse on every dismiss, including the one at the end of onComplete.
     */
    @Override
    public void dismiss() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_collapse",""));
        super.dismiss();
    }


    /**
     * Clears both selection lists, then redraws every grid so no value stays highlighted.
     */
    private void onAttrSet() {
        mExAttrIdList.clear();
        mExAttrValueIdList.clear();
        for (ExtAttrAdapter adapter : mExtAttrAdapters) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Checking the first button fires the radio listener only when the checked button changes;
     * when it does, serverAptitude becomes 0 on the new bean.
     */
    private void uiReset() {
        mMinPriceEt.setText("");
        mMaxPriceEt.setText("");
        mRadioGroup.check(R.id.search_radio_btn_0);
        onAttrSet();
    }

    /**
     * Public refresh for new attribute data: removes the old panels and adapters and clears the
     * selections. Panels are rendered only if the response, its data and its list are all
     * non-null; otherwise the attribute area stays empty.
     */
    public void updateExtAtrrPick(ExtAttrResponse extAttrResponse) {
        mExtAttrResponse = extAttrResponse;
        mSearchExtAttrLayout.removeAllViews();
        mExtAttrAdapters.clear();
        onAttrSet();
        if (mExtAttrResponse != null && mExtAttrResponse.getData() != null && mExtAttrResponse.getData().getExtList() != null) {
            renderExtAttr(mExtAttrResponse.getData().getExtList());
        }
    }
    /**
     * Grid adapter for one attribute's values. It shares the dialog's selection lists, so a tap
     * here changes what onComplete sends.
     */
    class ExtAttrAdapter extends SimpleBaseAdapter<ExtValue> {

        public ExtAttrAdapter(Context context, List<ExtValue> list) {
            super(context, list);
        }

        @Override
        public int getItemResource() {
            return R.layout.search_ext_attr_item;
        }

        @Override
        public View getItemView(int position, View convertView, ViewHolder holder) {
            final ExtValue item = getItem(position);
            TextView mValueTxt = (TextView) convertView.findViewById(R.id.ext_attr_value_text);
            ImageView mReset = (ImageView) convertView.findViewById(R.id.ext_attr_reset);
            View mValueLayout = convertView.findViewById(R.id.extattr_layout);
            final int extId = item.getExtId();
            final int valueId = item.getValId();
            final String valName = item.getValName();
            mValueTxt.setText(valName);
            // Selected state comes only from the shared value-id list, so after
            // notifyDataSetChanged each cell redraws with the checked or unchecked style.
            if (mExAttrValueIdList.contains(valueId)) {
                mReset.setVisibility(View.VISIBLE);
                mValueTxt.setTextColor(Color.parseColor("#ff6900"));
                mValueLayout.setBackgroundResource(R.drawable.button_checked_drawable2);
            } else {
                mReset.setVisibility(View.GONE);
                mValueTxt.setTextColor(Color.parseColor("#666666"));
                mValueLayout.setBackgroundResource(R.drawable.button_uncheck_drawable);
            }
            mValueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_classify",valName));

                    // Drops any value of this group that is already selected, plus one occurrence
                    // of its attribute id, so the group keeps a single value. With values 10 and
                    // 11 of attribute 3 and 10 selected, tapping 11 removes 10 and one 3, then
                    // adds 11 and 3. Tapping the selected value removes it and adds it again.
                    for (ExtValue extValue : getAllData()) {
                        int vid = extValue.getValId();
                        if (mExAttrValueIdList.contains(vid)) {
                            mExAttrValueIdList.remove((Integer) vid);
                            if (mExAttrIdList.contains(extId)) {
                                mExAttrIdList.remove((Integer) extId);
                            }

                        }
                    }
                    mExAttrValueIdList.add(valueId);
                    mExAttrIdList.add(extId);
                    notifyDataSetChanged();
                }
            });
            // Removes this value and one occurrence of its attribute id, but only when both are
            // present.
            mReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_clearattribute",valName));
                    if (mExAttrValueIdList.contains(valueId) && mExAttrIdList.contains(extId)) {
                        mExAttrValueIdList.remove((Integer) valueId);
                        mExAttrIdList.remove((Integer) extId);
                    }
                    notifyDataSetChanged();
                }
            });


            return convertView;
        }
    }
}
