/*
 * Shows and edits the cached user's profile: avatar, nickname, bound phone, password, industry and
 * company. onCreate reads the launch extras and leaves early when they are missing or no user is
 * cached. Otherwise it fills the views, wires the click listeners and registers on HermesEventBus,
 * which onDestroy unregisters. A new avatar comes back from the photo selector in
 * onActivityResult, is uploaded through QiniuUtils and is then followed by a FaceCheckRequest. A
 * nickname is validated locally before UserLogic sends it, and a company name returned from
 * UpdateCompanyActivity is passed on to this screen's caller through setResult. Bus events refresh
 * the phone and industry rows, or close the screen after a password change.
 */
package com.alvatia.bundle_basic.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaEndListener;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaResponseCallback;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjProjectUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.event.IndustryIdentityChangeEvent;
import com.alvatia.event.MobileBindEvent;
import com.alvatia.bundle_basic.user.model.FaceCheckRequest;
import com.alvatia.bundle_basic.user.activity.UpdateCompanyActivity;
import com.alvatia.bundle_circle.activity.UserIndustryCircleActivity;
import com.alvatia.bundle_order.activity.OrderBaseActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.LoginValidateUtil;
import com.alvatia.bundle_FAQ.utils.QiniuUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 个人信息界面
 **/
public class UserCenterPersonActivityOrder extends OrderBaseActivity {
    /**
     * USE_CAMERA and USE_ALBUM are startActivityForResult request codes, while HEAD_PIC and
     * COVER_PIC reuse the values 1 and 2 as photoType values, so the two pairs must not be mixed.
     */
    public static final int USE_CAMERA = 1;//拍照
    public static final int USE_ALBUM = 2;
    public static final int HEAD_PIC = 1;
    public static final int COVER_PIC = 2;
    /**
     * Stays 0 until the avatar click sets HEAD_PIC; with any other value openCamera passes a null
     * file name.
     */
    private int photoType = 0;
    /**
     * Set by openCamera to the storage dir plus /heads.jpg when the head picture is taken.
     */
    private String headPath = null;
    private String headerUrl = null;
    private String nickName = null;

    private TextView mPhoneView; // 手机绑定提示
    private TextView companyView;//所在公司
    private TextView industryView;//所在行业

    private LinearLayout setPwdLayout; // 修改密码
    private View identityLayout; // 我的圈子
    private CircleImageView mUpdateFace; // 头像背景
    private TextView mNoLog1; // 手机绑定提示
    private TextView mNoLog2; // 未登录
    private TextView mNoLog3; // 未登录
    private LinearLayout mShareLy; // 分享账号点击事件
    private LinearLayout mPhoneLayout; // 绑定手机点击事件
    private View companyLayout; // 所在公司
    private LinearLayout headLayout; // 更换头像
    private FrameLayout frame2; // 发现界面头像
    private ImageView mPhoheBindArrow; // 手机绑定箭头

    private LinearLayout editNickname; // 修改昵称
    /**
     * Copy of the cached user's mobile taken in onCreate; initContentView uses it to choose
     * between the unbound text and a masked number.
     */
    private String mobileStatus = "";
    PhotoSeletorDialog photoSeletorDialog;


