/*
 * Shows a service message as a chat bubble card with the service's picture, title and price, all
 * parsed from the message's JSON extra. newView inflates the card and stores a view holder in its
 * tag; bindView reads that holder to fill the card and place it by message direction. Tapping the
 * card opens the "service" page for the message's service id. In the conversation list, the
 * message is summarised by the service title.
 */
package com.alvatia.bundle_im.message_provider;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.servicekit.R;
import com.alvatia.bundle_im.message_obj.ServiceObj;
import com.alvatia.bundle_im.message_type.ServiceMessage;

/**
 * Description: 服务的自定义消息类
 */
@ProviderTag(
        messageContent = ServiceMessage.class,//消息类型
        centerInHorizontal = false,//消息展示时是否居中
        showPortrait = true
)
public class ServiceInfoMessageItemProvider extends IContainerItemProvider.MessageProvider<ServiceMessage> {

    //展示数据view(**是开发者自定义的layout布局文件)
    private static class ViewHolder {
        /**
         * The bubble background and side margin are set on this layout; the padding is set on
         * mLayout.
         */
        LinearLayout contentLayout;
        TextView priceTv;
        TextView titleTv;
        ImageView faceImg;
        RelativeLayout mLayout;
    }

    /**
     * 展示自定义消息时会调用的方法,用于返回消息的内容.消息会话列表会调用
     */
    @Override
    public Spannable getContentSummary(ServiceMessage data) {
        // Null is returned when there is no message, the extra does not parse, or the title is
        // empty.
        if (data != null) {
            ServiceObj obj = JSON.parseObject(data.getExtra(), ServiceObj.class);
            if (obj == null) return null;
            if (!TextUtils.isEmpty(obj.getTitle())) {
                return new SpannableString(obj.getTitle());
            }
        }

        return null;
    }

    //点击消息时打开对应的服务页面
    //i应该是消息位置
    @Override
    public void onItemClick(View view, int i, ServiceMessage serviceMessage, UIMessage uiMessage) {
        final ServiceObj obj = JSON.parseObject(serviceMessage.getExtra(), ServiceObj.class);
        if (obj == null) return;
        final Bundle bundle = new Bundle();
        // The id goes under the "serviceId" key as a string, however ServiceObj stores it.
        bundle.putString("serviceId", obj.getServiceId() + "");
        ZbjContainer.getInstance().goBundle(view.getContext(), "service", bundle);
    }

    @Override
    public void bindView(View v, int position, ServiceMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        ServiceObj obj = JSON.parseObject(content.getExtra(), ServiceObj.class);
        if (obj == null) return;
        // Built from the current params so width and height stay the same and only the margins
        // below change.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(holder.contentLayout.getLayoutParams());
        int p = ZbjConvertUtils.dip2px(v.getContext(), 8);
        // A received card gets a 100dp right margin and the left bubble; a sent card gets a 100dp
        // left margin and the right bubble. This keeps the card off the far side. Both directions
        // use the same 8dp padding.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.mLayout.setPadding(p, p, p, p);
            lp.setMargins(0, 0, ZbjConvertUtils.dip2px(v.getContext(), 100), 0);
            holder.contentLayout.setLayoutParams(lp);
            holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.mLayout.setPadding(p, p, p, p);
            lp.setMargins(ZbjConvertUtils.dip2px(v.getContext(), 100), 0, 0, 0);
            holder.contentLayout.setLayoutParams(lp);
            holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }
        // The default face is the download placeholder, and it is shown directly when there is no
        // picture URL.
        if (!TextUtils.isEmpty(obj.getPictureUrl()))
            ZbjImageCache.getInstance().downloadImage(holder.faceImg, obj.getPictureUrl(), com.alvatia.client.R.drawable.default_face);
        else
            holder.faceImg.setImageResource(com.alvatia.client.R.drawable.default_face);
        holder.titleTv.setText(obj.getTitle());
        // Visibility and price are set on every bind, so a recycled card always shows the current
        // price with a "¥" prefix.
        holder.priceTv.setVisibility(View.VISIBLE);
        holder.priceTv.setText("¥" + obj.getPrice());
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // The card is inflated without a parent. The holder is stored in the tag because bindView
        // reads it from there.
        View view = LayoutInflater.from(context).inflate(com.alvatia.client.R.layout.provider_service_message_card, null);

        ViewHolder holder = new ViewHolder();
        holder.faceImg = (ImageView) view.findViewById(com.alvatia.client.R.id.face_img);
        holder.titleTv = (TextView) view.findViewById(com.lanvevio.bobowitkey.R.id.title_tv);
        holder.priceTv = (TextView) view.findViewById(com.alvatia.client.R.id.price_tv);
        holder.mLayout = (RelativeLayout) view.findViewById(com.alvatia.client.R.id.service_message_card_layout);
        holder.contentLayout = (LinearLayout) view.findViewById(com.telnoren.push.R.id.content_layout);
        view.setTag(holder);
        return view;
    }
}
