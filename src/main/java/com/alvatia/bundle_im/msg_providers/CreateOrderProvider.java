/*
 * Renders an order-request message in the chat list and opens its web page on tap. newView
 * inflates the item layout and stores the looked-up views in a ViewHolder on the view's tag.
 * bindView runs for each message shown in that recycled view: it parses the message's extra JSON
 * into a CreateOrderObj, fills the holder, and places the bubble left or right by message
 * direction. onItemClick parses extra again and, if it holds a wapUrl, passes the URL to the
 * container's "web" bundle. getContentSummary returns a fixed label.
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
import com.alvatia.bundle_im.message_obj.CreateOrderObj;
import com.alvatia.bundle_im.message_type.CreateOrderMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 自定义融云消息的呈现-下单请求
 *
 */
@ProviderTag(messageContent = CreateOrderMessage.class, showPortrait = true, centerInHorizontal = false)
public class CreateOrderProvider extends IContainerItemProvider.MessageProvider<CreateOrderMessage> {

    /**
     * The context passed to the constructor; it is used for dp conversion and navigation instead
     * of the one given to newView.
     */
    private Context context;
    /**
     * Caches the view lookups so that bindView avoids calling findViewById on every rebind.
     */
    private static class ViewHolder {
        TextView titleTv;
        TextView priceTv;
        TextView contentTv;
        LinearLayout mLayout;
        LinearLayout contentLayout;
    }

    public CreateOrderProvider(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View view, int i, CreateOrderMessage createOrderMsg, UIMessage uiMessage) {
        // Depends on newView having set this tag on the same view.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // If extra does not parse into an object, the title and content are hidden and the price cleared.
        CreateOrderObj createOrderObj = JSON.parseObject(createOrderMsg.getExtra(), CreateOrderObj.class);
        if (createOrderObj != null) {
            // Copies the current params into FrameLayout params, so new margins can be set without
            // losing the existing size.
            FrameLayout.LayoutParams contentParam = new FrameLayout.LayoutParams(viewHolder.contentLayout.getLayoutParams());
            int padding = ZbjConvertUtils.dip2px(context, 8.0F);

            // Received orders get a 100 dp right margin and the left bubble; sent orders mirror
            // this with a 100 dp left margin. Both directions use 8 dp padding on every side.
            if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                viewHolder.mLayout.setPadding(padding, padding, padding, padding);
                contentParam.setMargins(0, 0, ZbjConvertUtils.dip2px(context, 100.0F), 0);
                viewHolder.contentLayout.setLayoutParams(contentParam);
                viewHolder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
            } else {
                viewHolder.mLayout.setPadding(padding, padding, padding, padding);
                contentParam.setMargins(ZbjConvertUtils.dip2px(context, 100.0F), 0, 0, 0);
                viewHolder.contentLayout.setLayoutParams(contentParam);
                viewHolder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            }

            // Visibility is set in both cases on every bind, because a recycled view may still
            // show a field from a previous message.
            if (!TextUtils.isEmpty(createOrderObj.getTitle())) {
                viewHolder.titleTv.setVisibility(View.VISIBLE);
                viewHolder.titleTv.setText(createOrderObj.getTitle());
            } else {
                viewHolder.titleTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(createOrderObj.getContent())) {
                viewHolder.contentTv.setVisibility(View.VISIBLE);
                viewHolder.contentTv.setText(createOrderObj.getContent());
            } else {
                viewHolder.contentTv.setVisibility(View.GONE);
            }
            // Concatenation turns the price into text as given, with no currency or number
            // formatting.
            viewHolder.priceTv.setText("" + createOrderObj.getPrice());
        } else {
            viewHolder.titleTv.setVisibility(View.GONE);
            viewHolder.contentTv.setVisibility(View.GONE);
            viewHolder.priceTv.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(CreateOrderMessage createOrderMsg) {
        // Returns the same label for every message; it returns null only for a null message.
        if (createOrderMsg != null) {
            return new SpannableString("[下单请求]");
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, CreateOrderMessage createOrderMsg, UIMessage uiMessage) {
        // Parses extra again rather than reusing the object from bindView, so the tap always
        // reflects the message passed in.
        CreateOrderObj createOrderObj = JSON.parseObject(createOrderMsg.getExtra(), CreateOrderObj.class);
        if (createOrderObj != null && !TextUtils.isEmpty(createOrderObj.getWapUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", createOrderObj.getWapUrl());
            // Passes the URL under key "url" to the container's "web" target; nothing happens if
            // extra fails to parse or the URL is empty.
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        }
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with a null root, so layout_* attributes on the layout's root element are not
        // applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.create_order_item, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        viewHolder.titleTv = (TextView) view.findViewById(R.id.order_title);
        viewHolder.priceTv = (TextView) view.findViewById(R.id.order_price);
        viewHolder.contentTv = (TextView) view.findViewById(R.id.order_content);
        viewHolder.mLayout = (LinearLayout) view.findViewById(R.id.create_order_layout);

        view.setTag(viewHolder);
        return view;
    }
}
