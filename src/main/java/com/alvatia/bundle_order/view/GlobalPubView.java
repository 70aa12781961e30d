/*
 * Collects a demand description and, depending on login state, either a phone number plus SMS code
 * or the user's masked phone number, then builds a PubDemandRequest and hands it to DemandProxy
 * for publishing. Typing in the description can trigger a keyword suggestion request, and the
 * returned words appear in a horizontal popup under the description; tapping a word replaces the
 * text. A logged-out submit first logs in with the phone and SMS code, then switches the view to
 * the logged-in layout and submits. Two countdown timers gate the two get-code buttons:
 * timerTickCount for the main form and timerModifyTickCount for the change-phone dialog. While
 * either reference is non-null, its button stays disabled. The chained setters are meant to be
 * called after construction and before the user starts typing.
 */
package com.alvatia.bundle_order.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.AdverCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeResponse;
import com.alvatia.bundle_basic.setting.model.ChangePhoneRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneResponse;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_live.utils.LiveCache;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_search.model.KeywordRequest;
import com.alvatia.bundle_search.model.KeywordResponse;
import com.alvatia.bundle_search_tab.view.FastPubDialogUtils;
import com.alvatia.bundle_search_tab.view.PubDemanDialogCallback;
import com.alvatia.bundle_server.buy_service.util.UserInfoUtil;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * A single click listener serves the submit, get-code and modify-phone views, plus the two buttons
 * inside the change-phone dialog. onClick tells them apart by view id.
 */
public class GlobalPubView extends LinearLayout implements View.OnClickListener {

    /**
     * Used to inflate views and to read resources and show toasts. It is also cast to BaseActivity
     * for the loading indicator in summitData, so a logged-out submit needs a BaseActivity host.
     */
    private Context context;
    private View demandLayout, loginView;
    private EditText demandEdit;
    private View notLoginView;
    private View getSmsView;
    private EditText phoneEditText;
    private EditText verityEditText;
    private TextView phoneText;
    private TextView getCode;
    private Button submitBtn;
    private DemandProxy demandProxy;
    private DemandProxy.DemandSuccsessCallBack callBack;
    /**
     * Defaults to true. setLoginStatus reads it to decide whether the logged-in phone row is
     * shown.
     */
    private boolean isShowPhoneEdit = true;
    /**
     * Set by setBusInfo and sent as the request sign. The values 142, 157, 158 and 172 switch
     * behaviour in several methods of this class.
     */
    private int mBusModule;
    /**
     * When non-empty, it is parsed to a long and attached as the seller of a one-on-one request.
     */
    private String sellerId;

    /**
     * One-shot flags, so each of these click-log events is inserted at most once for this view
     * instance.
     */
    private boolean phoneEditInsert,verityEditInsert,demandEditInsert;
    /**
     * Each reference is non-null only while its 60 s countdown runs. The button-state methods
     * treat non-null as a reason to keep the button disabled.
     */
    private ZBJCountDownTimer timerModifyTickCount,timerTickCount;
    /**
     * Set when an SMS code is sent successfully and reset by setLoginStatus(false). It lets a
     * logged-out submit go ahead after the countdown has re-enabled the get-code button.
     */
    private boolean codeRequested;
    private Dialog modifyDialog;
    private TextView modifyGetCodeButton;
    private EditText modifyPhoneEditText,modifyVerityEditText;
    private String modifyPhoneStr;//修改后的手机号，等修改完成后替换认证编辑页的手机号
    private boolean isFastPub;          //是否是速发


    /**
     * Both shorter constructors chain down to the three-argument one, which does all the setup.
     */
    public GlobalPubView(@NonNull Context context) {
        this(context,null);
    }

