/*
 * Runs a demand-publishing form. It has a demand text area (inside PubContentView), a phone
 * section and a submit button. The phone section is either a logged-out quick-login form with
 * phone and SMS-code fields, or a logged-in label showing the masked account number. Submitting
 * validates the form and quick-logs in a logged-out user first. It then either lets PubContentView
 * upload attachments or builds a PubDemandRequest in submitDataLogin and sends it through
 * DemandProxy. A dialog changes the account phone through a code request, a change request and a
 * user-info reload. Two countdown timers gate the two get-code buttons.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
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

import org.jetbrains.annotations.NotNull;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 需求发布页公共附件布局
 */

public class GlobalAnnexPubView extends LinearLayout implements View.OnClickListener {

  /**
   * Read by setLoginStatus to decide whether the logged-in phone row is shown; showPhoneEdit
   * updates it.
   */
  private boolean isShowPhoneEdit = true;
  private EditText demandEdit;
  private PubContentView pubContentView;

  private View notLoginView;
  private EditText phoneEditText;
  private View getSmsView;
  private EditText verityEditText;
  private TextView getCode;

  private View loginView;
  private TextView phoneText;

  private Button submitBtn;
  private String sellerId;
  private DemandProxy demandProxy;
  private Context context;
  private DemandProxy.DemandSuccsessCallBack callBack;
  /**
   * One-shot flags, so the code-entered and phone-entered click logs are each written at most once
   * per view instance.
   */
  private boolean verityEditInsert;
  private boolean phoneEditInsert;

  /**
   * Non-null exactly while the logged-out get-code countdown runs. changePhoneVerityCode reads it
   * to keep the button disabled, and onFinish and setLoginStatus(false) reset it to null.
   */
  private ZBJCountDownTimer timerTickCount;
  /**
   * Set after a successful SMS request and cleared on logout. summitData reads it to refuse quick
   * login before any code was sent.
   */
  private boolean codeRequested;
  private ZBJCountDownTimer timerModifyTickCount;
  /**
   * Full, unmasked phone number. It is taken from the cached user in setLoginStatus, or from the
   * dialog entry in modifyPhone. It is the mobile fallback in submitDataLogin and the value shown
   * after a phone change.
   */
  private String modifyPhoneStr;
  private Dialog modifyDialog;
  private TextView modifyGetCodeButton;
  private EditText modifyPhoneEditText;
  private EditText modifyVerityEditText;
  /**
   * Module number from setBusInfo. It picks the multi-line layout, the analytics key and the
   * confirm-dialog branch, and is sent as the request sign.
   */
  int mBusModule;
  private boolean isFastPub;

  /**
   * Owned list of attachment URLs. setAnnexList replaces its contents, and submitDataLogin
   * attaches it only when non-empty.
   */
  private ArrayList annexList = new ArrayList();

  public GlobalAnnexPubView(@NonNull Context context) {
    this(context, null);
  }

