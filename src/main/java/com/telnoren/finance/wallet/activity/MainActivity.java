/*
 * Shows the wallet account screen with the user's real name and balance, plus four menu entries
 * that open other bundles through ZbjContainer. Withdrawal is gated by two checks. The strong face
 * verification flag must equal 1, and the bank card count must be nonzero. If a check fails, a
 * non-cancelable message dialog shows for 2000 ms and then leads to face verification or to
 * bank-card binding. The presenter pushes user data back through updateUserInfo and the other view
 * callbacks. Face success and a RESULT_OK return from card binding both send the user back through
 * the same gate. onDestroy clears the user cache, the bank card cache and the action bar state.
 */
package com.telnoren.finance.wallet.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.face.IFaceCallBack;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.widget.WalletActionBar;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.finance.wallet.cache.BankCardCache;
import com.telnoren.finance.wallet.cache.UserCache;
import com.alvatia.config.ClickElement;
import com.telnoren.finance.wallet.model.MainMenu;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.presenter.UserPresenter;
import com.telnoren.finance.wallet.presenter.UserPresenterImpl;
import com.telnoren.finance.wallet.utils.FaceUtils;
import com.telnoren.finance.wallet.view.MainView;
import com.telnoren.finance.wallet.view.UserView;
import com.telnoren.statistics.click.ZbjClickManager;

import java.util.List;

@Router("me/walletDetail")
public class MainActivity extends BaseActivity implements MainView, UserView {
    /**
     * Set only in updateUserInfo; the withdraw click handler and goWithDrawal read it to decide
     * which path to take.
     */
    private UserInfo user;
    private TextView mNameText;
    private TextView mBalanceText;
    /**
     * Runs the delayed dismiss-and-navigate steps; all of its pending callbacks are removed in
     * onDestroy.
     */
    private Handler mHandler;
    /**
     * One dialog is reused for every prompt; showAlertDialog creates it lazily on first use and
     * later calls only change its text.
     */
    private AlertDialog mToastDialog;
    private TextView mMessageText;

