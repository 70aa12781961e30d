/*
 * Registers a user by phone number through a chain of asynchronous requests, each sent with
 * UserController.execute and an integer id, with every answer arriving in onSuccess, which picks
 * the next step by that id. On the phone form, the code button checks the number (15) and then
 * requests a code (16). The finish button checks the code (17). After that, validate() checks the
 * generated nickname and the password and sends a username check (20), then registration (22),
 * then login (1). The email form follows a similar chain through 21 and 22 and ends in
 * RegisterNoBindActivity. The steps share state through fields: each step stores phone, code, vid,
 * type and password in a field that a later callback reads. A ViewPager holds the inflated form,
 * and its adapter looks up widgets and wires listeners when a page is instantiated.
 */
package com.alvatia.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.user.CaptchaRequest;
import com.alvatia.client.model.user.CheckCaptchaRequest;
import com.alvatia.client.model.user.IsExistPhoneRequest;
import com.alvatia.client.model.user.IsExistUserNameRequest;
import com.alvatia.client.model.user.LoginRequest;
import com.alvatia.client.model.user.UserInfo;
import com.alvatia.client.model.user.UserRegisterRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.utils.LoginValidateUtil;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements BaseActivity.OnResultListener {
    /**
     * 标识 新注册用户
     */
    public static final int NEW_REGISTER = 0x21;
    /**
     * Set to this activity in onCreate and used as the Context for toasts and intents. It is null
     * before onCreate, so no listener may run earlier.
     */
    public RegisterActivity self = null;

    /**
     * Keeps the running timer so countDown can cancel the previous one and onDestroy can stop it.
     */
    CountDownTimer countDownTimer;
    /**
     * 60 000 ms, so the countdown runs 60 seconds; with GAP_TIMES at 1 000 ms it ticks once per
     * second.
     */
    private static final int READY_TIMES = 1000*60;// 初始化倒计时时间
    private static final int GAP_TIMES = 1000;// 间隔时间
    private List<View> listViews;
    private ViewPager mPager;// 页卡内容
    private int currIndex = 0;// 当前页卡编号
    private Button shBtn, loginBtn, cidBtn;
    private Boolean isCheck = false;// 标识密码是否明文显示
    String message = null;// 错误信息
    /**
     * Shared by the email check in finishListner and the phone check in validate(); every pass
     * through either chain overwrites it before it is read.
     */
    boolean isComplete = true;// 标识必填项是否已写完
    private ImageView qqBtn, sinaBtn, qzoneBtn;// 第三方账号图标
    private TextView ruleView, ruleView1,agreeView,unAgreeView,shareView,unShareView;// 服务条款
    private EditText emailEdit, pwdEdit, nickNameEdit;
    private EditText phoneNumEdit, cidEdit, pwdPhoneEdit,nickNamePhoneEdit;// 手机号，验证码，密码
    private Button backBtn,finishBtn,finishPhoneBtn;
    private View mBack;
    // 记录到用户信息
    private String sUserPhone;// 手机号码
    private String sUserName;// 用户名
    private String sOauthId = null;
    private String sCaptcha;// 验证码
    private UserInfo userInfo = UserController.getUser();
    private boolean isShare = true;
    private int shareChannel = 0;
    private Button showBtn;
    private Boolean isCheckPhone = false;// 标识密码是否明文显示
    boolean isCompletePhone = true;// 标识必填项是否已写完
    String messagePhone = null;// 错误信息
    /**
     * The three third-party icon listeners set this to 1, 2 or 3; those listeners do nothing else.
     */
    private int currBindIndex = 1;
    /**
     * Created once in onCreate with this activity passed as both arguments; this class implements
     * OnResultListener, and its onSuccess/onFailed receive the request ids.
     */
    private UserController mUserController = null;
    private UserRegisterRequest mUserRegisterRequest;//用户注册
    private CaptchaRequest mCaptchaRequest;//获取验证码
    private IsExistPhoneRequest mIsExistPhoneRequest;//检验手机号是否存在
    /**
     * Filled from the controller in case 16 and sent with both the code check (17) and the
     * registration (22); it stays null until a code has been requested.
     */
    private String cVid;//验证码ID
    private CheckCaptchaRequest mCheckCaptchaRequest;//检验验证码
    private  IsExistUserNameRequest mIsExistUserNameRequest;//检验用户名是否存在
    /**
     * 腾讯微博授权监听
     */
    private View.OnClickListener goTencentListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            currBindIndex = 3;
        }
    };

    /**
     * 新浪微博授权监听
     */
    private View.OnClickListener goSinaListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            currBindIndex = 1;
        }
    };

    /**
     * QQ授权监听
     */
    private View.OnClickListener goQQListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            currBindIndex = 2;
        }
    };

    /**
     * Phone-form finish button: it checks only the number and that a code was typed. The password
     * and nickname are checked later, in validate(), after the server accepts the code.
     */
    private View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The number is read again here, so a change made after the code was requested is what
            // gets sent with the code check.
            sUserPhone = phoneNumEdit.getText().toString();
            if (StringUtils.isEmpty(sUserPhone)) {
                Toast.makeText(self, "请输入手机号", Toast.LENGTH_LONG).show();
            } else if (!StringUtils.isPhoneNumber(sUserPhone)) {
                Toast.makeText(self, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            } else {
                sCaptcha = cidEdit.getText().toString();
                if(StringUtils.isEmpty(sCaptcha)){
                    Toast.makeText(self,"验证码不能为空",Toast.LENGTH_LONG).show();
                }else{
                    // A new request object is built on each click, and it carries the vid from
                    // case 16 so the server can match the code.
                    mCheckCaptchaRequest = new CheckCaptchaRequest();
                    mCheckCaptchaRequest.setCaptcha(sCaptcha);
                    mCheckCaptchaRequest.setMobile(sUserPhone);
                    mCheckCaptchaRequest.setVid(cVid);
                    mUserController.execute(17,mCheckCaptchaRequest);
                    // validate() runs once the code-check request succeeds; it sends request 20 on
                    // its own.
                }
            }
        }
    };
    /**
     * Code button: after local format checks, it asks the server whether the number is taken (15).
     * The countdown and the actual code request start only in case 15, and only when the answer is
     * not "1".
     */
    private View.OnClickListener CIDListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sUserPhone = phoneNumEdit.getText().toString();
            if(StringUtils.isEmpty(sUserPhone)){
                Toast.makeText(self,"手机号码不能为空",Toast.LENGTH_LONG).show();
            }else if(!StringUtils.isPhoneNumber(sUserPhone)){
                Toast.makeText(self,"请准确输入手机号码",Toast.LENGTH_LONG).show();
            }else{
                mIsExistPhoneRequest = new IsExistPhoneRequest();
                mIsExistPhoneRequest.setMobile(sUserPhone);
                mUserController.execute(15,mIsExistPhoneRequest);
            }
        }
    };
    /**
     * Flips isShare and shows exactly one of shareView and unShareView, so the two views always
     * show opposite states.
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (isShare) {
                shareView.setVisibility(View.GONE);
                unShareView.setVisibility(View.VISIBLE);
                isShare = false;
            } else {
                shareView.setVisibility(View.VISIBLE);
                unShareView.setVisibility(View.GONE);
                isShare = true;
            }

        }
    };
    /**
     * Opens AgreementActivity for a result, using the class hash code as the request code;
     * onActivityResult here only passes the result to super.
     */
    private View.OnClickListener ruleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(self, AgreementActivity.class);
            startActivityForResult(intent, AgreementActivity.class.hashCode());
        }
    };
    /**
     * Switches the email password field between visible and masked input types and changes the
     * button label to match; isCheck records which state is showing.
     */
    private View.OnClickListener showListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isCheck) {

                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                shBtn.setText("隐藏");
                isCheck = true;
            } else {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                shBtn.setText("显示");
                isCheck = false;
            }
        }
    };
    /**
     * Does the same toggle as showListener for the phone form's password field, with its own flag,
     * isCheckPhone.
     */
    private View.OnClickListener showListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isCheckPhone) {

                pwdPhoneEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                showBtn.setText("隐藏");
                isCheckPhone = true;
            } else {
                pwdPhoneEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                showBtn.setText("显示");
                isCheckPhone = false;
            }

        }
    };

    /**
     * Email-form finish button: the checks run in order and stop at the first failure, which sets
     * message and moves focus, so only one error is shown per tap.
     */
    private View.OnClickListener finishListner = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String email = emailEdit.getText().toString();
            String nickName = nickNameEdit.getText().toString();
            String password = pwdEdit.getText().toString();
            // Set to false by any email or nickname failure, which keeps the password check from
            // replacing that earlier error message.
            Boolean checkUserName = true;

            int nickNameLength = 0;

            if (!StringUtils.isEmpty(nickName)) {
                // Characters counted by getChineseChar weigh 2 and all others weigh 1. For
                // example, two Chinese characters plus "ab" give 2*2+2 = 6, which is inside the 4
                // to 24 range.
                nickNameLength = LoginValidateUtil.getChineseChar(nickName) * 2
                        + LoginValidateUtil.getNotChineseChar(nickName);
            }


            /**
             * 校验邮箱
             */
            if (StringUtils.isEmpty(email)) {
                // 校验邮箱是否为空
                message = "请输入邮箱信息";
                emailEdit.requestFocus();
                isComplete = false;
                checkUserName = false;
            } else if (!(StringUtils.checkEmail(email))) {
                // 检验邮箱格式是否正确
                message = "请输入正确的邮箱格式";
                emailEdit.requestFocus();
                isComplete = false;
                checkUserName = false;
            }

            /**
             * 校验昵称
             */

            else if (StringUtils.isEmpty(nickName)) {
                // 未输入昵称
                message = "请输入昵称";
                nickNameEdit.requestFocus();
                isComplete = false;
                checkUserName = false;
            } else if (!(LoginValidateUtil.isFirstletterContain(nickName
                    .substring(0, 1)))) {
                // 只能以汉字或者英文字母开头
                message = "昵称只能以汉字和英文字母开头";
                nickNameEdit.requestFocus();
                isComplete = false;
                checkUserName = false;
            } else if (!StringUtils.isSpecialNum(nickName)) {
                // 不能包含特殊字符
                message = "昵称不能包含特殊字符";
                nickNameEdit.requestFocus();
                isComplete = false;
                checkUserName = false;
            } else if (!(StringUtils.isEmpty(nickName))) {
                if (nickNameLength < 4 || nickNameLength > 24) {
                    // 不在4~24之间
                    message = "昵称4~24个字符";
                    nickNameEdit.requestFocus();
                    isComplete = false;
                    checkUserName = false;

                } else {
                    isComplete = true;
                    checkUserName = true;
                }
            }

            // The password is checked only after the email and nickname have passed.
            if (checkUserName) {

                /**
                 * 校验密码是否合格
                 */

                if (StringUtils.isEmpty(password)) {
                    // 密码为空
                    message = "密码不能为空";
                    pwdEdit.requestFocus();
                    isComplete = false;
                } else if (!(StringUtils.isEmpty(password))) {
                    // Password length is the plain String.length, with no weighting. Five
                    // characters are rejected; 6 to 16 characters pass.
                    if (password.length() < 6 || password.length() > 16) {
                        // 密码不在6~16
                        message = "密码6~16个字符";
                        pwdEdit.requestFocus();
                        isComplete = false;
                    } else {
                        isComplete = true;
                    }
                } else {
                    isComplete = true;
                }
            }
            // When every check passes, the email doubles as the username for the existence check
            // (21); case 21 in onSuccess then builds the registration.
            if(isComplete){
                mIsExistUserNameRequest = new IsExistUserNameRequest();
                mIsExistUserNameRequest.setUsername(email);
                mUserController.execute(21,mIsExistUserNameRequest);
            }
            else{
                // Shows the text of the first check that failed in this pass.
                Toast.makeText(self, message, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Tab labels; onCreate looks up t1 and gives it a listener that jumps to page 0.
     */
    private TextView t1, t2;
    /**
     * This field and the four below are copied from the forms when a registration is built (cases
     * 20 and 21). Cases 22 and 1 then use the values that were actually sent rather than reading
     * the edits again.
     */
    String email = "";// 邮箱号
    String pwd = "";// 密码
    String types = "";// 注册类型
    String phone = "";// 手机号
    String pwdPhone = "";// 手机注册密码
    private void checkIsBindOpenId(String openid,String openidType) {
    }

    /**
     * 获取验证码
     */
    private void checkCaptate() {
        // Uses the sUserPhone stored by CIDListener on the tap that led to the successful phone
        // check (15).
        mCaptchaRequest = new CaptchaRequest();
        mCaptchaRequest.setMobile(sUserPhone);
        mUserController.execute(16,mCaptchaRequest);
    }

    /**
     * 倒计时
     */
    private void countDown() {

        // Cancelling the previous timer first stops two timers from writing to cidBtn at once when
        // a code is requested again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(READY_TIMES, GAP_TIMES) {

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 59 000 ms left shows "59秒". The button stays disabled for the whole
                // minute so no second code can be requested.
                cidBtn.setText(millisUntilFinished / 1000 + "秒");
                cidBtn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // When time runs out, the label returns to its start text and the button can be
                // tapped again.
                cidBtn.setText("获取验证码");
                cidBtn.setEnabled(true);
            }
        };
        countDownTimer.start();

    }

    /**
     * 初始化控件(邮箱注册)
     */
    private void initFindViews() {

        // These lookups go through the activity, so they find the widgets only after the page has
        // been added to the pager, which instantiateItem does just before calling this method.
        emailEdit = (EditText) findViewById(R.id.editText1);
        nickNameEdit = (EditText) findViewById(R.id.editText2);
        pwdEdit = (EditText) findViewById(R.id.editText3);
        finishBtn = (Button) findViewById(R.id.finish_btn);
        shBtn = (Button) findViewById(R.id.password_show_btn);
        ruleView = (TextView) findViewById(R.id.register_services_email_btn1);

        qqBtn = (ImageView) findViewById(R.id.register_tengxun);
        qqBtn.setOnClickListener(goQQListener);

        sinaBtn = (ImageView) findViewById(R.id.register_weibo);
        sinaBtn.setOnClickListener(goSinaListener);

        qzoneBtn = (ImageView) findViewById(R.id.register_qq);
        qzoneBtn.setOnClickListener(goTencentListener);
    }

    /**
     * 初始化控件（手机注册）
     */
    private void initFindViewsPhone() {

        // Runs from instantiateItem for page 0, after that page is added to the pager, so the
        // phone-form ids can be found.
        phoneNumEdit = (EditText) findViewById(R.id.register_userid_edit2);
        cidEdit = (EditText) findViewById(R.id.register_yanzheng_edit1);
        cidBtn = (Button) findViewById(R.id.get_yanzheng);
        nickNamePhoneEdit = (EditText) findViewById(R.id.register_nickname_edit2);
        pwdPhoneEdit = (EditText) findViewById(R.id.register_repassword_edit2);
        finishPhoneBtn = (Button)findViewById(R.id.finish_phone_btn1);
        showBtn = (Button) findViewById(R.id.password_show_btn2);
        ruleView1 = (TextView) findViewById(R.id.register_services_email_btn1);

        qqBtn = (ImageView) findViewById(R.id.register_tengxun);
        qqBtn.setOnClickListener(goQQListener);

        sinaBtn = (ImageView) findViewById(R.id.register_weibo);
        sinaBtn.setOnClickListener(goSinaListener);

        qzoneBtn = (ImageView) findViewById(R.id.register_qq);
        qzoneBtn.setOnClickListener(goTencentListener);

    }

    /**
     * 注册邮箱界面监听
     */
    private void setListener() {
        // Must run after initFindViews, because it uses the buttons that method looks up.
        finishBtn.setOnClickListener(finishListner);
        shBtn.setOnClickListener(showListener);
        ruleView.setOnClickListener(ruleListener);
    }

    /**
     * 注册手机界面监听
     */
    private void setListenerPhone() {
        // Must run after initFindViewsPhone, because it uses the widgets that method looks up.
        cidBtn.setOnClickListener(CIDListener);
        finishPhoneBtn.setOnClickListener(finishListener);
        ruleView1.setOnClickListener(ruleListener);
        showBtn.setOnClickListener(showListener1);
    }

    /**
     * 校验手机注册参数
     */
    private void validate() {
        // Called only from case 17 once the server has accepted the code, so the phone has already
        // passed the format check.
        String phone = phoneNumEdit.getText().toString();
        Time time = new Time();
        time.setToNow();

        // The nickname is generated, not typed: "android_" plus the current seconds (two digits,
        // from %S) plus the last three characters of the phone. For example, 13812345678 at second
        // 07 gives "android_07678", which weighs 13. The substring needs a phone of at least 3
        // characters.
        String nickName = "android_" + time.format("%S")
                + phone.substring(phone.length() - 3);
        String password = pwdPhoneEdit.getText().toString();
        Boolean checkNickName = true;
        Boolean checkUserName = true;
        int phoneLength = 0;

        int nickNameLength = 0;
        if (!StringUtils.isEmpty(phone)) {
            phoneLength = LoginValidateUtil.getChineseChar(phone) * 2
                    + LoginValidateUtil.getNotChineseChar(phone);
        }

        if (!StringUtils.isEmpty(nickName)) {
            nickNameLength = LoginValidateUtil.getChineseChar(nickName) * 2
                    + LoginValidateUtil.getNotChineseChar(nickName);
        }

        /**
         * 校验昵称
         */
        if (checkNickName) {
            // Because the nickname is generated, these checks apply the same rules as the email
            // form to that fixed pattern.
            if (StringUtils.isEmpty(nickName)) {
                // 未输入昵称
                message = "请输入昵称";
                nickNamePhoneEdit.requestFocus();
                isComplete = false;
                checkUserName = false;
            } else if (!(LoginValidateUtil.isFirstletterContain(nickName
                    .substring(0, 1)))) {
                // 只能以汉字或者英文字母开头
                message = "昵称只能以汉字和英文字母开头";
                nickNamePhoneEdit.requestFocus();
                isComplete = false;
                checkUserName = false;
            } else if (!StringUtils.isSpecialNum(nickName)) {
                // 不能包含特殊字符
                message = "昵称不能包含特殊字符";
                nickNamePhoneEdit.requestFocus();
                isComplete = false;
                checkUserName = false;
            } else if (!(StringUtils.isEmpty(nickName))) {
                if (nickNameLength < 4 || nickNameLength > 24) {
                    // 不在4~24之间
                    message = "昵称4~24个字符";
                    nickNamePhoneEdit.requestFocus();
                    isComplete = false;
                    checkUserName = false;

                } else {
                    isComplete = true;
                    checkUserName = true;
                }
            }
        }
        if (checkUserName) {

            /**
             * 校验密码是否合格
             */

            if (StringUtils.isEmpty(password)) {
                // 密码为空
                message = "密码不能为空";
                // Focus moves to the phone form's password field, the only field on that form that
                // the user types and this method checks.
                pwdPhoneEdit.requestFocus();
                isComplete = false;
            } else if (!(StringUtils.isEmpty(password))) {
                if (password.length() < 6 || password.length() > 16) {
                    // 密码不在6~16
                    message = "密码6~16个字符";
                    pwdPhoneEdit.requestFocus();
                    isComplete = false;
                } else {
                    isComplete = true;
                }
            } else {
                isComplete = true;
            }
        }
        // For phone registration the phone number is the username, and the check is sent as
        // request 20; case 20 then registers.
        if(isComplete){
            mIsExistUserNameRequest = new IsExistUserNameRequest();
            mIsExistUserNameRequest.setUsername(phone);
            mUserController.execute(20,mIsExistUserNameRequest);
        }
        else{
            Toast.makeText(self, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish cannot touch cidBtn after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must be assigned before the controller is built just below, and before any toast uses
        // self.
        self = this;
        setContentView(R.layout.activity_register);
        initTopBar();
        initViewPager();

        t1 = (TextView) findViewById(R.id.register_phone_tv);
        // Tapping the phone tab moves the pager to page 0.
        t1.setOnClickListener(new MyOnClickListener(0));
        // The null check keeps a single controller, so every request reports back to this
        // activity.
        if (mUserController == null) {
            mUserController = new UserController(self, self);
        }


    }

    public void onGetUserInfoSuccess() {
    }

    @Override
    public void onSuccess(int requestId) {
        // Requests chain by id: 15 checks the phone and on success sends 16 for a code; 20 (phone)
        // and 21 (email) check the username and then send 22 to register; 22 with type "1" logs in
        // with id 1. 17 checks the code and runs validate() only when it was accepted.
        switch (requestId){
            case 17:
                // The controller reports every answer here, so the code check's own result decides.
                BaseResponse checked = mUserController.getResponse();
                if (checked == null || checked.isDataError()) {
                    Toast.makeText(self, "验证码错误", Toast.LENGTH_LONG).show();
                } else {
                    validate();
                }
                break;
            case 15:
                // 判断是否返回 1 若是 1 则手机已注册
                String data = mUserController.getmData();
                if (StringUtils.isEmpty(data)) {
                    Toast.makeText(self, "数据错误", Toast.LENGTH_LONG)
                            .show();
                } else if ("1".equals(data)) {
                    Toast.makeText(self, "该手机号码已注册", Toast.LENGTH_LONG)
                            .show();
                } else {
                    // 倒计时
                    countDown();
                    // 验证码
                    checkCaptate();
                }
                break;
            case 16:
                // Stores the vid that the code check (17) and the registration (22) send with the
                // code.
                cVid = mUserController.getmVid();
                Toast.makeText(this,"验证码已发送",Toast.LENGTH_LONG).show();
                break;
            case 20:
                // The phone, password and nickname are rebuilt from the edits and the current
                // time. The seconds may therefore differ from the nickname that validate()
                // checked, but the format is the same.
                phone = phoneNumEdit.getText().toString();
                Time time = new Time();
                time.setToNow();

                String nickName = "android_" + time.format("%S")
                        + phone.substring(phone.length() - 3);
                pwdPhone = pwdPhoneEdit.getText().toString();
                // "1" marks phone registration; case 22 reads types to decide between logging in
                // and opening the bind screen.
                types = "1";
                mUserRegisterRequest = new UserRegisterRequest();
                mUserRegisterRequest.setMobile(phone);
                mUserRegisterRequest.setNickname(nickName);
                mUserRegisterRequest.setPwd(pwdPhone);
                mUserRegisterRequest.setType(types);
                mUserRegisterRequest.setUsername(phone);
                mUserRegisterRequest.setVid(cVid);
                // sCaptcha still holds the code stored by finishListener before the code check
                // (17).
                mUserRegisterRequest.setCaptcha(sCaptcha);
                mUserController.execute(22,mUserRegisterRequest);
                break;
            case 22:
                Toast.makeText(this,"注册成功",Toast.LENGTH_SHORT).show();
                LoginRequest request = new LoginRequest();
                // "2" is the email path, set in case 21. It passes the email, the password and the
                // controller's token to RegisterNoBindActivity and closes this screen.
                if("2".equals(types)){

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(this,
                            RegisterNoBindActivity.class);
                    bundle.putString("email", email);
                    bundle.putString("pwd", pwd);
                    bundle.putString("token", mUserController.getmToken());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }else if("1".equals(types)){
                    // 登录
                    request.setAccount(phone);
                    request.setPwd(pwdPhone);
                    // Logs in with the phone and password copied in case 20; the login answer
                    // comes back as case 1.
                    mUserController.execute(1, request);
                }
                break;
            case 1:
                // Sends two broadcasts, with the action strings shown, to any listening receivers,
                // then stores the credentials in BaseApplication's static fields and closes the
                // screen.
                sendBroadcast(new Intent().setAction("android.intent.action.loginreceiver"));
                sendBroadcast(new Intent().setAction("android.intent.action.nologinreceiver"));
                BaseApplication.name = phone;
                BaseApplication.pwd = pwdPhone;
                finish();
                break;
            case 21:
                // Reads the email form again after the username check (21) succeeds, and sets
                // types to "2" so that case 22 takes the email branch.
                email = emailEdit.getText().toString();
                String nickName1 = nickNameEdit.getText().toString();
                pwd = pwdEdit.getText().toString();
                types = "2";
                mUserRegisterRequest = new UserRegisterRequest();
                mUserRegisterRequest.setEmail(email);
                mUserRegisterRequest.setNickname(nickName1);
                mUserRegisterRequest.setPwd(pwd);
                mUserRegisterRequest.setType(types);
                mUserRegisterRequest.setUsername(email);
                mUserController.execute(22,mUserRegisterRequest);
                break;
        }
    }

    /**
     * A failed request shows no message and changes no state; buttons stay as they were, apart
     * from any running countdown.
     */
    @Override
    public void onFailed(int requestId) {

    }

    /**
     * 初始化头部
     */
    private void initTopBar() {
        // The top-bar back view simply closes the activity.
        mBack = this.findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化页卡
     */
    private void initViewPager() {

        // The pager gets a list with one inflated page, the phone form, so getCount returns 1.
        mPager = (ViewPager) findViewById(R.id.register_vPager);

        listViews = new ArrayList<View>();
        LayoutInflater mInflater = getLayoutInflater();

        listViews.add(mInflater.inflate(R.layout.activity_register_phone, null));

        // The adapter keeps the same list object, so pages come from listViews by position.
        mPager.setAdapter(new MyPagerAdapter(listViews));
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());


    }

    /**
     * ViewPager适配器
     *
     */
    public class MyPagerAdapter extends PagerAdapter {

        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        /**
         * Removes the page view for that position from the pager.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mListViews.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        /**
         * Each time a page is instantiated, its widgets are looked up and its listeners attached
         * again. Position 0 binds the phone form; position 1 binds the email form.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mListViews.get(position), 0);

            if (position == 0) {
                initFindViewsPhone();
                setListenerPhone();
            }

            else if (position == 1) {
                initFindViews();
                setListener();
            }
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, so a view belongs to an item only if it is the same
            // object.
            return view == (object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no state; restoreState does nothing either.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    /**
     * 页卡切换监听
     *
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {


        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }

        /**
         * Highlights the selected tab's label with the tab drawable and clears the other label's
         * background to transparent.
         */
        @Override
        public void onPageSelected(int position) {

            switch (position) {
                case 0:
                    t1.setBackgroundResource(R.drawable.rightcln_tab1);

                    t2.setBackgroundColor(getResources().getColor(
                            android.R.color.transparent));


                    break;
                case 1:
                    t2.setBackgroundResource(
                            R.drawable.rightcln_tab1);

                    t1.setBackgroundColor(getResources().getColor(
                            android.R.color.transparent));

                    break;


            }

        }

    }

    /**
     * 点击头标切换
     *
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {

            // Moves the pager to the page index this listener was created with.
            mPager.setCurrentItem(index);

        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity gets this touch only when no view has consumed it. On a press, it hides the
        // soft keyboard of the focused field if there is one.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        // Passes the event on to the default handling after the keyboard is hidden.
        return super.onTouchEvent(event);
    }
}
