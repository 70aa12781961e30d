/*
 * Screen that shows a decoded QR result passed in the "result" intent extra and offers three
 * actions. Rescan logs a click, opens the "capture" bundle and closes this screen. Copy puts the
 * displayed text on the clipboard. Back logs a click and closes. Every click is also forwarded to
 * the base activity's onClick after it is handled here.
 */
package com.alvatia.bundle_basic.qr;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.order.BaseNewActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

public class ResultActivity extends BaseNewActivity {
    private TextView mResultTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and content are inflated separately and handed to the base class. findViewById and
        // customTitleView are only usable after setCustomContentView has run.
        titleView = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_result, null);
        setCustomContentView(titleView, contentView);
        initTitleView();
        Bundle extras = this.getIntent().getExtras();
        mResultTextView = (TextView) findViewById(R.id.qr_result_text_view);

        Button qrBtn = (Button) findViewById(R.id.qr_button);
        Button copyBtn = (Button) findViewById(R.id.copy_button);
        qrBtn.setOnClickListener(this);
        copyBtn.setOnClickListener(this);

        // Without extras the result view keeps its layout default, and Copy then copies that text.
        if (extras != null) {
            String result = extras.getString("result");
            mResultTextView.setText(result);
        }

    }
    private void initTitleView() {
        customTitleView.setLeftButtonOnClickListener(this);
        customTitleView.setTitleText(Settings.resources.getString(R.string.scan_results));
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
    }
    @SuppressLint({"ServiceCast", "NewApi"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qr_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("rescan", Settings.resources.getString(R.string.re_scan)));
                ZbjContainer.getInstance().goBundle(ResultActivity.this, "capture");
                // The screen finishes so that going back from the new scan does not return to this
                // stale result.
                ResultActivity.this.finish();
                break;
            case R.id.copy_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("copy", Settings.resources.getString(R.string.copy_results)));
                // API 12 and above use the android.content clipboard. Lower levels, including 11,
                // use the older android.text variant, and both get the same plain string.
                if (Build.VERSION.SDK_INT > 11) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the TextView's current text, so it reflects whatever result was set
                    // in onCreate.
                    cmb.setText(mResultTextView.getText().toString());
                } else {
                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(mResultTextView.getText().toString());
                }
                showTip(Settings.resources.getString(R.string.copy_to_clipboard));
                break;
            case R.id.title_left_image_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
                ResultActivity.this.finish();
                break;
            default:
                break;
        }
        super.onClick(v);
    }

}
