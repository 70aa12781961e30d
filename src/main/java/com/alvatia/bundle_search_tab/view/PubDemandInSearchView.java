/*
 * A LinearLayout shown when a search finds nothing. It lets the user pick a demand category and
 * submit a quick demand, first logging in with an SMS code when no user is cached. The caller
 * passes the keyword, category id and component id through setComponentId, which loads a
 * ComponentVo and either fills the texts or hides the view. Submitting checks the input, locks the
 * form, logs in if needed, and hands this view to DemandProxy as its FastDemandListener;
 * fastDemand then publishes the demand through one of two requests. The caller must call onDestroy
 * to stop any running SMS countdown.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.request.DemandSummitFastRequest;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.PubDemandReponse;
import com.alvatia.bundle_order.model.response.DemandSummitFastResponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_search_tab.model.DemandGuideRequest;
import com.alvatia.bundle_search_tab.model.SearchDemandGuideResponse;
import com.alvatia.bundle_search_tab.model.SearchPubDemandCategoryRequest;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;
import com.alvatia.widget.LoadingButtonView;

/**
 * 无搜索结果时，需求提交样式
 */
public class PubDemandInSearchView extends LinearLayout implements View.OnClickListener, DemandProxy.FastDemandListener {

    private Context mContext;
    /**
     * Taken from the container's top activity when setActivity has not supplied one; it is used
     * for tips and to build the logic and proxy objects.
     */
    private BaseActivity hostActivity;
    private LoadingButtonView submit;
    private EditText phoneNumberEdit;
    private EditText vertifyCodeEdit;
    /**
     * Non-null only from a successful SMS send until the countdown ends, is cancelled or the send
     * fails; changeSubmitStatus reads this to keep the code button disabled.
     */
    private ZBJCountDownTimer timerTickCount;
    private TextView vertifyCodeBt;
    private LinearLayout verifyLayout;
    private TextView selectDemandLeftView;
    /**
     * Shows the chosen label. Its tag, when set, is read by setCurrentCategory as the selected
     * ComponentLabelDTO.
     */
    private TextView selectDemandRightView;
    private View gapLine;
    private DemandProxy demandProxy;
    private TextView demandTitle;
    private TextView demandLabel;
    private String keyWord;
    /**
     * Kept as text and parsed to an integer only when building the guide request.
     */
    private String categoryId;
    /**
     * Only the values 5, 6 and 2 change the title; see setTitleText.
     */
    private int componentId;
    private CategoryLogic mCategoryLogic;
    private UserLogic mUserLogic;
    /**
     * Filled by setCurrentCategory before every use, so it is non-null while a request is being
     * built.
     */
    private SearchDemandGuideResponse.ComponentLabelDTO mSelectedCategorySndData;
    /**
     * Last value passed to setDataForView; summitData and the two publish methods do nothing while
     * it is null.
     */
    private SearchDemandGuideResponse.ComponentVo componentVo;
    /**
     * Set true when loading fails or returns no data, and false when data arrives, so the host can
     * tell whether the view has content.
     */
    public boolean isNeedHideView = false;//是否影藏View


