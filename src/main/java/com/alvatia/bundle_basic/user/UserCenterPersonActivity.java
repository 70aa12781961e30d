/*
 * Shows the signed-in user's profile page (avatar, nickname, bound phone, identity, share and
 * password entries) and lets the user change the avatar and nickname. onCreate needs intent extras
 * and a cached user; only then does it fill the views, attach listeners and register on
 * HermesEventBus, which onDestroy undoes. The avatar path runs from headClick through the photo
 * selector dialog to onActivityResult, then uploadPic (QiniuUtils upload) and checkFace (a
 * FaceCheckRequest whose end callback hides the loading indicator). The nickname path runs
 * editNickName, then validate, then updateUserInfo, which updates the label only on code 0. Bus
 * events refresh the masked phone number or close the page after a password change.
 */
package com.alvatia.bundle_basic.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjProjectUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.event.MobileChangedEvent;
import com.alvatia.bundle_FAQ.utils.QiniuUtils;
import com.alvatia.bundle_basic.order.BaseNewActivity;
import com.alvatia.bundle_basic.user.model.FaceCheckRequest;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.LoginValidateUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class UserCenterPersonActivity extends BaseNewActivity {

    private LinearLayout setPwdLayout;
    private LinearLayout identityLayout, editNickname, mPhoneLayout, headLayout, mShareLy;
    private CircleImageView mUpdateFace;// 用户头像
    private TextView mPhoneView, typeView;
    private TextView mNoLog1, mNoLog2, mNoLog3;
    private ImageView mPhoheBindArrow;
    private FrameLayout frame2;
    private UserLogic userLogic;

    /**
     * Which picture the camera flow is for; headClick sets it to HEAD_PIC and openCamera reads it
     * to choose the target directory.
     */
    private int photoType = 0;
    public static final int USE_CAMERA = 1;
    public static final int USE_ALBUM = 2;

    /**
     * Set by openCamera to "<dir>/heads.jpg" for head pictures; stays null until the camera is
     * opened.
     */
    private String headPath = null;

    // 照相上传头像
    public static final int HEAD_PIC = 1;

    public static final int COVER_PIC = 2;

    private String headerUrl = null;
    private String nickName = null;

    /**
     * Result code handed back to the caller when the user leaves through the title bar's back
     * button.
     */
    private final int PERSONINFO = 10;

    /**
     * Snapshot of the cached mobile taken in onCreate; initContentView uses it to decide between
     * the "not bound" text and the masked number.
     */
    private String mobileStatus = "";
    /**
     * Request code passed to goBundle when opening the identity_set bundle.
     */
    public static final int IDENTITY_CODE = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userLogic = new UserLogic(this);
        View titleLayout = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
        View contentLayout = LayoutInflater.from(this).inflate(R.layout.activity_user_center_new_person, null);
        setCustomContentView(titleLayout, contentLayout);

        // The extras carry the nickname and avatar URL shown on this page; with no extras the
        // activity closes before any view is looked up.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            nickName = bundle.getString("nickName");
            headerUrl = bundle.getString("header");
        } else {
            finish();
            return;
        }
        // A missing cached user sends the user to the login bundle and closes this page, so
        // nothing below runs and the bus is not registered.
        if (UserCache.getInstance().getUser() == null) {
            ZbjContainer.getInstance().goBundle(this, "login");
            finish();
        } else {
            mobileStatus = UserCache.getInstance().getUser().getUsermobile();
            initContentView();
            setListener();
            initTitleView(Settings.resources.getString(R.string.personal_data));//个人资料
            // Registration happens only in the logged-in branch, and onDestroy unregisters.
            HermesEventBus.getDefault().register(this);
        }
    }

    protected void initTitleView(String title) {
        // Orange title bar (255, 97, 28); the left button routes to this activity's onClick, which
        // handles title_left_layout.
        customTitleView.setTitleBackgroundColor(Color.rgb(255, 97, 28));
        customTitleView.setTitleText(title);
        customTitleView.setTitleTextColor(Color.WHITE);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        customTitleView.setRightButtonBackground(R.drawable.title_right_text_button_selector);
        customTitleView.setLeftButtonOnClickListener(this);
    }

    // 初始化控件
    private void initContentView() {
        setPwdLayout = (LinearLayout) findViewById(R.id.pwdLayout);
        identityLayout = (LinearLayout) findViewById(R.id.setting_identity);
        mUpdateFace = (CircleImageView) findViewById(R.id.setting_head_update_image);
        editNickname = (LinearLayout) findViewById(R.id.setting_nickname);
        mPhoneLayout = (LinearLayout) findViewById(R.id.setting_phone);
        mPhoneView = (TextView) findViewById(R.id.setting_phone_bind);// 手机号
        mNoLog1 = (TextView) findViewById(R.id.no_login_1);
        mPhoheBindArrow = (ImageView) findViewById(R.id.bind_phone_arrow);
        frame2 = (FrameLayout) findViewById(R.id.frame_2);
        mNoLog2 = (TextView) findViewById(R.id.no_login_2);
        mNoLog3 = (TextView) findViewById(R.id.no_login_3);
        typeView = (TextView) findViewById(R.id.no_login_identity);
        headLayout = (LinearLayout) findViewById(R.id.setting_head_update);
        mShareLy = (LinearLayout) findViewById(R.id.setting_share);
        // getUser() is non-null here because initContentView is only called from onCreate's
        // logged-in branch.
        String identityName = UserCache.getInstance().getUser().getIdentityName();
        if (identityName == null || "".equals(identityName)) {
            typeView.setText("请选择");
        } else {
            typeView.setText(identityName);
        }
        // The avatar frame replaces the placeholder text only when a non-empty header URL came in
        // the extras.
        if (headerUrl != null && !"".equals(headerUrl)) {
            mNoLog2.setVisibility(View.GONE);
            frame2.setVisibility(View.VISIBLE);
            ZbjImageCache.getInstance().downloadImage(mUpdateFace, headerUrl, 0);
        }

        // The nickname label keeps its layout default unless the extras carried a non-empty name.
        if (nickName != null && !"".equals(nickName)) {
            mNoLog3.setText(nickName);
            mNoLog3.setTextColor(getResources().getColor(com.telnoren.platform.R.color.black_87));
        }

        if (UserCache.getInstance().getUser() == null) {
            mNoLog1.setVisibility(View.VISIBLE);
            mPhoneView.setVisibility(View.GONE);
            mPhoheBindArrow.setVisibility(View.VISIBLE);
        } else {
            mNoLog1.setVisibility(View.GONE);
            mPhoneView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
                mPhoheBindArrow.setVisibility(View.VISIBLE);
            }

            // With a bound mobile, the number is masked to its first three and last four digits,
            // e.g. "13812345678" becomes "138****5678". setListener runs afterwards and attaches
            // phoneListener to the row again, but that listener only navigates when the cached
            // mobile is empty.
            if (ZbjStringUtils.isEmpty(mobileStatus)) {
                mPhoneView.setText(Settings.resources.getString(R.string.no_bind));
                mPhoheBindArrow.setVisibility(View.VISIBLE);
                mPhoneLayout.setOnClickListener(phoneListener);
            } else {
                String mobile = UserCache.getInstance().getUser().getUsermobile();
                String headMobile = mobile.substring(0, 3);
                String footMobile = mobile.substring(mobile.length() - 4, mobile.length());
                mPhoneView.setText(headMobile + "****" + footMobile);
                mPhoheBindArrow.setVisibility(View.GONE);
                mPhoneLayout.setOnClickListener(null);
            }
        }
    }

    /**
     * 修改绑定手机号成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MobileChangedEvent event) {
        // Re-reads the new number from UserCache and applies the same 3 + "****" + 4 masking as
        // initContentView; the annotation delivers the event on the main thread.
        String mobile = UserCache.getInstance().getUser().getUsermobile();
        mPhoneView.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
    }

    // 设置监听器
    private void setListener() {
        setPwdLayout.setOnClickListener(this);
        editNickname.setOnClickListener(editNameListener);
        headLayout.setOnClickListener(headClick);
        mPhoneLayout.setOnClickListener(phoneListener);
        mShareLy.setOnClickListener(shareListener);
        identityLayout.setOnClickListener(identityListener);
    }

    /**
     * Avatar row: goes to login when no user is cached, otherwise logs the click and opens the
     * photo selector for a head picture.
     */
    private View.OnClickListener headClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivity.this, "login");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("changeface", Settings.resources.getString(R.string.modify_avatar)));// 修改头像

                photoType = HEAD_PIC;
                showSelectDialog();
            }
        }
    };

    /**
     * Only HEAD_PIC sets a directory and headPath; any other photoType leaves dir null. A null
     * intent from usesCamera shows the no-SD tip instead of launching the camera.
     */
    @Override
    public void openCamera() {
        String dir = null;
        switch (photoType) {
            case HEAD_PIC:
                dir = "heads";
                headPath = ZbjFileManager.getInstance().getDir() + "/heads.jpg";
                break;
        }
        Intent intent = ZbjProjectUtils.usesCamera("", dir);

        if (intent == null) {
            showTip(getString(R.string.no_sd));
        } else {
            startActivityForResult(intent, USE_CAMERA);
        }
    }

    /**
     * Code 92 carries the selector's chosen photos under "photos", and the first entry's original
     * path is uploaded. Code 91 needs RESULT_OK and an existing selector dialog, and uploads the
     * dialog's image path. Any other request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 92) {
            if (data != null && data.getExtras() != null) {
                String url = ((List<PhotoModel>) data.getExtras().getSerializable("photos")).get(0).getOriginalPath();
                uploadPic(url);
            }
        } else if (requestCode == 91) {
            if (resultCode == RESULT_OK && photoSeletorDialog != null) {
                String imgPath = photoSeletorDialog.getImgPath();
                uploadPic(imgPath);
            }
        }
    }

    /**
     * 手机绑定
     */
    private View.OnClickListener phoneListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivity.this, "login");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("setting_phone", Settings.resources.getString(R.string.bound_phone)));

                if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
                    ZbjContainer.getInstance().goBundle(UserCenterPersonActivity.this, "phone_bind");
                }
            }
        }
    };
    /**
     * 身份设置
     */
    private View.OnClickListener identityListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("change_categorie", null));
            // Opens identity_set with IDENTITY_CODE as its request code and a null argument.
            ZbjContainer.getInstance().goBundle(UserCenterPersonActivity.this, "identity_set",null,IDENTITY_CODE);
        }
    };

    private View.OnClickListener shareListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("setting_share", Settings.resources.getString(R.string.share_account)));

            ZbjContainer.getInstance().goBundle(UserCenterPersonActivity.this, "setting_share");
        }
    };

    /**
     * 昵称修改监听器
     */
    private View.OnClickListener editNameListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            if (UserCache.getInstance().getUser() == null) {
                ZbjContainer.getInstance().goBundle(UserCenterPersonActivity.this, "login");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("changenickname", Settings.resources.getString(R.string.modified_nickname)));

                editNickName();
            }
        }
    };

    /**
     * 相册获取
     */
    private View.OnClickListener albumClick = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // Any exception while building or starting the album intent is caught and dropped, so
            // the click has no visible effect.
            try {
                Intent intent = ZbjProjectUtils.getAlbumIntent();
                Log.e("android album", "19");
                startActivityForResult(intent, USE_ALBUM);
            } catch (Exception e) {
            }
        }
    };
    /**
     * Created on first use by showSelectDialog and then reused; onActivityResult reads the
     * captured image path from it for request code 91.
     */
    PhotoSeletorDialog photoSeletorDialog;

    private void showSelectDialog() {
        if (photoSeletorDialog == null) {
            photoSeletorDialog = new PhotoSeletorDialog(this,1);
        }
        // From API 23 the selector opens only after the CAMERA permission is granted; if it is
        // refused, nothing happens. Older versions show it directly.
        if (Build.VERSION.SDK_INT >= 23) {
            this.checkPermission(Manifest.permission.CAMERA,
                    new ZbjBaseActivity.OnPermissionCheckCallback() {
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

    /**
     * 上传头像
     *
     * @param filePath
     */
    private void uploadPic(String filePath) {
        // The loading indicator starts in onStart. On failure it is hidden here; on success it
        // stays visible until checkFace's end callback hides it.
        QiniuUtils.upLoadFaceFile(filePath, new QiniuUtils.UploadCallBack() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(String url) {
                checkFace(url);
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

    private void checkFace(String faceUrl) {
        // The server's message is shown on success, a fixed tip on failure, and the end callback
        // hides the loading indicator in both cases.
        FaceCheckRequest request = new FaceCheckRequest();
        Tina.build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        hideLoading();
                    }
                })
                .call(request)
                .callBack(new ResponseCallback<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse response) {
                        showTip(response.getErrMsg());
                    }

                    @Override
                    public void onFail(String content) {
                        showTip("头像审核请求失败！");
                    }
                }).execute();
    }

    /**
     * 修改昵称
     */
    protected void editNickName() {

        final Dialog dialog = new Dialog(this, R.style.dialog);
        //这个容器装的是具体的dialog
        View view = View.inflate(this, R.layout.dialog_edit_nickname, null);
        // show() is skipped while the activity is finishing; the content view and the full-screen,
        // match-parent window layout are applied after show().
        if (!isFinishing()) {
            dialog.show();
        }
        dialog.setContentView(view);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView ok = (TextView) view.findViewById(R.id.ok_bt);
        TextView cancel = (TextView) view.findViewById(R.id.cancel_bt);
        final EditText content = (EditText) view.findViewById(R.id.edit_nickname_content);

        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // validate returns null when the nickname passes and a message otherwise; the
                // dialog stays open while a message is shown.
                String info = validate(content);
                if (!ZbjStringUtils.isEmpty(info)) {
                    showTip(info);
                } else {
                    if (!ZbjStringUtils.isEmpty("" + content.getText())) {
                        updateUserInfo(content.getText().toString());
                    }
                    dialog.dismiss();
                }
            }

        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }

        });

    }

    /**
     * 更改昵称请求
     */
    private void updateUserInfo(final String nickName) {
        // Only code 0 updates the label with the new name and shows the success tip; other codes
        // leave the page unchanged with no message.
        userLogic.doMainUserUpdate(nickName, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int code, JavaBaseResponse data, String msg) {
                if (code == 0) {
                    showTip(getString(R.string.user_nick_name_change_ok));
                    mNoLog3.setText(nickName);
                    mNoLog3.setTextColor(getResources().getColor(com.telnoren.platform.R.color.black_87));
                }
            }

        }, true);
    }

    /**
     * 验证
     */
    private String validate(EditText content) {
        // Length weights the getChineseChar count by 2 and adds the getNotChineseChar count; for
        // example, counts of 2 and 2 give 6, inside 4..24, while 0 and 3 give 3, which is too
        // short. Checks run in order: empty, first character, allowed characters, then length.
        int count = 0;
        String cont = content.getText().toString();
        if (!ZbjStringUtils.isEmpty(cont)) {
            int chineseCount = LoginValidateUtil.getChineseChar(cont);
            int letterCount = LoginValidateUtil.getNotChineseChar(cont);
            count = chineseCount * 2 + letterCount;
        }
        return ZbjStringUtils.isEmpty(cont) ? Settings.resources.getString(R.string.please_enter_a_nickname)
                : !LoginValidateUtil.isFirstletterContain(cont.substring(0, 1)) ? getString(R.string.user_nick_name_head)
                : (!ZbjStringUtils.isValidNickChars(cont) ? getString(R.string.user_nick_name_number)
                : ((!ZbjStringUtils.isEmpty(cont) && (count < 4 || count > 24)) ? getString(R.string.user_nick_name_number)
                : null));
    }

    /**
     * 设置修改密码
     */
    public void setPwd() {
        // Users with a bound mobile go to edit_pwd; those without one are logged as a
        // phone-binding click and sent to phone_bind; with no cached user they go to login.
        if (UserCache.getInstance().getUser() != null) {
            if (!TextUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
                ZbjContainer.getInstance().goBundle(this, "edit_pwd");
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("setting_phone", Settings.resources.getString(R.string.bound_phone)));
                ZbjContainer.getInstance().goBundle(this, "phone_bind");
            }
        } else {
            ZbjContainer.getInstance().goBundle(this, "login");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwdLayout: {
                setPwd();
                break;
            }

            case R.id.title_left_layout: {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
                Intent intent = new Intent();
                this.setResult(PERSONINFO, intent);
                finish();
                break;
            }
            default:
                break;
        }
        super.onClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangePwdActivity.ChangePasswordEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
