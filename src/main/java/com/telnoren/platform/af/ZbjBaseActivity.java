/*
 * Gives every screen a shared base that registers it with ZbjContainer from onCreate to onDestroy
 * and acts as the ZbjRequestCallBack for its requests. Starting a blocking request shows the
 * loading dialog; success of the last request in a chain, or any failure, hides it. A failure may
 * then show the network dialog, a tip, or the server's error message. checkPermission stores one
 * pending callback that onRequestPermissionsResult answers and clears, and isBackHome, toggled by
 * onResume and onPause, silences showTip while the screen is not in front.
 */
package com.telnoren.platform.af;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alvatia.OnMyClickListener;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;

/**
 * Base of the app's screens: it is kept on ZbjContainer's stack while it lives, is the callback of
 * the requests it starts (a blocking request shows a progress dialog until its chain ends; a
 * failure shows the network dialog or the server's message), shows tips and loading, and asks for
 * run-time permissions.
 */
public class ZbjBaseActivity extends AppCompatActivity implements ZbjRequestCallBack {

    /** True from onPause until the next onResume; tips are dropped meanwhile. */
    protected boolean isBackHome;
    /** Hash code of the last request started. */
    protected int action;

    /**
     * Bound to the main looper so posted work runs on the UI thread. onDestroy clears all its
     * pending callbacks and messages so nothing runs on a destroyed screen.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * onRequestPermissionsResult ignores results carrying any other request code.
     */
    private static final int REQUEST_PERMISSION = 0x7a01;

    /** Told whether a permission asked for with checkPermission was granted. */
    public interface OnPermissionCheckCallback {
        void onGrant();

        void onCancel();
    }

    /**
     * Created on first showLoading and reused afterwards.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds only one pending callback. A second checkPermission before the first answer replaces
     * it, and the first is then never called.
     */
    private OnPermissionCheckCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        ZbjContainer.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isBackHome = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isBackHome = true;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and this callback removed before super.onDestroy, so no request
        // result reaches a destroyed screen.
        dismissProgress(null);
        ZbjNetManager.getInstance().removeRequestCallBack(this);
        ZbjContainer.getInstance().removeActivity(this);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestStart(ZbjRequestHolder request) {
        // Overwritten by every started request, so it always refers to the most recent one.
        action = request.hashCode();
        if (request.block) {
            showProgress(request);
        }
    }

    @Override
    public void onLoading(ZbjRequestHolder request) {
    }

    @Override
    public void onSuccess(ZbjRequestHolder request) {
        // In a chain the dialog stays up until the last request (nextRequest null) succeeds; a
        // failure at any step dismisses it.
        if (request.nextRequest == null) {
            dismissProgress(request);
        }
    }

    @Override
    public void onFailure(final ZbjRequestHolder request) {
        dismissProgress(request);
        // On a network error nothing is shown while checkHasWifi reports a connection. With no
        // connection, a retryable request gets a dialog whose buttons mean retry and check
        // network; otherwise the error text is shown as a tip.
        if (ZbjRequestHolder.NET_ERROR.equals(request.result)) {
            if (!checkHasWifi()) {
                if (request.retry) {
                    showAlertDialog(null, ZbjRequestHolder.NET_ERROR, "重试", "检查网络",
                            new OnMyClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Resends only if a subclass overrides retry; the base version
                                    // does nothing.
                                    retry(request);
                                }
                            }, new OnMyClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                }
                            });
                } else {
                    showTip(request.result);
                }
            }
        } else if (!ZbjRequestHolder.DATA_ERROR.equals(request.result)) {
            // DATA_ERROR shows nothing. Other results show the server's message only when data
            // exists, resultCode is not 6, data reports an error and its message is non-empty.
            if (request.data != null && request.resultCode != 6 && request.data.isDataError()
                    && !TextUtils.isEmpty(request.data.getZbjErrMsg())) {
                showTip(request.data.getZbjErrMsg());
            }
        }
    }

    /** Does nothing here; screens that can resend a request override it. */
    @Override
    public void retry(ZbjRequestHolder request) {
    }

    @Override
    public void showProgress(ZbjRequestHolder request) {
        showLoading();
    }

    @Override
    public void dismissProgress(ZbjRequestHolder request) {
        hideLoading();
    }

    /** Calls back onGrant at once when permission is held, else asks the user and calls back with the answer. */
    public void checkPermission(String permission, OnPermissionCheckCallback callback) {
        // When the permission is already granted, onGrant runs synchronously and the callback is
        // not stored.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) {
                callback.onGrant();
            }
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
    }

    /** checkPermission for a location permission. */
    public void checkLocationPermission(String permission, OnPermissionCheckCallback callback) {
        checkPermission(permission, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super always runs first; other request codes, or no stored callback, end here.
        if (requestCode != REQUEST_PERMISSION || permissionCallback == null) {
            return;
        }
        OnPermissionCheckCallback callback = permissionCallback;
        // Cleared before the call, so a callback that calls checkPermission again can store its
        // new callback.
        permissionCallback = null;
        // Only the first result is read, matching the single permission requested. An empty array,
        // as from an interrupted request, counts as cancel.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onGrant();
        } else {
            callback.onCancel();
        }
    }

    /** Shows the blocking loading dialog. */
    public void showLoading() {
        // A finishing activity gets no dialog, since showing it on a closing window can fail.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls keep a single dialog on screen.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already gone
            }
        }
    }

    /** False only when neither Wi-Fi nor mobile data is connected or connecting. */
    public boolean checkHasWifi() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as connected, so the network dialog is skipped.
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Any active network that is connected or connecting gives true, not just Wi-Fi; no active
        // network gives false.
        return info != null && info.isConnectedOrConnecting();
    }

    /** A touch that isShouldHideInput accepts closes the soft keyboard. */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        // Checked only on ACTION_DOWN, and the event is always passed on, so closing the keyboard
        // never consumes the touch.
        if (ev != null && ev.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && isShouldHideInput(v, ev)) {
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** True when the touch falls outside the focused input box, so the keyboard should close. */
    public boolean isShouldHideInput(View v, android.view.MotionEvent event) {
        if (v instanceof android.widget.EditText) {
            // Worked example: an EditText at window position (100, 400), 200 wide and 50 high. A
            // touch at (150, 420) is inside and returns false; a touch at (150, 500) returns true.
            // The bounds are strict, so x exactly 100 counts as outside.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        // Focus on anything other than an EditText never closes the keyboard.
        return false;
    }

    public void showTip(String str) {
        // Tips are dropped while paused and for null or empty text.
        if (!isBackHome && !TextUtils.isEmpty(str)) {
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showAlertDialog(String title, String content, String leftBtnName, String rightBtnName,
                                   final OnMyClickListener left, final OnMyClickListener right) {
        if (isFinishing()) {
            return;
        }
        // The positive button takes leftBtnName and runs left, and the negative runs right. Both
        // listeners receive a null view, so they must not use it.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(leftBtnName, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (left != null) {
                            left.onClick(null);
                        }
                    }
                })
                .setNegativeButton(rightBtnName, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (right != null) {
                            right.onClick(null);
                        }
                    }
                })
                .show();
    }
}
