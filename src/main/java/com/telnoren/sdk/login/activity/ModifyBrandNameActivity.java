package com.telnoren.sdk.login.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack;

/**
 * The login SDK's name page: a field and 确定, which sends the name as the app's other name change does
 * (doMainUserUpdate) and tells the caller the new name; an empty name shows its tip. Leaving the page
 * without a change tells the caller that the user left.
 */
public class ModifyBrandNameActivity extends BaseActivity {

    public static IModifyNameCallBack callback;

    private boolean modified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_login_sdk_activity_modify_name);
        final EditText name = findViewById(R.id.modify_name_edit);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.modify_name_ok).setOnClickListener(v -> {
            final String text = name.getText().toString().trim();
            if (text.isEmpty()) {
                showTip(getString(R.string.please_enter_a_nickname));
                return;
            }
            new UserLogic(this).doMainUserUpdate(text, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int code, JavaBaseResponse data, String msg) {
                    if (code == 0) {
                        modified = true;
                        if (callback != null) {
                            callback.onModifySuccess(text);
                        }
                        finish();
                    }
                }
            }, true);
        });
    }

    @Override
    protected void initTheme() {
        findViewById(R.id.modify_name_ok).setBackground(enanbleDrawable);
    }

    @Override
    protected void onDestroy() {
        if (callback != null && !modified) {
            callback.onUnModifyExit();
        }
        callback = null;
        super.onDestroy();
    }
}
