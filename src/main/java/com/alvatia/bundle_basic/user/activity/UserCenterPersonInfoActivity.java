/*
 * Shows and edits the signed-in user's profile: avatar, nickname, grade, industry, company name,
 * city, scale, job role, and personal and enterprise verification. onCreate reads the intent
 * extras, finds the views and asks UserCenterPersonInfoProxy for settings and verification status.
 * The proxy answers through the presenter callbacks (getUserSettingInfo, getCompanyScale,
 * getCompanyCityInfo, onVerifyStatusSuccess), which fill the views. Edits are made either in
 * option pickers that save through the proxy, or on other screens whose results come back through
 * onActivityResult or the event bus. The pickers share the region lists, the province/city/town
 * strings and industryInfoData, and the static isModifyUserInfo flag decides whether onPause sets
 * the PERSONINFO result.
 */
package com.alvatia.bundle_basic.user.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dorrario.dfp.android.FRMS;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.face.IFaceCallBack;
import com.telnoren.face.ZBJFace;
import com.telnoren.face.util.ToastUtils;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjProjectUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.model.CityItem;
import com.alvatia.bundle_basic.user.model.CityMode;
import com.alvatia.bundle_basic.user.model.CompanyCityResponse;
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse;
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleReponse;
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleRequest;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;
import com.alvatia.bundle_basic.user.model.RigionItem;
import com.alvatia.bundle_basic.user.presenter.UserCenterPersonInfoPresenter;
import com.alvatia.bundle_basic.user.proxy.UserCenterPersonInfoProxy;
import com.alvatia.bundle_circle.activity.UserIndustryCircleActivity;
import com.alvatia.bundle_circle.model.IndustryCircleIdentityrequest;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_order.activity.OrderBaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.event.IndustryRefreshEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.FaceUtils;
import com.alvatia.bundle_FAQ.utils.QiniuUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 个人信息
 */
public class UserCenterPersonInfoActivity extends OrderBaseActivity implements UserCenterPersonInfoPresenter {

    /**
     * 重新设置用户列表信息
     */
    public static final int PERSONINFO = 10;

    /**
     * Request code that openCamera uses when it starts the camera intent.
     */
    public static final int USE_CAMERA = 1;

    /**
     * Value of photoType that marks an avatar pick. openCamera then passes "heads" to the camera
     * helper. It equals USE_CAMERA numerically, but the two are compared in different places.
     */
    public static final int HEAD_PIC = 1;
    // 更新企业信息
    public static final int UPDATE_COMPANY_NAME_REQUEST = 3;

    /**
     * Request code for the enterprise verification web page. A RESULT_OK coming back under it
     * re-queries the verification status.
     */
    public static final int REQUEST_CODE_COMPANY_ENTERPRISE = 4;

    /**
     * Sent as the businessId query parameter of the enterprise verification URL built in
     * goCompanyVerifyWeb.
     */
    public static final int ENTERPRISE_BUSINESS_ID = 72;

    /**
     * Stays 0 until setHeadBackground sets it to HEAD_PIC, and no shown code resets it.
     */
    private int photoType = 0;

    /**
     * Starts as the "header" extra. After a successful upload it is replaced by the local path
     * passed to uploadPic, which checkFace then loads into the avatar view.
     */
    private String headerUrl = null;
    private String nickName = null;
    /**
     * Both come from intent extras ("grade" and "url"). The url is the page that goUserGradleWeb
     * opens.
     */
    private String grade;
    private String gradleUrl;
    private CircleImageView updateFace;
    /**
     * Created lazily with argument 1 and then reused. Request code 91 in onActivityResult reads
     * the taken image's path back from this instance.
     */
    private PhotoSeletorDialog photoSeletorDialog;
    /**
     * The three lists are parallel: provinceDatas[i], cityLists[i][j] and areaModeList[i][j][k]
     * share indices with the picker's three columns. They are filled only by getCompanyCityInfo,
     * and they are fetched only while provinceDatas is empty.
     */
    private List<CityMode> provinceDatas = new ArrayList<CityMode>(0);
    private List<List<CityMode>> cityLists = new ArrayList<List<CityMode>>(0);
    private List<List<List<CityMode>>> areaModeList = new ArrayList<List<List<CityMode>>>(0);
    /**
     * Last known company location. It is set from server data in bindCompanyName and from a picker
     * selection, and showCityDialog uses it to preselect the picker columns.
     */
    private String province = "";
    private String city = "";
    private String town = "";
    /**
     * Labels shown in the scale picker, kept index-for-index with companyScaleLists so the picked
     * position selects the matching raw entry.
     */
    private List<String> companyScales = new ArrayList<String>(0);
    private ArrayList<GetUserCompanyScaleReponse.CompanyScaleList> companyScaleLists;
    /**
     * Job role labels from a string array. A label's position is the role code: setWork saves
     * options1 with the label, and bindCompanyName looks up data.getRole() here.
     */
    private List<String> settingWork = new ArrayList<String>(0);
    private FrameLayout headParentView;
    private TextView noLogHeadShowView;
    private TextView noLogNickShowView;
    private TextView gradeView;
    private TextView industryView;
    private TextView companyView;
    private TextView noLogCompanyCityView;
    private TextView noLogCompanyScale;
    private TextView noLogSettingWork;
    private ImageView companyVerifiedImg;

