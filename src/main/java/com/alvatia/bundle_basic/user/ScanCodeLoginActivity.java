/*
 * Confirms or cancels a QR-code login whose key arrives in the launch extras. Confirming sends the
 * key through UserLogic. The response callback shows a tip on success, or shows the server message
 * and reopens the scanner on failure, and closes the screen either way. Cancel and back both
 * reopen the scanner and close this screen.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 确认扫码登录界面
 */
public class ScanCodeLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_scan_code_login );
        ButterKnife.bind( this );
    }

    @OnClick({R.id.scancode_login_sure})
    public void onSureLogin(View v) {
        ZbjClickManager.getInstance().insertNormalLog( new ClickElement( "confirm", null ) );
        //确定扫码登录
        Bundle bundle = getIntent().getExtras();
        scanCodeLogin( bundle.getString( "loginkey" ) );
    }

    @OnClick({R.id.scancode_login_cancel})
    public void onCancelLogin(View v) {
        ZbjClickManager.getInstance().insertNormalLog( new ClickElement( "cancel", null ) );
        //跳到扫码界面
        ZbjContainer.getInstance().goBundle( this, "capture" );
        this.finish();
    }

    @OnClick({R.id.back})
    void onBack() {
        ZbjClickManager.getInstance().insertNormalLog( new ClickElement( "backbtn", null ) );
        //跳到扫码界面
        ZbjContainer.getInstance().goBundle( this, "capture" );
        this.finish();
    }

    /**
     * 扫码登录操作
     */

    private void scanCodeLogin(String loginKey) {
        UserLogic mUserLogic = new UserLogic( this );
        mUserLogic.sanCodeLoginWeb( loginKey, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse response, String errMsg) {
                // Status 0 means success. For any other status, the server message is shown only
                // when a response object came back, but the scanner is reopened in every failure
                // case.
                if (status == 0) {
                    ScanCodeLoginActivity.this.showTip( Settings.resources.getString( R.string.login_success ) );
                } else {
                    if (response != null) {
                        ScanCodeLoginActivity.this.showTip( response.getMsg() );
                    }
                    ZbjContainer.getInstance().goBundle( ScanCodeLoginActivity.this, "capture" );
                }

                // Runs on both branches, so the screen always closes once the response arrives.
                ScanCodeLoginActivity.this.finish();
            }
        }, true );
    }

}