    public GlobalPubView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GlobalPubView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The proxy exists from construction on. setActivity only forwards the activity to it
        // later.
        demandProxy = new DemandProxy(context);
        initView();
    }

    /**
     * Inflates the layout and wires the listeners. setLoginStatus runs before the phone and code
     * watchers are added, so its setText("") calls do not fire those watchers. The demand watcher
     * is already attached at that point.
     */
    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.global_pub_layout,this);
        demandLayout = findViewById(R.id.demand_layout);
        demandEdit = findViewById(R.id.pub_demand_edit);
        demandEdit.addTextChangedListener(demandEditWatcher);
        notLoginView = findViewById(R.id.not_login_layout);
        phoneEditText = findViewById(R.id.not_login_phone_edit);
        getSmsView = findViewById(R.id.not_login_sms_layout);
        verityEditText = findViewById(R.id.not_login_code_edit);
        getCode = findViewById(R.id.not_login_get_code);
        getCode.setOnClickListener(this);
        loginView = findViewById(R.id.login_layout);
        phoneText = findViewById(R.id.login_phone_content_text);
        TextView modifyText = findViewById(R.id.login_modify_phone);
        modifyText.setOnClickListener(this);
        submitBtn = findViewById(R.id.global_pub_submit_view);
        submitBtn.setOnClickListener(this);

        // Login state is taken purely from whether the cache holds a user.
        boolean isLogin = UserCache.getInstance().getUser() != null;
        setLoginStatus(isLogin);

        verityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Logs once, when the code first reaches exactly 6 characters. For example, typing
                // "12345" logs nothing and "123456" logs; editing afterwards does not log again
                // because the flag stays set.
                if (!verityEditInsert && s.length() == 6) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_input_verifcode",null));
                    verityEditInsert = true;
                }
            }
        });
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Asks for the enabled state whenever the field is non-empty.
                // changePhoneVerityCode still keeps the button grey while a countdown runs, so
                // typing "1" during a countdown leaves it disabled.
                if (s!=null && s.length()>0) {
                    //获取验证码按钮点亮
                    GlobalPubView.this.changePhoneVerityCode(true,0);

                } else {
                    //获取验证码按钮置为灰色
                    GlobalPubView.this.changePhoneVerityCode(false,0);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The SMS row is revealed once the text passes UserUtils.isPhoneNumber. Nothing in
                // this watcher hides it again; only setLoginStatus(false) does.
                if (UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
                    getSmsView.setVisibility(VISIBLE);
                }
                if (!phoneEditInsert && UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_input_phone",null));
                    phoneEditInsert = true;
                }
            }
        });

        // On the first focus gain it logs once. On focus loss it closes the suggestion popup. In
        // both cases it records the focus state that the demand watcher checks before saving a
        // draft.
        demandEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!demandEditInsert && hasFocus) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_requirements_content",null));
                demandEditInsert = true;
            }
            if (!hasFocus) {
                dismissPop();
            }
            isDemandEditFocus = hasFocus;
        });
    }

    //-----------------sug begin
    private boolean listenInput;
    private boolean isDemandEditFocus;  //编辑框是否焦点
    private boolean softwareKeyVisible = false; //软键盘是否可见
    /**
     * Drives two things from the description field: saving the draft input and starting suggestion
     * lookups.
     */
    private TextWatcher demandEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The keyboard measurement is taken here so that softwareKeyVisible is current when
            // afterTextChanged runs for the same edit.
            checkSoftwareKey();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The draft is saved only when the field has focus and the keyboard looked open at
            // this edit. A change made while the keyboard is closed is not saved.
            if (isDemandEditFocus && softwareKeyVisible) {
                Settings.saveUserInputDemand(getDemandInput());
            }
            // Reset after each use, so the next edit must measure the keyboard again before it can
            // save.
            softwareKeyVisible = false;
            // With listening off or the text empty, popShow is cleared, so a suggestion response
            // still in flight is discarded in onAssociatingComplete.
            if (!listenInput || s.length() < 1) {
                popShow = false;
                dismissPop();
                return;
            }
            popShow = true;
            doAssociating(s.toString());
        }
    };

    /**
     * Estimates keyboard visibility from the top activity's window. The keyboard counts as open
     * when the visible frame ends more than a third of the root height above the bottom. Example:
     * root 1920, visible bottom 1100 gives a difference of 820, which is above 640, so visible.
     * Without a live top activity, the flag is left unchanged.
     */
    private void checkSoftwareKey() {
        Rect r = new Rect();
        Activity activity = ZbjContainer.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View rootView = activity.getWindow().getDecorView();
        rootView.getWindowVisibleDisplayFrame(r);
        int rootInvisibleHeight = rootView.getRootView().getHeight();
        Log.e("TAG", r.bottom + "#" + rootInvisibleHeight);
        int heightDiff = rootInvisibleHeight - r.bottom;
        softwareKeyVisible = heightDiff > rootInvisibleHeight / 3;
    }

    private KeywordRequest keywordRequest;
    private boolean popShow;

    private void doAssociating(final String key) {
        // Module 142 gets no suggestions; setBusInfo also makes its editor multi-line.
        if (mBusModule == 142) {
            return;
        }
        // One request object is reused for every lookup, and only its query is overwritten each
        // time.
        if (keywordRequest == null) {
            keywordRequest = new KeywordRequest();
        }
        keywordRequest.setQuery(key);
        keywordRequest.setSearchType(1);

        // Runs asynchronously. Failures are ignored, so the popup keeps whatever it showed before.
        Tina.build().call(keywordRequest)
                .callBack(new TinaSingleCallBack<KeywordResponse>() {
                    @Override
                    public void onSuccess(KeywordResponse response) {
                        if (response.getData() != null) {
                            List<String> words = response.getData().getRelatedWords();
                            // The words are shown only when the first word contains the key this
                            // request was sent with. Example: key "logo" with first word "logo
                            // design" is shown; with first word "brand" it is dropped.
                            if (words != null && words.size() > 0 && words.get(0).contains(key)) {
                                onAssociatingComplete(words);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                    }
                }).request();
    }

    private void onAssociatingComplete(List<String> list) {
        // popShow is checked again because the text may have been cleared, or listening turned
        // off, while the request was in flight.
        if (!popShow || list == null || list.size() <= 0) {
            dismissPop();
            return;
        }
        showAssociationPop();
        associationAdapter.setData(list);
    }

    private PopupWindow popupWindow;
    private MyAdapter associationAdapter;

    /**
     * The popup and its adapter are built once, on first use. The width is taken from
     * demandLayout's measured width at that moment, so later size changes are not applied.
     */
    private void showAssociationPop() {
        if (context == null) {
            return;
        }
        if (popupWindow == null) {
            View inflate = View.inflate(context, R.layout.association_pop_view, null);
            //弹窗高度
            int height = context.getResources().getDimensionPixelSize( R.dimen.pop_window_height);
            //设置窗口宽高,宽度取决于父布局宽度的
            popupWindow = new PopupWindow(inflate, demandLayout.getMeasuredWidth(), height);
            popupWindow.setOutsideTouchable(true);
            // On Android, a background drawable is what lets an outside-touchable popup close on
            // touches outside it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());

            RecyclerView associationRecycler = inflate.findViewById(R.id.association_recycler);
            //采用线性布局，这里应该是水平
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            // The suggestion words are laid out in a single horizontal row.
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            associationRecycler.setLayoutManager(layoutManager);
            associationAdapter = new MyAdapter();
            associationRecycler.setAdapter(associationAdapter);
        }

        // Shows the popup under the description only if it is not already open. Any exception from
        // showing it is swallowed, which leaves the popup hidden.
        if (!popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(demandLayout, 0, 0);
            } catch (Exception e) {}
        }
    }

    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //-----------------sug end


    public void setLoginStatus(boolean isLogin){
        // Logged in: the phone-entry layout stays only for users without a phone number. The
        // masked-number row follows isShowPhoneEdit.
        if(isLogin) {
            notLoginView.setVisibility(UserInfoUtil.isUserNoPhone() ? VISIBLE : GONE); // submitDataLogin reads its number field for a user with none
            if(isShowPhoneEdit) {
                loginView.setVisibility(VISIBLE);
            }else{
                loginView.setVisibility(GONE);
            }
            String mobile = "";
            UserInfo user = UserCache.getInstance().getUser();
            if (user != null) {
                mobile = user.getMobile();
            }
            // Keeps the unmasked number. submitDataLogin uses it as the form mobile when phoneText
            // shows a masked value.
            modifyPhoneStr = mobile;
            // Only 11-character numbers are masked and shown. Example: "13812345678" becomes
            // "138****5678". Any other length leaves phoneText as it was.
            if (!ZbjStringUtils.isEmpty(mobile) && mobile.length() == 11) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
                phoneText.setText(mobile);
            }
        } else {
            // The countdown is cancelled and the reference dropped, which lets changePhoneVerityCode
            // enable the button again.
            if (timerTickCount != null) {
                timerTickCount.cancel();
            }
            timerTickCount = null;
            // Cleared so that a later logged-out submit needs a freshly requested code.
            codeRequested = false;
            notLoginView.setVisibility(VISIBLE);
            getSmsView.setVisibility(GONE);
            loginView.setVisibility(GONE);
            //未登录时，要再次设置内容为空了
            phoneEditText.setText("");
            verityEditText.setText("");
        }
    }

    /**
     * A null title keeps the text from the layout.
     */
    public GlobalPubView setSubmit(String btnTitle){
        if (btnTitle!=null) {
            submitBtn.setText(btnTitle);
        }
        return this;
    }

    /**
     * Only module 142 changes the editor, to multi-line with at most 7 lines. Setting another
     * module later does not undo this.
     */
    public GlobalPubView setBusInfo(int busModule) {
        this.mBusModule = busModule;
        if (mBusModule == 142) {
            demandEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            demandEdit.setMaxLines(7);
            demandEdit.requestLayout();
        }
        return this;
    }

    /**
     * Turns listening off around setText, so the watcher this call fires closes the popup instead
     * of starting a lookup. The caret is moved to the end, and the previous listening state is
     * restored afterwards.
     */
    public GlobalPubView setDemandInput(String demandInput){
        if (demandInput!=null) {
            boolean originalListenInput = listenInput;
            listenInput=false;
            demandEdit.setText(demandInput);
            demandEdit.setSelection(demandInput.length());
            listenInput = originalListenInput;
        }
        return this;
    }

    /**
     * The field defaults to false, so suggestions stay off until a caller turns them on.
     */
    public GlobalPubView setListenInput(boolean listenInput) {
        this.listenInput = listenInput;
        return this;
    }

    public GlobalPubView showDemandEdit(boolean isShow){
        if (demandLayout!=null) {
            demandLayout.setVisibility(isShow ? VISIBLE : GONE);
        }
        return this;
    }

    public GlobalPubView setIsFastPub(boolean isFastPub) {
        this.isFastPub = isFastPub;
        return this;
    }

    /**
     * The phone row is shown only for a cached user with a non-empty mobile, and any exception
     * while checking hides it. setLoginStatus applies the flag without the mobile check.
     */
    public GlobalPubView showPhoneEdit(boolean isShowPhoneEdit) {
        this.isShowPhoneEdit = isShowPhoneEdit;
        try{
            if(isShowPhoneEdit
                    && UserCache.getInstance().getUser()!=null
                    && !ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())){
                loginView.setVisibility(VISIBLE);
            }else{
                loginView.setVisibility(GONE);
            }
        }catch (Exception e){
            loginView.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Only forwarded to the proxy; this view keeps no reference of its own.
     */
    public void setActivity(BaseActivity activity){
        demandProxy.setActivity(activity);
    }
    public void setSellerId(String sellerId){
        this.sellerId = sellerId;
    }

    public void setCallBack(DemandProxy.DemandSuccsessCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * demandEdit is assigned during construction, so the empty-string branch covers only a call
     * before initView.
     */
    public String getDemandInput(){
        return  demandEdit!=null ? demandEdit.getText().toString() : "";
    }

    @Override
    public void onClick(View view) {
        // ok_bt and pub_demand_modify_code_button live in the change-phone dialog.
        // showModifyDialog registers this same listener on them.
        switch (view.getId()) {
            case R.id.global_pub_submit_view:
                summitData();
                break;
            case R.id.not_login_get_code:
                getVerityCode();
                break;
            case R.id.login_modify_phone:
                showModifyDialog();
                break;
            case R.id.ok_bt:
                modifyPhone();
                break;
            case R.id.pub_demand_modify_code_button:
                getModifyVerityCode();
                break;
            default:break;
        }
    }

    /**
     * Sends the login SMS for the trimmed phone text. Success marks the code as requested and
     * starts the 60 s countdown. Failure only clears the timer reference.
     */
    private void getVerityCode() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code",null));
        LoginSDKProxy.quickLoginSms(context, phoneEditText.getText().toString().trim(), new LoginSDKProxy.MethodCallback(){
            @Override
            public void onSuccess() {
                codeRequested = true;
                // Shows "60" plus the wait text and disables the button before the first timer
                // tick arrives.
                changePhoneVerityCode(false,60);
                startCodeTimer();
            }

            @Override
            public void onFailed() {
                super.onFailed();
                timerTickCount = null;
            }
        });

    }

    /**
     * 设置获取验证码按钮状态
     */
    private void changePhoneVerityCode(boolean status, int second){
        // The button is enabled only when status is true and no countdown runs. Example: status
        // true during a countdown falls to the else branch with second 0, so the countdown text
        // stays and the button is greyed.
        if(status&&timerTickCount==null) {
            getCode.setText(context.getResources().getString(R.string.received_verification_code));
            getCode.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            getCode.setTextColor(context.getResources().getColor(R.color._ff9623));

        }else{
            //设置倒计时文字
            if(second>0){
                getCode.setText(second+context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            }
            getCode.setBackground(getResources().getDrawable(R.drawable.bg_roud_eeeeee));
            getCode.setTextColor(context.getResources().getColor(R.color._cccccc));
        }
        getCode.setEnabled(status && timerTickCount == null);
    }

    /**
     * 开启定时刷新、倒计时
     */
    private void startCodeTimer() {
        // A 60000 ms countdown with 1000 ms ticks. leftTime/1000 truncates, so 59500 ms shows
        // "59". A value that reaches 0 ends the countdown through onFinish.
        timerTickCount = new ZBJCountDownTimer(60000, 1000) {
            @Override
            public void onRefresh(long leftTime) {
                if (timerTickCount != null) {
                    int sleconds = (int)(leftTime/1000);
                    if (sleconds > 0) {
                        getCode.setText(sleconds + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                    } else {
                        onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                // The null check makes a second call a no-op. onFinish can run both from onRefresh
                // and from the timer itself, and the first call clears the reference.
                if (timerTickCount != null) {
                    timerTickCount.cancel();
                    timerTickCount = null;
                    // Re-enables the button regardless of whether the phone field currently holds
                    // text.
                    changePhoneVerityCode(true,0);
                }
            }
        };
        timerTickCount.start();
    }

    /**
     * 修改手机号弹窗
     */
    private void showModifyDialog(){
        // A new dialog is built on every call, and the modify fields are repointed at its views.
        // Because it is not cancelable, only the cancel button or a successful change closes it.
        modifyDialog = new Dialog(context, R.style.theme_dialog);
        View inflate = View.inflate(context, R.layout.pub_demand_modify_phone_layout, null);
        modifyDialog.setContentView(inflate);
        modifyPhoneEditText = inflate.findViewById(R.id.pub_demand_modify_phone_content_view);
        modifyVerityEditText = inflate.findViewById(R.id.pub_demand_modify_verify_code_view);
        modifyGetCodeButton = inflate.findViewById(R.id.pub_demand_modify_code_button);
        modifyGetCodeButton.setOnClickListener(this);
        modifyDialog.setCancelable(false);
        View okButton = inflate.findViewById(R.id.ok_bt);
        okButton.setOnClickListener(this);
        View cancelButton = inflate.findViewById(R.id.cancel_bt);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping and clearing the modify countdown lets the button in the next dialog
                // become enabled.
                modifyDialog.dismiss();
                if(timerModifyTickCount!=null){
                    timerModifyTickCount.cancel();
                    timerModifyTickCount = null;
                }
            }
        });
        // The get-code button starts grey until a character is typed into the new number field.
        changeModifyVerityCode(false,0);
        modifyPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s!=null && s.length()>0) {
                    changeModifyVerityCode(true,0);
                } else {
                    changeModifyVerityCode(false,0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if(modifyDialog.isShowing()){
            return;
        }
        modifyDialog.show();
    }

    /**
     * 设置验证码按钮状态
     */
    private void changeModifyVerityCode(boolean status, int second){
        // Mirrors changePhoneVerityCode but for the dialog button. It is gated by
        // timerModifyTickCount and uses a different grey background.
        if(status&&timerModifyTickCount==null) {
            modifyGetCodeButton.setText(context.getResources().getString(R.string.received_verification_code));
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            modifyGetCodeButton.setTextColor(context.getResources().getColor(R.color._ff9623));
        }else{
            //设置倒计时文字
            if(second>0){
                modifyGetCodeButton.setText(second + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            }
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_e0e0e0));
            modifyGetCodeButton.setTextColor(context.getResources().getColor(R.color._cccccc));
        }
        modifyGetCodeButton.setEnabled(status && timerModifyTickCount == null);
    }

    /**
     * 点击下一步
     */
    private void summitData(){
        // Module 157 logs its own click event; every other module logs the generic confirm event.
        if(mBusModule==157){
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("free_access",""));
        }else{
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_confirm",null));
        }
        boolean isLogin = UserCache.getInstance().getUser() != null;
        //----以下处理验证码流程
        if(!checkSubmitData(isLogin)){
            return;
        }
        // A logged-in user skips phone and code checks and goes straight to building the request.
        if(isLogin){
            submitDataLogin(false);
        } else {
            // A logged-out submit is accepted once a code has been requested, also after the 60 s
            // countdown has ended and re-enabled the button.
            if (getCode.isEnabled() && !codeRequested) {
                ZbjToast.show(getContext(), "请先获取验证码"); //按钮仍可点击说明尚未获取验证码
                return;
            }
            //登陆
            ((BaseActivity)context).showLoading();
            // Logs in with the trimmed phone and the untrimmed code text. The loading indicator is
            // hidden from every callback path.
            LoginSDKProxy.quickLogin(context, phoneEditText.getText().toString().trim(), verityEditText.getText().toString(), new LoginSDKProxy.MethodCallback() {
                @Override
                public void onSuccess() {
                    // Setting the logged-in state first fills modifyPhoneStr and phoneText with
                    // the new user's mobile for the form. Passing true lets module 158 publish
                    // without the confirm dialog.
                    setLoginStatus(true);
                    submitDataLogin(true);
                    ((BaseActivity)context).hideLoading();
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    ((BaseActivity)context).hideLoading();
                }

                @Override
                public void onFailed() {
                    super.onFailed();
                    ((BaseActivity)context).hideLoading();
                }
            });
        }
    }

    /**
     * 验证码验证
     * @return boolean
     */
    private boolean checkSubmitData(boolean isLogin){
        //----为了满足不同的流程，此处只处理验证码流程
        //是否登陆
        if (!isLogin) {
            //手机号码验证
            String phoneStr = phoneEditText.getText().toString().trim();
            // Only a minimum length is enforced: at least 11 characters for the phone and 6 for
            // the code. Longer values pass through to the login call.
            if (TextUtils.isEmpty(phoneStr)) {
                showTip("手机号码不能为空");// TODO: 多语言
                return false;
            } else if (phoneStr.length() < 11) {
                showTip("请输入正确手机号码");// TODO: 多语言
                return false;
            }
            //手机验证码验证
            String verityCode = verityEditText.getText().toString().trim();
            if (TextUtils.isEmpty(verityCode)) {
                showTip("手机验证码不能为空");// TODO: 多语言
                return false;
            } else if (verityCode.length() < 6) {
                showTip("手机验证码错误");// TODO: 多语言
                return false;
            }
        }
        return true;
    }

    private void showTip(String str){
        ZbjToast.show(context, str);
    }

    /**
     * The description must be non-empty and at least 2 characters long. Example: "a" is rejected
     * and "ab" passes.
     */
    private void submitDataLogin(boolean isShowTips){
        //1. --------------------------对需求描述进行验证---------------------------------
        if (ZbjStringUtils.isEmpty(demandEdit.getText().toString())) {
            showTip("你的需求描述不能为空");
            return;
        }
        if (!ZbjStringUtils.isEmpty(demandEdit.getText().toString()) && demandEdit.getText().toString().length() < 2) {
            showTip("你的需求描述不足2字");
            return;
        }

        //2. -----------------------判断是否需要修改手机号------------------------------------------
        if (UserInfoUtil.isUserNoPhone()) {
            // For a user without a phone, this starts the change-phone request with the number
            // typed in the form. It runs asynchronously and does not hold back the submission
            // below.
            getChangeVerifyCode(phoneEditText.getText().toString());
        }
        //3. -------------------数据发送----------------------------------------------
        final PubDemandRequest request = new PubDemandRequest();
        BaseCreationForm form = new BaseCreationForm();
        if (isFastPub) {
            form.setInstructions(demandEdit.getText().toString());
        } else {
            form.setInstructions(demandEdit.getText().toString());
        }
        //phoneText有未打码的内容时使用phoneText中的手机号
        if(!ZbjStringUtils.isEmpty(phoneText.getText().toString()) && !phoneText.getText().toString().contains("*")){
            // An unmasked phoneText, such as the value getMainUserInfo writes after a phone
            // change, is sent as it is.
            form.setMobile(phoneText.getText().toString());
        }else{
            // A masked text like "138****5678" falls back to the unmasked modifyPhoneStr stored by
            // setLoginStatus or modifyPhone.
            form.setMobile(modifyPhoneStr);
        }
        //直播间带来的货
        String anchor_id = LiveCache.getInstance(context).getString(LiveCache.ANCHOR_ID);
        String live_id = LiveCache.getInstance(context).getString(LiveCache.LIVE_ID);
        // Live-room ids are attached only when both cached values are non-empty.
        if(!TextUtils.isEmpty(anchor_id) && !TextUtils.isEmpty(live_id)){
            form.setAnchorId(anchor_id);
            form.setLiveId(live_id);
        }

        request.setBusinessDTO(form);

        // For an empty seller id the one-on-one part is left unset.
        if (!ZbjStringUtils.isEmpty(sellerId)) {
            BuyAndHireCreationForm buyAndHireCreationForm = new BuyAndHireCreationForm();
            buyAndHireCreationForm.setSellerUserId(ZbjStringUtils.parseLong(sellerId));
            request.setOneOnOneDTO(buyAndHireCreationForm);
        }
        // The sign is the module number as a decimal string; for example, 158 becomes "158".
        request.setSign(mBusModule + "");

        //推广信息
        String pdcode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE);
        // The channel form is always attached, even when the cached promotion values are empty.
        ChannelForm channelForm = new ChannelForm();
        channelForm.setPdcode(pdcode);
        channelForm.setPst(AdverCache.getInstance(context).getString(AdverCache.PD_POSITION));
        request.setTaskStatisticsDTO(channelForm);

        //这几个业务发布前需要弹窗确认
        if (mBusModule == 158
                || mBusModule == 172|| mBusModule==157) {
            //158 在刚登录成功时直接发布
            if(mBusModule == 158 && isShowTips){
                // Module 158 publishes immediately when this call comes straight after a
                // successful login. Otherwise modules 158, 172 and 157 go through the confirm
                // dialog.
                demandProxy.pubDemand(request, callBack);
            } else {
                //发布确认弹窗
                FastPubDialogUtils fastPubDialogUtils = new FastPubDialogUtils(context);
                // Publishing happens only in ok(). dismiss() does nothing, so closing the dialog
                // leaves the demand unpublished.
                fastPubDialogUtils.showPubSureDialog(demandEdit.getText().toString(), mBusModule, new PubDemanDialogCallback() {
                    @Override
                    public void ok() {
                        demandProxy.pubDemand(request, callBack);
                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }
        } else {
            // All other modules publish directly, without confirmation.
            demandProxy.pubDemand(request, callBack);
        }
    }

    /**
     * 获取验证码，成功后替换手机号
     */
    private void getChangeVerifyCode(String phone){
        // Requests a change-phone code for the given number. On success it immediately submits
        // whatever code is in the form's code field for the same number.
        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(phone);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneCodeResponse response) {
                        // Passes null as the code field, so a failure in this path leaves the
                        // form's code text in place.
                        modifyUserPhone(phoneEditText.getText().toString(), verityEditText.getText().toString(), null);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        ZbjToast.show(context, exception.getErrorMsg());
                    }
                }).request();
    }

    /**
     * 替换为新手机
     */
    private void modifyUserPhone(String phone, String phoneCode, final EditText codeEditText) {
        // Used by the form path, with a null code field, and by the dialog, with its code field,
        // which is cleared when the change fails.
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setNewUserPhone(phone);
        request.setPhoneCode(phoneCode);
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<ChangePhoneResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneResponse response) {
                        // A successful change is followed by a user-info refresh, which updates
                        // the displayed number.
                        getMainUserInfo();
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        showTip(exception.getErrorMsg());
                        if (codeEditText != null) {
                            codeEditText.setText("");
                        }
                    }
                }).request();
    }

    private void getMainUserInfo(){
        // On status 0 with data, it posts the user-info event, clears the phone field, shows the
        // unmasked modifyPhoneStr, and closes the dialog if it is open.
        UserLogic userLogic = new UserLogic(null);
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int status, UserInfoResponse response, String msg) {
                if (status == 0) {
                    if (response != null && response.getData() != null) {
                        HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
                        // Clearing the phone field fires its watcher, which greys the get-code
                        // button.
                        phoneEditText.setText("");
                        if (phoneText != null && phoneText.getVisibility() == VISIBLE) {
                            // Writing the unmasked number makes submitDataLogin send phoneText
                            // directly rather than the fallback.
                            phoneText.setText(modifyPhoneStr);
                        }
                        if (modifyDialog != null && modifyDialog.isShowing()) {
                            try {
                                modifyDialog.dismiss();
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }, false);
    }

    private void getModifyVerityCode(){
        // Checks that the new number is non-empty and at least 11 characters before any request.
        // Success starts the dialog's 60 s countdown.
        String str = modifyPhoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }else if (str.length() < 11) {
            showTip("请输入正确手机号码");// TODO: 多语言
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code",null));
        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(modifyPhoneEditText.getText().toString().trim());
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneCodeResponse response) {
                        changeModifyVerityCode(false,60);
                        startModifyTimer();
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // Clearing the reference on failure keeps the dialog button free to be
                        // enabled again.
                        timerModifyTickCount = null;
                        ZbjToast.show(context, exception.getErrorMsg());
                    }
                }).request();
    }

    /**
     * 开启定时刷新、倒计时
     */
    private void startModifyTimer() {
        // Same 60 s countdown as startCodeTimer, but it updates the dialog button and the modify
        // timer reference.
        timerModifyTickCount = new ZBJCountDownTimer(60000, 1000) {
            @Override
            public void onRefresh(long leftTime) {
                if (timerModifyTickCount != null) {
                    int sleconds = (int)(leftTime/1000);
                    if (sleconds > 0) {
                        modifyGetCodeButton.setText(sleconds + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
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

    /**
     * modifyPhoneStr is replaced only when the dialog field is non-empty. With an empty field, the
     * checks below run on the number already stored.
     */
    private void modifyPhone(){
        if(!ZbjStringUtils.isEmpty(modifyPhoneEditText.getText().toString())){
            modifyPhoneStr = modifyPhoneEditText.getText().toString().trim();
        }
        if (TextUtils.isEmpty(modifyPhoneStr)) {
            showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        } else if (modifyPhoneStr.length() < 11) {
            showTip("请输入正确手机号码");
            return;
        }
        String verityCode = modifyVerityEditText.getText().toString().trim();
        if (TextUtils.isEmpty(verityCode)) {
            showTip("手机验证码不能为空");// TODO: 多语言
            return;
        } else if (verityCode.length() < 6) {
            showTip("手机验证码错误");// TODO: 多语言
            return;
        }
        // The dialog's code field is passed so that a failed change clears it for re-entry.
        modifyUserPhone(modifyPhoneStr, modifyVerityEditText.getText().toString(), modifyVerityEditText);
    }

    //---------------适配器
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{

        /**
         * Holds the suggestion words currently shown in the popup.
         */
        private List<String> mList = new ArrayList<>();

        /**
         * Clears the current list, then adopts the given list itself instead of copying it, and
         * redraws all rows.
         */
        public void setData(List<String> list){
            mList.clear();
            mList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.association_item, parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
            // The word is stored as the row's tag, so one shared listener can read it back on tap.
            String content = mList.get(position);
            holder.textView.setText(content);
            holder.itemView.setTag(content);
            holder.itemView.setOnClickListener(recyclerItemListener);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            TextView textView;
            public ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.association_text_id);
            }
        }
    }

    /**
     * A tap writes the word through setDemandInput. That suppresses a new lookup, and the watcher
     * it fires closes the popup.
     */
    private View.OnClickListener recyclerItemListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            String content = (String) view.getTag();
            setDemandInput(content);
        }
    };
}
