/*
 * Screen that lists every service tool. It lays out the views, then fetches the tools with Tina
 * and binds them to AllServicesView. Pull-to-refresh runs the same fetch again. A header link
 * opens the all-category bundle and logs a click.
 */
package com.alvatia.bundle_basic.home_new.ui;

import android.os.Bundle;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.github.mzule.activityrouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.model.AllServiceToolsRequest;
import com.alvatia.bundle_basic.home.model.AllServiceToolsResponse;
import com.alvatia.bundle_basic.home_new.view.AllServicesView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

@Router
public class AllServiceToolsActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private AllServicesView allServicesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the light status bar before the layout is attached.
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_all_service_tools_layout);
        // initView must run first, because the fetch callback uses smartRefreshLayout and
        // allServicesView.
        initView();
        initData();

    }

    private void initView() {

        smartRefreshLayout = findViewById(R.id.refresh_layout);
        // Only pull-to-refresh is enabled; the list never loads more.
        smartRefreshLayout.setEnableLoadMore(false);

        findViewById(R.id.back).setOnClickListener(view->{
            onBackPressed();
        });

        findViewById(R.id.all_service_tools_category_view).setOnClickListener(view->{
            // 跳转全部分类
            ZbjContainer.getInstance().goBundle(AllServiceToolsActivity.this,"all_category");

            // Logs the category click after starting navigation.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", null));
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });

        allServicesView = findViewById(R.id.all_services_view_root);

    }

    private void initData() {

        // Builds a new request each time, so a refresh asks for the full list again.
        Tina.build().call(new AllServiceToolsRequest()).callBack(new TinaSingleCallBack<AllServiceToolsResponse>() {
            @Override
            public void onSuccess(AllServiceToolsResponse allServiceToolsResponse) {
                // A null or empty result leaves the current content on screen.
                if(null != allServiceToolsResponse && null != allServiceToolsResponse.data && allServiceToolsResponse.data.size() > 0){
                    allServicesView.bindView(allServiceToolsResponse.data);
                }
                // Called on both success and failure so the refresh spinner always stops.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFail(TinaException exception) {
                smartRefreshLayout.finishRefresh();
            }
        }).request();
    }
}
