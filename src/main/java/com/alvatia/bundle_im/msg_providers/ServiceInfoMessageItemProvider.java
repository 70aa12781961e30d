/*
 * Shows a shared service as a chat card with an image, title and price, and opens that service
 * when tapped. newView inflates the card and stores a ViewHolder in the view's tag. bindView reads
 * the holder back, parses the message's JSON extra into a ServiceObj and fills the card.
 * onItemClick parses the extra again to get the service id. All context comes from the view
 * itself, and the conversation summary is the service title.
 */
package com.alvatia.bundle_im.msg_providers;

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
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.message_obj.ServiceObj;
import com.alvatia.bundle_im.message_type.ServiceMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = ServiceMessage.class, showPortrait = true, centerInHorizontal = false)
public class ServiceInfoMessageItemProvider extends IContainerItemProvider.MessageProvider<ServiceMessage> {


    private static class ViewHolder {
        ImageView faceImg;
        TextView priceTv;
        TextView titleTv;
        RelativeLayout mLayout;
        LinearLayout contentLayout;
    }

    @Override
    public void bindView(View view, int i, ServiceMessage content, UIMessage uiMessage) {

        // The tag set in newView is read back here; bindView depends on newView having created
        // this view.
        ViewHolder holder = (ViewHolder) view.getTag();

        // A null parse result skips every update, so a reused card keeps showing its previous
        // service.
        ServiceObj obj = JSON.parseObject(content.getExtra(), ServiceObj.class);
        if (obj != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(holder.contentLayout.getLayoutParams());
            int px = ZbjConvertUtils.dip2px(view.getContext(), 8);
            // Received cards reserve 100dp on the right with a left bubble, and sent ones reserve
            // it on the left with a right bubble. Both get 8dp padding on the outer layout.
            if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {// 如果是接收到的消息
                holder.mLayout.setPadding(px, px, px, px);
                params.setMargins(0, 0, ZbjConvertUtils.dip2px(view.getContext(), 100), 0);
                holder.contentLayout.setLayoutParams(params);
                holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
            } else {
                holder.mLayout.setPadding(px, px, px, px);
                params.setMargins(ZbjConvertUtils.dip2px(view.getContext(), 100), 0, 0, 0);
                holder.contentLayout.setLayoutParams(params);
                holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            }

            // An empty or null URL shows the default face directly. Otherwise the image cache
            // loads the URL and is given the same drawable as its fallback.
            if (!TextUtils.isEmpty(obj.getPictureUrl())) {
                ZbjImageCache.getInstance().downloadImage(holder.faceImg, obj.getPictureUrl(), R.drawable.default_face);
            } else {
                holder.faceImg.setImageResource(R.drawable.default_face);
            }

            holder.titleTv.setText(obj.getTitle());
            // Visibility is set on every bind, though nothing in this provider hides the price. A
            // yen sign is prepended, so a price of 99.0 shows as ¥99.0.
            holder.priceTv.setVisibility(View.VISIBLE);
            holder.priceTv.setText("¥" + obj.getPrice());
        }
    }

    @Override
    public Spannable getContentSummary(ServiceMessage contact) {

        // Returns null both for a null message and when the extra has no title, so a summary can
        // be missing.
        if (contact != null) {
            ServiceObj serviceObj = JSON.parseObject(contact.getExtra(), ServiceObj.class);
            if (serviceObj != null && !TextUtils.isEmpty(serviceObj.getTitle())) {
                return new SpannableString(serviceObj.getTitle());
            }
        }
        return null;
    }


    @Override
    public void onItemClick(View view, int i, ServiceMessage content, UIMessage uiMessage) {
        ServiceObj obj = JSON.parseObject(content.getExtra(), ServiceObj.class);
        // Without a parsed object the tap does nothing. Otherwise the id is passed as a string
        // under "serviceId" to the container's "service" target, so id 42 becomes "42".
        if (obj == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", obj.getServiceId() + "");
        ZbjContainer.getInstance().goBundle(view.getContext(), "service", bundle);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with no parent. This is the only place the tag is set, and bindView relies on
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.service_message_card, null);
        ViewHolder holder = new ViewHolder();
        holder.faceImg = (ImageView) view.findViewById(R.id.face_img);
        holder.titleTv = (TextView) view.findViewById(R.id.title_tv);
        holder.priceTv = (TextView) view.findViewById(R.id.price_tv);
        holder.mLayout = (RelativeLayout) view.findViewById(R.id.service_message_card_layout);
        holder.contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        view.setTag(holder);
        return view;
    }


}
