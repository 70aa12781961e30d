/*
 * Drives the screen for editing a published service order through a chain of Tina network calls.
 * Task info comes either from p_getTaskInfo, which fetches it, or from setTaskInfo; both fill the
 * view and then request the service details, whose success in turn triggers a deposit check. The
 * fetched task and service are kept in fields and shared by later steps, and p_submitEditService
 * does nothing until taskInfo is set. A successful edit shows a toast and hands the returned task
 * id to the view's payment step.
 */
package com.alvatia.bundle_server.buy_service.presenter;

import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_server.buy_service.activity.EditServiceOrderView;
import com.alvatia.bundle_server.buy_service.model.BuyServiceExtraFile;
import com.alvatia.bundle_server.buy_service.model.EditTaskRequest;
import com.alvatia.bundle_server.buy_service.model.EditTaskResponse;
import com.alvatia.bundle_server.buy_service.model.ServiceInfoRequest;
import com.alvatia.bundle_server.buy_service.model.ServiceInfoResponse;
import com.alvatia.bundle_server.buy_service.model.TaskInfoRequest;
import com.alvatia.bundle_server.buy_service.model.TaskInfoResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_shop.model.ShopDepositInfoRequest;
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.CityUtils;

import java.util.List;

public class EditServicePresenterImpl implements EditServicePresenter {
    /**
     * Receives every loader change, toast and result produced here.
     */
    private EditServiceOrderView mBuyServiceView;

    /**
     * Set by the service info call and read by getDepositInfo, which runs only after this is
     * assigned.
     */
    private ServiceIntroducePageVo serviceInfo;

    /**
     * Null until a task is fetched or supplied; p_submitEditService returns early while it is
     * null.
     */
    private BaseTaskInfo taskInfo;

    public EditServicePresenterImpl(EditServiceOrderView mBuyServiceView) {
        this.mBuyServiceView = mBuyServiceView;
        // The blocking loader stays up until task info arrives or fails to load, through
        // p_getTaskInfo or setTaskInfo.
        this.mBuyServiceView.showBlockLoading();
    }

    /**
     * Fetches the task by id; on success stores it, fills the view and starts the service info
     * request with the task's service id, and on either outcome hides the blocking loader.
     */
    @Override
    public void p_getTaskInfo(String taskId) {
        TaskInfoRequest request = new TaskInfoRequest();
        request.setTaskId(taskId);
        Tina.build(10009)
                .call(request).callBack(new TinaSingleCallBack<TaskInfoResponse>() {
            @Override
            public void onSuccess(TaskInfoResponse response) {
                taskInfo = response.getData();
                mBuyServiceView.inflateTaskInfo(taskInfo);
                // The service id is turned into a String because ServiceInfoRequest carries it as
                // one.
                getOrderServiceInfo(String.valueOf(taskInfo.getTask().getServiceId()));
                mBuyServiceView.hideBlockLoading();
            }

            @Override
            public void onFail(TinaException e) {
                mBuyServiceView.hideBlockLoading();
                // Falls back to a generic load-failure message when the server gives none.
                if (!TextUtils.isEmpty(e.getErrorMsg())) {
                    mBuyServiceView.showToast(e.getErrorMsg());
                } else {
                    mBuyServiceView.showToast(Settings.resources.getString(R.string.order_data_acquisition_failed_unable_to_load));
                }
            }

        }).request();
    }

