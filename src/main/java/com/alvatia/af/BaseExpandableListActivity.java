/*
 * Base activity for expandable-list screens that registers itself with the activity container and
 * the click-statistics manager on create, and unregisters on destroy. It also acts as the callback
 * for network requests. A request start shows progress only for blocking holders, and success
 * dismisses it. A failure is sorted by its result text into a retry-or-settings dialog, a silent
 * dismiss, or a toast of the server's error message. Subclasses supply progress and retry
 * behaviour by overriding the empty hooks, and toasts are held back while the activity is paused.
 */
package com.alvatia.af;

import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.activity.OnZbjClickListener;
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;

public class BaseExpandableListActivity extends ExpandableListActivity implements
        ZbjRequestCallBack {

    /**
     * True between onPause and the next onResume; showTip checks it so toasts are not raised while
     * this screen is in the background.
     */
    protected boolean isBackHome;

    public ContactProxy mContactProxy;
    public UserLogic mUserLogic;

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ZbjContainer.getInstance().addActivity(this);
        ZbjClickManager.getInstance().addPage(this);

        // One proxy and one user logic object are created per activity, with this activity as
        // their context, after the container registration above.
        mContactProxy = new ContactProxy(this);
        mUserLogic = new UserLogic(this);
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        isBackHome = false;
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        isBackHome = true;
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // Progress is dismissed with a null holder before unregistering and before
        // super.onDestroy, so subclass hooks run while the activity is still registered with the
        // container.
        dismissProgress(null);
        ZbjContainer.getInstance().removeActivity(this);
        ZbjClickManager.getInstance().removePage(this);
        super.onDestroy();
    }

    /**
     * 发起请求，显示正在加载中的页面
     */
    @Override
    public void onRequestStart(ZbjRequestHolder holder) {
        // Non-blocking requests start silently; only a holder with block set gets the progress UI.
        if (holder.block) {
            showProgress(holder);
        }
    }

    @Override
    public void onSuccess(ZbjRequestHolder holder) {
        dismissProgress(holder);
    }

    /**
     * 检查当前是否有wifi或移动网络连接
     *
     * @return true 有（或检查出错） false 无
     */
    public boolean checkHasWifi() {
        // Any exception, such as a null NetworkInfo on a device lacking one of the two network
        // types, falls to the catch and reports connected, so callers lean toward not showing the
        // offline dialog.
        try {
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean isWifiConn = wifi.isConnectedOrConnecting();
            NetworkInfo cellularInfo = connManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean isCellularConn = cellularInfo.isConnectedOrConnecting();
            // False only when neither Wi-Fi nor mobile is connected or connecting.
            if (!isWifiConn && !isCellularConn) {
                return false;
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    @Override
    public void onFailure(final ZbjRequestHolder holder) {
        // The first activity in the container gets no failure handling at all, not even a progress
        // dismiss.
        if (ZbjContainer.getInstance().isFirstActivity(this))
            return;

        // Failures are sorted by exact match on the result text; the network-error message takes
        // this branch.
        if (holder.result.equals("网络出问题了，请检查网络")) {
            dismissProgress(null);
            // If a connection is reported, the network-error case ends here with no dialog or
            // toast.
            if (!checkHasWifi()) {
                // Retryable requests get a dialog whose positive button calls retry with the same
                // holder and whose negative button opens Wi-Fi settings; other requests get a
                // plain toast.
                if (holder.retry) {
                    final BaseExpandableListActivity activity = this;
                    showAlertDialog(null, "网络出问题了，请检查网络",
                            "重试", "检查网络", new OnZbjClickListener() {
                                @Override
                                public void onClick(View view) {
                                    activity.retry(holder);
                                }
                            }, new OnZbjClickListener() {
                                @Override
                                public void onClick(View view) {
                                    activity.startActivity(new Intent(
                                            android.provider.Settings.ACTION_WIFI_SETTINGS));
                                }
                            });
                } else {
                    showTip(holder.result);
                }
            }
        } else if (holder.result.equals("数据出问题了，请稍后重试")) {
            // The data-error message only dismisses progress, with no tip.
            dismissProgress(holder);
        } else {
            dismissProgress(holder);
            // resultCode 6 is skipped: no error tip is shown for it
            if (holder.data != null && holder.resultCode != 6) {
                // A tip is shown only when the payload has a non-empty error message and also
                // flags itself as a data error.
                if (!ZbjStringUtils.isEmpty(holder.data.getZbjErrMsg()) && holder.data.isDataError()) {
                    showTip(holder.data.getZbjErrMsg());
                }
            }
        }
    }

    /**
     * 显示toast提示
     */
    public void showTip(String content) {
        // Dropped while paused, so a failure that arrives after the user leaves the screen does
        // not raise a toast.
        if (!isBackHome) {
            ZbjToast.show(getApplicationContext(), content, 0);
        }
    }

    /**
     * 重写实现
     */
    @Override
    public void showProgress(ZbjRequestHolder holder) {

    }

    /**
     * 重写实现
     */
    @Override
    public void dismissProgress(ZbjRequestHolder holder) {
    }

    /**
     * 重写实现
     */
    @Override
    public void retry(ZbjRequestHolder holder) {

    }

    @Override
    public void onLoading(ZbjRequestHolder holder) {
    }

    /**
     * 显示弹窗提示
     */
    public void showAlertDialog(String title, String content,
                                String positiveButtonText, String negativeButtonText,
                                final OnZbjClickListener positiveListener,
                                final OnZbjClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons tolerate null listeners, and each listener is called with a null
                // view because the dialog button is not passed on.
                if (positiveListener != null)
                    positiveListener.onClick(null);
            }
        }).setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (negativeListener != null)
                    negativeListener.onClick(null);
            }

        });
        try {
            // Showing is skipped once the activity is finishing, and any exception from show is
            // swallowed, so the caller never sees an error from displaying the dialog.
            if (!isFinishing()) {
                builder.show();
            }
        } catch (Exception e) {
        }
    }

}
