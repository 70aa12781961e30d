/*
 * Drives the login screen. Two tabs switch between a phone-plus-SMS-code form and a
 * username-plus-password form, and three buttons start a Weibo, QQ or WeChat sign-in through
 * ShareSDK. The form buttons log a click and pass their input to the LoginPresenter created in
 * onCreate, which answers through the LoginActivityView methods such as startTimer, showVerifyDig,
 * onLoginSuccess and onGetUserInfoSuccess. Social sign-in runs updateThread, which clears WebView
 * cookies and the stored grant and then authorizes the chosen platform; onComplete builds a
 * SocialUserInfo and queues message 10 so that handler can hand the token and openid to the
 * presenter. After login, user info is fetched: a missing mobile number leads to phone binding,
 * otherwise setResult maps the caller's "from" extra to a result code and finishes.
 */
package com.alvatia.bundle_basic.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityStorage;
import com.mob.tools.utils.UIHandler;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.event.ShopBackEvent;
import com.alvatia.event.ServiceBackEvent;
import com.alvatia.model.logic.PushLogic;
import com.alvatia.bundle_basic.user.presenter.LoginPresenter;
import com.alvatia.bundle_basic.user.presenter.LoginPresenterImpl;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.widget.ClearEditText;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.model.user.SocialUserInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.HashMap;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements Handler.Callback, PlatformActionListener, LoginActivityView {

    /**
     * Image view of the captcha dialog. It is assigned only in showVerifyDig, so
     * onReflashCaptchaImageLoad depends on that dialog having been built first.
     */
    private ImageView mCaptchaImage = null;
    /**
     * Set from the "isfromthree" extra in onActivityResult. When true, the authorize methods
     * remove a still-valid grant instead of reusing its user id.
     */
    private boolean isFrom = false;                             // 是否切换账号
    /**
     * Selects the social platform: 1 Weibo, 2 QQ, 3 WeChat. updateThread reuses it as the message
     * code for handler, so these values must stay in step with handler's cases.
     */
    private int currentLoginType = 0;
    private LoginPresenter presenter;

    /**
     * Third-party user id read from a still-valid grant. onComplete shows tip 5 when it is still
     * empty.
     */
    private String userId;
    /**
     * Built in onComplete and read by handler case 10. That message is sent only after this field
     * is assigned.
     */
    private SocialUserInfo socialUserInfo;

    /**
     * Kept so that onDestroy can cancel the countdown. Each startTimer call replaces the reference
     * with a new timer.
     */
    private CountDownTimer cdTimer;                             // 倒计时用的

    /**
     * Set at the start of onDestroy so that showVerifyDig does not show a dialog on a closing
     * activity.
     */
    private boolean destory;

    @BindView(R.id.login_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.fast_login_view)
    View fastLoginView;

    @BindView(R.id.fast_login_phone_num)
    ClearEditText phoneNumEdit;

    @BindView(R.id.fast_login_verify_code)
    ClearEditText verifyCodeEdit;

    @BindView(R.id.fast_login_get_verify)
    TextView verifyTextView;

    @BindView(R.id.psd_login_view)
    View psdLoginView;

    @BindView(R.id.psd_login_username_et)
    ClearEditText userNameEdit;

    @BindView(R.id.psd_login_password_et)
    ClearEditText passwordEdit;

    @BindView(R.id.psd_login_change)
    View changePsdView;

    @BindView(R.id.fast_login_button)
    View fastLoginButton;

    @BindView(R.id.psd_login_button)
    View psdLoginButton;

    @BindView(R.id.fast_agreement)
    TextView fastAgreementView;

    /**
     * Together with timerFinishFlag, decides the verify text colour in changeVerifyState. The
     * colour is orange only when both flags are true.
     */
    private boolean phoneNumCorrectFlag = false;                // 正确的手机号flag
    private boolean timerFinishFlag = true;                     // 倒计时完成的flag

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound by ButterKnife before initMainView reads tabLayout and the edit
        // texts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initMainView();
        presenter = new LoginPresenterImpl(this, this);
    }

    /**
     * Tab positions 0 and 1, in the order they are added here, are what onTabSelected switches on.
     */
    private void initMainView() {
        // 初始tab
        tabLayout.addTab(tabLayout.newTab().setText(R.string.fast_login_with_verify));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.login_with_name_and_password));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {
                    case 0:
                        fastLoginView.setVisibility(View.VISIBLE);
                        psdLoginView.setVisibility(View.GONE);
                        break;
                    case 1:
                        // A typed phone number is carried into the username box only when that box
                        // is blank, so a remembered username from initMainView is not overwritten.
                        if (TextUtils.isEmpty(userNameEdit.getText()) && !TextUtils.isEmpty(phoneNumEdit.getText())) {
                            userNameEdit.setText(phoneNumEdit.getText());
                        }
                        fastLoginView.setVisibility(View.GONE);
                        psdLoginView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each form's two fields share one watcher. That works because the watcher re-reads both
        // fields rather than using the edited text.
        phoneNumEdit.addTextChangedListener(fastLoginTextWatcher);
        verifyCodeEdit.addTextChangedListener(fastLoginTextWatcher);
        userNameEdit.addTextChangedListener(psdLoginTextWatcher);
        passwordEdit.addTextChangedListener(psdLoginTextWatcher);

        // When a last username is stored, it is prefilled and focus moves to the password box so
        // the user can type the password straight away.
        String lastUserNameSp = Settings.getLastUserName();
        if (TextUtils.isEmpty(lastUserNameSp) == false) {
            userNameEdit.setText(lastUserNameSp);
            // 控制密码编辑框焦点
            passwordEdit.setFocusable(true);
            passwordEdit.setFocusableInTouchMode(true);
            // 请求获得焦点
            passwordEdit.requestFocus();
            // 拉起软键盘
            passwordEdit.requestFocusFromTouch();
        }
    }

    /**
     * 改变验证按钮样式
     */
    private void changeVerifyState() {
        // Only recolours the text. Enabling and disabling the view is done by the countdown timer.
        if (phoneNumCorrectFlag && timerFinishFlag) {
            verifyTextView.setTextColor(getResources().getColor(R.color._ff6900));
        } else {
            verifyTextView.setTextColor(getResources().getColor(R.color._b3b3b3));
        }
    }

    @OnClick(R.id.title_bar_return_iv)
    void loginBack() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
        finish();
    }

    @OnClick(R.id.fast_agreement)
    void showAgreement() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("zbj_protocol", ""));
        ZbjContainer.getInstance().goBundle(this, "register_aggreement");
    }

    @OnClick(R.id.login_register_iv)
    void loginRegister() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sign_up", Settings.resources.getString(R.string.register)));
        // Forwards select_identity from the incoming extras, or 0 when there are none, into a
        // fresh Bundle. Request code 0x6e is matched in onActivityResult, which fetches user info
        // when the result is 0x6f.
        Bundle bundle = getIntent().getExtras();
        int selectIdentity = 0;
        if (null != bundle) {
            selectIdentity = bundle.getInt("select_identity");
        }
        bundle = new Bundle();
        bundle.putInt("select_identity", selectIdentity);
        ZbjContainer.getInstance().goBundle(this,
                "reg", bundle, 0x6e);
    }

    @OnClick(R.id.qq_login_tv)
    void loginQQ() {
        // Each social button sets currentLoginType before calling run() directly, so the whole
        // authorize step runs synchronously on the UI thread.
        currentLoginType = 2;
        updateThread.run();
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("login_QQ", Settings.resources.getString(R.string.qq_login)));
    }

    @OnClick(R.id.weibo_login_tv)
    void loginWeiBo() {
        currentLoginType = 1;
        updateThread.run();
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("login_weibo", Settings.resources.getString(R.string.micro_blog_login)));
    }

    @OnClick(R.id.wechat_login_tv)
    void loginWeChat() {
        currentLoginType = 3;
        updateThread.run();
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("login_weixin", Settings.resources.getString(R.string.wechat_login)));
    }

    @OnClick(R.id.psd_login_change)
    void changePsd() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("forget_pwd", Settings.resources.getString(R.string.forget_password)));
        ZbjContainer.getInstance().goBundle(this, "forget_pwd");
    }

    @OnClick(R.id.fast_login_get_verify)
    void verifyPhone() {
        // 获取验证码
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_verifcode", ""));
        // The text is sent as typed; the click is not gated by phoneNumCorrectFlag. While a
        // countdown runs, startTimer has disabled this view, so clicks do nothing then.
        String mobile = phoneNumEdit.getText().toString();
        presenter.p_getVerifyCode(mobile);
    }

    @OnClick(R.id.fast_login_button)
    void fastLogin() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("loginbtn", Settings.resources.getString(R.string.fast_login_with_verify)));
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        // 登录
        presenter.p_fastLogin(phoneNum, verifyCode);
    }

    @OnClick(R.id.psd_login_button)
    void psdLogin() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("loginbtn", Settings.resources.getString(R.string.login_with_name_and_password)));
        String userName = userNameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        presenter.p_psdLogin(userName, password, DFPstr);
    }

    @Override
    protected void onDestroy() {
        // The flag is set before super so that later callbacks can see the activity is closing.
        // Cancelling the timer stops onTick from touching views after destruction.
        destory = true;
        super.onDestroy();
        LoginSDK.getInstance().onLoginPageClosed();
        if (null != cdTimer) {
            cdTimer.cancel();
        }
    }

    private void authorizeSinaWeibo() {
        // Without an account switch, a valid grant's user id is stored and tip 1 is shown via
        // handleMessage; with a switch, the grant is removed. showUser(null) then asks for the
        // profile and reports back through this activity's PlatformActionListener methods.
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        if (!isFrom) {
            if (weibo != null && weibo.isAuthValid()) {
                // 取出weibo里的userid
                userId = weibo.getDb().getUserId();
                if (!ZbjStringUtils.isEmpty(userId)) { // 三方id不为空
                    UIHandler.sendEmptyMessage(1, this);
                }
            }
        } else {
            if (weibo.isAuthValid()) {
                weibo.removeAccount(true);
            }
        }

        if (weibo != null) {
            weibo.setPlatformActionListener(this);
            weibo.showUser(null);
        }
    }

    // 认证qq
    private void authorizeQQ() {
        // Same flow as the Weibo method, but the whole body is skipped when ShareSDK returns no
        // platform.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        if (qq != null) {
            if (!isFrom) {
                if (qq.isAuthValid()) {
                    // 取出qq里的userid
                    userId = qq.getDb().getUserId();
                    if (!ZbjStringUtils.isEmpty(userId)) { // 三方id不为空
                        UIHandler.sendEmptyMessage(1, this);
                    }
                }
            } else {
                if (qq.isAuthValid()) {
                    qq.removeAccount(true);
                }
            }
            qq.setPlatformActionListener(this);
            qq.showUser(null);
        }
    }

    // 认证微信
    private void authorizeWechat() {
        // Same flow as the Weibo method, for WeChat.
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        if (!isFrom) {
            if (wx.isAuthValid()) {
                userId = wx.getDb().getUserId();
                if (!ZbjStringUtils.isEmpty(userId)) { // 三方id不为空
                    UIHandler.sendEmptyMessage(1, this);
                }
            }
        } else {
            if (wx.isAuthValid()) {
                wx.removeAccount(true);
            }
        }
        // Registering the listener before showUser ensures that onComplete, onError or onCancel
        // reach this activity.
        wx.setPlatformActionListener(this);// 设置事件回调

        // 获取用户信息
        wx.showUser(null);
    }

    /**
     * Codes 1 to 3 come from updateThread, which calls handleMessage directly, so they run at
     * once. Code 10 is queued by onComplete through sendMessage and runs later on the main looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // 新浪微博
                    authorizeSinaWeibo();
                    break;
                case 2: // QQ
                    authorizeQQ();
                    break;
                case 3:
                    authorizeWechat();
                    break;
                case 10: {
                    // oauthType is "2" for Weibo, "1" for QQ and "10" for WeChat, as set in
                    // onComplete.
                    String oauthType = msg.getData().getString("oauthType");
                    presenter.p_threeLogin(socialUserInfo.getAccess_token(),
                            oauthType, socialUserInfo.getOpenid());
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 清除cookie及当前平台的授权，可让已授权用户重新认证
     */
    private Runnable updateThread = new Runnable() {
        public void run() {
            // Weibo and QQ come from ShareSDK, while WeChat is a new instance. Any other type
            // leaves platform null, so nothing is removed and handler falls to its default case.
            Platform platform = null;
            if (currentLoginType == 1) {
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
            } else if (currentLoginType == 2) {
                platform = ShareSDK.getPlatform(QQ.NAME);
            } else if (currentLoginType == 3) {
                platform = new Wechat();
            }

            // Failures while clearing cookies are swallowed so that the sign-in still proceeds.
            try {
                CookieSyncManager.createInstance(LoginActivity.this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            } catch (Exception e) {
            }
            if (platform != null) {
                platform.removeAccount(true);
            }
            // A fresh Message is handed straight to handleMessage rather than sent, so
            // authorization starts before run returns.
            Message msg = new Message();
            msg.what = currentLoginType;
            LoginActivity.this.handler.handleMessage(msg);
        }
    };


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the soft keyboard on a press that reaches the activity itself, which happens only
        // when no child view consumed the touch.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        /*
         * 点击空白位置 隐藏软键盘
		 */
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only user-info results are handled. The platform name picks oauthType and the keys in
        // res that hold the nickname and avatars; for "Wechat", for example, all three pictures
        // take "headimgurl". String.valueOf turns a missing key into the text "null", never null.
        if (action == Platform.ACTION_USER_INFOR) {
            // An empty userId means no earlier valid grant supplied one, so tip 5 reports that
            // authorization succeeded.
            if (ZbjStringUtils.isEmpty(userId)) {

                UIHandler.sendEmptyMessage(5, this);
            }
            // Stays empty for platforms not matched below, such as "Renren".
            String oauthType = "";
            socialUserInfo = new SocialUserInfo();
            // Openid and tokens come from the platform's stored grant, not from res. Both the
            // access and oauth tokens get the same value.
            socialUserInfo.setOpenid(platform.getDb().getUserId());
            socialUserInfo.setAccess_token(platform.getDb().getToken());
            socialUserInfo.setOauth_token(platform.getDb().getToken());
            if ("SinaWeibo".equals(platform.getName())) {
                oauthType = "2";
                socialUserInfo.setNickName(String.valueOf(res.get("name")));
                socialUserInfo.setSmallPic(String.valueOf(res.get("profile_image_url")));
                socialUserInfo.setMiddlePic(String.valueOf(res.get("avatar_large")));
                socialUserInfo.setLargePic(String.valueOf(res.get("avatar_hd")));
                socialUserInfo.setType("1");

            } else if ("QZone".equals(platform.getName())
                    || "QQ".equals(platform.getName())) {
                oauthType = "1";
                socialUserInfo.setNickName(String.valueOf(res.get("nickname")));
                socialUserInfo.setSmallPic(String.valueOf(res.get("figureurl")));
                socialUserInfo.setMiddlePic(String.valueOf(res.get("figureurl_1")));
                socialUserInfo.setLargePic(String.valueOf(res.get("figureurl_2")));
                if ("QQ".equals(platform.getName())) {
                    socialUserInfo.setType("2");
                } else
                    socialUserInfo.setType("2");
            } else if ("Wechat".equals(platform.getName())) {
                oauthType = "10";
                socialUserInfo.setNickName(String.valueOf(res.get("nickname")));
                socialUserInfo.setSmallPic(String.valueOf(res.get("headimgurl")));
                socialUserInfo.setMiddlePic(String.valueOf(res.get("headimgurl")));
                socialUserInfo.setLargePic(String.valueOf(res.get("headimgurl")));
                socialUserInfo.setType("10");
            } else if ("Renren".equals(platform.getName())) {
                socialUserInfo.setNickName(String.valueOf(res.get("name")));
                // Maps avatar size labels to pictures: TINY to middle, HEAD to small, MAIN to
                // large. Entries with any other label are ignored.
                ArrayList<HashMap<String, String>> avatars = (ArrayList<HashMap<String, String>>) res.get("avatar");
                for (int i = 0; i < avatars.size(); i++) {
                    HashMap<String, String> avatar = avatars.get(i);
                    if ("TINY".equals(avatar.get("size"))) {
                        socialUserInfo.setMiddlePic(String.valueOf(avatar.get("url")));
                    } else if ("HEAD".equals(avatar.get("size"))) {
                        socialUserInfo.setSmallPic(String.valueOf(avatar.get("url")));
                    } else if ("MAIN".equals(avatar.get("size"))) {
                        socialUserInfo.setLargePic(String.valueOf(avatar.get("url")));
                    }
                }
                socialUserInfo.setType("4");
            }
            // socialUserInfo has just been assigned, so this block runs for every user-info
            // result.
            if (null != socialUserInfo) {
                String thumbnailPic = socialUserInfo.getMiddlePic();
                String userName = socialUserInfo.getNickName();
                // The middle picture and the nickname are stored in Settings.
                Settings.setThreeLoginFace(thumbnailPic);
                Settings.setThreeLoginNick(userName);
                Message msgPhone = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("oauthType", oauthType);
                msgPhone.what = 10;
                msgPhone.setData(bundle);
                // Queued on handler, where case 10 reads oauthType from the data bundle and calls
                // p_threeLogin.
                handler.sendMessage(msgPhone);
            }
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Tip 4 is shown only for user-info actions, but the stack trace is printed for any
        // action.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(4, this);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(3, this);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Callback for UIHandler codes 1 to 5. Each shows a tip; code 2 also opens an information
        // dialog that has only an OK button. Returns false in every case.
        switch (msg.what) {
            case 1:
                showTip(getString(R.string.userid_found));
                break;
            case 2:
                showTip(getString(R.string.logining, msg.obj));
                AlertDialog.Builder namePwdLoginDialog = new AlertDialog.Builder(this);
                namePwdLoginDialog.setTitle(R.string.if_register_needed);
                namePwdLoginDialog.setMessage(R.string.after_auth);
                namePwdLoginDialog.setPositiveButton(R.string.ok, null);
                namePwdLoginDialog.create().show();
                break;
            case 3:
                showTip(getString(R.string.auth_cancel));
                break;
            case 4:
                showTip(getString(R.string.auth_error));
                break;
            case 5:
                showTip(getString(R.string.authorization_is_successful_is_verified_account));
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 with data means a third-party account switch: isFrom is set and sign-in
        // restarts for Weibo or QQ. For other names, only the tip is shown.
        if (resultCode == 10 && data != null) { // 如果是三方过来的
            isFrom = data.getExtras().getBoolean("isfromthree");
            showTip(Settings.resources.getString(R.string.hint_switch_account));
            String threeZone = data.getExtras().getString("name");
            if ("SinaWeibo".equals(threeZone)) { // 新浪微博
                currentLoginType = 1;
                updateThread.run();
            } else if ("QQ".equals(threeZone)) { // QQ
                currentLoginType = 2;
                updateThread.run();
            }
        }
        // The three checks are independent ifs, so one result can match more than one. Request
        // 0x78 (phone binding) finishes the login whatever its result code.
        if (requestCode == 0x78) {
            setResult();
            postNotBackEvent();
        }

        if (requestCode == 0x6e && resultCode == 0x6f) {
            presenter.p_doUserInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void showToast(String info) {
        showTip(info);
    }

    @Override
    public void startTimer() {
        // 开始倒计时
        cdTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                verifyTextView.setEnabled(false);
                verifyTextView.setText(Settings.resources.getString(R.string.verify_code_re_request, String.valueOf(l / 1000)));
                timerFinishFlag = false;
                changeVerifyState();
            }

            @Override
            public void onFinish() {
                verifyTextView.setText(Settings.resources.getString(R.string.re_acquisition));
                verifyTextView.setEnabled(true);
                timerFinishFlag = true;
                changeVerifyState();
            }
        };
        cdTimer.start();
    }

    @Override
    public void showVerifyDig() {
        // Captcha dialog for password login. OK with a non-empty entry resubmits the username and
        // password plus the captcha through p_doPsdLogin and closes the dialog. An empty entry
        // shows a tip and keeps the dialog open.
        final Dialog dialog = new Dialog(this);

        View view = View.inflate(this, R.layout.activity_release_verify, null);
        // Colour value 0 gives a transparent window background, so only the inflated layout is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View ok_bt = view.findViewById(R.id.ok_bt);
        View cancel_bt = view.findViewById(R.id.cancel_bt);
        // 点击图片刷新
        mCaptchaImage = (ImageView) view.findViewById(R.id.enter_captcha_image);
        // Tapping the image asks the presenter for a new captcha, which arrives in
        // onReflashCaptchaImageLoad.
        mCaptchaImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 刷新图片
                presenter.p_reflashCaptchaImage();

            }
        });
        final EditText edit = (EditText) view.findViewById(R.id.num_edit);
        ok_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ZbjStringUtils.isEmpty(edit.getText().toString())) {
                    showTip(Settings.resources.getString(R.string.regist_captcha_null));
                } else {
                    String pwd = edit.getText().toString();
                    // Both fields are read at click time, so edits made while the dialog is open
                    // are used.
                    String username = userNameEdit.getText().toString();
                    String password = passwordEdit.getText().toString();
                    presenter.p_doPsdLogin(username, password, pwd, DFPstr);
                    dialog.dismiss();
                }
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is not shown once onDestroy has started.
        if (!destory) {
            dialog.show();// 释放过程中 不要弹窗吧
        }
        dialog.setContentView(view);
    }

    @Override
    public void onReflashCaptchaImageLoad(Bitmap bitmap) {
        mCaptchaImage.setImageBitmap(bitmap);
    }

    @Override
    public void onLoginSuccess() {
        // Starts the IM connection first. When a user is cached, it fetches user info, which leads
        // to onGetUserInfoSuccess, and binds a push id saved under "push_id" through PushLogic.
        new ImLogic(this).doImConnect();
        if (UserCache.getInstance().getUser() != null) {
            //查询是否含有手机号
            presenter.p_doUserInfo();
            SharedPreferences sp = this.getSharedPreferences(BaseApplication.TAG, Context.MODE_PRIVATE);
            String jpushid = sp.getString("push_id", null);
            if (!TextUtils.isEmpty(jpushid)) {
                // 绑定用户id 与推送id
                PushLogic pushLogic = new PushLogic();
                pushLogic.doPushInfoSet(jpushid, false);
            }
        }
    }

    @Override
    public void afterLogin(String userName, String password) {
        // JAQ保存密码
        SecurityStorage storage = new SecurityStorage(getApplicationContext());
        try {
            storage.putString("PWD", password);
        } catch (JAQException e) {
        }
    }

    @Override
    public void selectIdentity() {
        ZbjContainer.getInstance().goBundle(this, "select_identity");
    }

    @Override
    public void onGetUserInfoSuccess() {
        // With no mobile number, opens phone binding with request 0x78, and onActivityResult then
        // finishes the login. Otherwise it posts the back event and finishes here.
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            ZbjContainer.getInstance().goBundle(this, "phone_bind", null, 0x78);//手机绑定
        } else {
            postNotBackEvent();
            setResult();
        }
    }

    private void setResult() {
        // The values 10001, 10002, 6001 and 50008 are passed back unchanged as result codes, and 1
        // maps to 0xFFFFFFFF. For 100, the pay order for BaseApplication.mOutTradeNo is queried
        // instead of setting a result. Any other value, including the default 0, sets no result.
        // finish is called in every case.
        int intFrom = this.getIntent().getIntExtra("from", 0);
        if (intFrom == 1) {
            setResult(0xFFFFFFFF);
        } else if (intFrom == 10001) {
            setResult(10001);
        } else if (intFrom == 10002) {
            setResult(10002);
        } else if (intFrom == 6001) {
            setResult(6001);
        } else if (intFrom == 50008) {
            setResult(50008);
        } else if (intFrom == 100) {
            PayProxy payProxy = new PayProxy(this);
            payProxy.getOutQueryOrderInfo(BaseApplication.mOutTradeNo);
        }
        finish();
    }

    private void postNotBackEvent() {
        // "from_shop" posts ShopBackEvent and "from_service" posts ServiceBackEvent on
        // HermesEventBus. Any other value, or none, posts nothing.
        String intentFrom = this.getIntent().getStringExtra("not_back");
        if (!TextUtils.isEmpty(intentFrom) && "from_shop".equals(intentFrom)) {
            HermesEventBus.getDefault().post(new ShopBackEvent());
        }else if (!TextUtils.isEmpty(intentFrom) && "from_service".equals(intentFrom)) {
            HermesEventBus.getDefault().post(new ServiceBackEvent());
        }

    }

    private TextWatcher fastLoginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit of either field. The login button gets the active background
            // only when the phone number passes isPhoneNumber and the code passes
            // isRightVerifyCode. Only the background changes; the button stays clickable.
            String mobileEd = phoneNumEdit.getText().toString();
            String verifyEd = verifyCodeEdit.getText().toString();

            if (!TextUtils.isEmpty(mobileEd) && UserUtils.isPhoneNumber(mobileEd)) {
                phoneNumCorrectFlag = true;
                changeVerifyState();
            } else {
                phoneNumCorrectFlag = false;
                changeVerifyState();
            }

            if (!TextUtils.isEmpty(mobileEd) && UserUtils.isPhoneNumber(mobileEd)
                    && !TextUtils.isEmpty(verifyEd) && UserUtils.isRightVerifyCode(verifyEd)) {
                fastLoginButton.setBackgroundResource(R.drawable.user_login_button_selector);
            } else {
                fastLoginButton.setBackgroundResource(R.drawable.user_unlogin_button_selector);
            }
        }
    };

    private TextWatcher psdLoginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The button shows the active background only when both the username and the password
            // are non-empty. Only the background changes; clicks still reach psdLogin.
            String userNameEd = userNameEdit.getText().toString();
            String passwordEd = passwordEdit.getText().toString();

            if (!TextUtils.isEmpty(userNameEd) && !TextUtils.isEmpty(passwordEd)) {
                psdLoginButton.setBackgroundResource(R.drawable.user_login_button_selector);
            } else {
                psdLoginButton.setBackgroundResource(R.drawable.user_unlogin_button_selector);
            }
        }
    };

}
