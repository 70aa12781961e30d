/*
 * Collects a phone number and an SMS code, logs the user in with them, then publishes a demand
 * built from data handed in earlier. Typing in the phone field drives the get-code button through
 * changePhoneVerityCode. Tapping that button sends the SMS and starts a 60-second countdown held
 * in timerTickCount; while that field is non-null the button stays disabled. Submitting validates
 * both fields and calls LoginSDKProxy.quickLogin. On success, submitDataLogin sends the request
 * through DemandProxy and reports to FastPubViewCallback. setDemandData must be called before a
 * submit reaches submitDataLogin, since that step reads the bundle and proxy it sets, and the
 * context must be a BaseActivity for the loading indicator.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.AdverCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_live.utils.LiveCache;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.PubDemandReponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ZBJCountDownTimer;

public class PubDemandNumberView extends LinearLayout implements View.OnClickListener {

    /**
     * Sent as the demand's instructions; it stays empty until setDemandData supplies it.
     */
    private String demandContent = "";
    private FastPubViewCallback callback;//发单成功回调
    private DemandProxy demandProxy;
    private Context context;//上下文对象
    private Bundle bundle;
    private Long categoryId;//发单的品类Id
    /**
     * Non-null only while a countdown is pending or running; changePhoneVerityCode treats non-null
     * as keep the button disabled, and the timer callbacks return early once it is null.
     */
    private ZBJCountDownTimer timerTickCount;//计时器
    /**
     * Set when an SMS request succeeds; summitData refuses submission while it is false and the
     * code button is enabled.
     */
    private boolean codeRequested;
    private LinearLayout phoneRootView;
    public View verityLayout;
    public EditText phoneEditText; //手机号
    private EditText verityEditText; //验证码
    public TextView getCodeButton;//获取验证码
    public Button submitBtn; //提交按钮
    /**
     * Each flag makes its field's analytics event fire at most once per view instance: on the
     * first valid phone number and on the first six-character code.
     */
    private boolean phoneEditInsert  , verityEditInsert ;
    /**
     * When set, this listener receives code-button and submit taps instead of the default click
     * logs. It also receives phone-field taps, which have no default log.
     */
    private ClickReportListener clickReportListener;

    public interface ClickReportListener{
        void  onPhoneInputClick();
        void onVertifyCodeClick();
        void onSubmitClick();
    }

    public void setClickReportListener(ClickReportListener clickReportListener) {
        this.clickReportListener = clickReportListener;
    }

    /**
     * Inflates the layout into this view, wires the three clickable views to onClick and installs
     * the two text watchers; every constructor stores context first because the inflater uses it.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.pub_demand_number_layout, this);
        phoneRootView = (LinearLayout) findViewById(R.id.phone_view_root);
        verityLayout =  findViewById(R.id.fast_pub_verity_layout);
        phoneEditText = (EditText) findViewById(R.id.fast_pub_phone_num);
        verityEditText = (EditText) findViewById(R.id.fast_pub_phone_num_verify_code);
        getCodeButton  = (TextView) findViewById(R.id.fast_pub_code_button);
        getCodeButton.setOnClickListener(this);
        submitBtn  = (Button) findViewById(R.id.fast_pub_submit);
        submitBtn.setOnClickListener(this);
        phoneEditText.setOnClickListener(this);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables the code button unless a countdown is running, and
                // clearing the field disables it. Passing 0 leaves the label unchanged in the
                // disabled case.
                if(s != null && s.length() > 0){
                    changePhoneVerityCode(true,0);
                } else {
                    changePhoneVerityCode(false,0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code row is revealed here once the field holds a valid number; it is not
                // hidden again if the number later becomes invalid.
                if(UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
                    verityLayout.setVisibility(View.VISIBLE);
                }
                if(phoneEditInsert == false && UserUtils.isPhoneNumber(phoneEditText.getText().toString())){
                    ClickElement element = new ClickElement("popup_confirm_input_phone",null);
                    ZbjClickManager.getInstance().insertNormalLog(element);
                    phoneEditInsert = true;
                }
            }
        });
        verityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the code reaches exactly six characters, so a pasted
                // seven-character code skips the event.
                if(verityEditInsert == false && s.length()==6){
                    ClickElement element = new ClickElement("popup_confirm_input_verifcode",null);
                    ZbjClickManager.getInstance().insertNormalLog(element);
                    verityEditInsert = true;
                }
            }
        });
    }

    public PubDemandNumberView(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    public PubDemandNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
      initView();
    }

    public PubDemandNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }



    /**
     * 设置数据
     */
    public void setDemandData(Context context, Bundle savedInstanceState, String datas , FastPubViewCallback callback){
        // Replaces the constructor's context; later toasts, SMS and login calls, the loading
        // indicator and cache reads all use this one.
        this.context = context;
        // Source of the direction and business-module values read in submitDataLogin.
        bundle = savedInstanceState;
        this.callback = callback;
        demandContent =datas;
        demandProxy = new DemandProxy(context);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, so only the three views registered in initView reach a case.
        switch (v.getId()) {
            case R.id.fast_pub_code_button:
                //获取验证码
                getVerityCode(phoneEditText.getText().toString().trim());
                break;
            case R.id.fast_pub_phone_num:
                if(clickReportListener !=null){
                    clickReportListener.onPhoneInputClick();
                }
                break;
            case R.id.fast_pub_submit:
                //快速发单提交
                summitData();
                break;
            default:
                break;
        }
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void hideDefaultButton(){
        submitBtn.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running countdown when the view leaves the window. Nulling the field before
        // changePhoneVerityCode lets that call re-enable the button if the phone field has text.
        if (timerTickCount != null) {
            timerTickCount.cancel();
            timerTickCount = null;
            changePhoneVerityCode(phoneEditText.length() > 0, 0);
        }
    }

    public void setSumbitBtnText(String text){
    TextView  textView = (TextView) findViewById(R.id.fast_pub_submit);
    textView.setText(text);
    }

    /**
     * Hides both input rows and the bottom line; for a user with no cached login, the next submit
     * tap reveals the rows instead of submitting.
     */
    public void setViewGone(){
        phoneRootView.setVisibility(View.GONE);
       verityLayout.setVisibility(View.GONE);
       showBottomLine(false);
    }

    /**
     * Shows both rows but leaves the bottom line as it was.
     */
    public void setViewVisibile(){
        phoneRootView.setVisibility(View.VISIBLE);
        verityLayout.setVisibility(View.VISIBLE);
    }

    public void showBottomLine(boolean isShow){
         // Uses INVISIBLE rather than GONE, so a hidden line keeps its space in the layout.
         findViewById(com.telnoren.face.R.id.line).setVisibility(isShow == true ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 获取手机验证码
     */
    private  void getVerityCode(final String phone){
        // When a listener is present, it replaces the default get_code log rather than adding to
        // it.
        if(clickReportListener !=null){
            clickReportListener.onVertifyCodeClick();
        } else {
            ClickElement element = new ClickElement("get_code",null);
            ZbjClickManager.getInstance().insertNormalLog(element);
        }
        // The 60-second countdown ticks each second; it is created before the SMS request but only
        // started once that request succeeds.
        timerTickCount = new ZBJCountDownTimer(60*1000, 1000) {

            @Override
            public void onRefresh(long millisUntilFinished) {
                // A null field means the countdown was cancelled by onFinish or
                // onDetachedFromWindow, so stale ticks change nothing.
                if (timerTickCount == null) {
                    return;
                }
                // Whole seconds left, truncated: 59800 ms gives 59, shown as 59 followed by the
                // wait text. Anything under 1000 ms gives 0 and ends the countdown at once.
                int second = (int)(millisUntilFinished/1000);
                if(second > 0){
                    getCodeButton.setText(second+ context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                } else {
                    onFinish();
                }
            }
            @Override
            public void onFinish() {
                if (timerTickCount == null) {
                    return;
                }
                // The field is cleared before changePhoneVerityCode runs because that call only
                // re-enables the button when no timer is held.
                timerTickCount.cancel();
                timerTickCount = null;
                changePhoneVerityCode(true,0);
            }
        };
        LoginSDKProxy.quickLoginSms(context, phone, new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                codeRequested = true;
                // Disables the button and shows 60 with the wait text until the first tick
                // replaces it.
                changePhoneVerityCode(false,60);
                if(timerTickCount != null) {
                    timerTickCount.start();
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                // Dropping the unstarted timer leaves the button enabled for another try.
                timerTickCount = null;
            }

        });
    }

    /**
     * 改变获取验证码的状态
     */

    private void changePhoneVerityCode(boolean isEnabled,int second){
        // The button is enabled, with the enabled look, only when no countdown is active. Otherwise the grey style
        // is used, and the text changes only when second is positive.
        if(isEnabled&&timerTickCount==null){
            getCodeButton.setText(context.getResources().getString(R.string.received_verification_code));
            getCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            getCodeButton.setTextColor(context.getResources().getColor(R.color._ff9623));

        }
        else{
            if(second > 0){
                getCodeButton.setText(second + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            }
            getCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_eeeeee));
            getCodeButton.setTextColor(context.getResources().getColor(R.color._cccccc));

        }
        getCodeButton.setEnabled(isEnabled && timerTickCount == null);

    }

    private void showTip(final String tip){
          ZbjToast.show(context,tip);
    }

    /**
     * For a user with no cached login while the phone row is hidden, the first tap only reveals
     * the inputs. Later taps validate and submit.
     */
    private  void summitData(){
        boolean  isInputParam = false;
        if(UserCache.getInstance().getUser()==null&&phoneRootView.getVisibility() == View.GONE){
           setViewVisibile();
            isInputParam = true;
        }
            if (!isInputParam) {
                final String phone = phoneEditText.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showTip("手机号码不能为空");
                    return;
                }
                if (!UserUtils.isPhoneNumber(phone)) {
                    showTip("请输入正确手机号码");
                    return;
                }

            if(clickReportListener!=null){
                clickReportListener.onSubmitClick();
            } else {
                ClickElement element = new ClickElement("commit",null);
                ZbjClickManager.getInstance().insertNormalLog(element);
            }
            // Refused until a code has been requested; the countdown's end re-enables the button
            // but does not make the requested code invalid.
            if (getCodeButton.isEnabled() == true && !codeRequested) {
                showTip("请先获取验证码");
                return;
            }

            String verityCode = verityEditText.getText().toString().trim();
            if (TextUtils.isEmpty(verityCode)) {
                showTip("手机验证码不能为空");
                return;
            }
            // Only a minimum of six characters is checked, so longer codes pass on to the login
            // call.
            if (verityCode.length() < 6) {
                showTip("手机验证码错误");
                return;
            }
            // onSubmit fires before the login request, so the host hears of the attempt whether or
            // not login succeeds.
            if (callback != null) {
                callback.onSubmit();
            }
            ((BaseActivity) context).showLoading();
            // Loading is hidden in onEnd and onFailed, and the demand is published only from
            // onSuccess, after login.
            LoginSDKProxy.quickLogin(context, phone.trim(), verityCode, new LoginSDKProxy.MethodCallback() {
                @Override
                public void onSuccess() {
                    submitDataLogin(phone);
                }

                @Override
                public void onEnd() {
                    ((BaseActivity) context).hideLoading();
                }

                @Override
                public void onFailed() {
                    ((BaseActivity) context).hideLoading();
                }

            });
        }
    }

    /**
     * Builds the publish request from the instructions, the phone, the category and the bundle's
     * direction (0 when absent). Anchor and live ids are added only when both are cached and
     * non-empty.
     */
    private void submitDataLogin( final String phone){
        PubDemandRequest demand = new PubDemandRequest();
        BaseCreationForm creationForm = new BaseCreationForm();
        creationForm.setInstructions(demandContent);
        creationForm.setMobile(phone);
        creationForm.setCategoryId(categoryId);
        creationForm.setDirection(bundle.getInt("direction", 0));
        if (!TextUtils.isEmpty(LiveCache.getInstance(context).getString(LiveCache.ANCHOR_ID))
                && !TextUtils.isEmpty(LiveCache.getInstance(context).getString(LiveCache.LIVE_ID))){
            creationForm.setAnchorId(LiveCache.getInstance(context).getString(LiveCache.ANCHOR_ID));
            creationForm.setLiveId(LiveCache.getInstance(context).getString(LiveCache.LIVE_ID));
        }
        demand.setBusinessDTO(creationForm);
        // The business-module int from the bundle, default 0, is sent as a string, so 3 becomes
        // "3".
        demand.setSign(bundle.getInt(DemandProxy.Companion.getKEY_BUS_MODULE(), 0)+"");
        String code = AdverCache.getInstance(context).getString(AdverCache.PD_CODE);
        // Channel statistics come from the advertising cache: the pd code and its position.
        ChannelForm channelForm = new ChannelForm();
        channelForm.setPdcode(code);
        channelForm.setPst(AdverCache.getInstance(context).getString(AdverCache.PD_POSITION));//频道对应的分类
        demand.setTaskStatisticsDTO(channelForm);
        demandProxy.pubDemand(demand, new DemandProxy.DemandSuccsessCallBack() {
            @Override
            public void demandPubFinish(PubDemandReponse reponse) {
                // Only a successful publish is passed on to the host callback.
                if (callback != null) {
                    callback.onSubmitSuccess(reponse);
                }
            }

            @Override
            public void demandPubFailed(String msg) {
            }
        });
    }

    /**
     * 发布监听
     */
    public interface FastPubViewCallback {

        /**
         * Called just before the login request starts.
         */
        void onSubmit();

        /**
         * Called with the server response once the demand has been published.
         */
        void onSubmitSuccess(PubDemandReponse reponse);
    }
}