    /**
     * Result code set when the title back button closes the screen; UPDATE_COMPANY_NAME_RESULT is
     * the code this screen returns to its own caller after the company name changes.
     */
    public static final int PERSONINFO = 10;
    public static final int UPDATE_COMPANY_NAME_REQUEST = 3;
    public static final int UPDATE_COMPANY_NAME_RESULT = 11;//所在公司
    private UserLogic userLogic;
    private String userType;//用户类型
    private String companyName;//所在公司
    private String industryName;//所在行业

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because updateUserInfo uses it for the nickname request.
        userLogic = new UserLogic(UserCenterPersonActivityOrder.this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
        View content = LayoutInflater.from(this).inflate(R.layout.activity_user_center_new_person, null);
        setCustomContentView(view, content);
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen closes before any view lookup, so the listeners and views
        // below are never touched while still null.
        if (null != bundle) {
            nickName = bundle.getString("nickName");
            headerUrl = bundle.getString("header");
            userType = bundle.getString("userType");
            companyName = bundle.getString("companyName");
            industryName = bundle.getString("industryName");
            // With no cached user the login bundle opens and this screen closes; the return skips
            // view setup and event registration.
            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this, "login");
                finish();
                return;
            }
            mobileStatus = UserCache.getInstance().getUser().getUsermobile();
        } else {
            finish();
            return;
        }
        // Views must be bound before setListener attaches to them, and registration comes last so
        // events only arrive once the rows exist.
        initContentView();
        setListener();
        initTitleView(Settings.resources.getString(R.string.personal_data));
        HermesEventBus.getDefault().register(this);
    }

    /**
     * 标题初始化
     *
     * @param title 标题内容
     */
    protected void initTitleView(String title) {
        customTitleView.setTitleText(title);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        // Passing the activity routes the left button's clicks into onClick below.
        customTitleView.setLeftButtonOnClickListener(this);

    }

    /***
     * 内容View的控件初始化
     */
    private void initContentView() {
        setPwdLayout = (LinearLayout) findViewById(R.id.pwdLayout);
        identityLayout = findViewById(R.id.setting_identity);
        mUpdateFace = (CircleImageView) findViewById(R.id.setting_head_update_image);
        editNickname = (LinearLayout) findViewById(R.id.setting_nickname);
        mPhoneLayout = (LinearLayout) findViewById(R.id.setting_phone);
        mPhoneView = (TextView) findViewById(R.id.setting_phone_bind);
        mNoLog1 = (TextView) findViewById(R.id.no_login_1);
        mPhoheBindArrow = (ImageView) findViewById(R.id.bind_phone_arrow);
        // 发现界面头像
        frame2 = (FrameLayout) findViewById(R.id.frame_2);
        mNoLog2 = (TextView) findViewById(R.id.no_login_2);
        mNoLog3 = (TextView) findViewById(R.id.no_login_3);
        industryView = (TextView) findViewById(R.id.no_login_identity);
        companyView = (TextView) findViewById(R.id.company_name);
        companyLayout = findViewById(R.id.setting_company);
        headLayout = (LinearLayout) findViewById(R.id.setting_head_update);
        mShareLy = (LinearLayout) findViewById(R.id.setting_share);

        // 请选择 is the placeholder shown whenever no industry name was passed in.
        if (!TextUtils.isEmpty(industryName)) {
            industryView.setText(industryName);
        } else {
            industryView.setText("请选择");
        }

        // The avatar frame is shown and loaded only for a non-empty header URL; otherwise mNoLog2
        // keeps its layout visibility.
        if (headerUrl != null && !"".equals(headerUrl)) {
            mNoLog2.setVisibility(View.GONE);
            frame2.setVisibility(View.VISIBLE);
            ZbjImageCache.getInstance().downloadImage(mUpdateFace, headerUrl, 0);
        }
        if (nickName != null && !"".equals(nickName)) {
            mNoLog3.setText(nickName);
        }
        // onCreate reaches this only after confirming a cached user, so on that path the else
        // branch runs.
        if (UserCache.getInstance().getUser() == null) {
            mNoLog1.setVisibility(View.VISIBLE);
            mPhoneView.setVisibility(View.GONE);
            mPhoheBindArrow.setVisibility(View.VISIBLE);
        } else {
            mNoLog1.setVisibility(View.GONE);
            mPhoneView.setVisibility(View.VISIBLE);
            String mobile = UserCache.getInstance().getUser().getUsermobile();
            if (!TextUtils.isEmpty(mobile)) {
                mPhoheBindArrow.setVisibility(View.VISIBLE);
            }
            // An unbound user keeps phoneListener on the row. A bound number is masked to its
            // first three and last four characters, for example 12345678901 becomes 123****8901,
            // and the row's listener is removed.
            if (ZbjStringUtils.isEmpty(mobileStatus)) {
                mPhoneView.setText(Settings.resources.getString(R.string.no_bind));
                mPhoheBindArrow.setVisibility(View.VISIBLE);
                mPhoneLayout.setOnClickListener(phoneListener);
            } else {
                String last = UserCache.getInstance().getUser().getUsermobile();
                String head = last.substring(0, 3);
                String footer = last.substring(last.length() - 4, last.length());
                mPhoneView.setText(head + "****" + footer);
                mPhoheBindArrow.setVisibility(View.GONE);
                mPhoneLayout.setOnClickListener(null);
            }
        }
        //所在公司
        setCompanyName(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MobileBindEvent mobileBindEvent) {
        String last = UserCache.getInstance().getUser().getUsermobile();
        mPhoneView.setText(last.substring(0, 3) + "****" + last.substring(last.length() - 4, last.length()));
        mPhoheBindArrow.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndustryIdentityChangeEvent event) {
        if (event != null && event.identity != null) {
            if (!TextUtils.isEmpty(event.identity.getIdentityName())) {
                industryName = event.identity.getIdentityName();
            }
            industryView.setText(TextUtils.isEmpty(event.identity.getIdentityName()) ? "请选择" : event.identity.getIdentityName());
        }
    }
    /***
     * 阅听编辑信息监听
     */
    private void setListener() {
        // The password row uses the activity as listener, so its clicks land in onClick's
        // pwdLayout case.
        setPwdLayout.setOnClickListener(this);
        editNickname.setOnClickListener(editNameListener);
        headLayout.setOnClickListener(headClick);
        mPhoneLayout.setOnClickListener(phoneListener);
        mShareLy.setOnClickListener(shareListener);
        identityLayout.setOnClickListener(identityListener);
        companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current company name, or an empty string when there is none, and waits
                // under UPDATE_COMPANY_NAME_REQUEST, which onActivityResult handles.
                if (UserCache.getInstance().getUser() == null) {
                    ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this, "login");
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("change_enterprise", null));
                    Intent intent = new Intent(UserCenterPersonActivityOrder.this, UpdateCompanyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", TextUtils.isEmpty(companyName) ? "" : companyName);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, UPDATE_COMPANY_NAME_REQUEST);
                }

            }
        });
    }

    /**
     * 修改头像
     */
    private View.OnClickListener headClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this,
                        "login");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("changeface", Settings.resources
                        .getString(R.string.modify_avatar)));
                // photoType is set before the dialog opens so openCamera knows to write heads.jpg.
                photoType = HEAD_PIC;
                showSelectDialog();
            }
        }
    };

    /**
     * 绑定手机
     */
    private View.OnClickListener phoneListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this,
                        "login");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("setting_phone", Settings.resources.getString(R.string.bound_phone)));
                // The click is logged either way, but only a user with no mobile is sent to
                // phone_bind; with a bound number nothing else happens.
                if (ZbjStringUtils.isEmpty(
                        UserCache.getInstance().getUser().getUsermobile())) {
                    ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this,
                            "phone_bind");
                }
            }
        }
    };

    private View.OnClickListener identityListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this,
                        "login");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("change_industry", null));
                // Started without a request code, so nothing returns through onActivityResult.
                startActivity(new Intent(UserCenterPersonActivityOrder.this, UserIndustryCircleActivity.class));
            }
        }
    };

    /**
     * 分享
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Unlike the other rows, sharing has no login check.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("setting_share",
                    Settings.resources.getString(R.string.share_account)));
            ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this,
                    "setting_share");
        }
    };


    /**
     * 打开相册
     */
    private View.OnClickListener albumClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Any exception from building or starting the album intent is swallowed, so a failure
            // leaves the screen unchanged.
            try {
                Intent albumIntent = ZbjProjectUtils.getAlbumIntent();
                Log.e("android album", "19");
                startActivityForResult(albumIntent, USE_ALBUM);
            } catch (Exception e1) {
            }
        }
    };

    /**
     * 编辑昵称
     */
    private View.OnClickListener editNameListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this, "login");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("changenickname", Settings.resources.getString(R.string.modified_nickname)));
                editNickName();
            }
        }
    };

    /**
     * 打开摄像头拍照
     */
    @Override
    public void openCamera() {
        // For HEAD_PIC the file name is heads; for other photo types it stays null. A null intent
        // from usesCamera shows the no_sd tip instead of starting the camera.
        String fileName = null;
        switch (photoType) {
            case HEAD_PIC: // 表示更换头像
                fileName = "heads";
                this.headPath = (ZbjFileManager.getInstance().getDir() + "/heads.jpg");
                break;
            case COVER_PIC: // 表示更换封面
                break;
            default:
                break;
        }
        Intent intent = ZbjProjectUtils.usesCamera("", fileName);
        if (intent == null) {
            this.showTip(this.getString(R.string.no_sd));
        } else {
            this.startActivityForResult(intent, USE_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 上传封面/头像图片
        if (requestCode == 92) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                List<PhotoModel> photos = (List<PhotoModel>) bundle.getSerializable("photos");
                String path = photos.get(0).getOriginalPath();
                uploadPic(path);
            }
        } else if (requestCode == 91) {
            if (resultCode == RESULT_OK && photoSeletorDialog != null) {
                String path = photoSeletorDialog.getImgPath();
                uploadPic(path);
            }
        } else if (requestCode == UPDATE_COMPANY_NAME_REQUEST) {
            //修改企业信息
            if (resultCode == RESULT_CANCELED) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    setCompanyName(bundle.getString("companyName"));
                }
            }

        }
    }


    private void showSelectDialog() {
        // The dialog is created once and reused, because request 91 later reads its image path
        // from the same instance.
        if (photoSeletorDialog == null) {
            photoSeletorDialog = new PhotoSeletorDialog(this, 1);
        }
        // On API 23 and above the camera permission must be granted before the dialog shows, and a
        // refusal shows nothing. Older versions show it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    photoSeletorDialog.show();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            photoSeletorDialog.show();
        }
    }

    private void uploadPic(String path) {
        // onStart shows the loading indicator. A successful upload hands off to checkFace, whose
        // end callback hides the indicator. A failed upload shows a tip and hides it here. The
        // upload response body is not used.
        QiniuUtils.upLoadFaceFile(path, new QiniuUtils.UploadCallBack() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(String body) {
                checkFace();
            }

            @Override
            public void onFail() {
                showTip("头像上传失败！");
                hideLoading();
            }

            @Override
            public void onEnd() {

            }
        });
    }

    private void checkFace() {
        // The request is sent with no fields set. The end callback hides the loading indicator
        // after either outcome, and on success the server's errMsg is shown as the tip.
        FaceCheckRequest request = new FaceCheckRequest();
        Tina.build().endCallBack(new TinaEndListener() {
            @Override
            public void end() {
                hideLoading();
            }
        }).request(request).callBack(new TinaResponseCallback<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse o) {
                showTip(o.getErrMsg());
            }

            @Override
            public void onFail(TinaException e) {
                showTip("头像审核请求失败！");
            }
        }).execute();
    }

    /**
     * 编辑昵称
     */
    protected void editNickName() {
        // The dialog is shown only while the activity is not finishing, then filled and stretched
        // to full screen; the layout size -1 is MATCH_PARENT for both dimensions.
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View view = View.inflate(this, R.layout.dialog_edit_nickname, null);
        if (!UserCenterPersonActivityOrder.this.isFinishing()) {
            dialog.show();
        }
        dialog.setContentView(view);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(-1, -1);

        TextView ok_bt = (TextView) view.findViewById(R.id.ok_bt);
        TextView cancle = (TextView) view.findViewById(R.id.cancel_bt);
        final EditText content = (EditText) view.findViewById(R.id.edit_nickname_content);

        // 保存用户信息的监听
        ok_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // validate returns null when the input passes; any message is shown and the dialog
                // stays open. Otherwise the dialog closes right away, without waiting for the
                // update request.
                String result = validate(content);
                if (!ZbjStringUtils.isEmpty(result)) {
                    UserCenterPersonActivityOrder.this.showTip(result);
                    return;
                }
                if (!ZbjStringUtils.isEmpty(content.getText() + "")) {
                    updateUserInfo(content.getText().toString());
                }
                dialog.dismiss();
            }
        });

        // 取消按钮的监听
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 发送更新用户信息请求
     *
     * @param nickname 昵称
     */
    private void updateUserInfo(final String nickname) {
        // Only type 0 counts as success here: it shows the tip and updates the nickname label, and
        // any other type changes nothing on screen.
        userLogic.doMainUserUpdate(nickname, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int type, JavaBaseResponse data, String message) {
                if (type == 0) {
                    UserCenterPersonActivityOrder.this.showTip(getString(R.string.user_nick_name_change_ok));
                    mNoLog3.setText(nickname);
                }
            }
        }, true);
    }

    /**
     * 验证数据
     */
    private String validate(EditText content) {
        // The length score counts getChineseChar twice and getNotChineseChar once, and it must lie
        // between 4 and 24. For example, counts of 2 and 2 give 6, which passes, while 0 and 2
        // give 2, which fails. The checks run in order (empty, first letter, allowed characters,
        // length), and the first failure's message is returned.
        String sContent = content.getText().toString();
        int size = 0;
        if (!ZbjStringUtils.isEmpty(sContent)) {
            size = 2 * LoginValidateUtil.getChineseChar(sContent) + LoginValidateUtil.getNotChineseChar(sContent);
        }
        String result = null;
        if (ZbjStringUtils.isEmpty(sContent)) {
            result = Settings.resources.getString(R.string.please_enter_a_nickname);
        } else if (!LoginValidateUtil.isFirstletterContain(sContent.substring(0, 1))) {
            result = getString(R.string.user_nick_name_head);
        } else if (!ZbjStringUtils.isValidNickChars(sContent)) {
            result = getString(R.string.user_nick_name_number);
        } else if (!ZbjStringUtils.isEmpty(sContent) && (size < 4 || size > 24)) {
            result = getString(R.string.user_nick_name_number);
        }
        return result;
    }

    /**
     * 修改密码
     */
    public void setPwd() {
        // No user opens login. A user with a mobile opens edit_pwd. A user without one is logged
        // as a phone-binding click and sent to phone_bind first.
        if (UserCache.getInstance().getUser() != null) {
            if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this, "edit_pwd");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("setting_phone", Settings.resources.getString(R.string.bound_phone)));
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this, "phone_bind");
            }
        } else {
            ZbjContainer.getInstance().goBundle(UserCenterPersonActivityOrder.this, "login");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwdLayout:
                setPwd();
                break;
            // setResult replaces any earlier result, so PERSONINFO overrides an
            // UPDATE_COMPANY_NAME_RESULT that setCompanyName set before.
            case R.id.title_left_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
                this.setResult(UserCenterPersonActivityOrder.PERSONINFO, new Intent());
                this.finish();
                break;
            default:
                break;
        }
        // The base class handles every click after the local cases, even after finish has been
        // called.
        super.onClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangePwdActivity.ChangePasswordEvent changePasswordEvent) {
        // A completed password change closes this screen.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus before the base teardown so no event reaches a destroyed
        // screen.
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置所在公司
     */
    private void setCompanyName(String company) {
        // A non-empty name is stored and returned with a companyName extra under
        // UPDATE_COMPANY_NAME_RESULT. It is displayed only when userType is "1" and a company is
        // known; for example, userType "2" shows a blank even with a company set.
        if (!TextUtils.isEmpty(company)) {
            companyName = company;
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(UPDATE_COMPANY_NAME_RESULT, intent);
        }
        if (!TextUtils.isEmpty(userType) && !TextUtils.isEmpty(companyName)) {
            if ("1".equals(userType)) {
                companyView.setText(companyName);
            } else {
                companyView.setText("");
            }
        } else {
            companyView.setText("");
        }

    }
}
