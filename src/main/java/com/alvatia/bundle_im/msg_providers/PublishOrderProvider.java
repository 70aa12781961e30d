/*
 * Renders an order-request chat message as a card and opens its web page when tapped. Rong IM
 * calls newView to inflate the card layout and store a ViewHolder in the view's tag. It then calls
 * bindView each time the card is shown; bindView reads the holder back, parses the message's JSON
 * extra into a PublishOrderObj and fills the card. The Context given to the constructor, not the
 * view's own, is used for dp conversion and navigation. In the conversation list these messages
 * get a fixed label.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.message_obj.PublishOrderObj;
import com.alvatia.bundle_im.message_type.PublishOrderMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 下单请求消息的展示
 */

@ProviderTag(messageContent = PublishOrderMessage.class, showPortrait = true, centerInHorizontal = false)
public class PublishOrderProvider extends IContainerItemProvider.MessageProvider<PublishOrderMessage> {


    public PublishOrderProvider(Context context) {
        this.context = context;
    }

    /**
     * Supplied at construction and kept for the provider's lifetime; both bindView and onItemClick
     * depend on it.
     */
    private Context context;

    private static class ViewHolder {
        LinearLayout contentLayout;
        TextView titleTv;
        TextView priceTv;
        TextView contentTv;
        LinearLayout mLayout;
    }

    @Override
    public void bindView(View view, int i, PublishOrderMessage content, UIMessage uiMessage) {
        // Relies on newView having set the tag; a view not created by newView would give a null
        // holder here.
        ViewHolder holder = (ViewHolder) view.getTag();

        // The extra is parsed again on every bind. If parsing yields null, nothing below runs, and
        // a reused view keeps the content of its previous message.
        PublishOrderObj obj = JSON.parseObject(content.getExtra(), PublishOrderObj.class);
        if (obj != null) {
            // Copies the current width and height so that only the margins change in the branches
            // below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(holder.contentLayout.getLayoutParams());
            int px = ZbjConvertUtils.dip2px(context, 8);
            // Received cards leave 100dp free on the right and use the left-pointing bubble. Sent
            // cards mirror this, and both get 8dp padding on the outer layout.
            if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {// 如果是接收到的消息
                holder.mLayout.setPadding(px, px, px, px);
                params.setMargins(0, 0, ZbjConvertUtils.dip2px(context, 100), 0);
                holder.contentLayout.setLayoutParams(params);
                holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
            } else {
                holder.mLayout.setPadding(px, px, px, px);
                params.setMargins(ZbjConvertUtils.dip2px(context, 100), 0, 0, 0);
                holder.contentLayout.setLayoutParams(params);
                holder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            }

            // Both branches set visibility because views are reused. An empty or null title hides
            // the view, so the card shrinks instead of showing a blank row.
            if (!TextUtils.isEmpty(obj.getTitle())) {
                holder.titleTv.setVisibility(View.VISIBLE);
                holder.titleTv.setText(obj.getTitle());
            } else {
                holder.titleTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(obj.getContent())) {
                holder.contentTv.setVisibility(View.VISIBLE);
                holder.contentTv.setText(obj.getContent());
            } else {
                holder.contentTv.setVisibility(View.GONE);
            }

            // Concatenating with an empty string turns the price into its string form for setText.
            holder.priceTv.setText(obj.getPrice() + "");
        }
    }

    @Override
    public Spannable getContentSummary(PublishOrderMessage contact) {
        // Every non-null message gets the same label whatever its extra holds; a null message
        // yields null.
        if (contact != null) {
            return new SpannableString("[下单请求]");
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, PublishOrderMessage content, UIMessage uiMessage) {
        // The extra is parsed afresh rather than taken from bindView. A null object or an empty
        // wapUrl makes the tap do nothing.
        PublishOrderObj obj = JSON.parseObject(content.getExtra(), PublishOrderObj.class);
        if (obj != null) {
            if (!TextUtils.isEmpty(obj.getWapUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", obj.getWapUrl());
                // Uses the constructor's context and passes the link under the key "url" to the
                // container's "web" target.
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }
        }
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent, so the root's XML layout parameters are not applied. The
        // holder is built once here and reused by every later bindView on this view.
        View view = LayoutInflater.from(context).inflate(R.layout.create_order_item, null);

        ViewHolder holder = new ViewHolder();
        holder.contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        holder.titleTv = (TextView) view.findViewById(R.id.order_title);
        holder.priceTv = (TextView) view.findViewById(R.id.order_price);
        holder.contentTv = (TextView) view.findViewById(R.id.order_content);
        holder.mLayout = (LinearLayout) view.findViewById(R.id.create_order_layout);
        view.setTag(holder);
        return view;
    }

}
