/*
 * Shows the environment-switch screen: a toolbar titled with the switch-environment text, whose up
 * button finishes the activity, and a read of the stored environment type from the
 * "Host_preferences" store.
 */
package com.telnoren.app.console;

import com.telnoren.app.R;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * 切换环境
 */
public class SwitchHostActivity extends AppCompatActivity {
    private PreferenceStore preferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_host);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitle("切换环境");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The store is opened on every creation, and the environment type falls back to an empty
        // string when nothing has been saved.
        preferences = new PreferenceStore(this, "Host_preferences");
        String type = preferences.getString("environment_type", "");
        // Both the empty-string case and any other value leave the screen as it is.
        switch (type) {
            case "":
                break;
            default:
                break;
        }
    }

}
