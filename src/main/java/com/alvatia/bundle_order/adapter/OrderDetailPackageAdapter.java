/*
 * Lists an order's revised works as rows with face, nickname, VIP badge, formatted creation time,
 * description, display-state mark and attachments. Data arrives through addInitData, which
 * replaces the list, and addMoreData, which appends to it; both ignore null or empty input.
 * getView caches views in a Holder on the row's tag and resets the face, mark, title, description,
 * badge and attachment views on every bind. A row click logs a click and passes that row's
 * WorkInfo to the OnItemClickListener, which must be set with setOnItemClickListener before any
 * click.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_order.model.bean.Files;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.Attachment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单修改稿列表
 */

public class OrderDetailPackageAdapter extends BaseAdapter {

    /**
     * Backs getCount, getItem and getView; only addInitData and addMoreData change it.
     */
    private List<WorkInfo> workInfos = new ArrayList<>();
    private Context context;

    /**
     * Formats creation times with a Chinese year-month-day pattern; SimpleDateFormat keeps state
     * while it formats, so getView locks on this instance.
     */
    private SimpleDateFormat sdf;

    public OrderDetailPackageAdapter(Context context) {
        this.context = context;
        sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE);
    }

    /**
     * Must be set before a row is clicked, because the row listener calls it without a null check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return workInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Any exception from get, such as a position outside the list, gives null instead of
        // propagating.
        WorkInfo workInfo = null;
        try {
            workInfo = workInfos.get(position);
        } catch (Exception e) {
        }

        return workInfo;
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

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.adapter_manuscript_list, null);

            holder.headerIV = (ImageView) convertView
                    .findViewById(R.id.adapter_manuscript_list_head_iv);
            holder.titleTV = (TextView) convertView
                    .findViewById(R.id.adapter_manuscript_list_title_tv);
            holder.timeTV = (TextView) convertView
                    .findViewById(R.id.adapter_manuscript_list_time_tv);
            holder.markIV = (ImageView) convertView
                    .findViewById(R.id.adapter_manuscript_list_mark_iv);
            holder.descriptionTV = (TextView) convertView
                    .findViewById(R.id.adapter_manuscript_list_description_tv);
            holder.attachmentContainerLL = (LinearLayout) convertView
                    .findViewById(R.id.adapter_manuscript_list_attachment_container);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        final WorkInfo workInfo = workInfos.get(position);
        String headUrl = workInfo.getFaceUrl();// 头像地址
        int markState = workInfo.getWorkDisplayState();// 稿件展示状态
        String title = workInfo.getNickname();// 标题
        long time = workInfo.getCreatetime();// 时间
        String description = workInfo.getContent();// 描述
        int level = workInfo.getMemberLevel();//店铺等级
        final List<Files> attaches = workInfo.getFiles();

        // 头像地址
        if (!TextUtils.isEmpty(headUrl) && (headUrl.startsWith("http://")
                || headUrl.startsWith("https://"))) {
            ZbjImageCache.getInstance().downloadImage(holder.headerIV, headUrl, R.drawable.default_face);
        } else {
            holder.headerIV.setImageResource(R.drawable.default_face);
        }

        // 稿件状态
        switch (markState) {
            case 1: {
                holder.markIV.setVisibility(View.VISIBLE);
                holder.markIV.setImageResource(R.drawable.order_crowsourcing_reward);
            }
            break;
            case 2: {
                holder.markIV.setVisibility(View.VISIBLE);
                holder.markIV.setImageResource(R.drawable.order_crowsourcing_soldout);
            }
            break;
            default: {
                holder.markIV.setVisibility(View.GONE);
            }
        }

        // 用户账号
        if (!TextUtils.isEmpty(title)) {
            holder.titleTV.setText(title);
        } else {
            holder.titleTV.setText("");
        }
        // 创建时间
        synchronized (sdf) {
            String formatTime = sdf.format(new Date(time * 1000));
            if (!TextUtils.isEmpty(formatTime)) {
                holder.timeTV.setText(formatTime);
            }
        }
        // 内容
        if (!TextUtils.isEmpty(description)) {
            holder.descriptionTV.setText(description);
        } else {
            holder.descriptionTV.setText("");
        }

        // 修改稿VIP状态
        switch (level) {
            case 4:
                holder.titleTV.setCompoundDrawables(null, null, null, null);
                break;
            case 5:
                Drawable dra = context.getResources().getDrawable(R.drawable.ordinary_vip);
                dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
                holder.titleTV.setCompoundDrawables(null, null, dra, null);
                break;
            case 6:
                Drawable dra1 = context.getResources().getDrawable(R.drawable.senior_vip);
                dra1.setBounds(0, 0, dra1.getIntrinsicWidth(), dra1.getIntrinsicHeight());
                holder.titleTV.setCompoundDrawables(null, null, dra1, null);
                break;
            default:
                holder.titleTV.setCompoundDrawables(null, null, null, null);
                break;
        }

        // 附件
        if (null != attaches && attaches.size() > 0) {
            holder.attachmentContainerLL.setVisibility(View.VISIBLE);

            Attachment attachments = new Attachment(context);

            if (holder.attachmentContainerLL.getChildCount() > 0) {
                holder.attachmentContainerLL.removeAllViews();
            }

            attachments.dealAttachment(holder.attachmentContainerLL, null,
                    attaches);
        } else {
            holder.attachmentContainerLL.setVisibility(View.GONE);
        }

        // A new listener is made on each bind and captures this row's workInfo, so a recycled view
        // reports the work it currently shows.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击日志
                ZbjClickManager
                        .getInstance()
                        .insertNormalLog(
                                new ClickElement("task_content", "具体要求"));

                onItemClickListener.onItemClick(workInfo);
            }
        };

        convertView.setOnClickListener(listener);

        return convertView;
    }

    /**
     * 初始化数据刷新
     *
     * @param data
     */
    public void addInitData(List<WorkInfo> data) {
        // Null or empty input returns early, so an empty first page leaves the old rows in place.
        if (data == null || data.size() == 0) {
            return;
        }
        workInfos.clear();
        workInfos.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 新增数据刷新
     *
     * @param data
     */
    public void addMoreData(List<WorkInfo> data) {
        // Appends a further page; null or empty input changes nothing and causes no redraw.
        if (data == null || data.size() == 0) {
            return;
        }

        workInfos.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 条目点击监听
     *
     */
    public interface OnItemClickListener {
        void onItemClick(WorkInfo workInfo);
    }

    /**
     * 条目视图控件
     *
     */
    static class Holder {
        ImageView headerIV;
        ImageView markIV;
        TextView titleTV;
        TextView timeTV;
        TextView descriptionTV;// 文件描述
        LinearLayout attachmentContainerLL;// 附件容器（文字形式）
    }
}
