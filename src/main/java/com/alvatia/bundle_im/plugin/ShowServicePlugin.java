/*
 * Adds a button to the Rong IM chat extension that lets the user pick a service and send it into
 * the current conversation. onClick records the target and conversation type, starts
 * ServiceInfoListActivity for a result and collapses the panel. onActivityResult then reads the
 * chosen item, and sendMessage builds a ServiceObj from it and sends it. sendMessage reads the
 * targetId saved by onClick, so a result must follow a click on this same instance.
 */
package com.alvatia.bundle_im.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.activity.ServiceInfoListActivity;
import com.alvatia.bundle_im.message_obj.AllMessageObj;
import com.alvatia.bundle_im.message_obj.BaseMessageObj;
import com.alvatia.bundle_im.message_obj.ServiceObj;
import com.alvatia.bundle_im.sedn_message.ImSendMessage;
import com.alvatia.bundle_basic.user.model.UserFootPrintGet;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.math.BigDecimal;

/**
 * 出示服务插件
 */
public class ShowServicePlugin implements IPluginModule {

    /**
     * Set only from a successful activity result and read right after in sendMessage.
     */
    private UserFootPrintGet.UserFoot serviceInfo;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Context context;

    /**
     * Request code used both by startActivityForPluginResult and by the check in onActivityResult;
     * a result carrying any other code is ignored.
     */
    private static final int REQUST_SERVICE = 0x38;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.service_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.show_service);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {

        // Saved here because the later result callback gets no fragment or extension to read them
        // from.
        context = currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        Intent intent = new Intent(context, ServiceInfoListActivity.class);
        // The list screen receives the target id under the key "targetId".
        intent.putExtra("targetId", targetId);
        extension.startActivityForPluginResult(intent, REQUST_SERVICE, this);
        extension.collapseExtension();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a different request code sends nothing. On success, the chosen item
        // is read from the "service" extra.
        if(requestCode == REQUST_SERVICE && resultCode == Activity.RESULT_OK){
            serviceInfo = (UserFootPrintGet.UserFoot) data.getSerializableExtra("service");
            sendMessage();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void sendMessage(){
        AllMessageObj messageObj = new AllMessageObj();
        ServiceObj serviceObj = new ServiceObj();
        serviceObj.setTitle(serviceInfo.getTitle());
        serviceObj.setServiceId(serviceInfo.getServiceId());
        serviceObj.setSale(String.valueOf(serviceInfo.getSaleCount()));
        serviceObj.setPictureUrl(serviceInfo.getImgUrl());

        // The conversation target becomes the customer id, while the seat id set below is the
        // logged-in Rong IM user.
        serviceObj.setCustomerId(targetId);

        // The app price wins when positive, then the regular price; an app price of 0 with a price
        // of 88.8 gives 88.8. Going through String.valueOf gives the BigDecimal the double's short
        // decimal form rather than its full binary expansion, before it is narrowed to float.
        BigDecimal decimal = null;
        if(serviceInfo.getAppPrice() > 0d){
            decimal = new BigDecimal(String.valueOf(serviceInfo.getAppPrice()));
        }else if(serviceInfo.getPrice() > 0d){
            decimal = new BigDecimal(String.valueOf(serviceInfo.getPrice()));
        }
        // 没有正价格时按 0 处理
        serviceObj.setPrice(decimal != null ? decimal.floatValue() : 0f);

        BaseMessageObj.DeviceInfo deviceInfo = new BaseMessageObj.DeviceInfo();
        deviceInfo.setFromSource(8);

        serviceObj.setDeviceInfo(deviceInfo);
        serviceObj.setSeatId(RongIM.getInstance().getCurrentUserId());

        // The ServiceObj becomes the extra of an AllMessageObj, which is sent to the saved
        // targetId; nothing in this method depends on the callback's outcome.
        messageObj.setExtra(serviceObj);
        ImSendMessage.sendAllMessage(targetId, messageObj, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
