/*
 * Lists the service providers whose bids failed for one task. onCreate reads a serialized task
 * info from the extras. If the extras, the task info or its task is missing, the screen backs out
 * and no request is sent. Otherwise the provider request runs. Its result goes to the common
 * component, and its provider ids start two more requests: workbench info, which fills the
 * adapter, and deposit info, which the adapter receives separately. The loading view is dismissed
 * either on a null provider map or when the workbench result arrives.
 */
package com.alvatia.bundle_order.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.adapter.OrderDetailBidPassAdapter;
import com.alvatia.bundle_order.interface_view.IOrderBidPassView;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.bundle_order.presenter.common.OrderBidPassCommonCompl;
import com.alvatia.bundle_order.presenter.request.OrderBidPassRequestCompl;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;

import java.util.List;
import java.util.Map;

/**
 * @Description: 失败中标
 */
public class OrderDetailBidPassActivity extends BaseActivity implements View.OnClickListener, IOrderBidPassView {

    /**
     * Holds this activity. It is passed to the request component, the adapter and the toast.
     */
    private Context context = this;
    private BaseTaskInfo orderInfo;
    private OrderBidPassRequestCompl requestCompl;
    private OrderBidPassCommonCompl commonCompl;
    private OrderDetailBidPassAdapter adapter = null;
    private EasyLoad easyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);   //状态栏把字体颜色改成灰色
        getActivityDate();
        initView();
        // Both components are created before the validity check below, so they exist even when the
        // screen is backing out.
        requestCompl = new OrderBidPassRequestCompl(context, this);
        commonCompl = new OrderBidPassCommonCompl();
        // 数据缺失时页面已关闭，不再请求
        if (null == orderInfo || null == orderInfo.getTask()) {
            return;
        }
        // String concatenation turns the task id into the string form the request takes.
        String taskId = orderInfo.getTask().getTaskId() + "";
        requestCompl.requestServiceProviders(taskId);

    }

    private void getActivityDate() {
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            // onBackPressed does not stop onCreate, so onCreate checks orderInfo again after this
            // returns.
            onBackPressed();
            ZbjLog.w("OrderDetailBidPass", "数据出错啦");
            return;
        }
        orderInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");

        if (null == orderInfo || null == orderInfo.getTask()) {
            onBackPressed();
            ZbjLog.w("OrderDetailBidPass", "数据出错啦");
            return;
        }

        // Set only when the task info is valid.
        ZbjClickManager.getInstance().setPageValue(orderInfo.getTask().getTaskId() + "");// 页面浏览量
    }

    private void initView() {
        setContentView(R.layout.layout_order_detail_bid_pass); // 失败中标
        int marginTop = (int) getResources().getDimension(R.dimen.easy_load_margin_top);
        easyLoad = new EasyLoad(this, marginTop).show();
        findViewById(R.id.title_left_image_view).setOnClickListener(this);
        TextView titleView = (TextView) findViewById(R.id.title_text_view);
        titleView.setText(Settings.resources.getString(R.string.out_of_service_providers));

        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new OrderDetailBidPassAdapter(context);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                onBackPressed();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.back)));
                break;
        }
    }

    @Override
    public void onServiceProvidersResult(Map<String, Object> maps) {
        // A null map means no provider data. The loading view is removed and no follow-up requests
        // are sent.
        if (null == maps) {
            easyLoad.success();
            return;
        }

        List list = (List) maps.get("serviceProvidersPass");
        List serviceProviderIds = (List) maps.get("serviceProviderPassIds");
        // Stores the processed providers in commonCompl. The workbench callback later reads
        // serviceProviderPasses from there, so this step must happen before either follow-up
        // request is sent.
        commonCompl.dealServiceProvidersPass(list);  //处理服务商数据
        requestCompl.requestServiceProviderWorkbenchs(serviceProviderIds); //异步获取服务商工作台信息
        // Both follow-ups return through separate callbacks, so deposit info can reach the adapter
        // before or after the provider rows.
        requestCompl.requestDepositInfos(serviceProviderIds);
    }

    @Override
    public void onServiceProviderWorkbenchsResult(List<ServiceProviderInfo> spWorkbenchList) {
        easyLoad.success();
        // With no workbench data, a toast is shown and the list stays empty.
        if (null == spWorkbenchList) {
            ZbjToast.show(context, context.getString(R.string.order_workbench_no_data));
            return;
        }

        commonCompl.dealServiceProvidersWorkbenchPass(spWorkbenchList);
        // Passes the provider list, now merged with workbench data, to the adapter.
        adapter.addData(commonCompl.serviceProviderPasses);
    }

    @Override
    public void onDepositInfosResult(List<ShopBatchDepositInfoResponse.ShopDepositInfo> infoList) {

        // A null deposit list is ignored.
        if (null != infoList)
            adapter.addAllDepositInfo(infoList);
    }
}