    /**
     * The layout must be inflated into this view before initView, because initView looks up its
     * children by id.
     */
    public PubDemandInSearchView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_pub_demand_in_search, this);
        initView();
    }

    /**
     * Same order as the other constructor: inflate, then bind views.
     */
    public PubDemandInSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_pub_demand_in_search, this);
        initView();
    }



    /**
     * If no host activity can be found it returns before any lookup, so every view field stays
     * null; the null checks in setDataForView and checkUserStateAndConfiguration rely on this.
     */
    private void initView() {
        if (!initHostActivitySuccess()) {
            return;
        }
        LinearLayout selectDemandLay = (LinearLayout) findViewById(R.id.demand_select_lay);
        selectDemandLeftView = (TextView) findViewById(R.id.demand_select_text_left);
        selectDemandRightView = (TextView) findViewById(R.id.demand_select_text_right);
        phoneNumberEdit = (EditText) findViewById(R.id.demand_phone_number_edit);
        verifyLayout = (LinearLayout) findViewById(R.id.demand_verify_layout);
        vertifyCodeEdit = (EditText) findViewById(R.id.demand_sms_vertify_code_edit);
        vertifyCodeBt = (TextView) findViewById(R.id.demand_get_vertify_code);
        submit = (LoadingButtonView) findViewById(R.id.demand_pub_commit_view);
        demandTitle = (TextView) findViewById(R.id.demand_title);
        demandLabel = (TextView) findViewById(R.id.demand_label);
        gapLine = findViewById(R.id.gap_line);
        selectDemandLay.setOnClickListener(this);

        submit.setLoadEnable(false);
        submit.setText(Settings.resources.getString(R.string.main_index_top_tab_right_submit));
        // A logged-in user needs no phone or code, so the submit button starts orange; otherwise
        // it starts gray until the watchers below see complete input.
        if (UserCache.getInstance().getUser() != null) {
            submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
        } else {
            submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
        }
        submit.setTextColor(mContext.getResources().getColor(R.color._ffffff));
        submit.setAnimRatateDrawable(mContext.getResources().getDrawable(R.drawable.button_loading_ico));
        submit.setTextSize(16);
        submit.setOnClickListener(this);
        vertifyCodeBt.setOnClickListener(this);
        selectDemandLay.setOnClickListener(this);
        initTextChangeListener();
        // Hides the phone and code inputs when a user is already cached.
        checkUserStateAndConfiguration();
    }

    //初始化宿主的Activity
    private boolean initHostActivitySuccess() {
        if (hostActivity == null) {
            try {
                hostActivity = (BaseActivity) ZbjContainer.getInstance().getTopActivity();
            } catch (Exception e) {
                return false;
            }
        }
        if (mCategoryLogic == null) {
            mCategoryLogic = new CategoryLogic(hostActivity);
        }
        if (mUserLogic == null) {
            mUserLogic = new UserLogic(hostActivity);
        }
        demandProxy = new DemandProxy(hostActivity);
        return true;
    }

    /**
     * Picks the request type. Example: keyWord "" and categoryId "12" sends a guide request with
     * guide id 12. Any non-empty keyword, such as "logo", sends a keyword request even when a
     * category id is also set.
     */
    private void initData() {
        if (!initHostActivitySuccess()) {
            return;
        }
        if (TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(categoryId)) {
            DemandGuideRequest demandGuideRequest = new DemandGuideRequest();
            try {
                // A non-numeric categoryId throws here; the exception is caught and the request is
                // still sent with the guide id left unset.
                demandGuideRequest.setGuideId(Integer.valueOf(categoryId));
            } catch (Exception e) {

            }
            requestData(demandGuideRequest);
        } else {
            SearchPubDemandCategoryRequest searchPubDemandCategoryRequest = new SearchPubDemandCategoryRequest();
            searchPubDemandCategoryRequest.setKeyWord(keyWord);
            requestDataByWord(searchPubDemandCategoryRequest);
        }
    }

    /**
     * Both loaders share this shape: data shows the view and fills it; a null response, null data
     * or a failure hides the view and sets isNeedHideView.
     */
    private void requestData(DemandGuideRequest demandGuideRequest) {
        Tina.build().call(demandGuideRequest).callBack(new TinaSingleCallBack<SearchDemandGuideResponse>() {
            @Override
            public void onSuccess(SearchDemandGuideResponse demandGuideResponse) {
                if (demandGuideResponse != null && demandGuideResponse.getData() != null) {
                    setVisibility(VISIBLE);
                    isNeedHideView = false;
                    setDataForView(demandGuideResponse.getData());
                } else {
                    setVisibility(GONE);
                    isNeedHideView = true;
                }
            }

            @Override
            public void onFail(TinaException e) {
                setVisibility(GONE);
                isNeedHideView = true;
            }
        }).request();
    }

    private void requestDataByWord(SearchPubDemandCategoryRequest searchPubDemandCategoryRequest) {
        Tina.build().call(searchPubDemandCategoryRequest).callBack(new TinaSingleCallBack<SearchDemandGuideResponse>() {
            @Override
            public void onSuccess(SearchDemandGuideResponse demandGuideResponse) {
                if (demandGuideResponse != null && demandGuideResponse.getData() != null) {
                    setVisibility(VISIBLE);
                    isNeedHideView = false;
                    setDataForView(demandGuideResponse.getData());
                } else {
                    setVisibility(GONE);
                    isNeedHideView = true;
                }
            }

            @Override
            public void onFail(TinaException e) {
                setVisibility(GONE);
                isNeedHideView = true;
            }
        }).request();
    }

    /**
     * Stores the value before the null check, so passing null clears the stored component and
     * makes later submits return early.
     */
    public void setDataForView(SearchDemandGuideResponse.ComponentVo componentVo) {
        this.componentVo = componentVo;
        if (componentVo == null) {
            return;
        }
        if (!initHostActivitySuccess()) {
            return;
        }

        // Null only when initView returned early, in which case no view can be filled.
        if (selectDemandRightView == null) {
            return;
        }
        setTitleText();
        setText(demandLabel,componentVo.getSubtitle());
        selectDemandLeftView.setText("" + componentVo.getDefaultTxt());
        // A non-empty keyword takes priority over the component's default name.
        selectDemandRightView.setText(ZbjStringUtils.isEmpty(keyWord) == false ? keyWord : "" + componentVo.getDefaultName());
    }

    /**
     * Starts from the server title. For componentId 5, 6 or 2 it builds the title from the
     * not-found prefix string plus a fixed suffix instead. Because setText skips empty text, an
     * empty title leaves the layout's own text in place.
     */
    private void setTitleText() {
        String title = componentVo.getTitle();
        switch (componentId) {
            case 5:
                title = mContext.getResources().getString(R.string.pub_demand_not_found_left) + "案例?";
                break;
            case 6:
                title = mContext.getResources().getString(R.string.pub_demand_not_found_left) + "服务?";
                break;
            case 2:
                title = mContext.getResources().getString(R.string.pub_demand_not_found_left) + "人才?";
                break;
            default:
                break;
        }
        setText(demandTitle,title);
    }

    /**
     * Leaves the current text unchanged when the new text is null or empty.
     */
    private void setText(TextView textView, String text) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
    }

    /*
    初始化监听事件
     */
    private void initTextChangeListener() {
        // Restores focusability and requests focus on touch. Returning false lets the EditText
        // still handle the touch, so the cursor and keyboard behave as usual.
        phoneNumberEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                phoneNumberEdit.setFocusableInTouchMode(true);
                phoneNumberEdit.setFocusable(true);
                phoneNumberEdit.requestFocus();
                return false;

            }
        });
        phoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters enables the code button's orange style. Example: 10 or 12
                // characters give gray, 11 gives orange.
                if (s != null && s.length() == 11) {
                    //如果电话号码输入完整，验证码发送按钮变橙色
                    setOrangeView(true);
                } else {
                    //否则验证码发送按钮变灰色
                    setOrangeView(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        vertifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A logged-in user can always submit, so the code field never turns the button
                // gray.
                if (UserCache.getInstance().getUser() != null) {
                    submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
                    return;
                }
                // Orange needs at least 6 code characters and a non-empty phone field. The phone
                // watcher is stricter and requires exactly 11 characters.
                if (s != null && s.length() >= 6 && phoneNumberEdit.getText() != null && phoneNumberEdit.getText().toString().length() > 0) {
                    submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
                } else {
                    submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        vertifyCodeEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                vertifyCodeEdit.setFocusableInTouchMode(true);
                vertifyCodeEdit.setFocusable(true);
                vertifyCodeEdit.requestFocus();
                return false;

            }
        });
    }


    /**
     * Does nothing for a logged-in user, whose inputs are hidden. When enabled it also re-checks
     * the code length, so the submit button turns orange only when the phone is complete and the
     * code has at least 6 characters.
     */
    public void setOrangeView(boolean isAbleReceived) {
        if (UserCache.getInstance().getUser() != null) {
            return;
        }
        if (isAbleReceived) {
            vertifyCodeBt.setBackgroundResource(R.drawable.border_orange_2dp);
            vertifyCodeBt.setTextColor(mContext.getResources().getColor(com.just.library.R.color.white));
            if (vertifyCodeEdit != null && vertifyCodeEdit.getText().toString().length() >= 6) {
                submit.setBackgroundResource(R.drawable.round_bkg_4_orange);
            } else {
                submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
            }
        } else {
            vertifyCodeBt.setBackgroundResource(R.drawable.border_gray_right_2dp);
            vertifyCodeBt.setTextColor(mContext.getResources().getColor(R.color._444444));
            submit.setBackgroundResource(R.drawable.round_bkg_4_gray);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.demand_select_lay:
                // Opens the category picker anchored to the right text view, with the loaded
                // component's data.
                new DemandGuideWindow(mContext, null).showDemandCategoroy(selectDemandRightView, componentVo);
                break;
            case R.id.demand_get_vertify_code:
                requestVertifyCode();
                break;
            case R.id.demand_pub_commit_view:
                summitData();
                break;
        }
    }

    private void requestVertifyCode() {
        // The click is logged before the send, even if the send then fails.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_module_internal_get_code", null));

        // A 60 000 ms countdown with 1000 ms ticks. It is only built here and starts once the SMS
        // send succeeds.
        timerTickCount = new ZBJCountDownTimer(1 * 60000, 1000) {
            @Override
            public void onRefresh(long leftTime) {
                if (timerTickCount != null) {
                    // Whole seconds are rounded down. Example: 59 500 ms left shows 59; anything
                    // under 1000 ms gives 0 and ends the countdown.
                    int second = (int) (leftTime / 1000);
                    if (second > 0) {
                        updateGetVerifyCodeContent(second);
                    } else {
                        onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                // The null check stops a second run after the timer has already been cleared,
                // because onRefresh can also call this method.
                if (timerTickCount != null) {
                    updateGetVerifyCodeStatus(true, 0);
                    timerTickCount.cancel();
                    timerTickCount = null;
                }
            }
        };
        LoginSDKProxy.quickLoginSms(mContext, phoneNumberEdit.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                // Disables the button and shows 60 straight away, before the first tick arrives.
                updateGetVerifyCodeStatus(false, 60);
                timerTickCount.start();
            }

            @Override
            public void onFailed() {
                // Dropping the timer leaves the button usable, so the user can ask for a code
                // again.
                timerTickCount = null;
            }
        });
    }

    private void updateGetVerifyCodeContent(int sec) {
        vertifyCodeBt.setText(sec + mContext.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
    }

    /**
     * true re-enables the button with its original text and orange border. false disables it with
     * a gray border and shows the seconds only when they are above zero.
     */
    private void updateGetVerifyCodeStatus(boolean status, int second) {
        if (status) {
            vertifyCodeBt.setText(mContext.getResources().getString(R.string.received_verification_code));
            vertifyCodeBt.setBackgroundResource(R.drawable.border_orange_2dp);
            vertifyCodeBt.setEnabled(status);
        } else {
            if (second > 0) {
                updateGetVerifyCodeContent(second);
            }
            vertifyCodeBt.setBackgroundResource(R.drawable.border_cdcdcd_2dp);
            vertifyCodeBt.setEnabled(status);
        }
    }

    private void summitData() {
        // Logged on every tap, before any of the checks below.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_module_internal_pub", null));

        boolean isLogin = UserCache.getInstance().getUser() != null;
        if (componentVo == null) {
            return;
        }
        if (!checkSubmitData(isLogin)) {
            return;
        }

        // 开始提交
        changeSubmitStatus((byte) 4);

        if (isLogin) {
            subDemandData();
        } else {
            // Logs in with the typed phone and code, then continues the same way as an already
            // logged-in user.
            LoginSDKProxy.quickLogin(mContext, phoneNumberEdit.getText().toString().trim(), vertifyCodeEdit.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
                @Override
                public void onSuccess() {
                    subDemandData();
                }
            });
        }
    }

    private void subDemandData() {
        // Passes this view as the FastDemandListener; its fastDemand callback carries on the
        // submission.
        demandProxy.startDemandActivity(null, 2, this, false);
    }

    private void submitDataLogin() {
        if (componentVo == null) {
            return;
        }
        setCurrentCategory();
        String labelName = mSelectedCategorySndData.getLabelName();
        // Prefers the text actually shown in the right view, which may be the keyword, over the
        // selection's label name.
        String label = (selectDemandRightView != null && selectDemandRightView.getText() != null) ? selectDemandRightView.getText().toString() : labelName;

        DemandSummitFastRequest demandSummitFastRequest = new DemandSummitFastRequest();
        demandSummitFastRequest.setTitle(componentVo.getDefaultTxt()+label);
        demandSummitFastRequest.setPubCategoryId(mSelectedCategorySndData.getCategoryId2());
        demandSummitFastRequest.setTaskSourceDetail("1");
        // The referrer is the click-page name mapped from the top activity's canonical class name,
        // followed by a fixed suffix.
        String referrer = ClickPageConfig.CLICK_PAGE_MAP.get(ZbjContainer.getInstance().getTopActivity().getClass().getCanonicalName()) + ",publish_module_internal_pub,2";
        demandSummitFastRequest.setFromUrl(referrer);
        mCategoryLogic.doPostFastSummitData(demandSummitFastRequest,
                new ZbjDataCallBack<DemandSummitFastResponse>() {
                    @Override
                    public void onComplete(int code, DemandSummitFastResponse demandSummitFastResponse, String msg) {
                        // The form is unlocked before the result is checked, so any outcome stops
                        // the spinner.
                        changeSubmitStatus((byte) 2);
                        // Only a zero code with data opens the returned URL in the "web" bundle.
                        if (code == 0 && demandSummitFastResponse.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", demandSummitFastResponse.getData().getWsUrl());
                            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                        }
                    }
                }, false);
    }

    /**
     * Publishes through DemandProxy.pubDemand. The instructions are the default text plus the
     * label plus a fixed suffix, and the cached user's mobile is added when a user exists.
     */
    private void submitDataNewLogin() {
        if (componentVo == null) {
            return;
        }
        setCurrentCategory();
        String labelName = mSelectedCategorySndData.getLabelName();
        String label = (selectDemandRightView != null && selectDemandRightView.getText() != null) ? selectDemandRightView.getText().toString() : labelName;
        PubDemandRequest pubDemandRequest = new PubDemandRequest();

        BaseCreationForm baseCreationForm = new BaseCreationForm();
        baseCreationForm.setInstructions(componentVo.getDefaultTxt()+label+",请尽快联系我");
        if (UserCache.getInstance().getUser()!=null){
            baseCreationForm.setMobile(UserCache.getInstance().getUser().getUsermobile());
        }
        pubDemandRequest.setBusinessDTO(baseCreationForm);
        demandProxy.pubDemand(pubDemandRequest, new DemandProxy.DemandSuccsessCallBack() {
            @Override
            public void demandPubFinish(PubDemandReponse reponse) {
                // Success and failure both only unlock the form.
                changeSubmitStatus((byte) 2);
            }

            @Override
            public void demandPubFailed(String errMsg) {
                changeSubmitStatus((byte) 2);
            }
        });
    }


    /**
     * 检查提交数据
     */
    private boolean checkSubmitData(boolean isLogin) {
        setCurrentCategory();
        if (!isLogin) {
            String phoneNum = phoneNumberEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                hostActivity.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
                return false;
            }
            // Only a minimum length is checked here, so a phone longer than 11 characters passes.
            if (phoneNum.length() < 11) {
                hostActivity.showTip("请输入正确手机号码");
                return false;
            }
            String verification = vertifyCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(verification)) {
                hostActivity.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_verify_code_input));
                return false;
            }
            if (verification.length() < 6) {
                hostActivity.showTip("请输入6位验证码");
                return false;
            }
        } else {
            // A logged-in user without a bound mobile is sent to the binding flow and the submit
            // stops.
            String mobile = UserCache.getInstance().getUser().getUsermobile();
            if (ZbjStringUtils.isEmpty(mobile)) {
                new LoginMgr().bindPhoneNum(mContext);
                hostActivity.showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
                return false;
            }
        }
        return true;
    }

    /**
     * The selection is taken from the right view's tag, or else the previous selection is kept, or
     * else a new empty one is made. An empty label name falls back to the second-level category
     * name. If that is also empty, it uses the component's default name in category mode or the
     * keyword otherwise. Callers have already checked that componentVo is non-null.
     */
    private void setCurrentCategory(){
        if (selectDemandRightView != null && selectDemandRightView.getTag() != null) {
            mSelectedCategorySndData = (SearchDemandGuideResponse.ComponentLabelDTO) selectDemandRightView.getTag();
        } else if (mSelectedCategorySndData == null) {
            mSelectedCategorySndData = new SearchDemandGuideResponse.ComponentLabelDTO();
        }
        String labelName = TextUtils.isEmpty(mSelectedCategorySndData.getLabelName()) ? mSelectedCategorySndData.getCategoryName2() : mSelectedCategorySndData.getLabelName();
        if (TextUtils.isEmpty(labelName)){
            if (ZbjStringUtils.isEmpty(keyWord) && !ZbjStringUtils.isEmpty(categoryId)) {
                mSelectedCategorySndData.setLabelName(componentVo.getDefaultName());
            } else {
                mSelectedCategorySndData.setLabelName(keyWord);
            }
        }
        // A category id of 0 means none was chosen, so the component's default id is used.
        if (mSelectedCategorySndData.getCategoryId2() == 0 && componentVo!=null){
            mSelectedCategorySndData.setCategoryId2(componentVo.getDefaultId());
        }
    }

    /**
     * 改变提交按钮状态
     */
    private void changeSubmitStatus(byte status) {
        switch (status) {
            case 4:
                changeInputStatus(false);
                submit.startLoading();
                break;
            case 1:
                changeInputStatus(false);
                break;
            case 2:
                changeInputStatus(true);
                // While a countdown is running the code button stays disabled, even though the
                // other inputs unlock.
                if (timerTickCount != null) {
                    vertifyCodeBt.setEnabled(false);
                }
                submit.stopLoading();
                break;

        }
    }

    /**
     * Applies the same enabled state to both fields, the code button and the submit button.
     */
    private void changeInputStatus(boolean isEnable) {
        phoneNumberEdit.setEnabled(isEnable);
        vertifyCodeEdit.setEnabled(isEnable);
        vertifyCodeBt.setEnabled(isEnable);
        submit.setEnabled(isEnable);
    }

    /**
     * Cancelling stops the timer from updating the button after the host is gone.
     */
    public void onDestroy() {
        if (timerTickCount != null) {
            timerTickCount.cancel();
            timerTickCount = null;
        }
    }

    /**
     * Takes priority over the top-activity lookup in initHostActivitySuccess. initView has already
     * run in the constructor, so this only affects later calls.
     */
    public void setActivity(BaseActivity activity) {
        hostActivity = activity;
    }


    /**
     * Keeps any host that is already set and adopts the context only when it is a BaseActivity.
     * Without a host it returns before the keyword is stored. The logic objects are rebuilt on
     * every call.
     */
    public void setActivity(Context context, String currentKeyword) {
        if (hostActivity == null && context instanceof BaseActivity) {
            hostActivity = (BaseActivity) context;
        }
        if (hostActivity == null) {
            return;
        }
        mCategoryLogic = new CategoryLogic(hostActivity);
        mUserLogic = new UserLogic(hostActivity);
        keyWord = currentKeyword;
    }

    /**
     * The main entry point: it stores the search context and starts loading the component data.
     */
    public void setComponentId(String currentKeyword, String categoryId, int componentId) {
        keyWord = currentKeyword;
        this.categoryId = categoryId;
        this.componentId = componentId;
        initData();
    }

    /**
     * 检测用户登录信息
     */
    public boolean checkUserStateAndConfiguration() {
        if (UserCache.getInstance().getUser() != null) {
            if (phoneNumberEdit != null) {
                phoneNumberEdit.setVisibility(View.GONE);
            }
            if (verifyLayout != null) {
                verifyLayout.setVisibility(View.GONE);
            }
            return true;
        } else {
            if (phoneNumberEdit != null) {
                phoneNumberEdit.setVisibility(View.VISIBLE);
            }
            if (verifyLayout != null) {
                verifyLayout.setVisibility(VISIBLE);
            }
            return false;
        }
    }

    public void setGapLineVisbility(int visbility) {
        if (gapLine != null) {
            gapLine.setVisibility(visbility);
        }
    }

    @Override
    public void fastDemand(boolean isNormalDemand, Bundle bundle) {
        if (isNormalDemand) {
            submitDataNewLogin();
        } else {
            submitDataLogin();
        }
    }
}
