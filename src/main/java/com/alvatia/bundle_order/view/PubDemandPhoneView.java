/*
 * Runs the phone-number and SMS-code part of the demand publish screen and sends the publish
 * request. On inflate it shows one of two layouts. If the cached user has a mobile, it shows that
 * number masked with a modify button. Otherwise it shows phone and code inputs. Submitting checks
 * the fields and logs in by SMS code when no user is cached. It then builds a PubDemandRequest
 * from the host activity's fields and hands it to DemandProxy, after an agreement step when one is
 * needed. The modify dialog asks for a change-phone code, changes the number and reloads the user.
 * setActivity must be called before any click reaches a handler, because activity and demandProxy
 * are only assigned there.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home_new.view.EnterpriseMgrView;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeResponse;
import com.alvatia.bundle_basic.setting.model.ChangePhoneRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneResponse;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_order.activity.PubDemandActivity;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_server.buy_service.util.UserInfoUtil;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * One click listener serves the main layout and the modify dialog. Each code button has its own
 * countdown field, and that field being null is what lets its button turn active again.
 */
public class PubDemandPhoneView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private TextView phoneView;
    private EditText phoneEditText;
    private EditText verityEditText;
    private TextView getCodeButton;
    private AgreementView agreementView;
    /**
     * Null whenever no countdown is running for the main code button. changePhoneVerityCode
     * enables the button only in that state.
     */
    private ZBJCountDownTimer timerTickCount;//换验证码倒计时
    /**
     * Starts as the cached mobile. It is replaced by dialog input in modifyPhone and by the
     * reloaded mobile in getMainUserInfo. submitDataLogin uses it as the mobile when the phone
     * input is empty.
     */
    private String modifyPhoneStr;//修改后的电话号码
    /**
     * Stays null until setActivity runs. Every tip, and the description and shop data read during
     * submit, depend on it.
     */
    private PubDemandActivity activity;
    /**
     * A new Dialog is built on every showModifyDialog, and the three dialog view fields below are
     * rebound to it.
     */
    private Dialog modifyDialog;//修改手机dialog
    private EditText modifyPhoneEditText;//修改手机号码
    private EditText modifyVerityEditText;//修改的短信验证码
    private TextView modifyGetCodeButton;//获取验证码按钮
    /**
     * Same null-means-idle rule as timerTickCount, for the dialog's code button.
     * dismissModifyDialog clears it.
     */
    private ZBJCountDownTimer timerModifyTickCount;//换验证码倒计时
    private DemandProxy demandProxy;//发布需求
    private EnterpriseMgrView enterpriseMgrView;

    /**
     * Each constructor stores the context and calls initView, so the view builds the same way from
     * code or from XML.
     */
    public PubDemandPhoneView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PubDemandPhoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PubDemandPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates straight into this LinearLayout, so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.pub_demand_phone_layout, this);
        //未登录情况下的手机号，短信验证码输入布局
        LinearLayout layout = (LinearLayout) findViewById(R.id.pub_demand_verify_no_login_layout);
        phoneEditText = (EditText) findViewById(R.id.pub_demand_phone_content_view);
        verityEditText = (EditText) findViewById(R.id.pub_demand_verify_code_view);
        getCodeButton = (TextView) findViewById(R.id.pub_demand_code_button);
        getCodeButton.setOnClickListener(this);

        //登录状态下的手机电话号码显示布局
        RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.pub_demand_verify_login_layout);
        phoneView = (TextView) findViewById(R.id.no_login_verity_code_view);
        TextView modifyPhoneButton = (TextView) findViewById(R.id.no_login_verity_modify_button);
        modifyPhoneButton.setOnClickListener(this);

        agreementView = (AgreementView) findViewById(R.id.agreement_view);

        //底部发布按钮
        TextView button = (TextView)findViewById(R.id.pub_demand_submit_view);
        button.setOnClickListener(this);
        enterpriseMgrView = (EnterpriseMgrView)findViewById(R.id.pub_88_company);
        enterpriseMgrView.getBigTitle().setText("需求复杂不好描述？");
        enterpriseMgrView.getSmallTitle().setText("企业管家帮您梳理需求，定制解决方案");
        //初始化手机号显示
        if (UserCache.getInstance().getUser() != null && !ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
            //已登录情况
            layout.setVisibility(View.GONE);
            layout1.setVisibility(View.VISIBLE);
            // Masking keeps the first three and the characters from index 7 on. For example,
            // 12345678901 becomes 123 + **** + 8901.
            modifyPhoneStr = UserCache.getInstance().getUser().getMobile();
            if (!ZbjStringUtils.isEmpty(modifyPhoneStr)) {
                String phoneStr = modifyPhoneStr.substring(0, 3) + "****" + modifyPhoneStr.substring(7, modifyPhoneStr.length());
                phoneView.setText(phoneStr);
            }
        } else {
            //未登录情况
            layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.GONE);
        }
        // The phone input starts empty, so the code button starts gray and disabled.
        changePhoneVerityCode(false,0);
        //手机号输入监听
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text asks for the active look. changePhoneVerityCode still refuses
                // it while a countdown runs, so typing during the 60 seconds keeps the button
                // disabled.
                if (s != null && s.length() > 0) {
                    //输入框不为空
                    changePhoneVerityCode(true,0);
                } else {
                    //输入框为空
                    changePhoneVerityCode(false,0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setActivity(PubDemandActivity activity) {
        this.activity = activity;
        // A new DemandProxy is created on each call and bound to this activity. submitDataLogin
        // publishes through it.
        demandProxy = new DemandProxy(context);
        demandProxy.setActivity(this.activity);
        //初始化企业管家
        if(activity != null && activity.serverInfo != null &&activity.serverInfo.title != null){
            // Uses the service title as the scene text when the activity has one, and an empty
            // string otherwise.
            enterpriseMgrView.initScene(EnterpriseMgrView.SceneType.PUBLISH,activity.serverInfo.title);
        }else{
            enterpriseMgrView.initScene(EnterpriseMgrView.SceneType.PUBLISH,"");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // ok_bt and pub_demand_modify_code_button live in the dialog layout. They reach this
            // switch because showModifyDialog registers this view as their listener.
            case R.id.ok_bt:
                //确认修改手机号
                modifyPhone();
                break;
            case R.id.pub_demand_modify_code_button:
                //获取修改手机号的验证码
                getModifyVerityCode();
                break;
            case R.id.pub_demand_code_button:
                //获取验证码
                getVerityCode();
                break;
            case R.id.no_login_verity_modify_button:
                //弹出修改手机号框
                showModifyDialog();
                break;
            case R.id.pub_demand_submit_view:
                //发布需求
                summitData();
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through cancel_bt or through the
     * change-phone request result in modifyUserPhone.
     */
    private void showModifyDialog() {
        modifyDialog = new Dialog(context, R.style.theme_dialog);
        View view = View.inflate(context, R.layout.pub_demand_modify_phone_layout, null);
        modifyDialog.setContentView(view);
        modifyPhoneEditText = view.findViewById(R.id.pub_demand_modify_phone_content_view);
        modifyVerityEditText = view.findViewById(R.id.pub_demand_modify_verify_code_view);
        modifyGetCodeButton = view.findViewById(R.id.pub_demand_modify_code_button);
        modifyGetCodeButton.setOnClickListener(this);
        modifyDialog.setCancelable(false);
        view.findViewById(R.id.ok_bt).setOnClickListener(this);
        view.findViewById(R.id.cancel_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissModifyDialog();
            }
        });
        // The new dialog's phone input is empty, so its code button starts gray and disabled, as
        // on the main layout.
        changeModifyVerityCode(false,0);
        //手机号输入监听
        modifyPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    //输入框不为空
                    changeModifyVerityCode(true,0);
                } else {
                    //输入框为空
                    changeModifyVerityCode(false,0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if(modifyDialog.isShowing())return;
        modifyDialog.show();
    }

    /**
     * When the dialog input is empty, modifyPhoneStr keeps its earlier value, such as the cached
     * mobile, and the checks below run on that value.
     */
    private void modifyPhone() {
        if (!ZbjStringUtils.isEmpty(modifyPhoneEditText.getText().toString())) {
            modifyPhoneStr = modifyPhoneEditText.getText().toString().trim();
        }
        if (TextUtils.isEmpty(modifyPhoneStr)) {
            activity.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }
        // Only a minimum length is checked. An 11-character input passes, and so does a longer
        // one.
        if (modifyPhoneStr.length() < 11) {
            activity.showTip("请输入正确手机号码");
            return;
        }
        String verityStr = modifyVerityEditText.getText().toString().trim();
        if (TextUtils.isEmpty(verityStr)) {
            activity.showTip("手机验证码不能为空");
            return;
        }
        // The code must be non-empty and at least six characters after trimming.
        if (verityStr.length() < 6) {
            activity.showTip("手机验证码错误");
            return;
        }
        modifyUserPhone(modifyPhoneStr,modifyVerityEditText.getText().toString(),modifyVerityEditText);
    }

    /**
     * codeEditText is null when getChangeVerifyCode calls this, so only a dialog-initiated change
     * clears a code field on failure.
     */
    private void modifyUserPhone(String phone,String code,final EditText codeEditText) {
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setNewUserPhone(phone);
        request.setPhoneCode(code);
        Tina.build().call(request).callBack(new TinaSingleCallBack<ChangePhoneResponse>() {

            @Override
            public void onSuccess(ChangePhoneResponse response) {
                // On success the dialog closes and the user is reloaded, which refreshes
                // modifyPhoneStr and the displayed number.
                dismissModifyDialog();
                getMainUserInfo();
            }

            @Override
            public void onFail(TinaException e) {
                activity.showTip(e.getErrorMsg());
                if(codeEditText != null){
                    codeEditText.setText("");
                }
                // On failure the error message is shown and the dialog also closes, so the user
                // must reopen it to retry.
                dismissModifyDialog();
            }
        }).request();
    }

    /**
     * Exceptions from dismiss are ignored. Clearing timerModifyTickCount stops the countdown so it
     * no longer updates a button in a closed dialog.
     */
    private void dismissModifyDialog() {
        if (modifyDialog != null && modifyDialog.isShowing()) {
            try {
                modifyDialog.dismiss();
            } catch (Exception e) {
            }
        }
        if (timerModifyTickCount != null) {//换验证码倒计时
            timerModifyTickCount.cancel();
            timerModifyTickCount = null;
        }
    }

    private void getMainUserInfo() {
        UserLogic logic = new UserLogic(null);
        logic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {

            @Override
            public void onComplete(int stateCode, UserInfoResponse response, String errMsg) {
                // A state code of 0 with non-null data counts as success. Any other result leaves
                // the screen unchanged.
                if (stateCode == 0 && response != null && response.getData() != null) {
                    // Posts an event so other components can react to the reloaded user info.
                    HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
                    // Clearing the input fires the phone watcher, which turns the main code button
                    // gray again.
                    phoneEditText.setText("");//清空提交输入框的手机号码
                    modifyPhoneStr = response.getData().getMobile();
                    if(phoneView != null && phoneView.getVisibility() == View.VISIBLE){
                        // Sets the full mobile as returned, without the masking applied in
                        // initView.
                        phoneView.setText(modifyPhoneStr);
                    }
                }
            }
        }, false);
    }

    /**
     * The countdown is created before the SMS request but starts only on success. The phone text
     * is sent as typed, with no length check.
     */
    private void getVerityCode() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code", null));
        timerTickCount = new ZBJCountDownTimer(60 * 1000, 1000) {//60秒
            @Override
            public void onRefresh(long millisUntilFinished) {
                if (timerTickCount != null) {
                    // Whole seconds left are shown, for example 42700 ms gives 42. A value of 0
                    // ends the countdown early through onFinish.
                    int time = (int) (millisUntilFinished / 1000);
                    if (time > 0) {
                        getCodeButton.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                    } else {
                        onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                // The null check makes onFinish run its body once, even when onRefresh calls it
                // and the timer then finishes on its own. After the field is cleared, the button
                // is re-enabled whatever the phone input holds.
                if (timerTickCount != null) {
                    timerTickCount.cancel();
                    timerTickCount = null;
                    changePhoneVerityCode(true,0);
                }
            }
        };
        LoginSDKProxy.quickLoginSms(context, phoneEditText.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                // Shows the 60-second label in the gray style. The timer field is already set
                // here, so the active look cannot be chosen.
                changePhoneVerityCode(false,60);
                timerTickCount.start();
            }

            @Override
            public void onFailed() {
                super.onFailed();
                // Clearing the timer on failure lets the button be enabled again by the next phone
                // edit.
                timerTickCount = null;
            }
        });

    }

    /**
     * Checks the dialog's phone input with the same empty and 11-character checks as modifyPhone
     * before requesting a change-phone code.
     */
    private void getModifyVerityCode() {
        String phone = modifyPhoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            activity.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }
        if (phone.length() < 11) {
            activity.showTip("请输入正确手机号码");
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code", null));
        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(modifyPhoneEditText.getText().toString().trim());
        Tina.build().call(request).callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
            @Override
            public void onSuccess(ChangePhoneCodeResponse verifyCodeResponse) {
                // Unlike getVerityCode, the dialog's countdown is built and started only after the
                // code request succeeds. On failure no timer exists and the button state is left
                // unchanged.
                changeModifyVerityCode(false,60);
                timerModifyTickCount = new ZBJCountDownTimer(60 * 1000, 1000) {//60秒
                    @Override
                    public void onRefresh(long millisUntilFinished) {
                        if (timerModifyTickCount != null) {
                            int time = (int) (millisUntilFinished / 1000);
                            if (time > 0) {
                                modifyGetCodeButton.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                            } else {
                                onFinish();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (timerModifyTickCount != null) {
                            timerModifyTickCount.cancel();
                            timerModifyTickCount = null;
                            changeModifyVerityCode(true,0);
                        }
                    }
                };
                timerModifyTickCount.start();
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

    /**
     * The active look needs isGet and no running countdown. setEnabled follows the same rule. With
     * time 0 in the gray branch, the label keeps its previous text.
     */
    private void changeModifyVerityCode(boolean isGet,int time){
        if (isGet&&timerModifyTickCount==null) {
            modifyGetCodeButton.setText(context.getResources().getString(R.string.received_verification_code));
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffc000));
            modifyGetCodeButton.setTextColor(context.getResources().getColor(com.just.library.R.color.white));
        } else {
            if(time>0)
                modifyGetCodeButton.setText(time+ context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            // The dialog's disabled look uses the e0e0e0 drawable, while changePhoneVerityCode
            // uses the eeeeee one.
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_e0e0e0));
            modifyGetCodeButton.setTextColor(context.getResources().getColor(R.color._cccccc));
        }
        modifyGetCodeButton.setEnabled(isGet && timerModifyTickCount == null);
    }

    /**
     * Follows the same rule as changeModifyVerityCode, but for the main code button and
     * timerTickCount.
     */
    private void changePhoneVerityCode(boolean isGet,int time){
        if (isGet&&timerTickCount==null) {
            getCodeButton.setText(context.getResources().getString(R.string.received_verification_code));
            getCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffc000));
            getCodeButton.setTextColor(context.getResources().getColor(com.just.library.R.color.white));
        } else {
            if(time>0)
                getCodeButton.setText(time+ context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            getCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_eeeeee));
            getCodeButton.setTextColor(context.getResources().getColor(R.color._cccccc));
        }
        getCodeButton.setEnabled(isGet && timerTickCount == null);
    }

    private void summitData(){
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit",null));
        // Login here means only that a cached user exists. Field checks apply when there is none
        // or when that user has no cached mobile.
        boolean isLogin = UserCache.getInstance().getUser()!= null ;
        if (!checkSubmitData(isLogin && !ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile()))){
            return;
        }
        // A cached user skips SMS login, even one without a mobile. For that user the phone and
        // code checks above have already run.
        if(isLogin){
            submitDataLogin();
        }else {
            ((BaseActivity)context).showLoading();
            // Shows loading and logs in with the typed phone and code. Publishing continues only
            // on success, and onEnd hides the loading in every outcome. context must be a
            // BaseActivity for these casts to work.
            LoginSDKProxy.quickLogin(context, phoneEditText.getText().toString().trim(),
                    verityEditText.getText().toString(), new LoginSDKProxy.MethodCallback() {
                        @Override
                        public void onSuccess() {
                            submitDataLogin();
                        }

                        @Override
                        public void onEnd() {
                            super.onEnd();
                            ((BaseActivity)context).hideLoading();
                        }
                    });
        }
    }

    private void submitDataLogin(){
        // The description must be non-empty and at least two characters long. For example, a
        // single character is rejected with the second tip.
        if(ZbjStringUtils.isEmpty(activity.mEditText.getText().toString())){
            activity.showTip("您的需求描述不能为空");
            return;
        }
        if(!ZbjStringUtils.isEmpty(activity.mEditText.getText().toString()) && activity.mEditText.getText().toString().length() < 2){
            activity.showTip("您的需求描述不足2字");
            return;
        }
        //判断用户是当前是否 已登录没手机情况
        if (UserInfoUtil.isUserNoPhone()) {
            //修改用户手机号
            getChangeVerifyCode(phoneEditText.getText().toString());
        }
        PubDemandRequest request = new PubDemandRequest();
        //基础发布数据
        PubDemandRequest.BaseCreationForm baseCreationForm = new PubDemandRequest.BaseCreationForm();
        baseCreationForm.setContent(activity.mEditText.getText().toString());
        // Prefers the typed phone. Otherwise it falls back to modifyPhoneStr, which holds the
        // cached or changed mobile.
        if(!ZbjStringUtils.isEmpty(phoneEditText.getText().toString())){
            baseCreationForm.setMobile(phoneEditText.getText().toString());
        }else{
            baseCreationForm.setMobile(modifyPhoneStr);
        }
        request.setBaseCreation(baseCreationForm);

        //发布数据
        PubDemandRequest.BuyAndHireCreationForm buyAndHireCreationForm = new PubDemandRequest.BuyAndHireCreationForm();
        if(!ZbjStringUtils.isEmpty(activity.shopId)){
            buyAndHireCreationForm.setSellerId(ZbjStringUtils.parseInt(activity.shopId));
        }
        // When serverInfo is present, its shop id replaces the one parsed from shopId above. This
        // path reads serverInfo.shopInfo, so that must be non-null.
        if(activity.serverInfo != null){
            buyAndHireCreationForm.setSellerId((int)activity.serverInfo.shopInfo.shopId);
            buyAndHireCreationForm.setServiceId(ZbjStringUtils.parseInt(activity.serverInfo.serviceId));
            if(activity.specNumModel != null){
                buyAndHireCreationForm.setNum(activity.specNumModel.getPurchaseNum());
                buyAndHireCreationForm.setPrice(activity.specNumModel.getMoney());
                buyAndHireCreationForm.setSpecification(activity.specNumModel.getSpecification());
            }
        }
        request.setBuyAndHireCreationForm(buyAndHireCreationForm);
        //发布上报数据
        PubDemandRequest.ChannelForm channelForm = new PubDemandRequest.ChannelForm();
        channelForm.setBusModule(activity.busModule);
        channelForm.setBusPageName(activity.busPageName);
        request.setChannelForm(channelForm);
        // When the agreement is not checked, the method returns without a tip and the built
        // request is dropped.
        if(!agreementView.isAgreementCheck()){
            return;
        }
        if(agreementView.needAgreement()){
            // When an agreement is needed, publishing waits for DemandProxy to report agreement
            // success. Otherwise it publishes right away. Both paths pass a null second argument.
            demandProxy.goAgreementAndDemand(new DemandProxy.AgreementSuccess() {
                @Override
                public void agreementSuccess() {
                    demandProxy.pubDemand(request,null);
                }
            });
        }else{
            demandProxy.pubDemand(request,null);
        }
    }

    /**
     * After the code request succeeds, this calls modifyUserPhone straight away. It passes the
     * current phone input and the text already in verityEditText as the code.
     */
    private void getChangeVerifyCode(String newPhone){
        //获取验证码
        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(newPhone);
        Tina.build().call(request).callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
            @Override
            public void onSuccess(ChangePhoneCodeResponse verifyCodeResponse) {
                modifyUserPhone(phoneEditText.getText().toString(),verityEditText.getText().toString(),null);
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

    /**
     * The parameter is true only when a cached user with a mobile exists, and then every check is
     * skipped. Otherwise it needs a trimmed phone of at least 11 characters and a code of at least
     * six. For example, phone 12345 fails at the length check.
     */
    private boolean checkSubmitData(boolean isLogin){
        if(!isLogin){//用户没登陆情况
            String phone = phoneEditText.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                activity.showTip("手机号码不能为空");
                return false;
            }
            if (phone.length() < 11) {
                activity.showTip("请输入正确手机号码");
                return false;
            }
            String verity = verityEditText.getText().toString().trim();
            if (TextUtils.isEmpty(verity)) {
                activity.showTip("手机验证码不能为空");
                return false;
            }
            if (verity.length() < 6) {
                activity.showTip("手机验证码错误");
                return false;
            }
        }
        return true;
    }
}
