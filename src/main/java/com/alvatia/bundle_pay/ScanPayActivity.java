/*
 * Shows a scan-to-pay failure message with a button for switching account. changeUser asks for
 * confirmation first. On confirm, it posts a logout event and asks the server to log out; after a
 * successful response it relabels the button, starts login and finishes the page. When that login
 * later succeeds, PayProxy queries the order again using the out-trade number stored on
 * BaseApplication.
 */
package com.alvatia.bundle_pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.event.LogoutEvent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import org.jetbrains.annotations.NotNull;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ScanPayActivity extends BaseActivity {

    @BindView(R.id.scan_fail_message_view)
    TextView mMeaasgeView;
    @BindView(R.id.scan_fail_change_user_button)
    Button mChangeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_pay_layout);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bar_left_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.scan_fail_change_user_button)
    void changeUser() {
        // The click is logged before the dialog appears, so it is counted even when the user
        // cancels.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("switch_account", ""));
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setTitle(Settings.resources.getString(R.string.prompt))
                .setMessage(Settings.resources.getString(R.string.do_you_want_to_log_in))
                .setPositiveButton(Settings.resources.getString(com.telnoren.face.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The logout event is posted before the server call, so listeners react to
                        // it even if the server request then fails.
                        logout();
                        mUserLogic.doLoginOut(new ZbjDataCallBack<JavaBaseResponse>() {
                            @Override
                            public void onComplete(int resultCode, JavaBaseResponse rspData, String errMsg) {
                                // Only code 0 with a response body continues. Any other result
                                // leaves the page open and the button label unchanged.
                                if (resultCode == 0 && rspData != null) {
                                    mChangeButton.setText(Settings.resources.getString(R.string.sign_in));
                                    new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
                                        @Override
                                        public void loginSuccess(int index, boolean isFirst, String msg) {
                                            // The trade number stored on BaseApplication is used
                                            // here, so the repeated query refers to the order
                                            // scanned before the account switch.
                                            new PayProxy(ScanPayActivity.this).getOutQueryOrderInfo(BaseApplication.mOutTradeNo);
                                        }

                                        @Override
                                        public void loginFailed(@NotNull String failReason) {

                                        }
                                    }).login(ScanPayActivity.this);
                                    // finish runs right after login starts, without waiting for
                                    // its result. The login listener still holds this activity and
                                    // later uses it as the context for PayProxy.
                                    finish();
                                }
                            }
                        }, true);
                    }
                })
                .setNegativeButton(Settings.resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissal happens only for a non-null dialog, and any exception it
                        // throws is swallowed.
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {

                            }
                        }
                    }
                })
                .create().show();
    }

private   void logout(){
    HermesEventBus.getDefault().post(new LogoutEvent());

}

}
