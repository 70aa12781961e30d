/*
 * Runs the account settings screen. onCreate builds the version helper, wires every row to the
 * single onClick dispatcher through initView, then shows the version and starts a config request.
 * The avatar, nickname and current organization are re-read from caches on each onResume. Logout,
 * cache clearing and the update tag in the version text all work through shared fields.
 * loginSwichState is filled in when the config request returns, and logout reads it later.
 * clearDialog is built once on first use and reused after that.
 */
package com.alvatia.bundle_basic.user.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.kwad.sdk.KsAdSDKImpl;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mmkv.MMKV;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.base.bus.LiveDataBus;
import com.telnoren.lite.R;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.callback.INetCallback;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse;
import com.alvatia.bundle_basic.user.model.GetAllConfigRequest;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.bundle_basic.version.model.SystemVersionData;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.bundle_organ.NoPermissionUtils;
import com.alvatia.bundle_organ.model.OrganListResponse;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.event.HomeEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.CacheClearCount;
import com.alvatia.utils.OrganizedUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户设置页
 */
@Router("me/setting")
public class UserSettingActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Passed as the request code when opening the user_safe bundle. onActivityResult closes this
     * screen only when that request comes back with RESULT_SAFE.
     */
    public static final int REQUEST_SAFE = 0x01;
    public static final int RESULT_SAFE = 0x02;
    private TextView settingCacheLargeTextView;
    private TextView settingCurrentVersionTextView;
    private LinearLayout settingLoginOutButton;
    /**
     * Created in onCreate before getVersion, which calls doVersion on it.
     */
    private SystemVersionLogic systemVersionLogic;
    private NotificationManagerCompat manager;
    private CircleImageView updateFace;//更换头像
    private TextView userNameView;//昵称
    private TextView tvOrg;
    private TextView tvOaid;
    /**
     * Stays null until the first showClearDialog call builds it. Later calls reuse the same
     * instance.
     */
    private Dialog clearDialog;

    /**
     * Starts at 0 and is replaced only when the config request succeeds. logout reopens login only
     * when the value is 1, so a logout before the response arrives, or after the request fails,
     * just closes the screen.
     */
    int loginSwichState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        systemVersionLogic = new SystemVersionLogic(this);

        manager = NotificationManagerCompat.from(this);

        // initView has to run before getVersion, because it assigns settingCurrentVersionTextView,
        // which getVersion writes to right away.
        initView();
        //初始化app版本信息
        getVersion();

        // The request runs asynchronously. Its only effect is to store the login switch value that
        // logout checks later.
        Tina.build().call(new GetAllConfigRequest()).callBack(new TinaSingleCallBack<GetAllConfigReponse>() {
            @Override
            public void onSuccess(GetAllConfigReponse getAllConfigReponse) {
                loginSwichState = getAllConfigReponse.getData().getBuyerOverallDemandVO().getLoginSwichState();
            }

            // Failure leaves loginSwichState at its current value, 0 unless a previous success
            // changed it.
            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Looks up the views, attaches this activity as the click listener for each row and sets
     * visibility that depends on login state. Avatar, name and organization are filled in later by
     * bindView.
     */
    protected void initView() {
        QMUITopBar topbar = findViewById(com.alvatia.client.R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topbar.setTitle("账户设置");

        findViewById(com.alvatia.client.R.id.setting_head_update).setOnClickListener(this);
        updateFace = (CircleImageView) findViewById(com.alvatia.client.R.id.setting_head_update_image);
        userNameView = findViewById(R.id.user_name_view);

        tvOrg = findViewById(R.id.tv_org);
        tvOaid = findViewById(R.id.tvOaid);
        // Shows the oaid field from the device info JSON. The oaid row's click handler copies this
        // same TextView's text.
        tvOaid.setText(KsAdSDKImpl.get().getDeviceInfo().optString("oaid"));
        findViewById(R.id.setting_oaid_layout).setOnClickListener(this);
        findViewById(R.id.setting_phone_security).setOnClickListener(this);
        findViewById(R.id.setting_org).setOnClickListener(this);
        findViewById(R.id.setting_notice).setOnClickListener(this);
        findViewById(R.id.setting_permission).setOnClickListener(this);
        //隐私保护
        findViewById(R.id.setting_privaty).setOnClickListener(this);
        findViewById(R.id.setting_pingjia).setOnClickListener(this);
        findViewById(R.id.setting_experience_score).setOnClickListener(this);
        findViewById(R.id.setting_feedback).setOnClickListener(this);
        findViewById(R.id.setting_investigation).setOnClickListener(this);
        findViewById(R.id.setting_cache_delete_layout).setOnClickListener(this);
        //隐私权限设置
        findViewById(R.id.setting_privacy_layout).setOnClickListener(this);
        //渠道信息收集
        findViewById(R.id.setting_qd_layout).setOnClickListener(this);
        //用户服务协议
        findViewById(R.id.setting_rule_layout).setOnClickListener(this);
        //信息共享
        findViewById(R.id.setting_gx_layout).setOnClickListener(this);

        // The flag is written by the experience-score click. Once it is true, the tag stays hidden
        // on every later visit.
        if (MMKV.defaultMMKV().decodeBool("has_show_experience_score", false)) {
            findViewById(R.id.iv_tag_experience_score).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_tag_experience_score).setVisibility(View.VISIBLE);
        }

        settingCacheLargeTextView = findViewById(R.id.setting_cache_large_text_view);
        findViewById(R.id.setting_about_layout).setOnClickListener(this);
        settingCurrentVersionTextView = findViewById(R.id.new_setting_about_text);
        settingLoginOutButton = findViewById(R.id.setting_login_out_button);

        // Passing false only measures and displays the cache size; nothing is deleted.
        cacheClearCount(false);
        // The avatar row, phone security row and logout button are shown only when a cached user
        // exists. Their listeners are still attached in both cases.
        if (checkLogin()) {
            findViewById(com.alvatia.client.R.id.setting_head_update).setVisibility(View.VISIBLE);
            findViewById(R.id.setting_phone_security).setVisibility(View.VISIBLE);
            settingLoginOutButton.setVisibility(View.VISIBLE);
        } else {
            findViewById(com.alvatia.client.R.id.setting_head_update).setVisibility(View.GONE);
            findViewById(R.id.setting_phone_security).setVisibility(View.GONE);
            settingLoginOutButton.setVisibility(View.GONE);
        }
        settingLoginOutButton.setOnClickListener(this);
    }

    @Override
    public void startObserve() {
        super.startObserve();
        LiveDataBus.INSTANCE.withStickiness(new HomeEvent.IdentifyChange().getStr()).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // 这里处理切换身份结果
                UserSettingActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so changes made on screens opened from here (profile, organization
        // switch) show up on return.
        bindView();
    }

    private void bindView() {
        UserInfo user = UserCache.getInstance().getUser();
        if (user != null){
            // Loads the latest face URL into the avatar and uses the default drawable as the
            // placeholder.
            ZbjImageCache.getInstance().downloadImage(updateFace, user.getFaceLatest(), R.drawable.user_center_default_face);
            // The nickname is overwritten only when the brand name is non-empty. Otherwise the
            // TextView keeps its previous text.
            if (!TextUtils.isEmpty(user.getBrandname())){
                userNameView.setText(user.getBrandname());
            }
        }

        OrganListResponse organListResponse = OrganizedUtils.Companion.getData();
        // The organization row is hidden first and shown again only if the loop finds the current
        // organization. A missing response or list leaves it hidden.
        findViewById(R.id.setting_org).setVisibility(View.GONE);
        if (organListResponse == null || organListResponse.getOrgList() == null){
            return;
        }
        List<OrganListResponse.OrgList> list = organListResponse.getOrgList();
        // Stops at the first entry whose id equals getCurrentOrgId(). For example, with entries of
        // ids 5 and 7 and a current id of 7, the row becomes visible with the second entry's name.
        // If nothing matches, the row stays hidden.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrganizeId().equals(organListResponse.getCurrentOrgId())) {
                findViewById(R.id.setting_org).setVisibility(View.VISIBLE);
                tvOrg.setText(list.get(i).getOrganizeName());
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or another result for REQUEST_SAFE, leaves the screen open.
        if (requestCode == REQUEST_SAFE && resultCode == RESULT_SAFE) {
            finish();
        }
    }

    private boolean checkLogin() {
        // Logged in means that UserCache currently holds a user object.
        return UserCache.getInstance().getUser() != null;
    }

    private void getVersion() {
        // Shows the installed version name at once, so the text is correct even if the version
        // request never succeeds.
        settingCurrentVersionTextView.setText("V" + ZbjPackageUtils.getVersionName(this));
        systemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>() {
            @Override
            public void onComplete(int flag, SystemVersionResponse systemVersionResponse, String errMsg) {
                // Only flag 0 with non-null response data leads to checkUpdate. Any other outcome
                // keeps the plain version text.
                if (flag == 0 && systemVersionResponse != null && systemVersionResponse.getData() != null) {
                    SystemVersionData data = systemVersionResponse.getData();
                    checkUpdate(data);
                }
            }
        }, true);
    }

    private void checkUpdate(SystemVersionData data) {
        final String clientVersionName = ZbjPackageUtils.getVersionName(this);
        String result;
        if ("1".equals(data.getStatus())) { //status 1-有新版本
            // Html.fromHtml renders the font tag, so the suffix appears in orange. For example,
            // version name 3.2.0 with status "1" gives V3.2.0 followed by the colored suffix, and
            // any other status gives just V3.2.0.
            result = "V" + clientVersionName + "<font color='#FF6900'>(有新版本)</font>";
        } else {
            result = "V" + clientVersionName;
        }
        settingCurrentVersionTextView.setText(Html.fromHtml(result));
    }

    /**
     * 注销
     */
    final void logout() {
        // Hides the button, broadcasts LogoutEvent on the default EventBus and closes the screen.
        // finish() only schedules the close, so this activity can still serve as the context for
        // the login call that follows when loginSwichState is 1.
        settingLoginOutButton.setVisibility(View.GONE);
        EventBus.getDefault().post(new LogoutEvent());
        finish();
        if (loginSwichState == 1) {
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.login(this);
        }
    }

    /**
     * 获取缓存大小
     */
    private void cacheClearCount(boolean isClear) {
        try {
            // Measures the file manager directory, the folder named after the package on external
            // storage and Glide's photo cache directory. When isClear is true, each one is deleted
            // through CacheClearCount before measuring.
            String dir = ZbjFileManager.getInstance().getDir();
            //app主目录
            String topDir = Environment.getExternalStorageDirectory().getPath() + "/" + getPackageName();
            File externalCacheDir = Glide.getPhotoCacheDir(this);

            if (isClear) { //清除缓存
                CacheClearCount.deleteFolderFile(dir, false);
                CacheClearCount.deleteFolderFile(topDir, false);
                CacheClearCount.deleteFolderFile(externalCacheDir.getPath(), false);//清除glide的缓存
            }

            long size = CacheClearCount.getFolderSize(new File(dir));
            long size1 = CacheClearCount.getFolderSize(new File(topDir));
            long size2 = CacheClearCount.getFolderSize(externalCacheDir);
            // The displayed text is the formatted sum of all three folder sizes. After a clear it
            // reflects whatever remains.
            String fortmatSize = CacheClearCount.getFormatSize(size + size1 + size2);
            settingCacheLargeTextView.setText(fortmatSize);
        } catch (Exception e) {
        }
    }

    //退出登录确认dialog
    private void dialog() {
        // After confirmation, both onSuccess and onFailed of doLoginOut call logout, so the local
        // logout happens whatever the remote result.
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setTitle(getResources().getString(R.string.prompt))
                .setMessage(getResources().getString(R.string.do_you_want_to_log_in))
                .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm), (dialog, which) -> LoginSDK.getInstance().doLoginOut(UserSettingActivity.this, new INetCallback() {
                    @Override
                    public void onSuccess() {
                        logout();
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        logout();
                    }
                }))
                .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches every row click by view id. Most rows record a ClickElement through
        // ZbjClickManager before navigating.
        int id = v.getId();
        switch (id) {
            // This id comes from a different R class than the topbar's. The topbar back button
            // uses its own lambda from initView.
            case com.taobao.weex.R.id.back:
                this.onBackPressed();
                break;
            case R.id.setting_about_layout:         //关于
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("about", getResources().getString(R.string.about)));
                ZbjContainer.getInstance().goBundle(this, "about");
                break;
            case R.id.setting_cache_delete_layout:  //清理缓存
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wipe_cache", null));
                showClearDialog();
                break;
            case com.alvatia.client.R.id.setting_head_update:          //更新头像
                // Sub-accounts get a toast and no log entry. The return leaves onClick just as
                // break would.
                if (UserCache.getInstance().isThreeLogin()) {
                    ZbjToast.show(this, "子账号无该权限，请登录主账号");
                    return;
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_my_profile", null));
                ZbjContainer.getInstance().goBundle(this, "user_center");
                break;
            case R.id.setting_investigation:        //问卷调查
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_us", null));
                investigation();
                break;
            //退出登录
            case R.id.setting_login_out_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("exit", getResources().getString(R.string.exit_login)));
                dialog();
                break;
            case R.id.setting_notice:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("push_notice", null));
                ZbjContainer.getInstance().goBundle(this,"push_set",null);
                break;
            case R.id.setting_experience_score:
                // The tag is hidden now and the flag is persisted, so initView keeps it hidden on
                // later visits.
                findViewById(R.id.iv_tag_experience_score).setVisibility(View.GONE);
                MMKV.defaultMMKV().encode("has_show_experience_score", true);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("experience_score", null));
                Bundle bundle_experience_score = new Bundle();
                bundle_experience_score.putString("url", "https://www.market.example/answer?examineId=1");
                ZbjContainer.getInstance().goBundle(this, "web", bundle_experience_score);
                break;
            case R.id.setting_feedback:
                // Nothing is logged or opened unless UserUtils.checkUserLogin returns true.
                if (UserUtils.checkUserLogin(this)) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("feedback", null));
                    Bundle bundle_feedback = new Bundle();
                    // Appends fixed category query parameters to Config.FEEDBACK_URL.
                    bundle_feedback.putString("url", Config.FEEDBACK_URL + "?category1Id=3135&category2Id=3147");
                    ZbjContainer.getInstance().goBundle(this, "web", bundle_feedback);
                }
                break;
            case R.id.setting_privaty:
                Bundle bundle = new Bundle();
                bundle.putString("url", Config.PRIVACY_URL);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
                break;
            case R.id.setting_permission:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("system_permissions_set", null));
                ZbjContainer.getInstance().goBundle(this,"permission",null);
                break;
            // This case and the three that follow open rule pages in the web bundle. They differ
            // only in the pid query value and the logged element name.
            case R.id.setting_privacy_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("privacy", null));
                Bundle bundle_ys = new Bundle();
                bundle_ys.putString("url", "https://rule.market.example/ruleshow-0?pid=929&categoryId=418");
                ZbjContainer.getInstance().goBundle(this,"web",bundle_ys);
                break;
            case R.id.setting_rule_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("rule", null));
                Bundle bundle_rule = new Bundle();
                bundle_rule.putString("url", "https://rule.market.example/ruleshow-0?pid=931&categoryId=418");
                ZbjContainer.getInstance().goBundle(this,"web",bundle_rule);
                break;
            case R.id.setting_gx_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("info_share", null));
                Bundle bundle_gx = new Bundle();
                bundle_gx.putString("url", "https://rule.market.example/ruleshow-0?pid=932&categoryId=418");
                ZbjContainer.getInstance().goBundle(this,"web",bundle_gx);
                break;
            case R.id.setting_qd_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("info_collect", null));
                Bundle bundle_qd = new Bundle();
                bundle_qd.putString("url", "https://rule.market.example/ruleshow-0?pid=930&categoryId=418");
                ZbjContainer.getInstance().goBundle(this,"web",bundle_qd);
                break;
            case R.id.setting_org:
                // Opens the organization switch route and resets NoPermissionUtils.chooseCode.
                // When the user returns, bindView refreshes the organization row.
                Routers.open(this,"zbj://telnoren.com/me/switchGroup");
                NoPermissionUtils.chooseCode = "";
                break;
            case R.id.setting_oaid_layout:
                // Copies the displayed oaid as a plain-text clip. The toast is shown even when no
                // clipboard service is returned.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText(null, tvOaid.getText().toString()));
                    // 从剪贴板中获取文本内容
                    if (cm.hasPrimaryClip()){
                        cm.getPrimaryClip().getItemAt(0).getText();
                    }
                }
                ZbjToast.show(this,"内容已复制到剪贴板");
                break;
            case R.id.setting_phone_security:          //手机安全
                if (UserCache.getInstance().isThreeLogin()) {
                    ZbjToast.show(this, "子账号无该权限，请登录主账号");
                    return;
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("security", null));
                // Starts the security bundle with REQUEST_SAFE, so its result reaches
                // onActivityResult.
                ZbjContainer.getInstance().goBundle(this, "user_safe", null, REQUEST_SAFE);
                break;
            //关于我们
            case R.id.setting_pingjia:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("konw_us", null));
                aboutZBJ();
                break;
        }
    }

    /**
     * 关于我们
     */
    private void aboutZBJ() {
        Bundle bundle = new Bundle();
        // Opens the about page in the web bundle. A second click entry with an empty id and name
        // is then logged, after the one onClick already recorded.
        bundle.putString("url", "https://m.market.example/user/helpContent?listype=aboutbj");
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("", ""));
    }

    private void showClearDialog() {
        // The dialog is built only once. Its cancel and OK handlers read the clearDialog field
        // rather than a captured local variable.
        if (clearDialog == null) {
            View view = View.inflate(UserSettingActivity.this, R.layout.dialog_clear, null);
            clearDialog = new Dialog(UserSettingActivity.this, R.style.dialog);
            // Not cancelable, so only the two buttons close it.
            clearDialog.setCancelable(false);
            TextView cancelView = view.findViewById(R.id.dialog_clean_cancel);
            TextView okView = view.findViewById(R.id.dialog_clean_ok);
            cancelView.setOnClickListener(v -> {
                try {
                    if (clearDialog != null && clearDialog.isShowing()) {
                        clearDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            });
            Window window = clearDialog.getWindow();
            okView.setOnClickListener(v -> {
                try {
                    if (clearDialog != null && clearDialog.isShowing()) {
                        // Deletes the caches and refreshes the size text before dismissing.
                        cacheClearCount(true);
                        clearDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            });
            // requestFeature must be called before setContentView, so the title is removed first
            // and the inflated view is attached afterwards.
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
            clearDialog.setContentView(view);
        }
        // Prevents a second show() while the dialog is already visible.
        if (clearDialog != null && !clearDialog.isShowing()) {
            clearDialog.show();
        }
    }

    /**
     * 问卷调查
     */
    private void investigation() {
        // Opens the survey page in the web bundle, then logs a click entry with an empty id and
        // name.
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://uenps.market.example/mobileGroups?tid=50");
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("", ""));
    }

}
