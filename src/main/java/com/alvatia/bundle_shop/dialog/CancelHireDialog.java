/*
 * A dialog that suggests a category from a keyword and helps the user publish a new demand in it.
 * init inflates the layout, binds the views and shows or hides the phone and SMS fields according
 * to login state. The caller must then call initData, which stores the host activity and fetches
 * the category guidance; if the data is missing or the request fails, the dialog closes and
 * finishes the host. The user can pick another category from a wheel. Submitting logs the user in
 * by SMS code if needed, posts the demand, opens the success page and finishes the host.
 * componentVo, currentCategoryLable and currentCategoryId carry the chosen category from the
 * response to the submit request.
 */
package com.alvatia.bundle_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.activity.OnZbjClickListener;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_order.activity.PubBidDemandDescribeActivity;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.bean.CategoryData;
import com.alvatia.bundle_order.model.request.DemandSummitNewRequest;
import com.alvatia.bundle_order.model.response.DemandSummitNewResponse;
import com.alvatia.bundle_search_tab.model.SearchDemandGuideResponse;
import com.alvatia.bundle_search_tab.model.SearchPubDemandCategoryRequest;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.LoadingButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消雇佣需求/解雇服务商，后促成添加新需求(一个服务商提供多个服务)
 */

public class CancelHireDialog extends Dialog {


    @BindView(R.id.demand_show_demand_count_text)
    TextView pubPersoonCountView;
    @BindView(R.id.demand_show_verify_layout)
    LinearLayout verifyLayout;
    @BindView(R.id.demand_show_phone_number_edit)
    EditText phoneNumberEdit;
    @BindView(R.id.demand_show_sms_vertify_code_edit)
    EditText vertifyCodeEdit;
    @BindView(R.id.demand_show_get_vertify_code)
    TextView vertifyCodeBt;
    @BindView(R.id.demand_show_select_text_left)
    TextView tvSelectDemandLeftView;
    @BindView(R.id.demand_show_select_text_right)
    TextView tvSelectDemandRightView;
    @BindView(R.id.demand_show_pub_select_view_root)
    LinearLayout selectViewRoot;
    @BindView(R.id.demand_show_pub_select_view)
    WheelView selectView;
    @BindView(R.id.confirm_right_button)
    LoadingButtonView submit;

    private Context context;
    private BaseActivity activity;
    /**
     * Category labels from the response; categoryLableList is built from it in the same order, so
     * one wheel index points at matching entries in both lists.
     */
    private List<SearchDemandGuideResponse.ComponentLabelDTO> categoryList;
    /**
     * The default name from the response until the user confirms a choice in the picker.
     */
    private String currentCategoryLable;
    private int currentCategoryId;
    /**
     * Created on each verification-code request and set to null when it finishes; dismiss cancels
     * it.
     */
    private CountDownTimer timerTickCount;

    private OnZbjClickListener listener;
    /**
     * The wheel's display strings, rebuilt each time the picker opens.
     */
    private ArrayList<String> categoryLableList = new ArrayList<>(0);
    private SearchDemandGuideResponse.ComponentVo componentVo;

    private CategoryLogic mCategoryLogic;
    private String keyWord;


