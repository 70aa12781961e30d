/*
 * Builds a compound view for publishing a demand. initViewByType inflates one of three layouts and
 * wires up a demand text box, a phone and SMS-code block for guests, and a masked-phone block for
 * logged-in users. Typing in the demand box can fetch related keywords and show them in a
 * drop-down popup, and tapping one replaces the input. Submitting publishes through DemandProxy
 * right away when a user is cached; otherwise it first logs in by SMS code through LoginSDKProxy.
 * A separate dialog changes the account phone number, with its own code request, 60-second
 * countdown and user-info refresh. initViewByType must run before any setter that touches child
 * views, because those fields stay null until the layout is inflated.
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
 * The view is its own click listener: onClick dispatches by view id to the submit, code-request,
 * modify-dialog and modify-confirm handlers.
 */
public class GlobalCustomPubView extends LinearLayout implements View.OnClickListener {
    private DemandProxy demandProxy;
    /**
     * Read by setLoginStatus when a user is cached, to decide whether the masked-phone row is
     * shown; showPhoneEdit updates it.
     */
    private boolean isShowPhoneEdit = true;

    /**
     * Layout selectors for initViewByType; any other value falls back to the same layout as
     * TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_2= 2;
    public static final int TYPE_3= 3;
    public GlobalCustomPubView(@NonNull Context context) {
        this(context, null);
    }

    public GlobalCustomPubView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Keeps the context for inflation, for resources and for the BaseActivity casts made during
     * submit, and creates the proxy that later publishes demands; no child views exist yet.
     */
    public GlobalCustomPubView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        demandProxy = new DemandProxy(context);
    }

    /**
     * Inflates the chosen layout into this view, then binds all children through initView. It must
     * run before the setters, and calling it again would add a second copy of the layout to this
     * LinearLayout.
     */
    public void initViewByType(int style) {
        switch (style) {
            case TYPE_DEFAULT:
                LayoutInflater.from(context).inflate(R.layout.global_pub_layout_1, this);
                break;
            case TYPE_2:
                LayoutInflater.from(context).inflate(R.layout.global_pub_layout_2, this);
                break;
            case TYPE_3:
                LayoutInflater.from(context).inflate(R.layout.global_pub_layout_3, this);
                break;
            default:
                LayoutInflater.from(context).inflate(R.layout.global_pub_layout_1, this);
                break;
        }
        initView();
    }

    private Context context;
    /**
     * 需求输入框
     */
    private EditText demandEdit;
    /**
     * One-shot flags: each of these three ensures its click-log event is inserted at most once per
     * view instance.
     */
    private boolean demandEditInsert;
    /**
     * 手机号码
     */
    private TextView phoneText;
    /**
     * 手机号码输入
     */
    private EditText phoneEditText;
    private boolean phoneEditInsert;
    /**
     * 获取验证码
     */
    private TextView getCode;
    /**
     * 已登录手机布局
     */
    private View loginView;
    /**
     * 未登录手机布局
     */
    private View notLoginView;
    /**
     * 手机验证码
     */
    private View getSmsView;
    /**
     * 验证码
     */
    private EditText verityEditText;
    private boolean verityEditInsert;
    /**
     * btn
     */
    private Button submitBtn;

    /**
     * flag
     */
    private boolean isFastPub;
    /**
     * When false, the demand watcher never requests keyword suggestions. setDemandInput clears it
     * for the moment so that text it sets does not trigger a lookup.
     */
    private boolean listenInput;
    /**
     * Non-null only while the guest code countdown runs. changePhoneVerityCode treats non-null as
     * a locked button, and the timer callbacks return early once it has been cleared.
     */
    private ZBJCountDownTimer timerTickCount;
    /**
     * Set when the SMS code request succeeds and reset on logout; summitData refuses a guest
     * submit while this is false and the code button is enabled.
     */
    private boolean codeRequested;
    private OperListener operListener;
    /**
     * modifyWindow
     */
    private Dialog modifyDialog;
    private EditText modifyPhoneEditText;
    private TextView modifyGetCodeButton;
    private EditText modifyVerityEditText;
    /**
     * Same role as timerTickCount, for the code button in the phone-change dialog.
     */
    private ZBJCountDownTimer timerModifyTickCount;
    /**
     * Phone number sent with a demand: filled from the cached user on login and overwritten by a
     * non-empty entry in the modify dialog.
     */
    private String modifyPhoneStr;
    private String busTitle;
    private String sellerId;
    /**
     * Module code set by setBusInfo. It chooses the click-log event, disables suggestions for 142,
     * adds the bus title for 266, is sent as the request sign, and decides whether a confirm
     * dialog comes before publishing.
     */
    private int mBusModule;
    private DemandProxy.DemandSuccsessCallBack callBack;
    private PopupWindow popupWindow;
    private View demandLayout;

    private MyAdapter associationAdapter;
    /**
     * Mirrors the focus of the demand box; together with softwareKeyVisible it decides whether the
     * draft is saved.
     */
    private boolean isDemandEditFocus;
    /**
     * Set by the watcher before a keyword request and cleared when the input is empty or listening
     * is off, so a response arriving afterwards does not reopen the popup.
     */
    private boolean popShow;
    private KeywordRequest keywordRequest;

    public void setOperListener(OperListener OperListener) {
        this.operListener = OperListener;
    }

    /**
     * Hooks for the host. One fires after SMS login succeeds, before the demand is published. The
     * other fires on each edit that leaves a valid number in the guest phone box and shows the
     * code row.
     */
    public interface OperListener {
        void onQuickLoginSuccess();
        void onSmsCodeShow();
    }

    /**
     * Looks up children in whichever layout was inflated, so all three layouts must provide these
     * ids. It then sets the login state from the cached user and attaches the watchers.
     */
    private void initView() {
        demandLayout = findViewById(R.id.demand_layout);
        demandEdit = findViewById(R.id.global_pub_demand_edit);
        demandEdit.addTextChangedListener(demandEditWatcher);
        // 未登录手机布局
        notLoginView = findViewById(R.id.not_login_layout);
        phoneEditText = findViewById(R.id.not_login_phone_edit);
        getSmsView = findViewById(R.id.not_login_sms_layout);
        verityEditText = findViewById(R.id.not_login_code_edit);
        getCode = findViewById(R.id.not_login_get_code);
        getCode.setOnClickListener(this);
        //已登录手机布局
        loginView = findViewById(R.id.login_layout);
        phoneText = findViewById(R.id.login_phone_content_text);
        ((TextView) findViewById(R.id.login_modify_phone)).setOnClickListener(this);
        submitBtn = findViewById(R.id.global_pub_submit_view);
        submitBtn.setOnClickListener(this);
        // A cached user counts as logged in; setLoginStatus then shows either the masked phone or
        // the guest phone and code rows.
        boolean remoteLoginStatus = UserCache.getInstance().getUser() != null;
        setLoginStatus(remoteLoginStatus);
        verityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Logs once, when the code reaches 6 characters, e.g. after the sixth digit is
                // typed; deleting and retyping does not log again.
                if (!verityEditInsert && s.length() == 6) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_input_verifcode", null));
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
                // Any text asks for the code button to be enabled, but changePhoneVerityCode keeps
                // it disabled while a countdown runs; an empty box greys it.
                if (s != null && s.length() > 0) {
                    changePhoneVerityCode(true, 0);
                } else {
                    changePhoneVerityCode(false, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a valid phone number reveals the code row. Editing the number into an
                // invalid one later does not hide it again; only setLoginStatus(false) does.
                if (UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
                    getSmsView.setVisibility(View.VISIBLE);
                    if (operListener != null) {
                        operListener.onSmsCodeShow();
                    }
                }
                if (!phoneEditInsert && UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_input_phone", null));
                    phoneEditInsert = true;
                }


            }
        });
        // Losing focus closes the suggestion popup. The focus flag is kept for the draft-saving
        // check in the demand watcher.
        demandEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!demandEditInsert && hasFocus) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_requirements_content", null));
                demandEditInsert = true;
            }
            if (!hasFocus){
                dismissPop();
            }
            isDemandEditFocus= hasFocus;
        });

    }

    /**
     * Computed in onTextChanged and reset after each afterTextChanged, so it only describes the
     * edit in progress.
     */
    private boolean softwareKeyVisible = false;

    /**
     * Guesses whether the soft keyboard is up by comparing the bottom of the visible frame with
     * the root view height of the top activity; a gap over a third of the height counts as the
     * keyboard. Example: height 1920 and visible bottom 1100 give a gap of 820, which exceeds 640,
     * so true; bottom 1800 gives 120, so false. With no live top activity the flag is left
     * unchanged.
     */
    private void checkSoftwareKey() {
        Rect r = new Rect();
        Activity activity = ZbjContainer.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing())
            return;
        final View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = decorView.getRootView().getHeight();
        Log.e("TAG", r.bottom + "#" + screenHeight);
        softwareKeyVisible = (screenHeight - r.bottom > screenHeight / 3 ? true : false);

    }

    /**
     * Runs the keyboard check during each change. afterTextChanged then saves the draft only while
     * the box is focused and the keyboard is up, so text set while unfocused or with the keyboard
     * down is not saved.
     */
    private TextWatcher demandEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkSoftwareKey();

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isDemandEditFocus && softwareKeyVisible) {
                Settings.saveUserInputDemand(getDemandInput());
            }
            softwareKeyVisible = false;

            // With suggestions enabled, any non-empty text starts a lookup and returns early.
            // Example: typing one letter with listenInput true requests suggestions for that
            // letter. Empty text or listening off closes the popup.
            if (listenInput && s.length() >= 1) {
                popShow = true;
                doAssociating(s.toString());
                return;
            }
            popShow = false;
            dismissPop();
        }
    };

    /**
     * 执行关键词联想搜索
     */
    private void doAssociating(String key) {
        // Module 142 never gets suggestions.
        if (mBusModule == 142) {
            return;
        }
        // One request object is reused across lookups; only its query and search type are set each
        // time.
        if (keywordRequest == null) {
            keywordRequest = new KeywordRequest();
        }
        keywordRequest.setQuery(key);
        keywordRequest.setSearchType(1);
        Tina.build().call(keywordRequest)
                .callBack(new TinaSingleCallBack<KeywordResponse>() {
                    @Override
                    public void onSuccess(KeywordResponse keywordResponse) {
                        if (keywordResponse.getData() != null) {
                            List<String> relatedWords = keywordResponse.getData().getRelatedWords();
                            if (relatedWords != null && relatedWords.size() > 0) {
                                // The list is shown only if the first related word contains the
                                // typed key. Example: key "log" shows a list headed by "logo" but
                                // drops a list headed by "brand".
                                if (relatedWords.get(0).contains(key)) {
                                    onAssociatingComplete(relatedWords);
                                }
                            }
                        }
                    }

                    // A failed lookup leaves the popup as it was.
                    @Override
                    public void onFail(TinaException e) {

                    }
                }).request();
    }

    /**
     * 联想 关键词搜索完成
     */
    private void onAssociatingComplete(List<String> data) {
        // Shows and fills the popup only while popShow is still set; otherwise it closes the
        // popup. showAssociationPop must run before setData because it creates the adapter on
        // first use.
        if (popShow && data != null && data.size() > 0) {
            showAssociationPop();
            associationAdapter.setData(data);
        } else {
            dismissPop();
        }
    }

    /**
     * Builds the popup once and reuses it. Its width is taken from the measured width of
     * demandLayout at first show and its height from a dimension resource.
     */
    private void showAssociationPop() {
        if (context == null) {
            return;
        }
        if (popupWindow == null) {
            final View config = View.inflate(context, R.layout.association_pop_view, null);
            int height = context.getResources().getDimensionPixelSize(R.dimen.pop_window_height);
            popupWindow = new PopupWindow(config, demandLayout.getMeasuredWidth(), height);
            popupWindow.setOutsideTouchable(true);
            // A background drawable together with outside-touchable lets a touch outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            RecyclerView recyclerView = config.findViewById(R.id.association_recycler);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            // Suggestions are laid out in one horizontal row.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            associationAdapter = new MyAdapter();
            recyclerView.setAdapter(associationAdapter);
        }

        // Any exception while anchoring the popup below demandLayout is swallowed, leaving the
        // popup hidden.
        if (!popupWindow.isShowing()) {
            try {
                popupWindow.showAsDropDown(demandLayout, 0, 0);
            } catch (Exception e) {
            }
        }

    }

    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Switches between the guest rows and the logged-in row. An 11-digit mobile is masked as its
     * first 3 digits, four stars, then the digits from index 7, e.g. 12345678901 becomes
     * 123****8901. Other lengths or an empty value leave phoneText unchanged, while modifyPhoneStr
     * always takes the cached value.
     */
    public void setLoginStatus(boolean loginSuccess) {
        if (loginSuccess) {
            notLoginView.setVisibility(GONE);
            if (isShowPhoneEdit) {
                loginView.setVisibility(VISIBLE);

            } else {
                loginView.setVisibility(GONE);
            }
            UserInfo user = UserCache.getInstance().getUser();
            String mobile = "";
            if (user != null) {
                mobile = user.getMobile();
            }
            modifyPhoneStr = mobile;
            if (!ZbjStringUtils.isEmpty(mobile) && mobile.length() == 11) {
                String mask = mobile.substring(0, 3) + "****" + mobile.substring(7);
                phoneText.setText(mask);

            }

        } else {
            // The countdown is cancelled and the reference cleared, so a later countdown is not
            // repainted or ended by this one. It also lets changePhoneVerityCode enable the button
            // again.
            if (timerTickCount != null) {
                timerTickCount.cancel();
            }
            timerTickCount = null;
            codeRequested = false;
            notLoginView.setVisibility(VISIBLE);
            getSmsView.setVisibility(GONE);
            loginView.setVisibility(GONE);
            phoneEditText.setText("");
            verityEditText.setText("");
        }
    }

    /**
     * Builder-style setters return this for chaining; a null text keeps the layout's own label.
     */
    public GlobalCustomPubView setSubmit(String btnText) {
        if (btnText != null) {
            submitBtn.setText(btnText);
        }
        return this;
    }

    /**
     * For module 142 the demand box becomes multi-line text, with at most 7 lines.
     */
    public GlobalCustomPubView setBusInfo(int busModule) {
        this.mBusModule = busModule;
        if (mBusModule == 142) {
            demandEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            demandEdit.setMaxLines(7);
            demandEdit.requestLayout();
        }
        return this;
    }

    /**
     * Turns off suggestion lookups while setting the text, so the watcher closes the popup instead
     * of querying, then restores the previous setting. The cursor is placed at the end; null
     * content is ignored.
     */
    public GlobalCustomPubView setDemandInput(String content) {
        if (content != null) {

            boolean oldListenInput = listenInput;
            listenInput = false;

            demandEdit.setText(content);
            demandEdit.setSelection(content.length());

            listenInput = oldListenInput;
        }
        return this;
    }

    public GlobalCustomPubView setPhoneEditHint(String hint) {
        phoneEditText.setHint(hint);

        return this;
    }

    public GlobalCustomPubView setBusTitle(String busTitle) {
        this.busTitle = busTitle;
        return this;
    }

    public GlobalCustomPubView setListenInput(boolean listenInput) {
        this.listenInput = listenInput;
        return this;
    }

    public GlobalCustomPubView showDemandEdit(boolean show) {
        if (demandLayout != null) {
            demandLayout.setVisibility(show ? VISIBLE : GONE);
        }
        return this;
    }

    public GlobalCustomPubView setIsFastPub(boolean need) {
        this.isFastPub = need;

        return this;
    }

    /**
     * Shows the logged-in phone row only when asked to and a cached user has a non-empty mobile;
     * any exception while reading the cache hides it.
     */
    public GlobalCustomPubView showPhoneEdit(boolean isShowPhoneEdit) {
        this.isShowPhoneEdit = isShowPhoneEdit;
        try {
            if (isShowPhoneEdit && UserCache.getInstance().getUser() != null && !ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                loginView.setVisibility(VISIBLE);

            } else {
                loginView.setVisibility(GONE);
            }
        } catch (Exception e) {
            loginView.setVisibility(GONE);
        }

        return this;
    }

    /**
     * Handed to the proxy that publishes demands.
     */
    public void setActivity(BaseActivity baseActivity) {
        demandProxy.setActivity(baseActivity);
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setCallBack(DemandProxy.DemandSuccsessCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Returns an empty string before the layout has been inflated.
     */
    public String getDemandInput() {
        return demandEdit != null ? demandEdit.getText().toString() : "";
    }

    /**
     * Ids from both the main layout and the modify dialog arrive here, because the dialog's code
     * and OK buttons also use this view as their listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.global_pub_submit_view:
                summitData();
                break;
            case R.id.not_login_get_code:
                getVerityCode();
                break;
            case R.id.login_modify_phone:
                showModifyDialog();
                break;
            case R.id.pub_demand_modify_code_button:
                getModifyVerityCode();
                break;
            case R.id.ok_bt:
                modifyPhone();
                break;
            default:
                break;
        }
    }

    /**
     * Requests a login SMS code for the trimmed guest number. On success it marks the code as
     * requested, greys the button with a 60-second label and starts the countdown. On failure it
     * clears the timer reference, so typing can enable the button again.
     */
    private void getVerityCode() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code", null));
        LoginSDKProxy.quickLoginSms(context, phoneEditText.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                codeRequested = true;
                changePhoneVerityCode(false, 60);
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
     * 更改验证码获取状态
     */
    private void changePhoneVerityCode(boolean enable, int time) {
        // The button is enabled only when asked to enable and no countdown is active. Otherwise it
        // is greyed and, when time is above 0, labelled with the seconds left, e.g. 60 followed by
        // the wait text.
        if (enable && timerTickCount == null) {
            getCode.setText(context.getResources().getString(R.string.received_verification_code));
            getCode.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            getCode.setTextColor(context.getResources().getColor(R.color._ff9623));
        } else {
            if (time > 0) {
                getCode.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            }
            getCode.setBackground(getResources().getDrawable(R.drawable.bg_roud_eeeeee));
            getCode.setTextColor(context.getResources().getColor(R.color._cccccc));
        }
        getCode.setEnabled(enable && timerTickCount == null);
    }

    /**
     * 计时器开始
     */
    private void startCodeTimer() {
        // Counts 60 000 ms in 1 000 ms steps, and each tick shows the whole seconds left, e.g. 59
        // 500 ms shows 59. A tick under one second ends the countdown early through onFinish.
        // onFinish clears the reference before re-enabling, which changePhoneVerityCode needs in
        // order to enable the button; the null checks then stop further callbacks.
        long time = 1000 * 60;
        timerTickCount = new ZBJCountDownTimer(time, 1000l) {

            @Override
            public void onRefresh(long millisUntilFinished) {
                if (timerTickCount == null) {
                    return;
                }
                int time = (int) (millisUntilFinished / 1000);
                if (time > 0) {
                    getCode.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                } else {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                if (timerTickCount == null) {
                    return;
                }
                timerTickCount.cancel();
                timerTickCount = null;
                changePhoneVerityCode(true, 0);
            }
        };
        timerTickCount.start();
    }

    /**
     * Creates a new dialog and new field references on each tap. The dialog is not cancelable, so
     * it closes only through its cancel button, which also stops a running modify countdown, or
     * after a successful change. The code button starts disabled and is enabled by typing in the
     * phone box, subject to the countdown.
     */
    private void showModifyDialog() {
        modifyDialog = new Dialog(context, R.style.theme_dialog);
        View modifyWindow = View.inflate(context, R.layout.pub_demand_modify_phone_layout, null);
        modifyDialog.setContentView(modifyWindow);

        modifyPhoneEditText = modifyWindow.findViewById(R.id.pub_demand_modify_phone_content_view);
        modifyVerityEditText = modifyWindow.findViewById(R.id.pub_demand_modify_verify_code_view);
        modifyGetCodeButton = modifyWindow.findViewById(R.id.pub_demand_modify_code_button);
        modifyGetCodeButton.setOnClickListener(this);
        modifyDialog.setCancelable(false);
        modifyWindow.findViewById(R.id.ok_bt).setOnClickListener(this);
        modifyWindow.findViewById(R.id.cancel_bt).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                modifyDialog.dismiss();
                if (timerModifyTickCount != null) {
                    timerModifyTickCount.cancel();
                    timerModifyTickCount = null;
                }
            }
        });
        changeModifyVerityCode(false, 0);

        modifyPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    changeModifyVerityCode(true, 0);
                } else {
                    changeModifyVerityCode(false, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (modifyDialog.isShowing()) {
            return;
        }
        modifyDialog.show();
    }

    /**
     * 更改验证码获取状态
     */
    private void changeModifyVerityCode(boolean enable, int time) {
        // Follows the same rule as changePhoneVerityCode, for the dialog's button, with its own
        // disabled background.
        if (enable && timerModifyTickCount == null) {
            modifyGetCodeButton.setText(context.getResources().getString(R.string.received_verification_code));
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            modifyGetCodeButton.setTextColor(context.getResources().getColor(R.color._ff9623));
        } else {
            if (time > 0) {
                modifyGetCodeButton.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            }
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_e0e0e0));
            modifyGetCodeButton.setTextColor(context.getResources().getColor(R.color._cccccc));
        }
        modifyGetCodeButton.setEnabled(enable && timerModifyTickCount == null);
    }

    /**
     * Logs a click event chosen by module, validates the guest fields, then either publishes for a
     * cached user or logs in by SMS first. On login success the host is told, the view switches to
     * the logged-in state, and the demand is published with flag true, which lets some modules
     * skip the confirm dialog.
     */
    private void summitData() {
        switch (mBusModule) {
            case 157:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("free_access", ""));
                break;
            case 174:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("demand_public", ""));
                break;
            case 264:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("servicelist_submission", ""));
                break;
            case 263:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shopindex_submission", ""));
                break;
            case 266:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("self_business_submission", ""));
                break;
            default:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_confirm", null));
        }

        boolean remoteLoginStatus = UserCache.getInstance().getUser() != null;
        if (!checkSubmitData(remoteLoginStatus)) {
            return;
        }
        if (remoteLoginStatus) {
            submitDataLogin(false);
        } else {
            // Submitting is refused until a code has been requested. The countdown's end
            // re-enables the button but does not make a requested code invalid.
            if (getCode.isEnabled() && !codeRequested) {
                ZbjToast.show(getContext(), "请先获取验证码");
                return;
            }
            ((BaseActivity) context).showLoading();
            LoginSDKProxy.quickLogin(context, phoneEditText.getText().toString().trim(), verityEditText.getText().toString(), new LoginSDKProxy.MethodCallback() {
                @Override
                public void onSuccess() {
                    if (operListener != null) {
                        operListener.onQuickLoginSuccess();
                    }
                    // Runs before publishing so that phoneText and modifyPhoneStr are refreshed
                    // from the user cache before submitDataLogin reads them.
                    setLoginStatus(true);
                    submitDataLogin(true);
                    ((BaseActivity) context).hideLoading();
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    ((BaseActivity) context).hideLoading();
                }

                @Override
                public void onFailed() {
                    super.onFailed();
                    ((BaseActivity) context).hideLoading();
                }
            });
        }
    }

    /**
     * 校验数据
     */
    private boolean checkSubmitData(boolean isLogin) {
        if (!isLogin) {
            // 未登录时校验手机号和验证码
            String phone = phoneEditText.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showTip("手机号码不能为空");
                return false;
            }
            if (phone.length() < 11) {
                showTip("请输入正确手机号码");
                return false;
            }
            String verify = verityEditText.getText().toString().trim();
            if (TextUtils.isEmpty(verify)) {
                showTip("手机验证码不能为空");
                return false;
            }
            if (verify.length() < 6) {
                showTip("手机验证码错误");
                return false;
            }
        }
        return true;
    }

    /**
     * 文本提示
     */
    private void showTip(String content) {
        ZbjToast.show(context, content);
    }

    /**
     * Builds and sends the publish request. The demand text must pass ZbjStringUtils.isEmpty and
     * have at least 2 characters, so a single character is refused. Anchor and live ids are
     * attached only when both are cached. A seller id adds a one-on-one form, and the cached ad
     * code and position fill the channel form.
     */
    private void submitDataLogin(boolean flag) {
        // 提交
        if (ZbjStringUtils.isEmpty(demandEdit.getText().toString())) {
            showTip("你的需求描述不能为空");
            return;
        }
        if (!ZbjStringUtils.isEmpty(demandEdit.getText().toString()) && demandEdit.getText().toString().length() < 2) {
            showTip("你的需求描述不足2字");
            return;
        }
        // When the guest phone box is visible and UserInfoUtil reports no phone, a phone-change
        // code request for that number also starts; it runs alongside the publish below rather
        // than before it.
        if (phoneEditText.getVisibility() == View.VISIBLE && UserInfoUtil.isUserNoPhone()) {
            getChangeVerifyCode(phoneEditText.getText().toString());
        }
        PubDemandRequest demandRequest = new PubDemandRequest();
        BaseCreationForm baseFrom = new BaseCreationForm();
        if (isFastPub) {
            baseFrom.setInstructions(demandEdit.getText().toString());
        } else {
            baseFrom.setInstructions(demandEdit.getText().toString());
        }

        if (mBusModule == 266) {//自营业务提报
            baseFrom.setBusTitle(busTitle);
        }
        // A masked number such as 123****8901 contains '*', so the unmasked modifyPhoneStr is sent
        // instead.
        if (!ZbjStringUtils.isEmpty(phoneText.getText().toString()) && !phoneText.getText().toString().contains("*")) {
            baseFrom.setMobile(phoneText.getText().toString());
        } else {
            baseFrom.setMobile(modifyPhoneStr);
        }
        String anchorId = LiveCache.getInstance(context).getString(LiveCache.ANCHOR_ID);
        String liveId = LiveCache.getInstance(context).getString(LiveCache.LIVE_ID);
        if (!TextUtils.isEmpty(anchorId) && !TextUtils.isEmpty(liveId)) {
            baseFrom.setAnchorId(anchorId);
            baseFrom.setLiveId(liveId);
        }
        demandRequest.setBusinessDTO(baseFrom);
        if (!ZbjStringUtils.isEmpty(sellerId)) {
            BuyAndHireCreationForm buyForm = new BuyAndHireCreationForm();
            buyForm.setSellerUserId(ZbjStringUtils.parseLong(sellerId));
            demandRequest.setOneOnOneDTO(buyForm);
        }

        // 业务模块编号作为提交标识
        demandRequest.setSign(mBusModule + "");
        String pdCode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE);
        ChannelForm channelForm = new ChannelForm();
        channelForm.setPdcode(pdCode);
        channelForm.setPst(AdverCache.getInstance(context).getString(AdverCache.PD_POSITION));
        demandRequest.setTaskStatisticsDTO(channelForm);
        // For modules 158, 173, 263, 264 and 174, a publish right after SMS login (flag true) goes
        // straight out. Otherwise these modules, and 157 and 172 always, show a confirm dialog
        // first and publish only on ok. Every other module publishes directly.
        if (mBusModule == 158 || mBusModule == 172 ||
                mBusModule == 157 || mBusModule == 173 ||
                mBusModule == 263 || mBusModule == 264 || mBusModule == 174) {
            if ((mBusModule == 158 || mBusModule == 173 ||
                    mBusModule == 263 || mBusModule == 264 || mBusModule == 174) && flag) {
                demandProxy.pubDemand(demandRequest, callBack);
            } else {
                FastPubDialogUtils fastPubDialogUtils = new FastPubDialogUtils(context);
                fastPubDialogUtils.showPubSureDialog(demandEdit.getText().toString(), mBusModule, new PubDemanDialogCallback() {
                    @Override
                    public void ok() {
                        demandProxy.pubDemand(demandRequest, callBack);
                    }

                    @Override
                    public void dismiss() {

                    }
                });

            }
        } else {
            demandProxy.pubDemand(demandRequest, callBack);
        }
    }

    /**
     * 获取修改手机号码的验证码
     */
    private void getChangeVerifyCode(String phone) {
        ChangePhoneCodeRequest changePhoneRequest = new ChangePhoneCodeRequest();
        changePhoneRequest.setNewUserPhone(phone);
        Tina.build().call(changePhoneRequest)
                .callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneCodeResponse changePhoneCodeResponse) {
                        modifyUserPhone(phoneEditText.getText().toString(), verityEditText.getText().toString(), null);
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(context, e.getErrorMsg());
                    }
                }).request();

    }

    /**
     * 修改手机号码
     */
    private void modifyUserPhone(String phone, String verify, EditText editText) {
        ChangePhoneRequest phoneRequest = new ChangePhoneRequest();
        phoneRequest.setNewUserPhone(phone);
        phoneRequest.setPhoneCode(verify);
        Tina.build().call(phoneRequest)
                .callBack(new TinaSingleCallBack<ChangePhoneResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneResponse changePhoneResponse) {
                        getMainUserInfo();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        showTip(e.getErrorMsg());
                        if (editText != null) {
                            editText.setText("");
                        }
                    }
                }).request();


    }

    /**
     * Reloads the current user. Only a result with tag 0 and non-null data posts
     * AfterGetUserInfoEvent, empties the guest phone box, writes modifyPhoneStr unmasked into a
     * visible phone row and closes an open modify dialog; other results change nothing.
     */
    private void getMainUserInfo() {
        UserLogic userLogic = new UserLogic(null);
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int tag, UserInfoResponse response, String msg) {
                if (tag == 0 && response != null && response.getData() != null) {
                    HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
                    phoneEditText.setText("");
                    if (phoneText != null && phoneText.getVisibility() == VISIBLE) {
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

        }, false);
    }

    /**
     * Checks the dialog's trimmed number (non-empty, at least 11 characters) before logging and
     * requesting a code. Success greys the button with 60 seconds and starts the dialog countdown;
     * failure clears the timer reference and shows the server message.
     */
    private void getModifyVerityCode() {
        String phone = modifyPhoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }
        if (phone.length() < 11) {
            showTip("请输入正确手机号码");
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code", null));
        ChangePhoneCodeRequest changePhoneRequest = new ChangePhoneCodeRequest();
        changePhoneRequest.setNewUserPhone(modifyPhoneEditText.getText().toString().trim());
        Tina.build().call(changePhoneRequest)
                .callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneCodeResponse changePhoneCodeResponse) {
                        changeModifyVerityCode(false, 60);
                        startModifyTimer();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        timerModifyTickCount = null;
                        ZbjToast.show(context, e.getErrorMsg());
                    }
                }).request();

    }

    /**
     * 计时器开始
     */
    private void startModifyTimer() {
        // Mirrors startCodeTimer for the dialog button: 60 seconds in 1-second ticks, an early
        // finish below one second, and the reference cleared before changeModifyVerityCode so the
        // button can be enabled.
        long time = 1000 * 60;
        timerModifyTickCount = new ZBJCountDownTimer(time, 1000l) {

            @Override
            public void onRefresh(long millisUntilFinished) {
                if (timerModifyTickCount == null) {
                    return;
                }
                int time = (int) (millisUntilFinished / 1000);
                if (time > 0) {
                    modifyGetCodeButton.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                } else {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                if (timerModifyTickCount == null) {
                    return;
                }
                timerModifyTickCount.cancel();
                timerModifyTickCount = null;
                changeModifyVerityCode(true, 0);
            }
        };
        timerModifyTickCount.start();
    }

    /**
     * A non-empty dialog entry replaces modifyPhoneStr before validation, so that value stays even
     * if the later checks fail. With an empty entry, the number already held is checked and sent
     * instead. The trimmed code must be at least 6 characters.
     */
    private void modifyPhone() {
        if (!ZbjStringUtils.isEmpty(modifyPhoneEditText.getText().toString())) {
            modifyPhoneStr = modifyPhoneEditText.getText().toString().trim();
        }
        if (TextUtils.isEmpty(modifyPhoneStr)) {
            showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }
        if (modifyPhoneStr.length() < 11) {
            showTip("请输入正确手机号码");
            return;
        }
        String verify = modifyVerityEditText.getText().toString().trim();
        if (TextUtils.isEmpty(verify)) {
            showTip("手机验证码不能为空");
            return;
        }
        if (verify.length() < 6) {
            showTip("手机验证码错误");
            return;
        }
        modifyUserPhone(modifyPhoneStr, modifyVerityEditText.getText().toString(), modifyVerityEditText);

    }


    /**
     * Shows suggestion words, one per item. Each item carries its word as the view tag, so the
     * shared click listener can read it.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<String> mList = new ArrayList<>();

        /**
         * Clears the old list, then keeps the given list itself as the backing data and redraws
         * all items.
         */
        public void setData(List<String> data) {
            mList.clear();
            mList = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.association_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String item = mList.get(position);
            holder.textView.setText(item);


            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(recyclerItemListener);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.association_text_id);
            }
        }
    }

    /**
     * Puts the tapped word into the demand box through setDemandInput. That stops the watcher from
     * starting a new lookup and makes it close the popup.
     */
    private View.OnClickListener recyclerItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String content = (String) view.getTag();
            setDemandInput(content);
        }
    };

}