    /**
     * Built in onCreate with this activity as both arguments. Every request goes through it, and
     * every answer comes back through the presenter methods below.
     */
    private UserCenterPersonInfoProxy personInfoProxy;
    private Integer authStatus;
    /**
     * Built once on the first scale fetch and reused. Its option list is rebound each time it is
     * shown.
     */
    private OptionsPickerView companyScalePickerView;
    /**
     * Holds the chosen industry's id and name. initData creates it empty, bindIndustryName copies
     * server values into it and onEvent replaces it. Its id scopes the scale request and it is
     * passed along when a scale is saved.
     */
    private IndustryCircleListIdentifyBean  industryInfoData;
    /**
     * Reset to false each time the job picker opens and set true on confirm, so the dismiss
     * listener logs a cancel only when nothing was confirmed.
     */
    private boolean isClickOk;

    private LinearLayout authLayout;
    private TextView authStatusTextView;
    private View authEnterImage;
    private View mVerifyLayout;
    private View companyLayout;

    private View industryRecLayout;

    /**
     * Static, so one value is shared across instances. initData clears it on each onCreate, and a
     * successful avatar change sets it so onPause sets the PERSONINFO result.
     */
    public static boolean isModifyUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsPage();
        StatusBarUtilsKt.setStatusBarLightMode(this);

        // Must exist before bindView and setAuthStatus, since both send requests through it.
        personInfoProxy = new UserCenterPersonInfoProxy(this, this);

        String userId = UserCache.getInstance().getUserId();
        ZbjClickManager.getInstance().setPageValue(userId);
        setCustomContentView(LayoutInflater.from(UserCenterPersonInfoActivity.this).inflate(R.layout.layout_frame_title, null), LayoutInflater
                .from(UserCenterPersonInfoActivity.this).inflate(R.layout.activity_user_center_new_person, null));
        // initData stores the extras that bindView reads, and initContentView finds the views that
        // bindView writes into, so these three calls must run in this order.
        initData();
        initTitleView(Settings.resources.getString(R.string.personal_data));

        initContentView();
        bindView();

