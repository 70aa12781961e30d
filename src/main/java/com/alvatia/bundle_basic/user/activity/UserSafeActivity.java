package com.alvatia.bundle_basic.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest;
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.ActivitySafeLayoutBinding;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 手机安全: the signed-in user's phone, password, real-name and third-party bindings. A changed
 * password logs the user out, and RESULT_SAFE then closes the settings page too.
 */
public class UserSafeActivity extends BaseActivity implements View.OnClickListener {

    /** Request code of the real-name type screen. */
    public static final int REQUEST_CODE_REAL_NAME_TYPE = 1001;
    /** Request code of the enterprise verification web page. */
    public static final int REQUEST_CODE_COMPANY_ENTERPRISE = 1002;
    /** The business id the enterprise verification page is opened with (as the profile page sends it). */
    public static final int ENTERPRISE_BUSINESS_ID = 72;

    private ActivitySafeLayoutBinding binding;
    private GetRealNameStatusResponse.RealNameInfo realNameData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySafeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(this);
        binding.settingPhone.setOnClickListener(this);
        binding.pwdView.setOnClickListener(this);
        binding.settingAuth.setOnClickListener(this);
        binding.settingThird.setOnClickListener(this);
        // Disabled until the verification status arrives, as on the profile page.
        binding.settingAuth.setEnabled(false);
        HermesEventBus.getDefault().register(this);
        getRealNameStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindPhone();
    }

    /** With no mobile the row reads "no bind"; with one, e.g. 13812345678 reads 138****5678. */
    private void bindPhone() {
        UserInfo user = UserCache.getInstance().getUser();
        String mobile = user == null ? null : user.getUsermobile();
        if (TextUtils.isEmpty(mobile)) {
            binding.phoneView.setText(getString(R.string.no_bind));
        } else {
            binding.phoneView.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
        }
    }

    private void getRealNameStatus() {
        Tina.build().call(new GetRealNameStatusRequest()).callBack(new TinaSingleCallBack<GetRealNameStatusResponse>() {
            @Override
            public void onSuccess(GetRealNameStatusResponse response) {
                if (response != null && response.data != null) {
                    realNameData = response.data;
                    setPersonalAuth(response.data.personalCode);
                }
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /** 1 not verified, 2 verified, 3 expired; only 1 and 3 let the row open the real-name screen. */
    private void setPersonalAuth(int code) {
        switch (code) {
            case 1:
                binding.settingAuth.setEnabled(true);
                binding.authView.setText("未认证");
                binding.authEnterImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.settingAuth.setEnabled(false);
                binding.authView.setText("已认证");
                binding.authEnterImage.setVisibility(View.INVISIBLE);
                break;
            case 3:
                binding.settingAuth.setEnabled(true);
                binding.authView.setText("已过期");
                binding.authEnterImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    private boolean hasMobile() {
        UserInfo user = UserCache.getInstance().getUser();
        return user != null && !TextUtils.isEmpty(user.getUsermobile());
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            finish();
        } else if (v == binding.settingPhone) {
            // A bound phone is changed: the bind screen takes the "modify" tag for its wording.
            Bundle bundle = null;
            if (hasMobile()) {
                bundle = new Bundle();
                bundle.putString("tag", "modify");
            }
            ZbjContainer.getInstance().goBundle(this, "phone_bind", bundle);
        } else if (v == binding.pwdView) {
            // The password is changed with a code sent to the phone, so a phone is bound first.
            ZbjContainer.getInstance().goBundle(this, hasMobile() ? "edit_pwd" : "phone_bind");
        } else if (v == binding.settingAuth) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("realNameData", realNameData);
            ZbjContainer.getInstance().goBundle(this, "activity_realname_type", bundle, REQUEST_CODE_REAL_NAME_TYPE);
        } else if (v == binding.settingThird) {
            ZbjContainer.getInstance().goBundle(this, "setting_share");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REAL_NAME_TYPE && resultCode == Activity.RESULT_OK) {
            getRealNameStatus();
        }
    }

    /** A changed password logs the user out: this page and the settings page close. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangePwdActivity.ChangePasswordEvent event) {
        setResult(UserSettingActivity.RESULT_SAFE);
        finish();
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