    private UserPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Click-statistics logging for this page is recorded before super.onCreate.
        ZbjClickManager.getInstance().insertStarLog("icon");
        ZbjClickManager.getInstance().changePageView("MWAccountManagerPage", null);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("interest", null));

        // The presenter is built first so it exists before initData and onResume call into it.
        mPresenter = new UserPresenterImpl(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_account_layout);
        setTitle(getString(R.string.my_account));
        // The Handler is created in onCreate, so the runnables posted to it run on this thread.
        mHandler = new Handler();
        // initView runs before initData so the name and balance text views are already looked up
        // when the presenter delivers user info.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        // When the cached info is flagged as updated, it is reloaded with its token and user id; a
        // successful load comes back through loadUserInfoSuccess.
        if (userInfo.isUpdate()) {
            String userId = userInfo.getUserId();
            String token = userInfo.getToken();
            mPresenter.loadUserInfo(token, userId);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending runnables keeps a delayed dismiss or navigation from firing after
        // the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mToastDialog != null) {
            mToastDialog.dismiss();
        }
        super.onDestroy();
        // The shared caches are cleared after super.onDestroy, so the next entry to this screen
        // starts from fresh data.
        UserCache.clear();
        BankCardCache.clear();
        WalletActionBar.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code that goBindBankCard passes when it opens card binding;
        // returning with RESULT_OK runs the withdrawal gate again.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                goWithDrawal();
            }
        }
    }

    private void initView() {
        mNameText = (TextView) findViewById(R.id.realname_text);
        mBalanceText = (TextView) findViewById(R.id.balance_text);
        findViewById(R.id.withdraw_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a face flag of 0 shows the verification prompt, and after 2000 ms the
                // dialog closes and face verification starts. A flag of 1 with 0 cards shows the
                // bind-card prompt instead. A flag of 1 with at least one card goes to
                // goWithDrawal.
                if (user.getStrongVerifyFace() != 1) {
                    showAlertDialog("请增强实名认证后再提现");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mToastDialog.dismiss();
                            goSetStrongVerify();
                        }
                    }, 2000L);
                } else if (user.getBankCardCount() == 0) {
                    showAlertDialog("请绑卡后再提现");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mToastDialog.dismiss();
                            goBindBankCard();
                        }
                    }, 2000L);
                } else {
                    goWithDrawal();
                }
            }
        });

        findViewById(R.id.detail_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goPaymentDetail();
            }
        });

        findViewById(R.id.account_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goAccountDetail();
            }
        });

        findViewById(R.id.balance_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBalanceDetail();
            }
        });
    }

    private void initData() {
        // The user info result arrives through updateUserInfo. The real-name check ends in
        // checkVerifyRealNameSuccess or checkVerifyRealNameFail, and each of them hides the
        // progress dialog.
        mPresenter.getUserInfo();
        mPresenter.doCheckVerifyRealName();
    }

    @Override
    public void updateUserInfo(UserInfo user) {
        this.user = user;
        mNameText.setText(user.getRealName());
        mBalanceText.setText(user.getBalance());
    }

    @Override
    public void loadUserInfoSuccess(String userId, String token) {
        // After a server reload, the face flag is set to 1 before the user info is read again
        // through getUserInfo.
        mPresenter.setStrongVerifyFace(1);
        mPresenter.getUserInfo();
    }

    @Override
    public void loadUserInfoFail(String message) {
        //Do Nothing
    }

    @Override
    public void checkVerifyRealNameSuccess() {
        hideProgressDialog();;
    }

    @Override
    public void checkVerifyRealNameFail() {
        hideProgressDialog();
    }

    @Override
    public void updateMainMenu(List<MainMenu> list) {
        //Do Nothing
    }

    @Override
    public void goWithDrawal() {
        // Repeats the click handler's checks because onActivityResult calls this method directly,
        // without going through the click.
        if (user.getStrongVerifyFace() != 1) {
            showAlertDialog("请增强实名认证后再提现");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mToastDialog.dismiss();
                    goSetStrongVerify();
                }
            }, 2000L);
        } else if (user.getBankCardCount() == 0) {
            showAlertDialog("请绑卡后再提现");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mToastDialog.dismiss();
                    goBindBankCard();
                }
            }, 2000L);
        } else {
            goWithDrawalSuccess();
        }
    }

    @Override
    public void closeActivity(String bundleName) {
        //Do Nothing
    }

    @Override
    public void goWebUrl() {
        //Do Nothing
    }

    private void goWithDrawalSuccess() {
        Bundle bundle = new Bundle();
        // The withdrawal bundle receives type 1004 in its arguments.
        bundle.putInt("type", 1004);
        ZbjContainer.getInstance().goBundle(this, "wallet_withdrawal", bundle);
    }

    @Override
    public void goSetStrongVerify() {
        // The verification result comes back through faceCallback.
        FaceUtils.verifyFace(this, faceCallback);
    }

    @Override
    public void goPaymentDetail() {
        ZbjContainer.getInstance().goBundle(this, "wallet_payment_detail");
    }

    @Override
    public void goAccountDetail() {
        ZbjContainer.getInstance().goBundle(this, "wallet_account");
    }

    @Override
    public void goBalanceDetail() {
        ZbjContainer.getInstance().goBundle(this, "wallet_balance_list");
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    /**
     * On success the face flag is set to 1 and the withdraw menu is clicked in code, so the gate
     * runs again. A failure with code 1 is handled the same way as success. The submit hooks
     * return false, and cancel and an invalid session do nothing.
     */
    private IFaceCallBack faceCallback = new IFaceCallBack() {
        @Override
        public void onSuccess() {
            mPresenter.setStrongVerifyFace(1);
            findViewById(R.id.withdraw_menu).callOnClick();
        }

        @Override
        public void onFailed(int code) {
            if (code == 1) {
                onSuccess();
            }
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
        public boolean onSubmitLive() {
            return false;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onSessionIDInvalid() {

        }
    };

    private void goBindBankCard() {
        Bundle bundle = new Bundle();
        // Request code 1010 ties the result of this launch to the check in onActivityResult.
        ZbjContainer.getInstance().goBundle(this, "wallet_add_bankcard_one", bundle, 1010);
    }

    private void showAlertDialog(String message) {
        // The dialog layout is inflated once and its message TextView is kept in mMessageText.
        // Because the dialog is not cancelable, only the delayed runnables dismiss it.
        if (mToastDialog == null) {
            View layout = getLayoutInflater().inflate(R.layout.wallet_message_dialog, null);
            mMessageText = (TextView) layout.findViewById(R.id.message);
            mToastDialog = new AlertDialog.Builder(this, R.style.messageDialog)
                    .setView(layout)
                    .setCancelable(false)
                    .create();
        }
        mMessageText.setText(message);
        mToastDialog.show();
    }
}