    public CancelHireDialog(@NonNull Context context) {
        // Views are bound inside the constructor, so they exist before initData fills them.
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @Override
    public void dismiss() {
        if (null == context) {
            return;
        }
        // The countdown is cancelled before closing, so its ticks stop updating the button of a
        // dismissed dialog.
        if (isShowing()) {
            if (timerTickCount != null) {
                timerTickCount.cancel();
            }
            super.dismiss();
        }
    }

    private void init() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_hire_cancel, null, false));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog width is 90% of the screen; for example, 1080 px gives 972 px.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setAttributes(lp);
        // Must come after setContentView, because the binding looks up views in the window's decor
        // view.
        ButterKnife.bind(this);
        selectView.setCyclic(false);
        selectView.setTextSize(18);
        selectView.setCurrentItem(0);
        submit.setLoadEnable(false);
        submit.setText(getContext().getString(R.string.ok_to_pub));
        submit.setTextColor(getContext().getResources().getColor(R.color._838383));
        submit.setAnimRatateDrawable(getContext().getResources().getDrawable(R.drawable.button_loading_ico_orange));
        submit.setTextSize(16);

        // Runs after binding so that the phone and code fields exist when it shows or hides them.
        checkUserStateAndConfiguration();
    }

    @OnClick({R.id.confirm_left_button, R.id.confirm_right_button,
            R.id.demand_show_select_lay, R.id.demand_show_get_vertify_code,
            R.id.demand_show_pub_select_cancel, R.id.demand_show_pub_select_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.demand_show_get_vertify_code: //验证码获取
                requestVertifyCode();
                break;
            case R.id.confirm_left_button://取消
                // The cancel button notifies the listener with a null view, then closes the dialog
                // and finishes the host.
                if (null != listener) {
                    listener.onClick(null);
                }
                dismiss();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case R.id.confirm_right_button://提交需求
                summitData();
                break;
            case R.id.demand_show_select_lay://点击二级分类选择
                showCategoryPicker();
                break;
            case R.id.demand_show_pub_select_cancel://取消分类选择
                cancleSelectView();
                break;
            case R.id.demand_show_pub_select_submit://确定分类选择
                selectCategory();
                break;
            default:
                break;
        }
    }

    public void initData(BaseActivity activity, String keyWord, OnZbjClickListener listener) {
        this.activity = activity;
        this.keyWord = keyWord;
        this.listener = listener;

        // The submit path needs this logic object and the stored activity, so initData must run
        // before the user submits.
        mCategoryLogic = new CategoryLogic(activity);
        UserLogic userLogic = new UserLogic(activity);

        SearchPubDemandCategoryRequest requestCategory = new SearchPubDemandCategoryRequest();
        requestCategory.setKeyWord(keyWord);
        requestDataByWord(requestCategory);
    }

    private void requestDataByWord(SearchPubDemandCategoryRequest requestCategory) {

        Tina.build().call(requestCategory).callBack(new TinaSingleCallBack<SearchDemandGuideResponse>() {
            @Override
            public void onSuccess(SearchDemandGuideResponse searchDemandGuideResponse) {
                if (searchDemandGuideResponse != null) {
                    componentVo = searchDemandGuideResponse.getData();
                }
                // A response without data counts as "no category found": the dialog closes and the
                // host finishes.
                if (searchDemandGuideResponse != null && searchDemandGuideResponse.getData() != null) {
                    setDataForView(searchDemandGuideResponse);
                } else {
                    //未找到品类
                    dismiss();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
                //请求失败
                dismiss();
                if (activity != null) {
                    activity.finish();
                }
            }
        }).request();
    }

    public void setDataForView(SearchDemandGuideResponse searchDemandGuideResponse) {
        // Expects non-null data; requestDataByWord checks this before calling, and any other
        // caller must do the same.
        componentVo = searchDemandGuideResponse.getData();
        categoryList = componentVo.getLabels();
        currentCategoryLable = componentVo.getDefaultName();
        currentCategoryId = componentVo.getDefaultId();
        // Builds HTML from the left text, the pubNum value in orange and the right text.
        pubPersoonCountView.setText(Html.fromHtml(getContext().getResources().getString(R.string.pub_show_demand_pserson_left)
                + "<font color=\"#FF6900\" >" + componentVo.getPubNum() + "</font>"
                + getContext().getResources().getString(R.string.pub_show_demand_pserson_right)));
        tvSelectDemandLeftView.setText(componentVo.getDefaultTxt() + "");
        // Shows the keyword when one was given, otherwise the default category name.
        tvSelectDemandRightView.setText(!ZbjStringUtils.isEmpty(keyWord) ? keyWord : componentVo.getDefaultName() + "");
    }

    /**
     * 请求获取验证码
     */
    private void requestVertifyCode() {
        // A 60-second countdown with one-second ticks; it is built here but only started once the
        // SMS request succeeds.
        timerTickCount = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (null == timerTickCount) {
                    return;
                }
                // For example, 59 600 ms left gives 59; anything under 1000 ms gives 0 and ends
                // the countdown early through onFinish.
                int seconds = (int) (millisUntilFinished / 1000);
                if (seconds > 0) {
                    updateGetVerifyCodeContent(seconds);
                } else {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                // Once the timer has been cleared, this guard makes any later call to onFinish a
                // no-op.
                if (null == timerTickCount) {
                    return;
                }
                //计时完毕时触发
                updateGetVerifyCodeStatus(true, 0);
                timerTickCount.cancel();
                timerTickCount = null;
            }
        };
        // Sends the code to the trimmed phone text; on success the button is disabled, shows 60
        // and the countdown starts.
        LoginSDKProxy.quickLoginSms(context, phoneNumberEdit.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                updateGetVerifyCodeStatus(false, 60);
                timerTickCount.start();
            }
        });
    }

    /**
     * 更新计时数字和文案
     *
     * @param seconds
     */
    private void updateGetVerifyCodeContent(int seconds) {
        // The label is the second count followed by the wait text, for example "59" plus that
        // text.
        vertifyCodeBt.setText(seconds + getContext().getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
    }

    /**
     * 更新按钮状态和文案
     *
     * @param enable
     * @param seconds
     */
    private void updateGetVerifyCodeStatus(boolean enable, int seconds) {
        if (enable) {
            vertifyCodeBt.setText(getContext().getResources().getString(R.string.received_verification_code));
            vertifyCodeBt.setEnabled(enable);
        } else {
            // When disabling, the count is shown only if it is positive; otherwise the button
            // keeps its current text.
            if (seconds > 0) {
                updateGetVerifyCodeContent(seconds);
            }
            vertifyCodeBt.setEnabled(enable);
        }
    }


    private void summitData() {
        // The login state is read once, and both the validation and the branch below use it.
        boolean isLogin = UserCache.getInstance().getUser() != null;
        if (!this.checkSubmitData(isLogin)) {
            return;
        }
        // The loading state starts only after validation passes; every path below that stops early
        // calls stopLoading.
        submit.startLoading();

        if (isLogin) {
            submitDataLogin();
        } else {
            // A logged-out user signs in with phone and code first, and the demand is posted only
            // once login succeeds.
            LoginSDKProxy.quickLogin(context, phoneNumberEdit.getText().toString().trim(),
                    vertifyCodeEdit.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
                        @Override
                        public void onSuccess() {
                            // Login has changed the user state, so the phone and code fields are
                            // hidden again.
                            checkUserStateAndConfiguration();
                            // Checked again as logged in, because the new account may still have
                            // no bound mobile number.
                            if (!checkSubmitData(true)) {
                                //验证不通过
                                phoneNumberEdit.setText("");
                                vertifyCodeEdit.setText("");
                                submit.stopLoading();
                                return;
                            }
                            submitDataLogin();
                        }

                        @Override
                        public void onFailed() {
                            vertifyCodeEdit.setText("");
                            submit.stopLoading();
                        }
                    }
            );
        }
    }

    private void submitDataLogin() {
        // componentVo is null when the category request has not returned yet or returned no data.
        if (null == componentVo) {
            submit.stopLoading();
            return;
        }
        DemandSummitNewRequest request = new DemandSummitNewRequest();
        // Title and memo are the same text; for example, default text "A" and label "B" give "AB".
        request.setTitle(componentVo.getDefaultTxt() + currentCategoryLable);
        request.setMemo(componentVo.getDefaultTxt() + currentCategoryLable);//发布需求--双引擎品类文案
        request.setTaskMode(3);//双引擎tab值
        request.setPubCategoryId(currentCategoryId);
        // The part before the suffix is the page name mapped to the top activity's class; with no
        // mapping, Java concatenation writes "null" in its place.
        String fromUrl = ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName()) + ",leave_submit,2";
        request.setFromUrl(fromUrl);
        mCategoryLogic.doPostSummitDataNew(request, new ZbjDataCallBack<DemandSummitNewResponse>() {
            @Override
            public void onComplete(int code, DemandSummitNewResponse res, String msg) {
                // Loading stops on every result; on failure the dialog stays open so the user can
                // try again.
                submit.stopLoading();
                if (code == 0 && res.getData() != null) {
                    CategoryData data = res.getData();
                    PubBidDemandDescribeActivity.TranslationData translationData = new PubBidDemandDescribeActivity.TranslationData();
                    translationData.setTypePage(2);
                    // The task id comes back as a string and is parsed to a long for the success
                    // page.
                    translationData.setTaskID(ZbjStringUtils.parseLong(data.getTaskId()));
                    translationData.setCategoryPubName(componentVo.getDefaultTxt() + currentCategoryLable);//添加发布提交记录
                    Bundle bundle = new Bundle();
                    // The success page reads its data under the key "extra_params".
                    bundle.putSerializable("extra_params", translationData);
                    ZbjContainer.getInstance().goBundle(getContext(), "pub_bid_demand_success", bundle);
                    dismiss();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        }, false);
    }

    /**
     * 登录相关页面的配置
     *
     * @return boolean 已经登录返回true 否则false
     */
    public boolean checkUserStateAndConfiguration() {
        // Fields are null-checked because this method is public and may run when no views are
        // bound.
        if (UserCache.getInstance().getUser() != null) {//已经登录的情况下.

            if (phoneNumberEdit != null) {
                phoneNumberEdit.setVisibility(View.GONE);
            }
            if (verifyLayout != null) {
                verifyLayout.setVisibility(View.GONE);
            }
            return true;
        } else {//没有登录的情况下，显示手机号码登录，短信模块.

            if (phoneNumberEdit != null) {
                phoneNumberEdit.setVisibility(View.VISIBLE);
            }
            if (verifyLayout != null) {
                verifyLayout.setVisibility(View.VISIBLE);
            }
            return false;
        }
    }

    private boolean checkSubmitData(boolean isLogin) {
        // Logged out: the phone must be non-empty and at least 11 characters (a 10-character
        // "1381234567" is rejected), and the code non-empty and at least 6 characters.
        if (!isLogin) {
            String phone = phoneNumberEdit.getText().toString().trim();// 手机号码输入框.
            if (TextUtils.isEmpty(phone)) {
                activity.showTip(getContext().getString(R.string.main_index_top_tab_right_phone_input));
                return false;
            }
            if (phone.length() < 11) {
                activity.showTip("请输入正确手机号码");
                return false;
            }
            String vertifyCode = vertifyCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(vertifyCode)) {
                activity.showTip(getContext().getString(R.string.main_index_top_tab_right_verify_code_input));
                return false;
            }
            if (vertifyCode.length() < 6) {//验证码,不能小于6位。
                activity.showTip("请输入6位验证码");
                return false;
            }
        } else {
            // Logged in but with no mobile number: the bind-phone flow starts and submission is
            // refused.
            if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {//绑定手机号码
                LoginMgr mgr = new LoginMgr();
                mgr.bindPhoneNum(getContext());
                activity.showTip(getContext().getString(R.string.please_bind_the_phone_number_first));
                return false;
            }
        }
        return true;
    }

    /**
     * 显示品类选择
     */
    public void showCategoryPicker() {
        if (categoryList != null && !categoryList.isEmpty()) {
            // Labels are rebuilt on each open, so they always follow the latest categoryList.
            categoryLableList.clear();
            for (SearchDemandGuideResponse.ComponentLabelDTO labelDTO :
                    categoryList) {
                // Falls back to the second-level category name when the label name is empty.
                String labelName = TextUtils.isEmpty(labelDTO.getLabelName()) ? labelDTO.getCategoryName2() : labelDTO.getLabelName();
                categoryLableList.add(labelName);
            }
            selectView.setAdapter(new ArrayWheelAdapter<>(categoryLableList));
        }
        // Works as a toggle: a second tap hides the picker, and the picker opens only when there
        // are labels.
        if (selectViewRoot.getVisibility() == View.VISIBLE) {
            selectViewRoot.setVisibility(View.GONE);
        } else {
            if (categoryLableList != null && categoryLableList.size() > 0) {
                selectViewRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 选择品类
     */
    private void selectCategory() {
        if (categoryLableList != null && !categoryLableList.isEmpty() && componentVo != null) {
            // The same wheel index selects the label here and the entry in categoryList below,
            // which holds because both lists share one order.
            currentCategoryLable = categoryLableList.get(selectView.getCurrentItem());
            tvSelectDemandLeftView.setText(componentVo.getDefaultTxt());
            tvSelectDemandRightView.setText(currentCategoryLable);
            SearchDemandGuideResponse.ComponentLabelDTO labelDTO = categoryList.get(selectView.getCurrentItem());
            if (labelDTO != null) {
                // The id comes from the second-level category, while the label shown may be the
                // labelName.
                currentCategoryId = labelDTO.getCategoryId2();
            }
        }
        // The picker closes even when nothing was selected.
        cancleSelectView();
    }

    /**
     * 取消选择品类
     */
    private void cancleSelectView() {
        selectViewRoot.setVisibility(View.GONE);
    }
}
