/*
 * Runs the network requests of the screen listing eliminated bidders and reports each result to
 * the IOrderBidPassView given at construction. The bidder request filters the bid list down to
 * flagged entries and returns their ids and models together in a map. The provider-info and
 * deposit requests take the caller's id list and pass back a list, or null when nothing usable
 * came back. Toasts appear only when the bidder or provider-info request fails; the deposit
 * request fails silently.
 */
package com.alvatia.bundle_order.presenter.request;

import android.content.Context;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.interface_view.IOrderBidPassView;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.model.request.ShopBatchDepositInfoRequest;
import com.alvatia.bundle_order.model.response.ServiceProviderInfosResponse;
import com.alvatia.bundle_order.model.response.ServiceProvidersResponse;
import com.alvatia.bundle_order.model.response.ShopBatchDepositInfoResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBidPassRequestCompl {

    private TaskLogic logic;
    private Context context;
    private IOrderBidPassView iView;

    public OrderBidPassRequestCompl(Context context, IOrderBidPassView iView) {
        this.context = context;
        this.iView = iView;
        // The logic object is bound to the container's top activity at construction, which must be
        // a BaseActivity.
        logic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * 获取工作人员
     */
    public void requestServiceProviders(String taskId) {
        logic.doServiceProviders(taskId, 1, new ZbjDataCallBack<ServiceProvidersResponse>() {
            @Override
            public void onComplete(int rc, ServiceProvidersResponse data, String msg) {
                // result stays null when the request fails, the bid list is missing, or no bidder
                // is flagged. The view gets null in every one of those cases, but a toast appears
                // only when the request itself fails.
                Map<String, Object> result = null;
                if (rc == 0 && data != null && data.getData() != null) {
                    if (data.getData().getBidWorkList() != null) {
                        List<ServiceProviderBaseInfo> serviceProviderBaseInfos = data.getData()
                                .getBidWorkList();
                        List<ServiceProviderBaseInfo> serviceProvidersPass = new ArrayList<ServiceProviderBaseInfo>();
                        List<String> serviceProviderPassIds = new ArrayList<String>();

                        for (ServiceProviderBaseInfo model : serviceProviderBaseInfos) {
                            int isEliminate = model.getIseliminate();
                            // The user id is turned into a string by concatenation so it can go
                            // into the id list.
                            String userId = model.getUserid() + "";

                            // Only bidders whose iseliminate is 1 are kept. For flags 0, 1, 1 both
                            // lists get two entries in the same order, so id i belongs to provider
                            // i.
                            if (isEliminate == 1) {
                                serviceProvidersPass.add(model);
                                serviceProviderPassIds.add(userId);
                            }
                        }

                        // Both lists grow together, so the two sizes are always equal; the map is
                        // created only when at least one bidder was kept.
                        if (serviceProvidersPass.size() > 0 && serviceProviderPassIds.size() > 0) {
                            result = new HashMap<String, Object>();
                            // The view must read these exact string keys and cast the values back
                            // to List<String> and List<ServiceProviderBaseInfo>.
                            result.put("serviceProviderPassIds", serviceProviderPassIds);
                            result.put("serviceProvidersPass", serviceProvidersPass);
                        }
                    }
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.failed_to_grab_the_standard_data_unable_to));
                }
                iView.onServiceProvidersResult(result);
            }
        }, false);
    }

    /**
     * 获取服务商相关信息
     */
    public void requestServiceProviderWorkbenchs(List<String> shopIds) {
        logic.doServiceProviderInfos(shopIds, new ZbjDataCallBack<ServiceProviderInfosResponse>() {

            @Override
            public void onComplete(int rc, ServiceProviderInfosResponse data, String msg) {
                // null is passed on failure or when the list is missing. An empty list is passed
                // through as it is.
                List<ServiceProviderInfo> models = null;
                if (rc == 0 && data != null && data.getData() != null) {
                    if (data.getData().getShopUserList() != null)
                        models = data.getData().getShopUserList();
                } else {
                    ZbjToast.show(context, context.getResources().getString(R.string.failed_to_grab_the_standard_data_unable_to));
                }
                iView.onServiceProviderWorkbenchsResult(models);
            }
        }, false);
    }

    /**
     * 获取店铺保证金信息
     */
    public void requestDepositInfos(List<String> shopIds) {
        ShopBatchDepositInfoRequest request = new ShopBatchDepositInfoRequest();
        request.setShopIds(shopIds);

        Tina.build(10009).call(request).callBack(new TinaSingleCallBack<ShopBatchDepositInfoResponse>() {
            // This field belongs to the anonymous callback and stays null until a non-empty reply
            // arrives, which is why onFail always passes null.
            List<ShopBatchDepositInfoResponse.ShopDepositInfo> shopDepositInfos = null;

            @Override
            public void onSuccess(ShopBatchDepositInfoResponse data) {
                // A missing body or an empty list leaves the field null, so the view never
                // receives an empty list.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    shopDepositInfos = data.getData();

                }
                iView.onDepositInfosResult(shopDepositInfos);
            }

            @Override
            public void onFail(TinaException e) {
                // The failure shows no toast; the view just gets null and must handle missing
                // deposit data.
                iView.onDepositInfosResult(shopDepositInfos);
            }
        }).request();
    }
}
