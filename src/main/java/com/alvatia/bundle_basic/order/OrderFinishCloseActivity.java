/*
 * Shows a trade-closed screen with an orange title bar and one button that opens the
 * "all_category" bundle and closes this screen. onCreate inflates a title layout and a body
 * layout, passes both to setCustomContentView, then sets up the title bar and wires the button.
 * onClick passes every click to the base class first, then handles the body button itself.
 */
package com.alvatia.bundle_basic.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

/**
 * 交易关闭
 */
public class OrderFinishCloseActivity extends BaseNewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View topView = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_close_order, null);
        this.setCustomContentView(topView, bottomView);
        this.initTitleView(Settings.resources.getString(R.string.requirements_details));
        this.initContentView(bottomView);
    }

    protected void initTitleView(String title) {
        customTitleView.setTitleBackgroundColor(Color.rgb(255, 97, 28));
        customTitleView.setTitleText(title);
        customTitleView.setTitleTextColor(Color.WHITE);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        // The right button gets a background even though it is hidden in the line above.
        customTitleView.setRightButtonBackground(R.drawable.title_right_text_button_selector);
        customTitleView.setLeftButtonOnClickListener(this);
    }

    protected void initContentView(View bottomView) {
        bottomView.findViewById(R.id.close_order_around_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.close_order_around_button:
                ZbjContainer.getInstance().goBundle(OrderFinishCloseActivity.this, "all_category");
                // Finishing after the launch means pressing back on the category screen does not
                // return here.
                this.finish();
                break;
            default:
                break;
        }
    }
}
