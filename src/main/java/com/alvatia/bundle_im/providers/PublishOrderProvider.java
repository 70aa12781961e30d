/*
 * Renders the Rong IMKit bubble for a PublishOrderMessage, reusing the create-order layout and the
 * CreateOrderObj payload type, so its extra JSON carries the same title, price and content.
 * newView inflates that layout and caches a ViewHolder in the tag. bindView places the bubble by
 * message direction, then parses the extra with getDataObj and fills the three texts. The fixed
 * summary label marks it as a request posted on someone's behalf.
 */
package com.alvatia.bundle_im.providers;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.client.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import com.alvatia.bundle_im.message_obj.CreateOrderObj;
import com.alvatia.bundle_im.message_type.PublishOrderMessage;

/**
 * 发布需求
 */
@ProviderTag(messageContent = PublishOrderMessage.class, showPortrait = true,centerInHorizontal =false )
public class PublishOrderProvider extends IContainerItemProvider.MessageProvider<PublishOrderMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
	// This is the same layout resource CreateOrderProvider uses, so ViewHolder looks up the same
	// view ids.
	View view = LayoutInflater.from(context).inflate(R.layout.bundle_im_create_order_view,null);
    ViewHolder holder = new ViewHolder(view);
	view.setTag(holder);
    return view;
    }

    @Override
    public Spannable getContentSummary(PublishOrderMessage data) {
	return new SpannableString("[代发需求]");
    }

    @Override
    public void onItemClick(View view, int i, PublishOrderMessage message, UIMessage uiMessage) {
	getDataObj(message);
    }
    /**
     * Each call parses the extra JSON again into a CreateOrderObj, and bindView reads a null
     * result as no data.
     */
    public CreateOrderObj getDataObj(PublishOrderMessage message){
        return JSONHelper.jsonToObject(message.getExtra(), CreateOrderObj.class);
    }

    @Override
    public void bindView(View view, int i, PublishOrderMessage message, final UIMessage uiMessage) {
    ViewHolder holder = (ViewHolder) view.getTag();
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(holder.mViewLayout.getLayoutParams());
	// Received: no content padding, a 100 right margin through dip2px and a left-pointing
	// background. Sent: 15 padding all round, a 100 left margin and a right-pointing background.
	// Other directions leave the view as it was last bound.
	if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
	    holder.mContentLayout.setPadding(0, 0, 0, 0);
	    params.setMargins(0, 0, ZbjConvertUtils.dip2px(view.getContext(), 100), 0);
	    holder.mViewLayout.setLayoutParams(params);
	    holder.mViewLayout.setBackgroundResource(R.drawable.chat_to_left);
	} else if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
	    int padding = ZbjConvertUtils.dip2px(view.getContext(), 15);
	    holder.mContentLayout.setPadding(padding, padding, padding, padding);
	    params.setMargins(ZbjConvertUtils.dip2px(view.getContext(), 100), 0, 0, 0);
	    holder.mViewLayout.setLayoutParams(params);
	    holder.mViewLayout.setBackgroundResource(R.drawable.chat_to_right);
	}
    // With no parsable data, the layout work above still applies but the texts are not set.
    if(message==null||getDataObj(message)==null){
        return;
    }
    CreateOrderObj dataObj = getDataObj(message);
    holder.mTitleText.setText(dataObj.getTitle());
    // The price is shown after a yuan sign, for example 35 becomes ￥35.
    holder.mPriceText.setText("￥"+dataObj.getPrice());
    holder.mContentText.setText(dataObj.getContent());
    }

    @Override
    public void onItemLongClick(View view, int i, PublishOrderMessage message, UIMessage uiMessage) {

    }
    private static class ViewHolder{
	public LinearLayout mContentLayout;
	public LinearLayout mViewLayout;
	public TextView mTitleText;
	public TextView mPriceText;
	public TextView mContentText;
	private ViewHolder(View inflate) {
	    mViewLayout = (LinearLayout) inflate.findViewById(R.id.view_layout);
	    mContentLayout = (LinearLayout)inflate.findViewById(R.id.content_layout);
	    mTitleText = (TextView) inflate.findViewById(R.id.order_title_text);
	    mPriceText = (TextView) inflate.findViewById(R.id.order_price_text);
	    mContentText = (TextView) inflate.findViewById(R.id.order_detail_text);
	}
    }
}
