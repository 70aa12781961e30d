/*
 * Registers the buyer side's custom chat message classes, and the providers that draw them, with
 * RongIM. addBuyerMessage registers the message classes, and addBuyerMsgProvider registers the
 * view templates that render them. Each provider is tied to its message class through its
 * ProviderTag annotation. getInstance creates one shared instance lazily, and that instance holds
 * no state of its own. Most templates here receive the Context passed in, and the shown providers
 * use it for toasts, string resources and unit conversion.
 */
package com.alvatia.bundle_im;

import android.content.Context;

import com.lanvevio.bobowitkey.msg_type.ConsultCardMessage;
import com.alvatia.bundle_im.message_provider.ConsultCardProvider;
import com.alvatia.bundle_im.message_provider.CreateOrderProvider;
import com.alvatia.bundle_im.message_provider.GroupNoticeProvider;
import com.alvatia.bundle_im.message_provider.HuhuConfirmProvider;
import com.alvatia.bundle_im.message_provider.HuhuNoticeProvider;
import com.alvatia.bundle_im.message_provider.NoticeProvider;
import com.alvatia.bundle_im.message_provider.PublishOrderProvider;
import com.alvatia.bundle_im.message_provider.SensitiveProvider;
import com.alvatia.bundle_im.message_provider.ServiceInfoMessageItemProvider;
import com.alvatia.bundle_im.message_type.GroupNoticeMessage;

import io.rong.imkit.RongIM;
import com.alvatia.bundle_im.message_type.CreateOrderMessage;
import io.rong.servicekit.message_type.GroupRemarkNoticeMessage;
import io.rong.servicekit.message_type.HuhuConfirmMessage;
import io.rong.servicekit.message_type.HuhuNoticeMessage;
import com.alvatia.bundle_im.message_type.NoticeMssage;
import com.alvatia.bundle_im.message_type.PublishOrderMessage;
import io.rong.servicekit.message_type.SensitiveMessage;
import com.alvatia.bundle_im.message_type.ServiceMessage;

/**
 * 买家融云消息管理类
 */

public class ImBuyerMessageManager {

    private static ImBuyerMessageManager instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ImBuyerMessageManager getInstance() {
        if (instance == null)
            instance = new ImBuyerMessageManager();
        return instance;
    }

    /**
     * Covers service, notice, order, consult-card, group-notice, call, sensitive-word and
     * remark-notice messages.
     */
    public void addBuyerMessage() {
        //注册业务服务通知消息
        RongIM.registerMessageType(ServiceMessage.class);
        RongIM.registerMessageType(NoticeMssage.class);
        RongIM.registerMessageType(CreateOrderMessage.class);
        RongIM.registerMessageType(PublishOrderMessage.class);
        RongIM.registerMessageType(ConsultCardMessage.class);
        //消息类型注册
        RongIM.registerMessageType(GroupNoticeMessage.class);
        //注册呼呼电话通知消息
        RongIM.registerMessageType(HuhuNoticeMessage.class);
        //注册呼呼电话通知确认消息
        RongIM.registerMessageType(HuhuConfirmMessage.class);
        //敏感词
        RongIM.registerMessageType(SensitiveMessage.class);
        //备注通知
        RongIM.registerMessageType(GroupRemarkNoticeMessage.class);
    }

    /**
     * The shown providers keep the passed context in a field and use it later, for toasts and
     * resources, so it has to stay valid for as long as the templates are in use.
     */
    public void addBuyerMsgProvider(Context context) {
        //注册消息模板
        RongIM.registerMessageTemplate(new ServiceInfoMessageItemProvider());
        //自定义通知
        RongIM.registerMessageTemplate(new NoticeProvider(context));
        //下单消息
        RongIM.registerMessageTemplate(new CreateOrderProvider(context));
        //发需求消息
        RongIM.registerMessageTemplate(new PublishOrderProvider(context));
        //竹菁名片消息
        RongIM.registerMessageTemplate(new ConsultCardProvider(context));

        //群通知相关的
        RongIM.registerMessageTemplate(new GroupNoticeProvider(context));
        //呼呼电话通知
        RongIM.registerMessageTemplate(new HuhuNoticeProvider(context));
        //呼呼电话通知确认
        RongIM.registerMessageTemplate(new HuhuConfirmProvider(context));
        //敏感词
        RongIM.registerMessageTemplate(new SensitiveProvider());
    }

}
