/*
 * Shows an order-request card built from a message's JSON extra, with a title, body text and
 * price. bindView styles the bubble by message direction and hides the title or body when it is
 * empty. onItemClick opens the order's wapUrl in the "web" bundle when that URL is present.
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
import com.alvatia.bundle_im.message_obj.PublishOrderObj;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.servicekit.R;
import com.alvatia.bundle_im.message_type.PublishOrderMessage;

/**
 * 生成的订单消息
 */
@ProviderTag(messageContent = PublishOrderMessage.class, showPortrait = true, centerInHorizontal = false)
public class PublishOrderProvider extends IContainerItemProvider.MessageProvider<PublishOrderMessage> {

    /**
     * Used in bindView to convert dp values to pixels.
     */
    private Context context;

    public PublishOrderProvider(Context context) {
        this.context = context;
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // The imported R here is io.rong.servicekit.R. The layout and most ids are therefore fully
        // qualified with com.alvatia.client.R, and content_layout comes from com.telnoren.push.R.
        View v = LayoutInflater.from(context).inflate(com.alvatia.client.R.layout.lib_im_create_order_item, null);
        ViewHolder holder = new ViewHolder();
        holder.contentLayout = (LinearLayout) v.findViewById(com.telnoren.push.R.id.content_layout);
        holder.titleTv = (TextView) v.findViewById(com.alvatia.client.R.id.order_title);
        holder.priceTv = (TextView) v.findViewById(com.alvatia.client.R.id.order_price);
        holder.contentTv = (TextView) v.findViewById(com.alvatia.client.R.id.order_content);
        holder.mLayout = (LinearLayout) v.findViewById(com.alvatia.client.R.id.create_order_layout);
        v.setTag(holder);
        return v;
    }

    @Override
    public Spannable getContentSummary(PublishOrderMessage data) {
        if (data != null) {
            // Any non-null message gets the same fixed summary label.
            return new SpannableString("[下单请求]");
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, PublishOrderMessage content, UIMessage message) {
        final PublishOrderObj order = JSON.parseObject(content.getExtra(), PublishOrderObj.class);
        if (order == null)
            return;
        if (!TextUtils.isEmpty(order.getWapUrl())) {
            Bundle mBundle = new Bundle();
            mBundle.putString("url", order.getWapUrl());
            // The URL travels under the "url" key, the same key the evaluation card uses for its
            // web page.
            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", mBundle);
        }
    }

    @Override
    public void bindView(View view, int position, PublishOrderMessage data, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        final PublishOrderObj order = JSON.parseObject(data.getExtra(), PublishOrderObj.class);
        if (order == null) {
            return;
        }
        // The container's params are copied so only the margins are replaced.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewHolder.contentLayout.getLayoutParams());
        int leftPadding = ZbjConvertUtils.dip2px(context, 8);
        // A received order gets a 100dp right margin and the left-pointing bubble; a sent order
        // gets a 100dp left margin and the right-pointing bubble. This is wider than the 10dp used
        // by the evaluation card. Both use 8dp padding on every side.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            viewHolder.mLayout.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
            params.setMargins(0, 0, ZbjConvertUtils.dip2px(context, 100), 0);
            viewHolder.contentLayout.setLayoutParams(params);
            // This R is io.rong.servicekit.R, the bubble drawables' source.
            viewHolder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            viewHolder.mLayout.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
            params.setMargins(ZbjConvertUtils.dip2px(context, 100), 0, 0, 0);
            viewHolder.contentLayout.setLayoutParams(params);
            viewHolder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }

        // An empty title or body hides its view rather than showing blank space, and a later
        // non-empty value makes it visible again.
        if (!TextUtils.isEmpty(order.getTitle())) {
            viewHolder.titleTv.setVisibility(View.VISIBLE);
            viewHolder.titleTv.setText(order.getTitle());
        } else {
            viewHolder.titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(order.getContent())) {
            viewHolder.contentTv.setVisibility(View.VISIBLE);
            viewHolder.contentTv.setText(order.getContent());
        } else {
            viewHolder.contentTv.setVisibility(View.GONE);
        }
        // The price is set with no check, so a null price clears whatever text the reused view
        // held before.
        viewHolder.priceTv.setText(order.getPrice());
    }


    /**
     * Caches the views found in newView so bindView can reach them through the view tag.
     */
    private static class ViewHolder {
        TextView titleTv;
        TextView priceTv;
        TextView contentTv;
        LinearLayout contentLayout;
        LinearLayout mLayout;
    }
}