        // Registers for IndustryRefreshEvent and ChangePasswordEvent. onDestroy undoes the
        // registration.
        HermesEventBus.getDefault().register(this);
        setAuthStatus();
    }

    private void setStatisticsPage() {
        // Reports the "my_profile" page view with the cached user's id, or with null when no user
        // is cached.
        String userId = null;
        if (UserCache.getInstance().getUser() != null) {
            userId = UserCache.getInstance().getUser().getUserId();
        }
        ZbjClickManager.getInstance().changePageView("my_profile", userId);
    }

    private void initData() {
        isModifyUserInfo = false;
        // Resets the avatar-changed flag for this page. If no user is cached, it starts login and
        // closes the page.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        if (extras != null) {
            nickName = extras.getString("nickName");
            headerUrl = extras.getString("header");
            grade = extras.getString("grade");
            gradleUrl = extras.getString("url");
        } else {
            finish();
            return;
        }

        if(UserCache.getInstance().getUser() == null){
            goLogin();
            finish();
            return;
        }

        // Created empty so later code can read and set its industry fields before any server data
        // arrives.
        if(industryInfoData == null){
            industryInfoData = new IndustryCircleListIdentifyBean();
        }
        initWorkList();
    }

    private void initWorkList() {
        // Loads the role labels only once. The guard keeps a second call from appending duplicate
        // labels.
        if(!settingWork.isEmpty()){
            return;
        }

        String[] strArrays = getResources().getStringArray(R.array.user_work_list);
        settingWork.addAll(Arrays.asList(strArrays));

    }

    /**
     * 设置title
     *
     * @param title
     */
    protected void initTitleView(String title) {
        customTitleView.setTitleText(title);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        customTitleView.setLeftButtonOnClickListener(this);
    }

    private void initContentView() {
        // Every tappable row is routed to onClick through this activity.
        LinearLayout updateFaceParentView = (LinearLayout) findViewById(R.id.setting_head_update);
        updateFaceParentView.setOnClickListener(this);
        updateFace = (CircleImageView) findViewById(R.id.setting_head_update_image);
        LinearLayout nickNameParentView = (LinearLayout) findViewById(R.id.setting_nickname);
        nickNameParentView.setOnClickListener(this);
        authLayout = (LinearLayout) findViewById(R.id.setting_auth);
        authLayout.setOnClickListener(this);

        authStatusTextView = (TextView)findViewById(R.id.no_login_auth_view);
        authEnterImage = findViewById(R.id.auth_enter_image);

        // The personal verification row stays disabled until setPersonalAuth gets status code 1 or
        // 3.
        authLayout.setEnabled(false);

        LinearLayout gradeParentView = (LinearLayout) findViewById(R.id.setting_grade);
        gradeParentView.setOnClickListener(this);
        gradeView = (TextView) findViewById(R.id.grade_view);
        RelativeLayout identityParentView = (RelativeLayout) findViewById(R.id.setting_identity);
        identityParentView.setOnClickListener(this);
        industryView = (TextView) findViewById(R.id.no_login_identity);
        companyLayout = (RelativeLayout) findViewById(R.id.setting_company);
        companyLayout.setOnClickListener(this);
        companyView = (TextView) findViewById(R.id.company_name);
        companyVerifiedImg = (ImageView)findViewById(R.id.img_company_verified);

        mVerifyLayout = findViewById(R.id.setting_company_verify);
        // Hidden until renderCompanyAuth receives code 1 or 3.
        mVerifyLayout.setVisibility(View.GONE);
        mVerifyLayout.setOnClickListener(this);

        LinearLayout companyCityParentView = (LinearLayout) findViewById(R.id.setting_icompany_city);
        companyCityParentView.setOnClickListener(this);
        noLogCompanyCityView = (TextView) findViewById(R.id.no_login_company_city);
        LinearLayout companyScaleParentView = (LinearLayout) findViewById(R.id.setting_icompany_scale);
        companyScaleParentView.setOnClickListener(this);
        noLogCompanyScale = (TextView) findViewById(R.id.no_login_company_scale);
        LinearLayout settingWorkParentView = (LinearLayout) findViewById(R.id.setting_work);
        settingWorkParentView.setOnClickListener(this);
        noLogSettingWork = (TextView) findViewById(R.id.no_login_setting_work);
        headParentView = (FrameLayout) findViewById(R.id.head_parent_frame);
        noLogHeadShowView = (TextView) findViewById(R.id.no_login_head_view);
        noLogNickShowView = (TextView) findViewById(R.id.no_login_nick_view);

        industryRecLayout = findViewById(R.id.industry_credentials_layout);
    }

    private void bindView() {
        // An avatar is shown only for a non-empty header URL, which also hides the placeholder
        // text. Otherwise the layout's default state remains.
        if (null != headerUrl && !"".equals(headerUrl)) {
            noLogHeadShowView.setVisibility(View.GONE);
            headParentView.setVisibility(View.VISIBLE);
            ZbjImageCache.getInstance().downloadImage(updateFace, headerUrl, R.drawable.user_center_default_face);
        }

        if (null != nickName && !"".equals(nickName)) {
            noLogNickShowView.setText(nickName);
        }

        if (!ZbjStringUtils.isEmpty(grade)) {
            gradeView.setText(grade);
        }
        // The reply arrives at getUserSettingInfo, which fills the industry and company rows.
        personInfoProxy.getUserSettingInfo();
    }

    /**
     * 绑定行业信息
     */
    private void bindIndustryName(IndustryInfoResponse.IndustryInfoData data) {
        // 行业信息
        if (data != null && !TextUtils.isEmpty(data.getIndustryName())) {
            // With an industry name, the row switches to the muted style and the id and name are
            // copied into industryInfoData. The recommendation block is shown, and its details
            // link is tagged with the industry id. Without a name, the row shows the reward prompt
            // in orange and the block is hidden.
            industryView.setText(data
                    .getIndustryName());
            industryView.setTextColor(Color.parseColor("#3D000000"));
            industryView.setBackgroundResource(R.drawable.transparen_normal);
            industryInfoData.setIndustryName(data.getIndustryName());
            industryInfoData.setIndustryId(data.getIndustryId());

            industryRecLayout.setVisibility(View.VISIBLE);
            ((TextView) industryRecLayout.findViewById(R.id.setting_industry_recommend))
                    .setText(getSpannableRecommendString(data.getIndustryName()));

            TextView tv = (TextView) industryRecLayout.findViewById(R.id.industry_recommend_details);
            tv.setOnClickListener(this);
            // onClick reads this tag back as an Integer for goIndustryRec.
            tv.setTag(Integer.valueOf(data.getIndustryId()));

        } else {
            industryView.setText("完善+15积分");
            industryView.setTextColor(Color.parseColor("#FF6900"));
            industryView.setBackgroundResource(R.drawable.order_count_red_corner);

            industryRecLayout.setVisibility(View.GONE);
        }
    }

    private SpannableString getSpannableRecommendString(String industryName) {
        // target is the formatted category text and result embeds it. indexOf finds target's first
        // occurrence, which anchors the three color spans.
        String target = getString(R.string.industry_category, industryName);
        String result = getString(R.string.industry_recommend, target);
        int start = result.indexOf(target);
        SpannableString block = new SpannableString(result);
        // Spans use end-exclusive indices. For start 10 and a 6-char target they cover [0,9),
        // [10,16) and [17,end), so the characters at 9 and 16 keep the view's default color.
        block.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._333333)), 0, start - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        block.setSpan(new ForegroundColorSpan(getResources().getColor(com.lanvevio.bobowitkey.R.color.orange)), start, start + target.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        block.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._333333)), start + target.length() + 1, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return block;
    }

    /**
     * 绑定公司信息
     */
    private void bindCompanyName(IndustryInfoResponse.IndustryInfoData data) {
        // 企业信息

        if (data != null && !TextUtils.isEmpty(data.getComName())) {
            // With a company name the row uses the muted style. Otherwise it shows the reward
            // prompt.
            companyView.setText(data
                    .getComName());
            companyView.setTextColor(Color.parseColor("#3D000000"));
            // The tag keyed by R.id.company_name holds the real name apart from the displayed
            // text. setCompanyName checks it so the prompt text is never passed on as a name.
            companyView.setTag(R.id.company_name, data.getComName());
            companyView.setBackgroundResource(R.drawable.transparen_normal);

        } else {
            companyView.setText("完善+15积分");
            companyView.setTextColor(Color.parseColor("#FF6900"));
            companyView.setTag(R.id.company_name, "");
            companyView.setBackgroundResource(R.drawable.order_count_red_corner);

        }

        // Any one non-empty part is enough. For example, province "A", city "B" and empty town
        // display as "A-B", and town "C" gives "A-B-C".
        if (data != null && (!TextUtils.isEmpty(data.getProvince()) || !TextUtils.isEmpty(data.getCity()) || !TextUtils.isEmpty(data.getTown()))) {
            province = data.getProvince();
            city = data.getCity();
            town = data.getTown();
            noLogCompanyCityView.setText(province + "-" + city + (TextUtils.isEmpty(town) ? "" : "-" + town));
        } else {
            noLogCompanyCityView.setText("去完善");
        }

        if (data != null && !ZbjStringUtils.isEmpty(data.getComScaleStr())) {
            noLogCompanyScale.setText(data.getComScaleStr());
        } else {
            noLogCompanyScale.setText("去完善");
        }

        // The role code indexes settingWork. A code equal to or past the list size, or a blank
        // label, shows "去完善" instead.
        if (data != null && data.getRole() < settingWork.size() && !ZbjStringUtils.isEmpty(settingWork.get(data.getRole()))) {
            noLogSettingWork.setText(settingWork.get(data.getRole()));
        } else {
            noLogSettingWork.setText("去完善");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndustryRefreshEvent event) {
        // Runs on the main thread. Events without a bean or with a blank industry name change
        // nothing.
        if (event == null || event.bean == null) {
            return;
        }
        if(!TextUtils.isEmpty(event.bean.getIndustryName())){
            industryView.setTextColor(Color.parseColor("#3D000000"));
            industryView.setText(TextUtils.isEmpty(event.bean.getIndustryName()) ? "请选择" : event.bean.getIndustryName());
            industryView.setBackgroundResource(R.drawable.transparen_normal);
            // Replaces the whole bean so later scale requests use the new industry id, then
            // re-fetches settings so the company and recommendation rows follow the new industry.
            industryInfoData = event.bean;

            personInfoProxy.getUserSettingInfo();
        }

    }

    @Override
    public void openCamera() {
        // Presenter callback. An avatar pick passes "heads" to the camera helper. A null intent
        // from the helper shows the no_sd tip instead of starting the camera.
        Intent intent = null;
        if (photoType == HEAD_PIC) {
            intent = ZbjProjectUtils.usesCamera("", "heads");
        } else {
            intent = ZbjProjectUtils.usesCamera("", null);
        }

        if (intent != null) {
            startActivityForResult(intent, USE_CAMERA);
        } else {
            this.showTip(this.getString(R.string.no_sd));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 92) { // 选择照片的返回值
            if ((data == null) || (data.getExtras() == null)) {
                return;
            }
            Bundle bundle = data.getExtras();
            // Only the first entry's original path is uploaded, even if the list holds more.
            List<PhotoModel> photos = (List<PhotoModel>) bundle.getSerializable("photos");
            uploadPic(photos.get(0).getOriginalPath());
        } else if (requestCode == 91) {
            // Needs RESULT_OK and an existing dialog, because the taken image's path is read from
            // that dialog.
            if (resultCode != RESULT_OK || photoSeletorDialog == null) {
                return;
            }
            uploadPic(photoSeletorDialog.getImgPath());
        } else if (requestCode == UPDATE_COMPANY_NAME_REQUEST) {
            if (resultCode != RESULT_CANCELED || data == null) {
                return;
            }
            //更新企业成功
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // A blank or missing name leaves the row as it was. A non-blank name gets the same
            // muted style and tag as bindCompanyName gives a server name.
            String companyName = extras.getString("companyName");
            if (!TextUtils.isEmpty(companyName)) {
                companyView.setText(companyName);
                companyView.setTextColor(Color.parseColor("#3D000000"));
                companyView.setTag(R.id.company_name, companyName);
                companyView.setBackgroundResource(R.drawable.transparen_normal);
            }
        } else if (requestCode == REQUEST_CODE_COMPANY_ENTERPRISE) {
            // Re-queries both verification states so the company row can lock and show its
            // verified badge.
            if(resultCode == RESULT_OK){
                //企业认证成功后刷新认证状态
                 setAuthStatus();
            }
        }
    }

    private void showSelectDialog() {
        // The dialog is built once and reused for later picks.
        if (photoSeletorDialog == null) {
            photoSeletorDialog = new PhotoSeletorDialog(this, 1);
        }

        // On Android M and later, storage is checked first and camera second, inside the storage
        // grant. The dialog opens only after both are granted, and cancelling either does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                        @Override
                        public void onGrant() {
                            photoSeletorDialog.show();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            photoSeletorDialog.show();
        }
    }

    private void uploadPic(final String url) {
        // onStart shows the loading view and onSuccess keeps the path and starts the avatar
        // review. onFail shows a tip. Both onFail and onEnd hide the loading view on the UI
        // thread, and exceptions from hideLoading are swallowed there.
        QiniuUtils.upLoadFaceFile(url,
                new QiniuUtils.UploadCallBack() {

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(String ret) {
                        // The local path is stored, not the upload's returned value. checkFace
                        // later loads the avatar view from this path.
                        headerUrl = url;
                        checkFace();
                    }

                    @Override
                    public void onFail() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                showTip("头像上传失败！");
                                try {
                                    hideLoading();
                                } catch (Exception e) {
                                }
                            }
                        });
                    }

                    @Override
                    public void onEnd() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    hideLoading();
                                } catch (Exception e) {
                                }
                            }
                        });

                    }

                }

        );

    }

    /**
     * 头像审核
     */
    private void checkFace() {
        // Asks the login SDK to apply the new avatar. On success it shows a tip, marks the profile
        // as changed, sets PERSONINFO and reloads the avatar view from headerUrl. On failure it
        // shows a tip. onEnd hides the loading view opened by uploadPic.
        LoginSDKCore.getInstance().modifyAvatar(new SimpleBaseCallBack<ModifyAvatarResponse>() {
            @Override
            public void onSuccess(ModifyAvatarResponse response) {
                showTip("修改头像成功");
                // Lets onPause set PERSONINFO again each time the page pauses.
                isModifyUserInfo = true;
                // The result is fixed when the page finishes, which comes before onPause.
                setResult(PERSONINFO);
                ZbjImageCache.getInstance().downloadImage(updateFace, headerUrl, R.drawable.user_center_default_face);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showTip("头像审核请求失败！");
            }

            @Override
            public void onEnd() {
                hideLoading();
                super.onEnd();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. super.onClick runs after every case, including after finish() on
        // the back button.
        int id = v.getId();
        switch (id) {
            case R.id.title_left_image_view:
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("backbtn", Settings.resources
                                .getString(R.string.back)));
                finish();
                break;
            case R.id.setting_head_update:
                setHeadBackground();
                break;
            case R.id.setting_nickname:
                setUserName();
                break;
            case R.id.setting_auth:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_profile_Certification", null));
                auth();
                break;
            case R.id.setting_grade:
                goUserGradleWeb();
                break;
            case R.id.setting_company:
                boolean isLock = false;
                // The tag is the enterprise status code stored by renderCompanyAuth. Code 2
                // (verified) blocks editing, and a null tag, before the status arrives, allows
                // editing.
                if((v.getTag() != null && ((Integer) v.getTag()).intValue() == 2)){
                    isLock = true;
                }
                if(isLock){
                    showTip("企业已认证，不能修改");
                }else{
                    setCompanyName();
                }
                break;
            case R.id.setting_company_verify:
                goCompanyVerifyWeb();
                break;
            case R.id.setting_identity:
                selectIndustry();
                break;
            case R.id.setting_icompany_city:
                setCompanyCity();
                break;
            case R.id.setting_icompany_scale:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("enterprise_size", null));
                setCompanyScale();
                break;
            case R.id.setting_work:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("personal_position", null));
                setWork();
                break;

            case R.id.industry_recommend_details:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("Apply for necessary qualification of enterprise", null));
                goIndustryRec((Integer) v.getTag());
                break;

            default:
                break;
        }
        super.onClick(v);
    }

    private void goCompanyVerifyWeb() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isbreak", true);
        bundle.putBoolean("isfull", true);
        // For example, the URL becomes ENTERPRISE_URL + "?app=true&businessId=72". Opening it with
        // request code 4 routes its result to onActivityResult.
        bundle.putString("url", Config.ENTERPRISE_URL+"?app=true" + "&businessId="  + ENTERPRISE_BUSINESS_ID);

        ZbjContainer.getInstance().goBundle(this, "web", bundle, REQUEST_CODE_COMPANY_ENTERPRISE);

    }

    /**
     * Opens the recommendation web page for the tagged industry. No request code is given, so no
     * result comes back here.
     */
    private void goIndustryRec(int industryId) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isbreak", true);
        bundle.putBoolean("isfull", true);
        bundle.putString("url", Config.WAP_URL + "user/recommendation?industryId=" + industryId);

        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    private void setWork() {

        // A new picker is built on every tap. The dismiss listener checks this flag so that a
        // confirm is not also logged as a cancel.
        isClickOk = false;
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                isClickOk = true;
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("position_comfirm", null));
                // options1 is both the label's index and the role code saved with it.
                String work = settingWork.get(options1);
                if (!ZbjStringUtils.isEmpty(work)) {
                    noLogSettingWork.setText(work);
                    personInfoProxy.saveUserWork(options1, work);
                }
            }
        }).setContentTextSize(18).setBackgroundId(0).build();

        optionsPickerView.setPicker(settingWork);
        // Preselects the current role. For example, when the row shows "去完善", indexOf returns -1
        // and the picker opens at its first item.
        int index = settingWork.indexOf(noLogSettingWork.getText().toString());
        if(index >= 0){
            optionsPickerView.setSelectOptions(index);
        }

        optionsPickerView.show();

        optionsPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if(!isClickOk){
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("position_cancel",null));
                }
            }
        });

    }

    private void setCompanyScale() {
        // Every tap fetches the scale options again, scoped by industry id when an industry bean
        // exists. The reply goes to getCompanyScale, which opens the picker.
        GetUserCompanyScaleRequest request = new GetUserCompanyScaleRequest();
        if(industryInfoData != null) {
            request.setIndustryId(industryInfoData.getIndustryId());
        }
        personInfoProxy.getCompanyScale(request);
    }

    private void initCompanyScalePickerView() {
        // Built only once. Later calls reuse it with the freshly rebuilt companyScales.
        if(companyScalePickerView == null) {
            //选项选择器
            companyScalePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("size_confirm", null));
                    String scale = companyScales.get(options1);
                    if (!ZbjStringUtils.isEmpty(scale)) {
                        noLogCompanyScale.setText(scale);
                        if(companyScaleLists != null && !companyScaleLists.isEmpty()) {
                            // options1 indexes both lists, which getCompanyScale fills in the same
                            // order. The save is skipped when the raw list is null or empty, but
                            // the label has already been shown.
                            personInfoProxy.saveCompanyScaleInfo(companyScaleLists.get(options1), industryInfoData);
                        }
                    }
                }
            }).setContentTextSize(18).setBackgroundId(0).build();
        }

        //添加到适配器里
        companyScalePickerView.setPicker(companyScales);
        // Preselects the current scale text. When it is not in the list, no preselection is made.
        int index = companyScales.indexOf(noLogCompanyScale.getText().toString());
        if(index >= 0){
            companyScalePickerView.setSelectOptions(index);
        }

        companyScalePickerView.show();
        companyScalePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Logs size_cancel on dismiss.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("size_cancel",null));

            }
        });
    }

    private void setCompanyCity() {
        getCityInfo();

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_site",null));
    }

    private void getCityInfo() {
        // Region data is fetched once per page. Later taps open the picker from the cached lists.
        if (provinceDatas != null && provinceDatas.size() > 0) {
            showCityDialog();

        } else {
            // Clears the city and area lists so they stay index-aligned with provinceDatas, which
            // is empty at this point. getCompanyCityInfo appends to all three and then opens the
            // dialog.
            cityLists.clear();
            areaModeList.clear();
            personInfoProxy.getCompanyCity();
        }
    }

    private void showCityDialog() {
        if (provinceDatas != null && provinceDatas.size() > 0) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Builds the save request from the picked indices. The province is always set,
                    // while city and town are added only where the chosen province has that level.
                    // The display text joins the parts with "-".
                    IndustryCircleIdentityrequest request = new IndustryCircleIdentityrequest();
                    province = provinceDatas.get(options1).getRegionName();
                    request.setProvince(province);
                    request.setProvinceId(provinceDatas.get(options1).getRegionId());
                    String address = province;

                    // When a province has no cities, this block is skipped: the city field keeps
                    // its previous value and the request carries no city.
                    if (cityLists != null && cityLists.size() > 0 && cityLists.get(options1) != null && cityLists.get(options1).size() > 0
                            && cityLists.get(options1).get(option2) != null) {
                        city = cityLists.get(options1).get(option2).getRegionName();
                        address += "-" + city;
                        request.setCity(city);
                        request.setCityId(cityLists.get(options1).get(option2).getRegionId());
                        // Logs the chosen city's region id with the confirm click.
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("site_confirm",cityLists.get(options1).get(option2).getRegionId()+""));
                    }
                    if (areaModeList != null && areaModeList.size() > 0 && areaModeList.get(options1) != null && areaModeList.get(options1).size() > 0
                            && areaModeList.get(options1).get(option2) != null && areaModeList.get(options1).get(option2).size() > 0 && areaModeList.get(options1).get(option2).get(options3) != null) {
                        town = areaModeList.get(options1).get(option2).get(options3).getRegionName();
                        address += "-" + town;
                        request.setTown(town);
                        request.setTownId(areaModeList.get(options1).get(option2).get(options3).getRegionId());
                    }
                    noLogCompanyCityView.setText(address);

                    personInfoProxy.saveCompanyCity(request);
                }
            }).setContentTextSize(18);
            // Uses the first province whose trimmed name equals the saved province, or 0 when none
            // matches.
            int provinceIndex = 0;
            for (int i = 0; i < provinceDatas.size(); i++) {
                CityMode cityMode = provinceDatas.get(i);
                String name = "";
                if (cityMode != null && cityMode.regionName != null) {
                    name = cityMode.regionName;
                }
                if (cityMode != null && name.trim().equals(province)) {
                    provinceIndex = i;
                    break;
                }
            }

            // Searches the selected province's city list for the saved city name, trimmed. It
            // falls back to 0 when no match is found.
            int cityIndex = 0;
            for (int i = 0; i < cityLists.size(); i++) {
                if (provinceIndex < cityLists.size()) {
                    List<CityMode> cityModes = cityLists.get(provinceIndex);
                    if (cityModes != null && cityModes.size() != 0 && i < cityModes.size()) {
                        CityMode cityMode = cityModes.get(i);
                        if (cityMode != null) {
                            String name = cityMode.regionName;
                            if (name != null) {
                                if (name.trim().equals(city)) {
                                    cityIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Searches the districts under the chosen province and city index for the saved town
            // name, falling back to 0.
            int areaIndex = 0;
            for (int i = 0; i < areaModeList.size(); i++) {
                if (provinceIndex < areaModeList.size()) {
                    List<List<CityMode>> areaModes = areaModeList.get(provinceIndex);
                    if (areaModes != null && cityIndex < areaModes.size()) {
                        List<CityMode> cityModes = areaModes.get(cityIndex);
                        if (cityModes != null && i < cityModes.size()) {
                            CityMode cityMode = cityModes.get(i);
                            if (cityMode != null) {
                                String name = cityMode.regionName;
                                if (name != null) {
                                    if (name.trim().equals(town)) {
                                        areaIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            OptionsPickerView optionsPickerView = builder.setBackgroundId(0).build();
            // The three lists are passed together so the second and third columns follow the first
            // column's selection.
            optionsPickerView.setPicker(provinceDatas, cityLists, areaModeList);
            optionsPickerView.setSelectOptions(provinceIndex, cityIndex, areaIndex);
            optionsPickerView.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Avatar changes set PERSONINFO here too, as well as in checkFace.
        if (isModifyUserInfo) {
            setResult(PERSONINFO);
        }
    }

    /**
     * 设置公司名称
     */
    private void setCompanyName() {
        // Without a cached user it starts login instead. Otherwise it opens the company editor for
        // request code 3.
        if(UserCache.getInstance().getUser() == null){
            goLogin();
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(
                new ClickElement("change_enterprise", null));
        Intent intent = new Intent(this, UpdateCompanyActivity.class);
        Bundle bundle = new Bundle();
        // Passes the current name only when the tag holds a real name, so the reward prompt text
        // is never sent as a name.
        if(!TextUtils.isEmpty((String) companyView.getTag(R.id.company_name))){
            bundle.putString("companyName", companyView.getText().toString().trim());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, UPDATE_COMPANY_NAME_REQUEST);
    }

    private void setShare() {
        // Logs the click and opens the "setting_share" bundle.
        ZbjClickManager.getInstance().insertNormalLog(
                new ClickElement("setting_share", Settings.resources
                        .getString(R.string.share_account)));
        ZbjContainer.getInstance().goBundle(this, "setting_share");
    }

    private void setUserName() {
        // Opens the login SDK's name page with the light buyer theme. Both callbacks are empty, so
        // this page does not update the nickname row from them.
        if (UserCache.getInstance().getUser() == null) {
            goLogin();
        } else {
            ZbjClickManager.getInstance().insertNormalLog(
                    new ClickElement("changenickname", Settings.resources
                            .getString(R.string.modified_nickname)));
            LoginSDK.getInstance().theme(R.style.BuyerTheme_Light).openModifyBrandNamePage(this, new IModifyNameCallBack() {
                @Override
                public void onModifySuccess(String s) {
                }

                @Override
                public void onUnModifyExit() {
                }
            });
        }
    }

    private void auth() {
        // Requires a cached user. It configures the face SDK environment and reads a device
        // fingerprint, then starts real-name verification with the app id, the URL-decoded user
        // key, the user's mobile number and the fingerprint.
        if (UserCache.getInstance().getUser() == null) {
            goLogin();
            return;
        }
        FaceUtils.configEnv();//配置环境变量
        /* 获取设备指纹 */
        String blackBox = "";
        try {
            // If reading the fingerprint throws, a toast is shown, but verification still starts
            // with the initial blackBox value.
            blackBox = FRMS.getInstance().get(3000L);
        } catch (Exception e) {
            ToastUtils.show(this, "打开实名认证失败");
            e.printStackTrace();
        }
        ZBJFace.getInstance().verifyStart(this,
                Config.REAL_NAME_APP_ID,
                URLDecoder.decode(UserCache.getInstance().getUserkey()),
                UserCache.getInstance().getUser().getMobile(),
                blackBox
                , true,
                new IFaceCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int code) {
                        // Only a start failure is logged, with its code. The other callbacks are
                        // empty or return false.
                        ZbjLog.i("auth", "认证启动失败 code:" + code);
                    }

                    public boolean onSubmitBindPhone() {
                        return false;
                    }

                    @Override
                    public boolean onSubmitLive() {
                        return false;
                    }

                    @Override
                    public boolean onSubmitIdDetail() {
                        return false;
                    }

                    @Override
                    public boolean onSubmitIdCard() {
                        return false;
                    }

                    @Override
                    public void onSessionIDInvalid() {
                    }
                }
        );
    }

    private void goUserGradleWeb() {
        // Opens the web container at the "url" extra read in initData.
        ZbjClickManager.getInstance().insertNormalLog(
                new ClickElement("profile_level", null));
        Bundle bundle = new Bundle();
        bundle.putString("url", gradleUrl);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    /**
     * 设置头像
     */
    private void setHeadBackground() {
        // Without a cached user it starts login. Otherwise it marks the pick as an avatar and
        // opens the photo selector.
        if (UserCache.getInstance().getUser() == null) {
            goLogin();
        } else {
            ZbjClickManager.getInstance().insertNormalLog(
                    new ClickElement("changeface", Settings.resources
                            .getString(R.string.modify_avatar)));
            photoType = HEAD_PIC;
            showSelectDialog();
        }
    }

    /**
     * 选择所属行业
     */
    private void selectIndustry() {
        // Starts the industry screen without a request code, so no activity result comes back here
        // for it.
        if (UserCache.getInstance().getUser() == null) {
            goLogin();
        } else {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("change_industry", null));
            startActivity(new Intent(this, UserIndustryCircleActivity.class));
        }
    }

    private void goLogin() {
        new LoginMgr().login(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangePwdActivity.ChangePasswordEvent event) {
        // A password change closes this page.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void getCompanyScale(List<GetUserCompanyScaleReponse.CompanyScaleList> lists) {
        // The cast requires the proxy to pass an ArrayList. The label list is rebuilt in the same
        // order so picker positions match the raw entries.
        companyScaleLists = (ArrayList<GetUserCompanyScaleReponse.CompanyScaleList>) lists;
        companyScales.clear();
        for(GetUserCompanyScaleReponse.CompanyScaleList item : lists) {
            companyScales.add(item.getScaleDetails());
        }

        initCompanyScalePickerView();
    }

    @Override
    public void getUserSettingInfo(IndustryInfoResponse.IndustryInfoData industryCircleIdentifyBean) {
        // Both binders accept null data and then show their prompts.
        bindCompanyName(industryCircleIdentifyBean);
        bindIndustryName(industryCircleIdentifyBean);
    }

    @Override
    public void getCompanyCityInfo(CompanyCityResponse response) {
        // A null response changes nothing. Null province or city entries are skipped, and each
        // kept province adds one entry to all three lists, so their indices stay aligned.
        if (response != null) {
            CityMode cityMode;
            for (CompanyCityResponse.ProviceItem data : response.data) {
                if (data == null) {
                    continue;
                }
                cityMode = new CityMode();
                cityMode.setRegionId(data.getRegionId());
                cityMode.setRegionName(data.getRegionName());
                provinceDatas.add(cityMode);
                List<CityItem> cityItems = data.getChildRegion();
                // For example, a province with two cities holding 3 and 0 districts adds a 2-entry
                // city list and a district list of [[3 items], []].
                List<CityMode> areasMode = new ArrayList<CityMode>(0);
                List<List<CityMode>> dataArea = new ArrayList<List<CityMode>>(0);
                for (CityItem item : cityItems) {
                    if (item == null) {
                        continue;
                    }
                    cityMode = new CityMode();
                    cityMode.setRegionId(item.getRegionId());
                    cityMode.setRegionName(item.getRegionName());
                    areasMode.add(cityMode);
                    List<CityMode> areas = new ArrayList<CityMode>(0);
                    for (RigionItem region : item.getChildRegion()) {
                        CityMode areaMode = new CityMode();
                        areaMode.setRegionId(region.getRegionId());
                        areaMode.setRegionName(region.getRegionName());
                        areas.add(areaMode);
                    }
                    dataArea.add(areas);
                }
                cityLists.add(areasMode);
                areaModeList.add(dataArea);
            }

            showCityDialog();
        }
    }

    @Override
    public void onVerifyStatusSuccess(GetRealNameStatusResponse response) {
        // When data is null, nothing happens. Otherwise personalCode drives the personal row and
        // enterpriseCode drives the company rows.
        if(response.data != null){
            int code = response.data.personalCode;
            int comCode = response.data.enterpriseCode;
            setPersonalAuth(code);
            renderCompanyAuth(comCode);
        }
    }

    private void setPersonalAuth(int code){
        // 1 (not verified) and 3 (expired) enable the row and show its arrow. 2 (verified)
        // disables the row and hides the arrow. Any other code leaves the row as it is.
        switch(code) {
            case 1:
                authLayout.setEnabled(true);
                authStatusTextView.setText("未认证");
                authEnterImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                authLayout.setEnabled(false);
                authStatusTextView.setText("已认证");
                authEnterImage.setVisibility(View.INVISIBLE);
                break;
            case 3:
                authLayout.setEnabled(true);
                authStatusTextView.setText("已过期");
                authEnterImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void renderCompanyAuth(int code) {
        // The code is stored as the company row's tag so onClick can lock editing for code 2.
        // Codes 1 and 3 show the verify entry without the badge, and 2 shows the badge and hides
        // the entry.
        companyLayout.setTag(code);
        switch (code) {
            case 1:
                //未认证
                companyVerifiedImg.setVisibility(View.GONE);
                mVerifyLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                //未认证
                companyVerifiedImg.setVisibility(View.GONE);
                mVerifyLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                //已认证
                companyVerifiedImg.setVisibility(View.VISIBLE);
                mVerifyLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void setAuthStatus() {
        // Called from onCreate and after a successful enterprise verification. Without a cached
        // user, it starts login and closes the page.
        UserInfo user = UserCache.getInstance().getUser();
        if (user == null) {
            goLogin();
            finish();
            return;
        }
        try {
            // The user id must parse as an int. For example, "u12" throws, the exception is
            // logged, no status request is sent and both verification rows keep their current
            // state.
            int userId = Integer.parseInt(user.getUserId());
            personInfoProxy.getRealNameStatus(userId);
        } catch (Exception e) {
            ZbjLog.w("", "用户Id为空");
        }
    }
}
