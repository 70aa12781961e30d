/*
 * Gives every wallet screen one reusable progress dialog for requests and forwards title changes
 * to a WalletActionBar found by id. The dialog is created on first use and dismissed again in
 * onDestroy.
 */
package com.telnoren.finance.wallet.base;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.widget.WalletActionBar;

/**
 * Base of the wallet's screens, with a progress dialog for requests; a screen's title (setTitle) shows in its
 * WalletActionBar.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // The back key cannot close it, so only hideProgressDialog (or onDestroy) takes it
            // down.
            progressDialog.setCancelable(false);
        }
        // Showing nothing when it is already up or the activity is finishing keeps repeated calls
        // from stacking dialogs.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        View bar = findViewById(R.id.wallet_action_bar);
        // A layout without wallet_action_bar gives null here, which fails the instanceof and
        // leaves nothing to update.
        if (bar instanceof WalletActionBar) {
            ((WalletActionBar) bar).setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super keeps the dialog's window from outliving the activity.
        hideProgressDialog();
        super.onDestroy();
    }
}
