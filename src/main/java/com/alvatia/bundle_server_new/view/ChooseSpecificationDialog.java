/*
 * Shows a bottom-anchored, full-width purchase sheet where the user picks one value per
 * specification group and a quantity, then hands the choice to a listener. initData, or updateData
 * to keep the current choice, loads specification groups and page pricing. initSpecification
 * builds one row of tappable text views per group; each view's tag holds its Boolean selected
 * state, and selectSpecArray maps a group index to the chosen value. Each selection change runs
 * updateMoneyBySelectedSpec, which looks up the matching price entry, refreshes price, saving and
 * stock, and re-clamps the quantity through updateMaxNum and checkEditNum. updateSpecUi then
 * restyles every value as selected, available or disabled, using the combinations SpecUtils
 * reports. The buy button packs the result into a BuyServiceSpecNumModel, and dismiss reports the
 * final state through onDialogDismiss.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.SpecData;
import com.alvatia.bundle_server_new.model.internal.SpecGroups;
import com.alvatia.bundle_server_new.model.internal.SpecPriceList;
import com.alvatia.bundle_server_new.utils.SpecUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChooseSpecificationDialog extends Dialog {

    /**
     * Background drawables for a selected value and for an unselected or disabled value;
     * updateSpecUiByIndex switches between them.
     */
    private static final int checkedBg = R.drawable.service_specification_bg;
    private static final int normalBg = R.drawable.service_specification_common_bg;

    /**
     * 选中字体颜色
     */
    private final int checkedColor = getContext().getResources().getColor(R.color._ff6900);
    /**
     * 黑色字体
     */
    private final int normalColor = getContext().getResources().getColor(R.color._4c4c4c);
    /**
     * 灰色字体
     */
    private final int noCheckColor = getContext().getResources().getColor(R.color._d9d9d9);

    /**
     * Chosen value per specification group, keyed by the group's position in mAllSpecTextViews; a
     * group with no selection has no key.
     */
    private SparseArray<String> selectSpecArray;
    /**
     * One list of value views per specification group, in the same order as the groups passed to
     * initSpecification, so list position equals group index.
     */
    private ArrayList<ArrayList<TextView>> mAllSpecTextViews;
    /**
     * Effective purchase cap, recomputed by updateMaxNum as the smallest of stockNum, limitNum and
     * 999; zero or less means nothing can be bought.
     */
    private int maxNum = 999;
    private int minNum = 1;
    /**
     * Stock of the matched price entry, or of the whole service when no full combination is
     * selected.
     */
    private int stockNum = 999;
    private int limitNum = 999;
    /**
     * Holds pageVo.amountType; the value 5 switches pricing, labels and the purchase limit to
     * promotion mode.
     */
    private int serviceType;
    /**
     * Current quantity; it starts at 1 because minNum is declared, and so initialized, before this
     * field.
     */
    private int num = minNum;
    private OnBuyServiceClickListener listener;
    private SpecData specData;
    /**
     * Price of the matched combination, or 0 when no combination matches; the buy button
     * recomputes it before sending.
     */
    private float money;
    private float saveMoney;


    /**
     * The content view must be set before ButterKnife.bind, and binding must happen before
     * initView, because initView reads the bound views.
     */
    public ChooseSpecificationDialog(Context context) {
        super(context, R.style.IM_Transparent2);
        setCanceledOnTouchOutside(true);
        getWindow().setContentView(R.layout.view_service_specification);
        // The keyboard stays hidden on open, and the window resizes when it appears, which lets
        // OnSizeChangeLayout report show and hide.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Gravity BOTTOM plus the full screen width from the display metrics makes the dialog sit
        // as a sheet along the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM;

        layoutParams.width = width;
        getWindow().setAttributes(layoutParams);

        ButterKnife.bind(this);
        selectSpecArray = new SparseArray<>();
        mAllSpecTextViews = new ArrayList<>();
        initView();
    }

    /**
     * 根据maxNum与minNum校验输入的数量
     */
    private void checkEditNum() {
        // Text that is not an integer, including an empty box, counts as 0 and is lifted to 1 by
        // the lower-bound check below.
        try {
            num = Integer.parseInt(mEditNum.getText().toString());
        } catch (NumberFormatException e) {
            num = 0;
        }
        // Example with maxNum 10 and "12" typed: the over-limit hint appears, num becomes 10, the
        // box shows "10" and the add button greys out; since 10 > 1, subtract stays enabled.
        if (num > maxNum) {
            // When maxNum is 0 the value is left as typed, and only the add button is disabled.
            if (maxNum != 0) {
                mSpecStockInfo.setText(getContext().getString(R.string.more_than_can_buy));
                mSpecStockInfo.setVisibility(View.VISIBLE);
                num = maxNum;
                mEditNum.setText(String.valueOf(num));
            }
            mNumAdd.setEnabled(false);
            mNumAdd.setImageResource(R.drawable.add_num_gray);
        } else if (num == maxNum) {
            mNumAdd.setEnabled(false);
            mSpecStockInfo.setVisibility(View.GONE);
            mNumAdd.setImageResource(R.drawable.add_num_gray);
        } else {
            mNumAdd.setEnabled(true);
            mSpecStockInfo.setVisibility(View.GONE);
            mNumAdd.setImageResource(R.drawable.add_num);
        }

        // Lower bound: values below 1 are rewritten to 1, and subtract is disabled at or below the
        // minimum.
        if (num < minNum) {
            num = 1;
            mEditNum.setText(String.valueOf(num));
            mNumSub.setEnabled(false);
            mNumSub.setImageResource(R.drawable.sub_num_gray);
        } else if (num == minNum) {
            mNumSub.setEnabled(false);
            mNumSub.setImageResource(R.drawable.sub_num_gray);
        } else {
            mNumSub.setEnabled(true);
            mNumSub.setImageResource(R.drawable.sub_num);
        }

    }

    private void updateMaxNum() {
        // Takes the smaller of stock and purchase limit, capped at 999. Example: stock 50 and
        // limit 20 give 20; stock 5000 and limit 999 give 999.
        if (stockNum <= limitNum) {
            maxNum = Math.min(stockNum, 999);
        } else {
            maxNum = Math.min(limitNum, 999);
        }
        // The stock label shows maxNum, or 0 when maxNum is zero or negative; both service types
        // format it the same way.
        if (serviceType == 5) {
            if (maxNum <= 0) {
                String yushu = getContext().getString(R.string.can_buy_num, String.valueOf(0));
                mServiceStock.setText(yushu);
            } else {
                String yushu = getContext().getString(R.string.can_buy_num, String.valueOf(maxNum));
                mServiceStock.setText(yushu);
            }
        } else {
            if (maxNum <= 0) {
                String yushu = getContext().getString(R.string.can_buy_num, String.valueOf(0));
                mServiceStock.setText(yushu);
            } else {
                String yushu = getContext().getString(R.string.can_buy_num, String.valueOf(maxNum));
                mServiceStock.setText(yushu);
            }
        }

        // Re-validates the typed quantity against the new cap, so a shrinking stock pulls num down
        // immediately.
        checkEditNum();
    }

    private void updatePhoneSave() {
        // The amount is rounded half-even to two decimals from the float's exact binary value.
        // Example: 12.5f shows as "12.50".
        if (saveMoney > 0) {
            mServiceSave.setVisibility(View.VISIBLE);
            TextView priceSave = mServiceSave.findViewById(R.id.service_price_save);
            priceSave.setText(new BigDecimal(saveMoney).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
        } else {
            mServiceSave.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Writes the starting quantity (1) into the box and sets the initial enabled state of both
        // buttons.
        mEditNum.setText(String.valueOf(num));
        checkEditNum();
        // The box becomes focusable only on a touch-down; returning false lets the EditText still
        // handle the touch and open the keyboard.
        mEditNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mEditNum.setFocusableInTouchMode(true);
                    mEditNum.setFocusable(true);
                    mEditNum.requestFocus();
                }
                return false;
            }
        });
        mContentLayout.setInputWindowListener(new OnSizeChangeLayout.InputWindowListener() {
            @Override
            public void show() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void hidden() {
                // On keyboard hide, focusability is dropped again and the typed value is
                // validated. Posting to the handler defers this until the layout change has
                // finished dispatching.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mEditNum.setFocusable(false);
                        mEditNum.setFocusableInTouchMode(false);
                        checkEditNum();

                    }
                });

            }
        });
    }

    /**
     * 根据购买数量与规格，更新ui，返回是否符合条件
     * 当没有specData时，只设置数量并返回true
     */
    public boolean setSelectedSpecAndNum(String specification, int num) {
        // Without specData, only the quantity is applied, and success is reported whatever setNum
        // returns.
        if (null == specData) {
            setNum(num);
            return true;
        }
        // The spec is applied first because setSelectedSpec recomputes maxNum and resets num to 1.
        // Both calls always run, so the quantity is still applied when the spec fails.
        boolean selectedSpec = setSelectedSpec(specification);
        boolean selectednum = setNum(num);
        return selectedSpec && selectednum;
    }

    /**
     * 设置购买数量，更新ui
     *
     * @param num
     *
     * @return 符合条件成功设置为true
     */
    public boolean setNum(int num) {

        // A zero quantity only resets the field to 1 and returns false; the edit box is not
        // rewritten.
        if (num == 0) {
            this.num = 1;
            return false;
        }
        // With stock available, checkEditNum clamps the value in the box. The return value reports
        // whether the requested number fit, so 12 with maxNum 10 shows 10 and returns false.
        if (maxNum > 0) {
            this.num = num;
            mEditNum.setText(String.valueOf(this.num));
            checkEditNum();

            if (num > maxNum) {
                return false;
            } else {
                return true;
            }
        } else if (maxNum <= 0) {
            this.num = 1;
            mSpecStockInfo.setVisibility(View.GONE);
            return false;
        }
        return false;
    }

    /**
     * 判断当前库存中 数量是否小于等于num
     *
     * @param num
     * @param specificationText 当前选择的规则
     */
    public boolean isNumLegal(int num, String specificationText) {
        //输入小于等于零不合法
        if (num <= 0) {
            return false;
        }

        // This local cap shadows the field. The method only reads data and never touches the UI or
        // the dialog's state.
        int maxNum = 999;
        //当没有specData 或者specificationText为空时，最大值为999
        if (null != specData && null != specData.getSpecPriceList() && !TextUtils.isEmpty(specificationText)) {
            // Spaces are turned into dashes to match the key format passed to SpecUtils; for
            // example "Red Large" becomes "Red-Large". The IncludeZero lookup is used here, and a
            // null result means a cap of 0.
            String format = specificationText.replace(" ", "-");
            SpecPriceList specPriceList = SpecUtils.getMoneyBySelectedSpecIncludeZero(format, specData.getSpecPriceList());
            maxNum = specPriceList == null ? 0 : specPriceList.getNum();
        }

        if (maxNum > 0) {
            return num <= maxNum;
        } else if (maxNum <= 0) {
            return false;
        }
        return false;
    }


    /**
     * 设置当前选择规格，更新UI，返回是否成功设置
     * 当specData或其specPriceList为null时，返回true
     * 当规格为空或获取结果为null时，返回false
     *
     * @param specificationText
     */
    public boolean setSelectedSpec(String specificationText) {
        // When there is no spec data or price list, nothing changes and true is returned.
        if (null != specData && null != specData.getSpecPriceList()) {
            if (TextUtils.isEmpty(specificationText)) {
                return false;
            }

            String format = specificationText.replace(" ", "-");
            // An unknown combination returns false before any selection is cleared, so the
            // previous choice survives.
            SpecPriceList specPriceList = SpecUtils.getMoneyBySelectedSpec(format, specData.getSpecPriceList());
            if (specPriceList == null) {
                return false;
            }

            //先清空
            selectSpecArray.clear();
            // Every tag is reset to false so that no earlier selection can linger in a group.
            for (ArrayList<TextView> mAllSpecTextView : mAllSpecTextViews) {
                for (TextView selectableTextView : mAllSpecTextView) {
                    selectableTextView.setTag(false);
                }
            }

            //然后设置为选中状态
            for (ArrayList<TextView> mAllSpecTextView : mAllSpecTextViews) {
                for (TextView selectableTextView : mAllSpecTextView) {
                    // Matching is by substring against the whole text. In each group, the first
                    // value in list order that the text contains is taken, and that group stops
                    // there.
                    if (specificationText.contains(selectableTextView.getText().toString())) {
                        selectableTextView.setTag(true);
                        selectSpecArray.put(mAllSpecTextViews.indexOf(mAllSpecTextView), selectableTextView.getText().toString());
                        break;
                    }
                }
            }
            //设置满足null操作逻辑的状态
            updateMoneyBySelectedSpec();
            updateSpecUi();
        }
        return true;
    }

    /**
     * 根据新的数据，重置
     *
     * @param specData
     */
    public void updateData(SpecData specData, ServiceIntroducePageVo pageVo) {

        // initData rebuilds the value views, all unselected, but leaves selectSpecArray alone. The
        // old choice is therefore still available to turn into a string on the next line.
        initData(specData, pageVo);
        //设置保持原有状态
        String specificaiton = SpecUtils.genSelectedSpecString(selectSpecArray);

        //先清空
        selectSpecArray.clear();
        for (ArrayList<TextView> mAllSpecTextView : mAllSpecTextViews) {
            for (TextView selectableTextView : mAllSpecTextView) {
                selectableTextView.setTag(false);
            }
        }

        //然后设置为选中状态
        for (ArrayList<TextView> mAllSpecTextView : mAllSpecTextViews) {
            for (TextView selectableTextView : mAllSpecTextView) {
                // The same substring re-selection as in setSelectedSpec, so values whose text
                // matches the previous choice are picked again in the new views.
                if (specificaiton.contains(selectableTextView.getText().toString())) {
                    selectableTextView.setTag(true);
                    selectSpecArray.put(mAllSpecTextViews.indexOf(mAllSpecTextView), selectableTextView.getText().toString());
                    break;
                }
            }
        }

        //设置满足null操作逻辑的状态

        updateMoneyBySelectedSpec();
        updateSpecUi();
        // updateMoneyBySelectedSpec has already reset num to 1, so this writes 1 into the box and
        // checks it against the new maxNum.
        setNum(num);

    }

    public void initData(SpecData specData, ServiceIntroducePageVo pageVo) {

        this.specData = specData;

        //判断saveMoney
        float saveMoney = 0f;
        // Parse failures or missing fields leave saveMoney at 0. Example: amount "120", appAmount
        // "99.5", amountType 2 and no price range give a saving of 20.5.
        try {
            float posttPrice = Float.parseFloat(pageVo.amount);
            float phonePrice = Float.parseFloat(pageVo.appAmount);
            //价格为区间时不显示优惠金额
            if (!specData.isPriceAreaFlag() && pageVo.amountType == 2) {
                saveMoney = posttPrice - phonePrice;
            }
        } catch (Exception e) {

        }
        this.saveMoney = saveMoney;

        updatePhoneSave();

        mPriceUnit.setText(pageVo.unit);
        stockNum = specData.getNum();
        // Stock and purchase limit must be set before updateMaxNum. Only promotion type 5 takes a
        // purchase limit from specData; other types use 999, leaving stock as the only cap.
        serviceType = pageVo.amountType;
        if (serviceType == 5) {
            limitNum = specData.getLimitNum();
            mPriceType.setText(getContext().getString(R.string.promotion_price));

        } else {
            limitNum = 999;
            mPriceType.setText(getContext().getString(R.string.service_prise));

        }
        updateMaxNum();

        //规格信息判空
        if (specData.getSpecGroups() == null || specData.getSpecGroups().size() == 0) {
            return;
        }

        this.specData = specData;
        // Until a full combination is picked, the price shown is the range string and money stays
        // 0.
        money = 0;
        //促销价
        if (serviceType == 5) {
            if (!TextUtils.isEmpty(specData.getPromotionPriceArea())) {
                mServicePrice.setText(getContext().getString(R.string.rmb) + specData.getPromotionPriceArea());
                mCommitText.setEnabled(true);
            }
        } else {
            if (!TextUtils.isEmpty(specData.getPriceArea())) {
                mServicePrice.setText(getContext().getString(R.string.rmb) + specData.getPriceArea());
                mCommitText.setEnabled(true);
            }
        }


        initSpecification(specData.getSpecGroups());
    }


    @BindView(R.id.buy_service)
    TextView mCommitText;
    @BindView(R.id.service_price)
    TextView mServicePrice;
    @BindView(R.id.spec_stock_info)
    TextView mSpecStockInfo;

    @BindView(R.id.num_add)
    ImageView mNumAdd;
    @BindView(R.id.num_sub)
    ImageView mNumSub;
    @BindView(R.id.edit_num)
    EditText mEditNum;
    @BindView(R.id.price_type)
    TextView mPriceType;
    @BindView(R.id.service_stock)
    TextView mServiceStock;
    @BindView(R.id.service_price_unit)
    TextView mPriceUnit;
    @BindView(R.id.service_specification)
    LinearLayout mServiceSpecification;
    @BindView(R.id.service_save_price)
    View mServiceSave;
    @BindView(R.id.dialog_layout)
    OnSizeChangeLayout mContentLayout;


    private void initSpecification(List<SpecGroups> specGroupses) {

        // Both containers are cleared so that calling initData again does not append rows or leave
        // stale view lists.
        mServiceSpecification.removeAllViews();
        mAllSpecTextViews.clear();


        for (SpecGroups specGroups : specGroupses) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_service_specification_item, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

            TextView specGroupsName = view.findViewById(R.id.group_title);
            specGroupsName.setText(specGroups.getExtName());
            FlowLayout specGroupsValues = view.findViewById(R.id.service_specification_values);
            specGroupsValues.removeAllViews();
            // The group's position in the list becomes its key in selectSpecArray and its index in
            // mAllSpecTextViews; indexOf finds the first equal element.
            initSpecificationItemValues(specGroupsValues, specGroups.getValList(),
                    specGroupses.indexOf(specGroups));

            mServiceSpecification.addView(view);

            View lineView = new View(getContext());
            // A 1-pixel divider with 30-pixel side margins follows each group row; LayoutParams
            // sizes are raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 1);
            params.setMargins(30, 0, 30, 0);
            lineView.setLayoutParams(params);
            lineView.setBackgroundColor(getContext().getResources().getColor(R.color._eeeeee));
            mServiceSpecification.addView(lineView);
        }
        // The first restyle disables values that appear in no purchasable combination before the
        // user taps anything.
        updateSpecUi();

    }


    private void initSpecificationItemValues(FlowLayout tagWrapperView, List<String> values,
                                             final int index) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        // One params object is shared by every value view in the group: 35 px to the right and 20
        // px below. addView applies these params to each child.
        params.setMargins(0, 0, 35, 20);
        final ArrayList<TextView> textViews = new ArrayList<>();
        for (final String value : values) {
            final TextView itemView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_service_specification_item_value, null);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));

            tagWrapperView.addView(itemView, params);
            textViews.add(itemView);

            itemView.setText(value);
            // Each value starts unselected. Later code casts the tag to boolean, so every value
            // view needs this Boolean tag.
            itemView.setTag(false);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_openattribute", itemView.getText().toString()));
                    //选择规格后，隐藏库存提示
                    mSpecStockInfo.setVisibility(View.GONE);
                    //先清除选中的状态
                    for (TextView textView : textViews) {
                        // Single choice per group: the other values lose their selection, and
                        // tapping the selected value again clears it from selectSpecArray.
                        if (!textView.equals(itemView)) {
                            textView.setTag(false);
                        }
                    }
                    if ((boolean) itemView.getTag()) {
                        itemView.setTag(false);
                        selectSpecArray.remove(index);
                    } else {
                        itemView.setTag(true);
                        selectSpecArray.put(index, value);
                    }
                    // The price is recomputed before the styling, matching the order used in
                    // setSelectedSpec.
                    updateMoneyBySelectedSpec();
                    // 更新
                    updateSpecUi();
                }
            });
        }

        // Appended after the loop, so the list's position in mAllSpecTextViews matches the index
        // captured by the click listeners. initSpecification relies on calling this in group
        // order.
        mAllSpecTextViews.add(textViews);
    }


    //更新所有规格
    private void updateSpecUi() {
        // Groups are restyled in order, and a selection removed while processing one group already
        // affects the groups after it.
        for (ArrayList<TextView> mAllSpecTextView : mAllSpecTextViews) {
            updateSpecUiByIndex(mAllSpecTextViews.indexOf(mAllSpecTextView));
        }
    }


    /**
     * 得到当前选中的规格,满足当前后台的规格集合,该groups，包含可选规格
     */
    private void updateSpecUiByIndex(int index) {
        // 得到规格选中的集合
        ArrayList<String> selectedSpecList = SpecUtils.genSelectedSpecList(selectSpecArray, index);
        // 根据选中的规格，得到满足的组合
        ArrayList<String> containGroups = SpecUtils.getContainSpecGroups(specData.getSpecPriceList(),
                selectedSpecList);

        // Three outcomes: a selected value that no longer fits is deselected, disabled and removed
        // from selectSpecArray; a value that does not fit is disabled and grey; any other value is
        // enabled, orange when selected and dark when not.
        for (TextView itemView : mAllSpecTextViews.get(index)) {

            if ((boolean) itemView.getTag()) { //本板块选中
                if (!SpecUtils.isGroupsContainsSpec(containGroups, itemView.getText().toString(), index)) { //选中,但是不满足总组合

                    itemView.setEnabled(false);
                    itemView.setTag(false);
                    itemView.setTextColor(noCheckColor);
                    itemView.setBackgroundResource(normalBg);
                    selectSpecArray.remove(index);
                } else {
                    itemView.setEnabled(true);
                    itemView.setTextColor(checkedColor);
                    itemView.setBackgroundResource(checkedBg);
                }
            } else if (!SpecUtils.isGroupsContainsSpec(containGroups, itemView.getText().toString(), index)) { //不可选
                itemView.setEnabled(false);
                itemView.setTextColor(noCheckColor);
                itemView.setBackgroundResource(normalBg);
            } else { //没选中，并且可选
                itemView.setEnabled(true);
                itemView.setTextColor(normalColor);
                itemView.setBackgroundResource(normalBg);
            }

        }
    }


    private void updateMoneyBySelectedSpec() {
        SpecPriceList specGroups = SpecUtils.getMoneyBySelectedSpec(selectSpecArray,
                specData.getSpecPriceList());
        // Every selection change resets the quantity to 1; updateMaxNum below then re-validates it
        // against the new stock.
        num = 1;
        if (specGroups != null) {
            if (serviceType == 5) {
                float promoPrcie = specGroups.getPromoPrice();
                mServicePrice.setText(getContext().getString(R.string.rmb) + new BigDecimal(promoPrcie).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
                money = promoPrcie;
            } else {
                // For non-promotion services, the app price wins when it is positive. The saving
                // is list price minus app price; for example, price 100 and app 88 show ¥88.00
                // with a saving of 12.
                float current = specGroups.getPriceApp();
                float old = specGroups.getPrice();

                //优惠金额
                saveMoney = old - current;
                //当有手机价时
                if (current > 0) {
                    mServicePrice.setText(getContext().getString(R.string.rmb) + new BigDecimal(current).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
                    money = current;
                } else {
                    mServicePrice.setText(getContext().getString(R.string.rmb) + new BigDecimal(old).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
                    money = old;
                }


            }
            //更新优惠信息
            updatePhoneSave();
            // The matched entry's stock drives the cap, and the buy button colour shows whether
            // anything can be bought.
            stockNum = specGroups.getNum();
            updateMaxNum();
            if (maxNum > 0) {
                mCommitText.setBackgroundResource(R.color._ff6900);
            } else {
                mCommitText.setBackgroundResource(R.color._ffd6ba);
            }
        } else {
            //未匹配到规格时显示价格区间
            if (serviceType == 5) {
                if (!TextUtils.isEmpty(specData.getPromotionPriceArea())) {

                    mServicePrice.setText(getContext().getString(R.string.rmb) + specData.getPromotionPriceArea());
                    money = 0;
                    saveMoney = 0;
                } else {
                    mServicePrice.setText("");
                    saveMoney = 0;
                    money = 0;
                }
            } else {
                if (!TextUtils.isEmpty(specData.getPriceArea())) {

                    mServicePrice.setText(getContext().getString(R.string.rmb) + specData.getPriceArea());
                    money = 0;
                    saveMoney = 0;

                } else {
                    mServicePrice.setText("");
                    money = 0;
                    saveMoney = 0;
                }
            }
            //更新优惠信息
            updatePhoneSave();
            //不禁用，在按钮点击中判断
            mCommitText.setBackgroundResource(R.color._ffd6ba);
            stockNum = specData.getNum();
            updateMaxNum();
        }
    }

    @OnClick({R.id.buy_service, R.id.num_add, R.id.num_sub, R.id.close})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.close:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close_popup", null));
                dismiss();
                break;
            case R.id.buy_service: //选择好了!
                //当没有可购买的库存，不允许
                if (maxNum <= 0) {
                    ZbjToast.show(getContext(), getContext().getString(R.string.cna_buy_num_is_zero));
                    mCommitText.setBackgroundResource(R.color._ffd6ba);
                    return;
                }

                if (specData.getSpecGroups() == null || specData.getSpecGroups().size() == 0) {
                    return;
                }
                SpecPriceList specPriceList = SpecUtils.getMoneyBySelectedSpec(selectSpecArray, specData.getSpecPriceList());
                if (specPriceList == null) {
                    ZbjToast.show(getContext(), getContext().getString(R.string.specification_must_choose));
                    mCommitText.setBackgroundResource(R.color._ffd6ba);
                    return;
                }
                // The price is recomputed here with the same rules as updateMoneyBySelectedSpec,
                // so the amount sent matches the selected combination.
                if (serviceType == 5) {
                    money = specPriceList.getPromoPrice();
                } else {
                    float current = specPriceList.getPriceApp();
                    float old = specPriceList.getPrice();
                    //优惠金额
                    saveMoney = old - current;
                    //当有手机价时
                    if (current > 0) {
                        money = current;
                    } else {
                        money = old;
                    }

                }
                BuyServiceSpecNumModel buyServiceSpecNumModel = new BuyServiceSpecNumModel();
                // The quantity sent is num, which checkEditNum keeps between 1 and maxNum whenever
                // maxNum is positive.
                buyServiceSpecNumModel.setPurchaseNum(num);
                buyServiceSpecNumModel.setSpecification(SpecUtils.genSelectedSpecString(selectSpecArray));
                buyServiceSpecNumModel.setMoney(new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString());
                buyServiceSpecNumModel.setStockNum(specPriceList.getNum());
                if (serviceType == 5) {
                    buyServiceSpecNumModel.setLimitNum(limitNum);
                } else {
                    buyServiceSpecNumModel.setLimitNum(999);
                }
                // No null check here, so a listener must be registered before the buy button can
                // be pressed.
                listener.onBuyServiceClick(buyServiceSpecNumModel);
                break;
            case R.id.num_add:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_amount", null));
                // Add and subtract change num by one, then checkEditNum clamps it and updates both
                // buttons; each button is disabled once its bound is reached.
                num++;
                mEditNum.setText(String.valueOf(num));
                checkEditNum();
                break;
            case R.id.num_sub:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("reduce_amount", null));
                num--;
                mEditNum.setText(String.valueOf(num));
                checkEditNum();
                break;
            default:
                break;

        }
    }

    public void setCommitText(String text) {
        mCommitText.setText(text);
    }

    @Override
    public void dismiss() {
        // Reports only when a listener exists and groups are present. Reading specData here needs
        // initData to have run first. The dialog is closed either way.
        if(listener != null) {
             if (specData.getSpecGroups() != null && specData.getSpecGroups().size() != 0) {
                 String speicificaiton = SpecUtils.genSelectedSpecString(selectSpecArray);
                 SpecPriceList specPriceList = SpecUtils.getMoneyBySelectedSpec(speicificaiton, specData.getSpecPriceList());
                 String priceOld = "";
                 String priceNew = "";
                 if (specPriceList == null) {
                     saveMoney = 0;
                     // With no full match, a promotion reports the promotion range as priceOld and
                     // the normal range as priceNew; other types report only the range in
                     // priceOld, and priceNew stays empty.
                     if (serviceType == 5) {
                         priceOld = specData.getPromotionPriceArea();
                         priceNew = specData.getPriceArea();
                     } else {
                         priceOld = specData.getPriceArea();
                     }
                 } else {
                     // For a matched promotion, priceOld carries the promotion price and priceNew
                     // the app price (or the list price) with no saving. Other types put that
                     // price in priceOld and report the list-minus-app saving.
                     if (serviceType == 5) {
                         float current = specPriceList.getPriceApp();
                         float old = specPriceList.getPrice();
                         //当有手机价时
                         if (current > 0) {
                             priceNew = new BigDecimal(current).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                         } else {
                             priceNew = new BigDecimal(old).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                         }
                         priceOld = new BigDecimal(specPriceList.getPromoPrice()).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                         //促销价时没有优惠金额
                         saveMoney = 0;
                     } else {
                         float current = specPriceList.getPriceApp();
                         float old = specPriceList.getPrice();

                         //优惠金额
                         saveMoney = old - current;
                         //当有手机价时
                         if (current > 0) {
                             priceOld = new BigDecimal(current).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                         } else {
                             priceOld = new BigDecimal(old).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                         }
                     }
                 }
                 listener.onDialogDismiss(num, speicificaiton, saveMoney, priceOld, priceNew);
             }
        }

        super.dismiss();
    }

    /**
     * A touch-down outside the focused input hides the keyboard. If the window does not consume
     * the event, Dialog's onTouchEvent runs, which keeps outside-touch cancel working.
     * Exceptions fall through to Dialog's default handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                // getCurrentFocus may return null; isShouldHideInput returns false for anything
                // that is not an EditText, so getWindowToken is reached only for a focused
                // EditText.
                if (isShouldHideInput(v, ev)) { //如果点击的不是输入框，则隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        } catch (Exception e) {
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its window
     * rectangle, with the edges counted as outside. Example: a box at (100,400) that is 200 by 80
     * keeps a touch at (150,450) but hides the keyboard for (150,500).
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        try {
            if ((v instanceof EditText)) {
                int[] leftTop = {0, 0}; //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) { //点击的是输入框区域，保留点击EditText的事件
                    return false;
                } else return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Called before the buy button is used; dismiss also reports only while a listener is set.
     */
    public void setOnBuyServiceClickListener(OnBuyServiceClickListener listener) {
        this.listener = listener;
    }

    public interface OnBuyServiceClickListener {
        /**
         * Receives the chosen quantity, specification string, two-decimal price, stock and limit
         * when the user confirms.
         */
        void onBuyServiceClick(BuyServiceSpecNumModel buyServiceSpecNumModel);


        /**
         * Receives the final quantity, specification, saving and the two price strings on each
         * dismiss when specification groups exist.
         */
        void onDialogDismiss(int num, String speicificaiton, float saveMoney, String priceOld, String priceNew);
    }
}
