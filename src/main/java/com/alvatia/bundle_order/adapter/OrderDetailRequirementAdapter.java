/*
 * Binds a list of task additions to the rows of an Android list. addAll replaces the stored items
 * and notifies the list, and getCount caps how many rows are shown. getView inflates a row or
 * reuses one and passes its cached views to setData, which fills in a formatted time, the text
 * content and an attachment area.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_order.model.bean.GetTaskAdditionalVo;
import com.alvatia.client.R;
import com.alvatia.utils.AttachmentsDeal;
import com.alvatia.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单详情-适配器（需求列表）
 * 
 */
public class OrderDetailRequirementAdapter extends BaseAdapter {
	private Context mContext = null;

	/**
	 * Stays null until the first addAll call, so before then getCount returns 0 and nothing is
	 * drawn.
	 */
	private List<GetTaskAdditionalVo> mAdditions = null;

	public OrderDetailRequirementAdapter(Context context) {
		this.mContext = context;
	}

	/**
	 * Caps the row count at 50: with 70 additions only the first 50 are shown, and with 12 all 12
	 * are.
	 */
	public int getCount() {
        int size = 0;
        int MAXSIZE = 50;
        if (this.mAdditions != null) {
            if (this.mAdditions.size() < MAXSIZE) {
                size = this.mAdditions.size();
            } else {
                size = MAXSIZE;
            }
        }
        return size;
    }

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// An inflated row keeps its Holder as the view tag, so a recycled convertView skips the
		// findViewById lookups and keeps the AttachmentsDeal made for it.
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.layout_order_detail_requirement_item, null);
			holder.requirementTimeTextView = (TextView) convertView
					.findViewById(R.id.requirement_time_text_view);
			holder.requirementContentTextView = (TextView) convertView
					.findViewById(R.id.requirement_content_text_view);
			holder.attachmentContentLayout = (LinearLayout) convertView
					.findViewById(R.id.attachment_content_layout);
			holder.mAttachmentsDeal = new AttachmentsDeal(mContext);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		setData(holder, mAdditions, position);

		return convertView;
	}

	private void setData(Holder holder, List<GetTaskAdditionalVo> data,
			int position) {
		// position comes from getCount, so it stays below both 50 and the list size.
		if (data != null && data.size() > 0) {
			GetTaskAdditionalVo getTaskAdditionalVo = data.get(position);

			// 时间小于13需×1000
			if (getTaskAdditionalVo.getDateline() != null
					&& (getTaskAdditionalVo.getDateline()).length() < 13) {
				// For example, a 10-character value 1234567890 becomes 1234567890000 milliseconds
				// before it is formatted with DateUtils.formatTime.
				Date vcdate = new Date(ZbjStringUtils.parseLong(getTaskAdditionalVo.getDateline()) * 1000);
				String dateTime = DateUtils.getDateString(vcdate,
						DateUtils.formatTime);
				holder.requirementTimeTextView.setText(dateTime);
				
			} else if (getTaskAdditionalVo.getDateline() != null) {
				Date vcdate = new Date(ZbjStringUtils.parseLong(getTaskAdditionalVo.getDateline()));
				holder.requirementTimeTextView.setText(DateUtils.getDateString(vcdate,
						DateUtils.formatTime));
			} else {
				// A null dateline clears the text, so a reused row does not keep the previous
				// item's time.
				holder.requirementTimeTextView.setText("");
			}
			holder.requirementContentTextView.setText(getTaskAdditionalVo
					.getContent());

			// 清空附件列表
			holder.attachmentContentLayout.removeAllViews();
			// 处理附件列表
			holder.mAttachmentsDeal.dealAttachment(
					holder.attachmentContentLayout,
					getTaskAdditionalVo.getTaskFiles(), null);
		}
	}

	/**
	 * Creates the list on first use and clears it on later calls, so each call replaces the items
	 * rather than appending, and then asks the view to redraw.
	 */
	public void addAll(List<GetTaskAdditionalVo> data) {
		if (mAdditions == null) {
			mAdditions = new ArrayList<GetTaskAdditionalVo>();
		} else {
			mAdditions.clear();
		}
		mAdditions.addAll(data);
		notifyDataSetChanged();
	}

	static class Holder {
		TextView requirementTimeTextView;
		TextView requirementContentTextView;
		LinearLayout attachmentContentLayout;
		AttachmentsDeal mAttachmentsDeal = null;
	}

}