    /**
     * Loads service details for the current city, with a non-blocking loader shown and hidden by
     * the start and end callbacks around the call.
     */
    private void getOrderServiceInfo(String serviceId) {
        ServiceInfoRequest request = new ServiceInfoRequest();
        request.serviceId = serviceId;
        request.cityId = CityUtils.getCityIdForShopPush();

        Tina.build(10009)
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        mBuyServiceView.showNonBlockLoading();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        mBuyServiceView.hideNonBlockLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<ServiceInfoResponse>() {
                    @Override
                    public void onSuccess(ServiceInfoResponse response) {
                        serviceInfo = response.data;
                        mBuyServiceView.inflateOrderServiceInfo(serviceInfo);
                        // The deposit check reads serviceInfo, so it must run after the assignment
                        // above.
                        getDepositInfo();
                        // Hides the blocking loader again; when setTaskInfo started this chain it
                        // was already hidden before the request.
                        mBuyServiceView.hideBlockLoading();
                    }

                    // A failure shows only a toast: serviceInfo stays unset and no deposit check
                    // is made.
                    @Override
                    public void onFail(TinaException e) {
                        if (!TextUtils.isEmpty(e.getErrorMsg())) {
                            mBuyServiceView.showToast(e.getErrorMsg());
                        } else {
                            mBuyServiceView.showToast(Settings.resources.getString(R.string.order_data_acquisition_failed_unable_to_load));
                        }
                    }
                })
                .request();
    }


    /**
     * Asks for the shop's deposit state with type 2, and only when both service info and its shop
     * info are present.
     */
    private void getDepositInfo() {
        if (serviceInfo != null && serviceInfo.shopInfo != null) {
            ShopDepositInfoRequest request = new ShopDepositInfoRequest();
            request.setType(2);
            request.setShopId(String.valueOf(serviceInfo.shopInfo.shopId));
            request.setServiceId(serviceInfo.serviceId);
            Tina.build(10009)
                    .call(request).callBack(new TinaSingleCallBack<ShopDepositInfoResponse>() {
                @Override
                public void onSuccess(ShopDepositInfoResponse response) {
                    if (response.getData() != null && !TextUtils.isEmpty(response.getData().getState())) {
                        // Any non-empty state other than "1" makes the view show its deposit
                        // notice; state "1", a missing state or a failed call leave the view
                        // unchanged.
                        if (!"1".equals(response.getData().getState())) {
                            mBuyServiceView.inflateDepositInfo();
                        }
                    }
                }

                @Override
                public void onFail(TinaException e) {
                }
            }).request();
        }
    }

    /**
     * Builds an edit request from the stored task's title and id plus the caller's edits, then
     * posts it with a non-blocking loader.
     */
    @Override
    public void p_submitEditService(String memo, String reward, int type, String skuProp, List<BuyServiceExtraFile> fileList, List<String> deletedFileList) {
        if (taskInfo == null) return;
        EditTaskRequest request = new EditTaskRequest();
        // The title comes from the stored task, not from the caller, so it is sent back as loaded.
        request.setTitle(String.valueOf(taskInfo.getTask().getTitle()));
        request.setMemo(memo);
        request.setTaskId(String.valueOf(taskInfo.getTask().getTaskId()));
        request.setAttachmentFile(ZbjJSONHelper.objToJson(fileList));
        request.setDeleteFiles(deletedFileList);
        if (!TextUtils.isEmpty(skuProp)) {
            request.setSpecification(skuProp.replace(" ","-"));
        }
        // The type argument is sent as serviceNum.
        request.setServiceNum(type);
        request.setReward(reward);

        Tina.build(10009).startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                mBuyServiceView.showNonBlockLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                mBuyServiceView.hideNonBlockLoading();
            }
        })
                .call(request).callBack(new TinaSingleCallBack<EditTaskResponse>() {
            @Override
            public void onSuccess(EditTaskResponse response) {
                mBuyServiceView.showToast(Settings.resources.getString(R.string.service_editor_success));
                // Passes the task id from the reply's data on to the view's payment step.
                createPayOrder(response.data.taskId);

            }

            @Override
            public void onFail(TinaException e) {
                // No fallback text is used here; the server message is shown as given.
                mBuyServiceView.showToast(e.getErrorMsg());
            }

        }).request();
    }


    /**
     * Only forwards the task id to the view's goToPay.
     */
    private void createPayOrder(String taskId) {
        mBuyServiceView.goToPay(taskId);
    }


    @Override
    public BaseTaskInfo getTaskInfo() {
        return taskInfo;
    }

    /**
     * Takes task info the caller already holds, skipping the task request: it fills the view,
     * hides the blocking loader, then loads service details.
     */
    @Override
    public void setTaskInfo(BaseTaskInfo taskInfo) {
        this.taskInfo = taskInfo;
        mBuyServiceView.inflateTaskInfo(taskInfo);
        mBuyServiceView.hideBlockLoading();
        getOrderServiceInfo(String.valueOf(taskInfo.getTask().getServiceId()));
    }


}
