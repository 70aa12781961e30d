/*
 * Renders a centred evaluation notice with no portrait for NoticeMssage in Rong IMKit. Both the
 * summary and the bound text come from comparing the seat id, parsed from the message's extra JSON
 * through getDataObj, with the current Rong user id. A match means this user sent the evaluation
 * invitation; otherwise the other side has evaluated.
 */
package com.alvatia.bundle_im.providers;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tianpeng.client.tina.utils.JSONHelper;
import com.alvatia.client.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import com.alvatia.bundle_im.message_obj.NoticeObj;
import com.alvatia.bundle_im.message_type.NoticeMssage;

/**
 * 通知
 */
@ProviderTag(messageContent = NoticeMssage.class,centerInHorizontal = true,showPortrait = false)
public class NoticeProvider extends IContainerItemProvider.MessageProvider<NoticeMssage> {

	@Override
	public View newView(Context context, ViewGroup viewGroup) {
		View inflate = LayoutInflater.from(context).inflate(R.layout.bundle_im_notice_provider_view, null);
		ViewHolder holder = new ViewHolder(inflate);
		inflate.setTag(holder);
		return inflate;
	}

	@Override
	public Spannable getContentSummary(NoticeMssage data) {
		// Parses the extra up to twice, and with no parsable data the summary is null.
		if (getDataObj(data) != null) {
			//我的id
			if (getDataObj(data).getSeatId().equals(RongIMClient.getInstance().getCurrentUserId())) {
				return new SpannableString("[评价邀请]");
			} else {
				return new SpannableString("[对方已评价]");
			}
		}
		return null;
	}

	@Override
	public void bindView(View view, int i, NoticeMssage data, UIMessage uiMessage) {
		ViewHolder holder = (ViewHolder)view.getTag();
		// With no data, the text view keeps whatever an earlier bind set.
		if(data==null || getDataObj(data)==null){
			return;
		}
		//我的id
		if(getDataObj(data).getSeatId().equals(RongIMClient.getInstance().getCurrentUserId())){
			holder.mNoticeText.setText("评价邀请已发出，请等待雇主评价");
		}else{
			holder.mNoticeText.setText("雇主已评价");
		}


	}

	public NoticeObj getDataObj(NoticeMssage message){
		return JSONHelper.jsonToObject(message.getExtra(), NoticeObj.class);
	}

	@Override
	public void onItemClick(View view, int i, NoticeMssage data, UIMessage uiMessage) {

	}

	@Override
	public void onItemLongClick(View view, int i, NoticeMssage data, UIMessage uiMessage) {

	}

  private static class ViewHolder{
	public TextView mNoticeText;
  	private ViewHolder(View inflate) {
	  mNoticeText = (TextView) inflate.findViewById(R.id.notice_content_text);
	}
  }
}
