/*
 * Registers the witkey side's chat message classes and their view providers with RongIM. It
 * follows the buyer manager but covers a wider set of types. getInstance lazily creates one shared
 * instance. addBuyerMessage registers the message classes, and addBuyerMsgProvider registers the
 * templates that render them. Most templates here come from the providers package and are built
 * without a context. HuhuConfirmProvider and SensitiveProvider are the same classes the buyer side
 * uses. Neither method keeps any state, so the caller decides when registration runs.
 */
package com.alvatia.bundle_im;

import android.content.Context;

import com.lanvevio.bobowitkey.msg_type.ConsultCardMessage;
import com.alvatia.bundle_im.message_provider.HuhuConfirmProvider;
import com.alvatia.bundle_im.message_provider.SensitiveProvider;
import com.alvatia.bundle_im.providers.CreateOrderProvider;
import com.alvatia.bundle_im.providers.GroupNoticeProvider;
import com.alvatia.bundle_im.providers.HuhuNoticeProvider;
import com.alvatia.bundle_im.providers.NoticeProvider;
import com.alvatia.bundle_im.providers.PublishOrderProvider;
import com.alvatia.bundle_im.providers.ServiceProvider;
import com.alvatia.bundle_im.providers.SystemProvider;

import io.rong.imkit.RongIM;
import io.rong.message.GroupNotificationMessage;
import com.alvatia.bundle_im.message_type.CreateOrderMessage;
import io.rong.servicekit.message_type.GroupNoticeMessage;
import io.rong.servicekit.message_type.GroupRemarkNoticeMessage;
import io.rong.servicekit.message_type.GroupUpdateNoticeMessage;
import io.rong.servicekit.message_type.HuhuConfirmMessage;
import io.rong.servicekit.message_type.HuhuNoticeMessage;
import com.alvatia.bundle_im.message_type.NoticeMssage;
import com.alvatia.bundle_im.message_type.PublishOrderMessage;
import io.rong.servicekit.message_type.SensitiveMessage;
import com.alvatia.bundle_im.message_type.ServiceMessage;
import com.alvatia.bundle_im.message_type.SystemMessage;

/**
 * 威客融云消息管理类
 */

public class ImWitkeyMessageManager {

    /**
     * Public and filled lazily by getInstance. Any code that assigns it directly replaces the
     * shared instance that every later getInstance call returns.
     */
    public static ImWitkeyMessageManager instance;

    public static ImWitkeyMessageManager getInstance() {
        if (instance == null)
            instance = new ImWitkeyMessageManager();
        return instance;
    }

    /**
     * Unlike the buyer side, this registers the servicekit GroupNoticeMessage rather than the
     * bundle_im one. It also adds the credit-reminder SystemMessage, the group-update notice and
     * RongIM's own group-notification message.
     */
    public void addBuyerMessage() {
        //注册业务服务通知消息
        RongIM.registerMessageType(ServiceMessage.class);
        RongIM.registerMessageType(NoticeMssage.class);
        RongIM.registerMessageType(CreateOrderMessage.class);
        RongIM.registerMessageType(PublishOrderMessage.class);

        //竹菁专家消息
        RongIM.registerMessageType(ConsultCardMessage.class);

        //消息类型注册
        RongIM.registerMessageType(GroupNoticeMessage.class);

        //注册呼呼电话通知消息
        RongIM.registerMessageType(HuhuNoticeMessage.class);
        //注册呼呼电话通知确认消息
        RongIM.registerMessageType(HuhuConfirmMessage.class);
        //敏感词
        RongIM.registerMessageType(SensitiveMessage.class);
        //备注通知点击的
        RongIM.registerMessageType(GroupRemarkNoticeMessage.class);
        //信誉提醒
        RongIM.registerMessageType(SystemMessage.class);

        RongIM.registerMessageType(GroupUpdateNoticeMessage.class);
        RongIM.registerMessageType(GroupNotificationMessage.class);
    }

    /**
     * Only HuhuConfirmProvider receives the context here; every other template is built with no
     * arguments.
     */
    public void addBuyerMsgProvider(Context context) {
        //注册消息模板
        RongIM.registerMessageTemplate(new NoticeProvider());
        RongIM.registerMessageTemplate(new ServiceProvider());
        RongIM.registerMessageTemplate(new CreateOrderProvider());
        RongIM.registerMessageTemplate(new PublishOrderProvider());
        //群通知相关的
        RongIM.registerMessageTemplate(new GroupNoticeProvider());
        //呼呼电话通知
        RongIM.registerMessageTemplate(new HuhuNoticeProvider());
        //呼呼电话通知确认
        RongIM.registerMessageTemplate(new HuhuConfirmProvider(context));
        //敏感词
        RongIM.registerMessageTemplate(new SensitiveProvider());

        RongIM.registerMessageTemplate(new SystemProvider());
    }

}
