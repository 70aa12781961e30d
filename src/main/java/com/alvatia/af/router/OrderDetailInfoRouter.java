/*
 * Shows loading while OrderInfoProxy opens the order detail for the "id" extra. Its completion
 * callback hides loading and finishes the activity.
 */
package com.alvatia.af.router;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.github.mzule.activityrouter.annotation.Router;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;

@Router
public class OrderDetailInfoRouter extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String taskId = getIntent().getStringExtra("id");
        showLoading();
        new OrderInfoProxy().goOrderDetail(taskId, () -> {
            hideLoading();
            finish();
        });
    }

}