  public GlobalAnnexPubView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * context and demandProxy are assigned before initView, because initView inflates through
   * context and reads the login state.
   */
  public GlobalAnnexPubView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    demandProxy = new DemandProxy(context);
    initView();
  }

  /**
   * Inflates the layout into this view and wires the click listeners. It sets the initial login
   * state from UserCache and installs the watchers. Finally it hands this view to PubContentView.
   */
  private void initView() {
    LayoutInflater.from(context).inflate(R.layout.global_annex_pub_layout, this);
    demandEdit = findViewById(R.id.pub_at_demand_view);
    pubContentView = findViewById(R.id.demand_annex_content_view);
    notLoginView = findViewById(R.id.not_login_layout);
    phoneEditText = findViewById(R.id.not_login_phone_edit);
    getSmsView = findViewById(R.id.not_login_sms_layout);
    verityEditText = findViewById(R.id.not_login_code_edit);
    getCode  = findViewById(R.id.not_login_get_code);
    getCode.setOnClickListener(this);
    loginView = findViewById(R.id.login_layout);
    phoneText = findViewById(R.id.login_phone_content_text);
    TextView modifyText = findViewById(R.id.login_modify_phone);
    modifyText.setOnClickListener(this);

    submitBtn = findViewById(R.id.global_pub_submit_view);
    submitBtn.setOnClickListener(this);
    // Runs before the text watchers are attached, so the field clearing in the logged-out branch
    // does not fire them here. Later calls to setLoginStatus(false) do fire them.
    setLoginStatus(UserCache.getInstance().getUser() != null);
    verityEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Logs only when the field holds exactly 6 characters. Typing "12345" then "6" logs once;
        // a 7-character paste skips it.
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
        // Any non-empty phone text asks for the enabled style and an empty field for the disabled
        // one. Time 0 leaves the button text as it is, so a running countdown label is kept.
        if (s != null && s.length() > 0) {
          changePhoneVerityCode(true, 0);
        } else {
          changePhoneVerityCode(false, 0);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The SMS row appears once UserUtils accepts the text as a phone number. Only
        // setLoginStatus(false) hides it again.
        if (UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
          getSmsView.setVisibility(View.VISIBLE);
        }
        if (!phoneEditInsert && UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
          ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_input_phone", null));
          phoneEditInsert = true;
        }
      }
    });
    pubContentView.bindView(this);
  }

  /**
   * Logged in: the quick-login form is hidden and the phone row follows isShowPhoneEdit. An
   * 11-character mobile is masked, e.g. "13812345678" becomes "138****5678"; other lengths leave
   * the label unchanged. Logged out: the countdown state is reset and both input fields are
   * emptied.
   */
  public void setLoginStatus(boolean isLogin) {
    if (isLogin) {
      notLoginView.setVisibility(GONE);
      if (isShowPhoneEdit) {
        loginView.setVisibility(VISIBLE);
      } else {
        loginView.setVisibility(GONE);
      }
      UserInfo user = UserCache.getInstance().getUser();
      String phone = "";
      if (user != null) {
        phone = user.getMobile();
      }
      // Stores the full number before masking. submitDataLogin can then send the real number while
      // the label shows stars.
      modifyPhoneStr = phone;
      if (!ZbjStringUtils.isEmpty(phone) && phone.length() == 11) {
        String phoneNum = phone.substring(0, 3) + "****" + phone.substring(7);
        phoneText.setText(phoneNum);
      }
    } else {
      // The timer is cancelled and the field cleared, so the countdown no longer repaints the
      // button.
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

  public void setDemandInput(String str) {
    pubContentView.setDemandInput(str);
  }

  public void setListenInput(Boolean listenInput){
        pubContentView.setListenInput(listenInput);
  }
  public GlobalAnnexPubView setSubmit(String str) {
    if (str != null) {
      submitBtn.setText(str);
    }
    return this;
  }

  /**
   * Only module 142 changes the layout. It turns the demand field into multi-line text capped at 7
   * visible lines and requests a relayout so the new height applies.
   */
  public GlobalAnnexPubView setBusInfo(int busModule) {
    this.mBusModule = busModule;
        /*
        输入框变大，支持多行
         */
    if (mBusModule == 142) {
      demandEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
      demandEdit.setMaxLines(7);

      demandEdit.requestLayout();
    }
    return this;
  }

  /**
   * 是否显示需求输入布局
   */
  public GlobalAnnexPubView showDemandEdit(boolean show) {
    if (pubContentView != null) {
      pubContentView.setVisibility(show ? VISIBLE : GONE);
    }
    return this;
  }

  public GlobalAnnexPubView setIsFastPub(boolean isFastPub) {
    this.isFastPub = isFastPub;
    return this;
  }

  /**
   * The logged-in phone row is shown only when showPhone is set and the cached user has a
   * non-empty mobile. Any exception from the cache lookup hides the row. The flag is also stored
   * for later setLoginStatus calls.
   */
  public GlobalAnnexPubView showPhoneEdit(boolean showPhone) {
    this.isShowPhoneEdit = showPhone;
    try {
      if (showPhone && UserCache.getInstance().getUser() != null && !ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
        loginView.setVisibility(View.VISIBLE);
      } else {
        loginView.setVisibility(View.GONE);
      }
    }catch (Exception e){
      loginView.setVisibility(GONE);
    }
    return this;
  }

  public void setActivity(BaseActivity activity) {
        demandProxy.setActivity(activity);
    }

  /**
   * 商铺ID
   */
  public void setSellerId(String sellerId) {
    this.sellerId = sellerId;
    }

  public void setCallBack(DemandProxy.DemandSuccsessCallBack callBack) {
        this.callBack = callBack;
    }

  /**
   * This view listens to its own buttons and to the modify dialog's get-code and OK buttons,
   * because showModifyDialog registers this. The dialog's cancel button has its own lambda.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.login_modify_phone:
        showModifyDialog();
        break;
      case R.id.not_login_get_code:
        getVerityCode();
        break;
      case R.id.global_pub_submit_view:
        summitData();
        break;
      case R.id.pub_demand_modify_code_button:
        getModifyVerityCode();
        break;
      case R.id.ok_bt:
        //提交修改电话并验证
        modifyPhone();
        break;
    }

  }

  /**
   * Sends the trimmed phone text for a quick-login SMS. On success it marks the code as requested
   * and shows a disabled "60…" label, then starts the countdown. At that moment timerTickCount is
   * still null, so the false argument is what disables the button.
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
        // A failed request leaves no countdown, so the next phone edit can enable the button
        // again.
        timerTickCount = null;
      }
    });
  }

    /**
     * Traces: (true, 0) with no countdown gives the orange, enabled button. (true, 0) during a
     * countdown gives grey and disabled, and the countdown text is kept. (false, 60) gives grey,
     * disabled and "60" plus the wait suffix.
     */
    private void changePhoneVerityCode(boolean isEnabled, int time) {

        // A non-null timerTickCount means a countdown is running. The orange "get code" look is
        // then kept off, and the button stays disabled.
        if (isEnabled && timerTickCount == null) {
            getCode.setText(context.getResources().getString(R.string.received_verification_code));
            getCode.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            getCode.setTextColor(context.getResources().getColor(R.color._ff9623));
        } else {
            if (time > 0) {
                getCode.setText(String.valueOf(time) + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            }
            getCode.setBackground(getResources().getDrawable(R.drawable.bg_roud_eeeeee));
            getCode.setTextColor(context.getResources().getColor(R.color._cccccc));
        }
        getCode.setEnabled(isEnabled && timerTickCount == null);
    }

    /**
     * Counts down 60 seconds with a tick every second. Each tick shows the whole seconds left,
     * e.g. 59400 ms shows 59. On reaching 0 it calls onFinish itself.
     */
    private void startCodeTimer() {
        timerTickCount = new ZBJCountDownTimer(60 * 1000, 1000 /*interval(调用回调)*/) {
            @Override
            public void onRefresh(long l) {
                if (timerTickCount != null) {
                    int second = (int) (l / 1000);
                    if (second > 0) {
                        getCode.setText(String.valueOf(second) + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                    } else {
                        onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                // The null check makes a second onFinish call a no-op. Nulling the field before
                // changePhoneVerityCode(true, 0) is what lets that call reach the enabled branch.
                if (timerTickCount != null) {
                    timerTickCount.cancel();
                    timerTickCount = null;
                    changePhoneVerityCode(true, 0);
                }
            }
        };
        timerTickCount.start();
    }

  /**
   * Builds a fresh dialog and replaces the dialog field references on every call. The dialog
   * cannot be cancelled by back press or outside touch. It closes through the cancel button, which
   * also stops the modify countdown, or after a successful change in getMainUserInfo.
   */
  private void showModifyDialog() {

    modifyDialog = new Dialog(context, R.style.theme_dialog);
    final View inflate = View
            .inflate(context, R.layout.pub_demand_modify_phone_layout, null);
    modifyDialog.setContentView(inflate);
    modifyPhoneEditText = (EditText) inflate
            .findViewById(R.id.pub_demand_modify_phone_content_view);
    modifyVerityEditText = (EditText) inflate
            .findViewById(R.id.pub_demand_modify_verify_code_view);
    modifyGetCodeButton = (TextView) inflate.findViewById(R.id.pub_demand_modify_code_button);
    modifyGetCodeButton.setOnClickListener(this);
    modifyDialog.setCancelable(false);
    inflate.findViewById(R.id.ok_bt).setOnClickListener(this);
    inflate.findViewById(R.id.cancel_bt).setOnClickListener((v) -> {
      GlobalAnnexPubView.this.modifyDialog.dismiss();
      if (timerModifyTickCount != null) {
        timerModifyTickCount.cancel();
        timerModifyTickCount = null;
      }
    });
    // The dialog opens with its get-code button disabled until the phone field gets text.
    changeModifyVerityCode(false, 0);
    modifyPhoneEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s != null && s.length() > 0) {
          changeModifyVerityCode(true, 0);
        } else {
          changeModifyVerityCode(false, 0);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
   * Same state rules as changePhoneVerityCode, with timerModifyTickCount as the countdown marker
   * and a different grey background.
   */
  private void changeModifyVerityCode(boolean isEnabled, int time) {
    if (isEnabled && timerModifyTickCount == null) {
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
    modifyGetCodeButton.setEnabled(isEnabled && timerModifyTickCount == null);
  }

  /**
   * Logs a click key that depends on module 157, then validates. A logged-in user goes straight to
   * publishing. A logged-out user is quick-logged in by phone and code, switched to the logged-in
   * UI, and then takes the same path with true. The visible content view is told to upload files;
   * otherwise submitDataLogin runs at once.
   */
  private void summitData() {
    if (mBusModule == 157) {
      ZbjClickManager.getInstance().insertNormalLog(new ClickElement("free_access", ""));
    } else {
      ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_confirm", null));
    }
    boolean isLogin = UserCache.getInstance().getUser() != null;
    boolean checkSubmitData = checkSubmitData(isLogin);
    if (!checkSubmitData) {
      return;
    }
    if (isLogin) {
      if (pubContentView != null &&  pubContentView.getVisibility() == VISIBLE) {
        pubContentView.upLoadFile(false);
      } else {
        submitDataLogin(false);
      }
    } else {
      // Quick login is not attempted until a code has been requested. The button stays disabled
      // during a countdown, even when the phone field is edited.
      if (getCode.isEnabled() && !codeRequested) {
        ZbjToast.show(getContext(), "请先获取验证码");
        return;
      }
      ((BaseActivity) context).showLoading();
      LoginSDKProxy.quickLogin(context, phoneEditText.getText().toString().trim(), verityEditText.getText().toString(), new LoginSDKProxy.MethodCallback() {
        @Override
        public void onSuccess() {
          setLoginStatus(true);
          if (pubContentView != null &&  pubContentView.getVisibility() == VISIBLE) {
            pubContentView.upLoadFile(true);
          } else {
            submitDataLogin(true);
          }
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
   * Checks only the logged-out fields, by length alone and not by digits. "1381234567" (10
   * characters) fails the phone check and "12345" fails the code check. A logged-in user always
   * passes.
   */
  private boolean checkSubmitData(boolean isLogin) {
    if (!isLogin) {
      String phone = phoneEditText.getText().toString().trim();
      if (TextUtils.isEmpty(phone)) {
        showTip("手机号码不能为空");
        return false;
      }
      if (phone.length() < 11) {
        showTip("请输入正确手机号码");
        return false;
      }
      String verityCode = verityEditText.getText().toString().trim();
      if (TextUtils.isEmpty(verityCode)) {
        showTip("手机验证码不能为空");
        return false;
      }
      if (verityCode.length() < 6) {
        showTip("手机验证码错误");
        return false;
      }
    }
    return true;
  }

  private void showTip(String str) {
    ZbjToast.show(context, str);
  }

  /**
   * The argument is true after a fresh quick login. Inside, it is used only to let module 158 skip
   * the confirm dialog. The demand text must be non-empty and at least 2 characters, so "a" is
   * rejected.
   */
  void submitDataLogin(boolean isLogin) {
    if (ZbjStringUtils.isEmpty(demandEdit.getText().toString())) {
      showTip("你的需求描述不能为空");
      return;
    }
    if (!ZbjStringUtils.isEmpty(demandEdit.getText().toString()) && demandEdit.getText().toString().length() < 2) {
      showTip("你的需求描述不足2字");
      return;
    }
    // The phone-change request starts in the background and is not awaited, so publishing
    // continues.
    if (UserInfoUtil.isUserNoPhone()) {
      getChangeVerifyCode(phoneEditText.getText().toString());
    }
    PubDemandRequest request = new PubDemandRequest();
    BaseCreationForm form = new BaseCreationForm();
    if (isFastPub) {
      form.setInstructions(demandEdit.getText().toString());
    } else {
      form.setInstructions(demandEdit.getText().toString());
    }
    // The label text is preferred when non-empty and not masked. Otherwise the cached
    // modifyPhoneStr is used, for example when the label shows the masked account number.
    if (!ZbjStringUtils.isEmpty(phoneText.getText().toString()) && !phoneText.getText().toString().contains("*")) {
      form.setMobile(phoneText.getText().toString());
    } else {
      form.setMobile(modifyPhoneStr);
    }
    String anchorId = LiveCache.getInstance ( getContext () ).getString ( LiveCache.ANCHOR_ID );
    String liveId = LiveCache.getInstance ( getContext () ).getString ( LiveCache.LIVE_ID );
    // Live anchor and live IDs are attached only as a pair; if either is empty, neither is sent.
    if (!TextUtils.isEmpty( anchorId ) && !TextUtils.isEmpty ( liveId )){
      form.setAnchorId ( anchorId );
      form.setLiveId ( liveId );
    }

    request.setBusinessDTO(form);
    if(!annexList.isEmpty()){
      request.setAnnexUrlList(annexList);
    }
    // A non-empty sellerId adds a one-on-one form, with the ID parsed to a long by ZbjStringUtils.
    if (!ZbjStringUtils.isEmpty(sellerId)) {
      BuyAndHireCreationForm oneOnOneForm = new BuyAndHireCreationForm();
      oneOnOneForm.setSellerUserId(ZbjStringUtils.parseLong(sellerId));
      request.setOneOnOneDTO(oneOnOneForm);
    }
    // The module number goes out as its decimal string, e.g. 157 becomes "157".
    request.setSign("" + mBusModule);
    String pdCode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE);
    ChannelForm channelForm = new ChannelForm();
    channelForm.setPdcode(pdCode);
    channelForm.setPst(AdverCache.getInstance(context)
            .getString(AdverCache.PD_POSITION));
    request.setTaskStatisticsDTO(channelForm);

    // 这些模块需先弹出确认框再发布
    if (mBusModule == 158
            || mBusModule == 172
            || mBusModule == 157) {
      // Module 158 with a fresh quick login publishes directly. In every other case of these three
      // modules, publishing waits for the dialog's OK, and dismissing the dialog drops the
      // request.
      if (158 == mBusModule && isLogin) {
        demandProxy.pubDemand(request, callBack);
      } else {
        FastPubDialogUtils fastPubUtils = new FastPubDialogUtils(context);
        fastPubUtils.showPubSureDialog(demandEdit.getText().toString(), mBusModule, new PubDemanDialogCallback() {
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
      demandProxy.pubDemand(request, callBack);
    }
  }

  /**
   * Requests a change code for the given number. On success it calls modifyUserPhone with the
   * current text of the phone and code fields, and passes no field to clear on failure. A failure
   * only shows the server message.
   */
  private void getChangeVerifyCode(String phone) {
        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(phone);
        Tina.build()
                .call(request)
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
   * Submits the number and code. Success reloads the main user through getMainUserInfo. Failure
   * shows the server message and empties the given field, if one was passed.
   */
  private void modifyUserPhone(String phone, String verityCode, EditText editText) {
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setNewUserPhone(phone);
        request.setPhoneCode(verityCode);
        Tina.build()
                .call(request)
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
   * Acts only on status 0 with a non-null data body. It then posts AfterGetUserInfoEvent on
   * HermesEventBus, empties the phone field, writes the full modifyPhoneStr into the visible label
   * and closes the dialog. Exceptions from dismiss are swallowed. Other statuses change nothing.
   */
  private void getMainUserInfo() {
        // 获取主用户信息
        UserLogic userLogic = new UserLogic(null);
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int status, UserInfoResponse userInfoResponse, String errMsg) {
                if (status == 0 && userInfoResponse != null && userInfoResponse.getData() != null) {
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
   * Checks that the dialog phone is non-empty and at least 11 characters before requesting a code.
   * Success starts the dialog countdown. Failure clears the timer field and shows the server
   * message.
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
    ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
    request.setNewUserPhone(modifyPhoneEditText.getText().toString().trim());
    Tina.build()
            .call(request)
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
   * Mirrors startCodeTimer for the dialog button: a 60-second countdown that re-enables the button
   * through changeModifyVerityCode once the field is nulled.
   */
  private void startModifyTimer() {
    timerModifyTickCount = new ZBJCountDownTimer(60 * 1000, 1000 /*interval(调用回调)*/) {
      @Override
      public void onRefresh(long l) {

        if (timerModifyTickCount != null) {
          int second = (int) (l / 1000);
          if (second > 0) {
            modifyGetCodeButton.setText(String.valueOf(second) + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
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
          changeModifyVerityCode(true, 0);
        }

      }
    };
    timerModifyTickCount.start();
  }

  private void modifyPhone() {
    // A non-empty dialog entry replaces modifyPhoneStr before validation, even if a later check
    // fails. If the entry is empty, the stored account number is validated and submitted instead.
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
    String verityCode = modifyVerityEditText.getText().toString().trim();
    if (TextUtils.isEmpty(verityCode)) {
      showTip("手机验证码不能为空");
      return;
    }
    if (verityCode.length() < 6) {
      showTip("手机验证码错误");
      return;
    }
    // Passing the dialog's code field means a failed change empties it, so the user has to
    // re-enter the code.
    modifyUserPhone(modifyPhoneStr, modifyVerityEditText.getText().toString(), modifyVerityEditText);
  }

  /**
   * Copies the given URLs into the owned list. An empty argument leaves the list cleared, so no
   * attachments are sent.
   */
  public void setAnnexList(@NotNull List<String> annexList) {
    this.annexList.clear();
    if (!annexList.isEmpty()) {
      this.annexList.addAll(annexList);
    }
  }

  /**
   * Forwards picker results only while the content view is visible, the same condition summitData
   * uses to choose the upload path.
   */
  public void onActivityResult(int requestCode,int resultCode,Intent data){
    if(pubContentView.getVisibility() == VISIBLE){
      pubContentView.onActivityResult(requestCode,resultCode,data);
    }
  }
}
