/*
 * Draws an order request message as a chat bubble with a title, content and price, and opens the
 * order's web page when tapped. The order data is JSON in the message extra, and bindView and
 * onItemClick each parse it into a CreateOrderObj separately. newView inflates the item and caches
 * its views in a ViewHolder tag. bindView then sets the padding, side margin and bubble background
 * from the message direction and fills in the texts. For any non-null message, the conversation
 * list shows a fixed summary label.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.servicekit.R;
import com.alvatia.bundle_im.message_obj.CreateOrderObj;
import com.alvatia.bundle_im.message_type.CreateOrderMessage;

/**
 * 下单消息
 */
@ProviderTag(messageContent = CreateOrderMessage.class, showPortrait = true, centerInHorizontal = false)
public class CreateOrderProvider extends IContainerItemProvider.MessageProvider<CreateOrderMessage> {

    private Context context;

    public CreateOrderProvider(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View view, int i, CreateOrderMessage content, UIMessage uiMessage) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        // A null or empty extra parses to null and the bind returns early. The recycled views then
        // have their title, content and price cleared. Malformed JSON throws from fastjson instead.
        final CreateOrderObj setOrderObj = JSON.parseObject(content.getExtra(), CreateOrderObj.class);
        if(setOrderObj == null){
            holder.titleTv.setVisibility(View.GONE);
            holder.contentTv.setVisibility(View.GONE);
            holder.priceTv.setText("");
            return;
        }
        // Built from the current params so the width and height are kept. Because fresh params are
        // made on each bind, the side margin from a recycled view's previous message never carries
        // over.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(holder.contentLayout.getLayoutParams());
        int padding = ZbjConvertUtils.dip2px(context, 8.0F);
        // A received message gets a right margin of dip2px(100) and the left bubble. A sent one
        // gets the same value as a left margin and the right bubble, which keeps the bubble away
        // from the opposite edge.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.mLayout.setPadding(padding, padding, padding, padding);
            layoutParams.setMargins(0, 0, ZbjConvertUtils.dip2px(context, 100.0F), 0);
            holder.contentLayout.setLayoutParams(layoutParams);
            holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.mLayout.setPadding(padding, padding, padding, padding);
            layoutParams.setMargins(ZbjConvertUtils.dip2px(context, 100.0F), 0, 0, 0);
            holder.contentLayout.setLayoutParams(layoutParams);
            holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }
        // Both texts are shown or hidden on every bind because views are reused. An order with an
        // empty title must not leave the previous order's title visible.
        if (!TextUtils.isEmpty(setOrderObj.getTitle())) {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(setOrderObj.getTitle());
        } else {
            holder.titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(setOrderObj.getContent())) {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.contentTv.setText(setOrderObj.getContent());
        } else {
            holder.contentTv.setVisibility(View.GONE);
        }
        holder.priceTv.setText(setOrderObj.getPrice());
    }

    @Override
    public Spannable getContentSummary(CreateOrderMessage stringMessage) {
        if (stringMessage != null) {
            return new SpannableString("[下单请求]");
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, CreateOrderMessage createOrderMessage, UIMessage uiMessage) {
        // The extra is parsed again here rather than reused from bindView. A null or empty extra
        // ends the click with no action.
        CreateOrderObj setOrderObj = JSON.parseObject(createOrderMessage.getExtra(), CreateOrderObj.class);
        if(setOrderObj == null){
            return;
        }
        // Only a non-empty wapUrl does anything. It is stored under the key "url" in a Bundle and
        // opened in the web bundle, launched from the current top activity.
        if (!TextUtils.isEmpty(setOrderObj.getWapUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", setOrderObj.getWapUrl());
            ZbjContainer.getInstance().goBundle(
                    ZbjContainer.getInstance().getTopActivity(),
                    "web",
                    bundle);
        }

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(com.alvatia.client.R.layout.provider_create_order_item, null);
        ViewHolder holder = new ViewHolder();
        // This id comes from the push module's R, while the other views use the client R. All of
        // them must resolve inside provider_create_order_item, or the casts and the later calls on
        // these views fail.
        holder.contentLayout = (LinearLayout) view.findViewById(com.telnoren.push.R.id.content_layout);
        holder.titleTv = (TextView) view.findViewById(com.alvatia.client.R.id.order_title);
        holder.priceTv = (TextView) view.findViewById(com.alvatia.client.R.id.order_price);
        holder.contentTv = (TextView) view.findViewById(com.alvatia.client.R.id.order_content);
        holder.mLayout = (LinearLayout) view.findViewById(com.alvatia.client.R.id.create_order_layout);
        view.setTag(holder);
        return view;
    }

    private static class ViewHolder {
        LinearLayout contentLayout;
        TextView titleTv;
        TextView contentTv;
        TextView priceTv;
        LinearLayout mLayout;
    }

}
