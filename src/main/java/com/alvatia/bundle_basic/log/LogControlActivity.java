/*
 * Shows one log entry's detail: the HTML string passed under the "LogDetail" extra is rendered
 * into a single TextView.
 */
package com.alvatia.bundle_basic.log;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.log.LogEntity;

public class LogControlActivity extends BaseActivity {
    private LogEntity logEntity;
    private TextView logDetailTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_detail);
        logDetailTextView = (TextView) findViewById(R.id.log_detail_tv);

        Intent intent = getIntent();
        String logDetail = intent.getStringExtra("LogDetail");
        // An absent or empty extra leaves the view with whatever text the layout gives it;
        // otherwise the string is parsed as HTML, so its tags show as styling rather than text.
        if (!TextUtils.isEmpty(logDetail)) {
            logDetailTextView.setText(Html.fromHtml(logDetail));
        }
    }
}
