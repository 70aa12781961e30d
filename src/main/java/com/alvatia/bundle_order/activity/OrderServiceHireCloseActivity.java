/*
 * Shows the cancel-order reason of the task passed in the "taskInfo" extra. The back arrow logs a
 * click and closes the page. The return-home button opens the "my_order_list" bundle with the
 * given flags and then finishes this page.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class OrderServiceHireCloseActivity extends BaseActivity implements View.OnClickListener {

    private BaseTaskInfo taskInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        this.taskInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");
        setContentView(R.layout.layout_order_service_hire_close);
        initView();
    }

    private void initView() {
        findViewById(R.id.title_left_image_view).setOnClickListener(this);
        TextView closeCauseTextView = (TextView) findViewById(R.id.close_cause_text_view);
        ImageView rightImageView = (ImageView) findViewById(R.id.title_right_image_view);
        findViewById(R.id.retrun_home_button).setOnClickListener(this);
        // Clearing the drawable leaves the title's right slot empty on this page.
        rightImageView.setImageDrawable(null);
        TaskDoVo task = this.taskInfo.getTask();
        // A task info without a task shows an empty reason instead of failing.
        closeCauseTextView.setText(task != null ? task.getCancelOrderReason() : "");
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.title_left_image_view) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "返回"));
            finish();
        } else if (viewId == R.id.retrun_home_button) {
            // finish() follows the jump, so this page is removed once the order list opens.
            ZbjContainer.getInstance().goBundleFlags(this, "my_order_list", 71303168);
            finish();
        }
    }
}
