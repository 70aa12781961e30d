package com.alvatia.bundle_basic.log;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.telnoren.app.console.ConsoleActivity;
import com.alvatia.client.R;

/**
 * 日志入口页
 */
public class ConsoleEntranceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_console_entrance);

        // The toolbar id comes from com.telnoren.app.R, not the client R; the layout must contain that
        // view, or setTitle throws on null.
        Toolbar toolbar = (Toolbar) findViewById(com.telnoren.app.R.id.tool_bar);
        toolbar.setTitle("日志入口");
        // The title is set before setSupportActionBar, so the action bar shows it from the start.
        setSupportActionBar(toolbar);
    }

    /**
     * 老日志
     */
    public void onOldClick(View view) {
        startActivity(new Intent(this, LogControlListActivity.class));
    }

    /**
     * 新日志
     */
    public void onNewClick(View view) {
        startActivity(new Intent(this, ConsoleActivity.class));
    }

}
