/*
 * Sends a demand-publishing request through the Tina client and reacts to the outcome on screen.
 * pubDemand fills in a missing statistics form and shows a loading indicator while the call runs.
 * On success it notifies the DemandSuccsess listener, then either shows a niche notice dialog or
 * opens the order detail page. Both success paths finish the PubDemandActivity passed to
 * setActivity, so that setter must be called before a response arrives; failures show the error
 * message as a tip.
 */
package com.alvatia.bundle_order.logic;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.activity.PubDemandActivity;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.model.response.PubDemandReponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;

public class DemandLogic {
    private Context context;
    private DemandSuccsess viewListener;
    /**
     * May stay null; in that case neither the order-detail path nor the dialog's OK button closes
     * the screen.
     */
    private PubDemandActivity activity;
    public void setActivity(PubDemandActivity activity) {
        this.activity = activity;
    }

    public DemandLogic(Context context, DemandSuccsess viewListener) {
        this.context = context;
        this.viewListener = viewListener;
    }

    public interface DemandSuccsess {
        void demandPubSuccess();
    }

    public void pubDemand(PubDemandRequest request) {
        if (request == null) {
            return;
        }
        // Gives the request an empty ChannelForm when none was set, so it never goes out with that
        // field null.
        if (request.getTaskStatisticsDTO() == null) {
            request.setTaskStatisticsDTO(new com.alvatia.bundle_order.model.request.ChannelForm());
        }
        // Start, end and result callbacks are registered on the builder before request() sends the
        // call; loading, tips and dialogs appear only when context is a BaseActivity.
        Tina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity)context).showLoading();
                        }
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity)context).hideLoading();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<PubDemandReponse>() {
                    @Override
                    public void onSuccess(PubDemandReponse pubDemandReponse) {
                        // The listener is told of success before the response is inspected, so it
                        // fires even when the response or its data is null, and then nothing else
                        // happens.
                        if (viewListener != null) {
                            viewListener.demandPubSuccess();
                        }
                        if (pubDemandReponse != null && pubDemandReponse.getData() != null) {
                            if (pubDemandReponse.getData().isNiche) {
                                nicheDialog();
                            }
                            else {
                                //跳转订单详情
                                openOrderDetail(pubDemandReponse);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity)context).showTip(exception.getErrorMsg());
                        }
                    }
                })
                .request();
    }

    //跳转订单详情
    private void openOrderDetail(PubDemandReponse pubDemandReponse){
        // The task ID is turned into text with String.valueOf and handed to OrderInfoProxy to open
        // the detail page; the screen is finished afterwards either way.
        String taskId = String.valueOf(pubDemandReponse.getData().getTaskId());
        if (taskId != null && !"".equals(taskId)) {
            new OrderInfoProxy().goOrderDetail(taskId);
        }
        if (activity != null) {
            activity.finish();
        }
    }


    private void nicheDialog(){
        final Dialog nicheDialog = new Dialog(context, R.style.theme_dialog);
        View v = View.inflate(context, R.layout.pub_demand_niche_dialog, null);
        nicheDialog.setContentView(v);
        TextView okView = (TextView) v.findViewById(R.id.pub_demand_niche_ok_view);
        // Any exception from dismiss is swallowed, so the activity is still finished after OK is
        // tapped.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nicheDialog != null && nicheDialog.isShowing() ) {
                    try {
                        nicheDialog.dismiss();
                    } catch (Exception ex) {
                    }
                }
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // Touches outside the dialog do not close it, so the notice stays up until OK is tapped.
        nicheDialog.setCanceledOnTouchOutside(false);
        if (nicheDialog.isShowing()) {
            return;
        }
        nicheDialog.show();
    }

}
