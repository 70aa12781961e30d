/*
 * Shows a task's added requirements as list rows, each with a time, the text and its attachment
 * files. addAll replaces the whole data set and triggers a redraw. getView reuses a Holder for
 * each row, and setData fills it for the given position. At most 50 entries are shown, however
 * many are loaded.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.GetTaskAdditionalVo;
import com.alvatia.client.R;
import com.alvatia.utils.AttachmentsDeal;
import com.alvatia.utils.DealTimeStamp;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单需求adapter
 */
public class OrderDetailRequirementAdapter extends BaseAdapter {

    private Context mContext = null;
    private List<GetTaskAdditionalVo> mAdditions = null;

    public OrderDetailRequirementAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public int getCount() {
        // With 73 entries loaded the list shows 50, and with 12 it shows 12. With no data set yet
        // it shows none.
        int count = 0;
        if (mAdditions != null) {
            // 最多显示50条记录
            count = (mAdditions.size() < 50) ? mAdditions.size() : 50;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_order_detail_requirement_item, null);
            holder.requirementTimeTextView = (TextView) convertView.findViewById(R.id.requirement_time_text_view);
            holder.requirementContentTextView = (TextView) convertView.findViewById(R.id.requirement_content_text_view);
            holder.attachmentContentLayout = (LinearLayout) convertView.findViewById(R.id.attachment_content_layout);
            // Each row view owns one AttachmentsDeal, which is reused on every later bind of that
            // row.
            holder.mAttachmentsDeal = new AttachmentsDeal(mContext);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        setData(holder, mAdditions, position);
        return convertView;
    }

    private void setData(Holder holder, List<GetTaskAdditionalVo> attachListInfo, int position) {
        // The dateline is narrowed to int before it is formatted. The attachment layout is emptied
        // on every bind, so a recycled row does not keep earlier files.
        if (attachListInfo != null && 0 < attachListInfo.size()) {
            GetTaskAdditionalVo getTaskAdditionalVo = attachListInfo.get(position);
            holder.requirementTimeTextView.setText(DealTimeStamp.specificTime(getTaskAdditionalVo.getDateline().intValue()));
            holder.requirementContentTextView.setText(getTaskAdditionalVo.getContent());
            holder.attachmentContentLayout.removeAllViews();
            holder.mAttachmentsDeal.dealAttachment(holder.attachmentContentLayout, new java.util.ArrayList<com.alvatia.bundle_order.model.bean.GetTaskFileVo>(getTaskAdditionalVo.getTaskFiles()), null);
        }
    }

    /** 加载追加需求 **/
    public void addAll(List<GetTaskAdditionalVo> getTaskAdditionalVos) {
        // The existing list is reused after being cleared, so the data is replaced, not appended.
        // The argument must not be null.
        if (mAdditions == null) {
            mAdditions = new ArrayList<GetTaskAdditionalVo>();
        } else {
            mAdditions.clear();
        }
        mAdditions.addAll(getTaskAdditionalVos);
        notifyDataSetChanged();
    }

    static class Holder {
        /** 追加需求内容布局 **/
        LinearLayout attachmentContentLayout;
        /** 追加需求时间 **/
        TextView requirementTimeTextView;
        /** 追加需求内容 **/
        TextView requirementContentTextView;
        AttachmentsDeal mAttachmentsDeal = null;
    }
}
