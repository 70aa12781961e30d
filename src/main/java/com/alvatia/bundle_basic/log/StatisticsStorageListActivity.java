/*
 * Sets up only the base activity state and loads no layout, so the screen has no content of its
 * own.
 */
package com.alvatia.bundle_basic.log;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class StatisticsStorageListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
