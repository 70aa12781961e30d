/*
 * Renders the Rong IMKit chat bubble for a CreateOrderMessage, whose extra string holds JSON for a
 * CreateOrderObj with a title, price and content. IMKit calls newView to inflate the layout and
 * cache a ViewHolder in the view's tag, then calls bindView for each message shown in that view.
 * bindView first places the bubble left or right by message direction, then parses the extra
 * through getDataObj and fills the three texts. getContentSummary supplies a fixed
 * conversation-list label.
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
import com.alvatia.bundle_im.message_type.CreateOrderMessage;

/**
 * 代下单发单
 */
@ProviderTag(messageContent = CreateOrderMessage.class,showPortrait = true,centerInHorizontal = false)
public class CreateOrderProvider extends IContainerItemProvider.MessageProvider<CreateOrderMessage> {

  @Override
  public View newView(Context context, ViewGroup group) {
	View inflate = LayoutInflater.from(context).inflate(R.layout.bundle_im_create_order_view,null);
	ViewHolder holder = new ViewHolder(inflate);
    // Storing the holder as the tag lets bindView reach the child views without looking them up
    // again.
    inflate.setTag(holder);
    return inflate;
  }

  @Override
  public Spannable getContentSummary(CreateOrderMessage data) {
	return new SpannableString("[代下单]");
  }

  @Override
  public void onItemClick(View view, int i, CreateOrderMessage message, UIMessage uiMessage) {
	  getDataObj(message);
  }
  /**
   * Parses the message's extra JSON anew on every call, and bindView treats a null result as
   * missing data.
   */
  public CreateOrderObj getDataObj(CreateOrderMessage message){
	  return JSONHelper.jsonToObject(message.getExtra(), CreateOrderObj.class);
  }

  @Override
  public void bindView(View view, int i, CreateOrderMessage message, final UIMessage uiMessage) {
	ViewHolder holder = (ViewHolder) view.getTag();
	  // Copies only width and height from the current params, so the margins start at zero and are
	  // set below for each direction.
	  FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(holder.mViewLayout.getLayoutParams());
	  // A received bubble sits on the left with a 100 right margin (passed through dip2px) and no
	  // inner padding. A sent bubble mirrors this with a 100 left margin and 15 padding on every
	  // side. Other directions leave the view as it was last bound.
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
	// Clearing all three texts keeps a reused view from showing an earlier order when this message
	// has no parsable data.
	if(message==null||getDataObj(message)==null){
		holder.mTitleText.setText("");
		holder.mPriceText.setText("");
		holder.mContentText.setText("");
		return;
	}
	CreateOrderObj dataObj = getDataObj(message);
	holder.mTitleText.setText(dataObj.getTitle());
	// Prefixes the price with a yuan sign, for example a price of 200 shows as ￥200.
	holder.mPriceText.setText("￥"+dataObj.getPrice());
	holder.mContentText.setText(dataObj.getContent());
  }

  @Override
  public void onItemLongClick(View view, int i, CreateOrderMessage message, UIMessage uiMessage) {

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
