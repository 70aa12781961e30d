/*
 * Shows the activity_server_category_new layout and nothing more; it reads no intent extras and
 * keeps no state.
 */
package com.alvatia.bundle_basic.category;

import android.os.Bundle;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;

public class ServerCategoryForNewActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_category_new);
    }
}
