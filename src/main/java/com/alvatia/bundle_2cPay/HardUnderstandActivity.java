/*
 * Shows the static activity_hard_understand layout on top of BaseActivity, with no bound views or
 * handlers of its own.
 */
package com.alvatia.bundle_2cPay;

import android.os.Bundle;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;

public class HardUnderstandActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hard_understand);
    }
}
