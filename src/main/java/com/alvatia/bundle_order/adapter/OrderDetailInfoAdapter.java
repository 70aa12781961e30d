/*
 * Shows the works submitted to an order as list rows with author face, time, description,
 * attachments, a status icon and footer buttons. Rows come from workInfos, which addAllData,
 * addItemData and updateItemData fill. The shared OrderBaseCommonCompl supplies the order context:
 * its orderType picks the icon rules, and when orderProcessInfo is present setButton uses it with
 * the current node index to choose footer buttons. The face image and footer buttons share the
 * listener given to the constructor and carry their WorkInfo or user id as tags. A click on the
 * row itself logs a click and hands the row to skipWorkActivity. For RELEASE orders setTaskInfo
 * must run before rows bind, because setButton reads mTaskInfo.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.Files;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_order.presenter.common.OrderBaseCommonCompl;
import com.alvatia.bundle_order.presenter.common.OrderPriceWorkCommonCompl;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.AttachmentsDeal;
import com.alvatia.utils.DealTimeStamp;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailInfoAdapter extends BaseAdapter {

    /**
     * setButton switches on RELEASE and COUNT, and getView also checks COUNT to choose its set of
     * status icons.
     */
    private static final int RELEASE = 0x1;
    private static final int BID = 0x4;
    private static final int COUNT = 5;
    private Context context = null;

    public List<WorkInfo> workInfos = new ArrayList<>();
    /**
     * Read in the RELEASE branch of setButton for the task state and allot value; it is null until
     * setTaskInfo is called.
     */
    public BaseTaskInfo mTaskInfo = null;
    private OrderBaseCommonCompl baseCommonCompl;
    private OrderPriceWorkCommonCompl priceWorkCommonCompl;
    /**
     * One listener shared by the face image and footer buttons of every row; rows are told apart
     * by the tags set in getView and setButton.
     */
    private View.OnClickListener onClickListener;

    public OrderDetailInfoAdapter(Context context,
                                  OrderBaseCommonCompl baseCommonCompl,
                                  OrderPriceWorkCommonCompl priceWorkCommonCompl,
                                  View.OnClickListener onClickListener) {
        this.context = context;
        this.baseCommonCompl = baseCommonCompl;
        this.priceWorkCommonCompl = priceWorkCommonCompl;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return workInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return workInfos.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder = null;

        if (convertView == null) {
            holder = new Holder();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_order_detail_info_item, null);

            holder.headImageView = (ImageView) convertView
                    .findViewById(R.id.head_image_view);
            holder.titleTextView = (TextView) convertView
                    .findViewById(R.id.title_text_view);
            holder.timeTextView = (TextView) convertView
                    .findViewById(R.id.time_text_view);
            holder.qualifiedTypeIcoImageView = (ImageView) convertView
                    .findViewById(R.id.qualified_type_ico_image_view);
            holder.descTextView = (TextView) convertView
                    .findViewById(R.id.desc_text_view);
            holder.attachmentContentLayout = (LinearLayout) convertView
                    .findViewById(R.id.attachment_content_layout);
            holder.inShop = (TextView) convertView.findViewById(R.id.foot_service_shop_text_view);
            holder.confirmPay = (TextView) convertView.findViewById(R.id.foot_confirm_pay_text_view);
            holder.refusePay = (TextView) convertView.findViewById(R.id.foot_refuse_pay_text_view);
            holder.protocol = (TextView) convertView.findViewById(R.id.foot_protocol_text_view);
            holder.see = (TextView) convertView.findViewById(R.id.foot_see_text_view);
            holder.comment = (TextView) convertView.findViewById(R.id.foot_comment_text_view);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The icon is reset to the transparent alpha colour first, so a recycled row that matches
        // no status below shows no icon instead of the previous work's icon.
        holder.qualifiedTypeIcoImageView.setBackgroundResource(R.color.alpha);
        WorkInfo workInfo = workInfos.get(position);

        if (workInfo != null) {

            // Footer buttons are set only after the process info has loaded, since the current
            // node index decides some of them.
            if (baseCommonCompl.orderProcessInfo != null) {
                int index = baseCommonCompl.orderProcessInfo.getCurrentNodeIndex();
                setButton(holder, baseCommonCompl.orderType, index, workInfo);
            }

            String nickname = workInfo.getNickname();
            String time = DealTimeStamp.specificTime(workInfo.getCreatetime());
            String desc = workInfo.getContent();
            final List<Files> files = workInfo.getFiles();

            holder.headImageView.setTag(
                    R.id.tag_first, workInfo.getUserId());

            ZbjImageCache.getInstance().downloadImage2BySize(holder.headImageView,
                    workInfo.getFaceUrl(), 100, 100, R.drawable.default_face);
            holder.titleTextView.setText(nickname);
            holder.timeTextView.setText(time);
            holder.inShop.setTag(workInfo.getUserId());

            // 中选 1:中选 0:未中选
            final int issuccess = workInfo.getIssuccess();
            // 备选 1:备选 0:未备选
            final int isalternative = workInfo.getIsalternative();
            final int iseliminate = workInfo.getIseliminate();

            // For COUNT orders the success icon takes priority over the eliminated icon. Other
            // types check success, then alternative, then eliminated, so a work with several flags
            // set to 1 gets only the first matching icon.
            if (this.baseCommonCompl.orderType == COUNT) {
                if (1 == issuccess) {
                    holder.qualifiedTypeIcoImageView
                            .setBackgroundResource(R.drawable.zimg_work_authorized);
                } else if (1 == iseliminate) {
                    holder.qualifiedTypeIcoImageView
                            .setBackgroundResource(R.drawable.not_qualified_ico);
                }
            } else {
                if (1 == issuccess) {
                    holder.qualifiedTypeIcoImageView
                            .setBackgroundResource(R.drawable.zimg_work_select);
                } else if (1 == isalternative) {
                    holder.qualifiedTypeIcoImageView
                            .setBackgroundResource(R.drawable.zimg_work_bak);
                } else if (1 == iseliminate) {
                    holder.qualifiedTypeIcoImageView
                            .setBackgroundResource(R.drawable.outbid_ico);
                }
            }

            holder.descTextView.setText(desc);

            // A null or empty file list hides the attachment area; otherwise the container is
            // emptied before dealAttachment fills it, so a recycled row does not pile up the
            // previous work's attachment views.
            if (null != files && files.size() > 0) {
                holder.attachmentContentLayout.setVisibility(View.VISIBLE);

                AttachmentsDeal attachments = new AttachmentsDeal(context);
                if (holder.attachmentContentLayout.getChildCount() > 0) {
                    holder.attachmentContentLayout.removeAllViews();
                }

                attachments.dealAttachment(holder.attachmentContentLayout,
                        null, files);
            } else {
                holder.attachmentContentLayout.setVisibility(View.GONE);
            }

            // The listener captures this row's position and workInfo. The click log is written
            // before navigation, so it is kept even if skipWorkActivity throws.
            convertView.setOnClickListener(v -> {
                try {
                    // 点击日志
                    ZbjClickManager
                            .getInstance()
                            .insertNormalLog(
                                    new ClickElement("works_preview", workInfo.getWorksId() + ""));
                    priceWorkCommonCompl.skipWorkActivity(position, workInfo);

                } catch (Exception e) {
                    Log.e("OrderDetailInfoAdapter", "Failed to open work preview", e);
                }

            });

        }

        return convertView;
    }

    /**
     * Replaces the first entry whose works id equals the new data's id, compared with ==, and then
     * redraws. A null list or argument does nothing. When no id matches the list is unchanged, but
     * notifyDataSetChanged still runs.
     */
    public void updateItemData(WorkInfo data) {
        if (workInfos == null || data == null)
            return;
        int count = workInfos.size();
        for (int i = 0; i < count; i++) {
            WorkInfo item = workInfos.get(i);
            if (item.getWorksId() == data.getWorksId()) {
                workInfos.set(i, data);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setTaskInfo(BaseTaskInfo mTaskInfo) {
        this.mTaskInfo = mTaskInfo;
    }

    /**
     * Appends a page of works after the current ones; null is ignored.
     */
    public void addItemData(List<WorkInfo> data) {
        if (data == null)
            return;
        workInfos.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces all works; null is ignored, but an empty list clears the rows.
     */
    public void addAllData(List<WorkInfo> data) {

        if (data == null) {
            return;
        }

        workInfos.clear();
        workInfos.addAll(data);

        notifyDataSetChanged();

    }

    /**
     * Caches one row's views; it is stored as the row view's tag from inflation on.
     */
    static class Holder {
        private ImageView headImageView;
        private TextView titleTextView;
        private TextView timeTextView;
        private ImageView qualifiedTypeIcoImageView;
        private TextView descTextView;
        private LinearLayout attachmentContentLayout;
        TextView inShop;
        TextView confirmPay;
        TextView refusePay;
        TextView protocol;
        TextView see;
        TextView comment;

    }

    /**
     * Shows the comment button, points the face image and footer buttons at the shared listener
     * with the WorkInfo as each button's tag, and then adjusts visibility by order type. RELEASE
     * rows depend on the task state, the selection flag, the allot value and whether the order is
     * paid. COUNT rows only hide the comment button at node index 0.
     */
    private void setButton(Holder holder, int type, int index, WorkInfo workInfo) {
        holder.comment.setVisibility(View.VISIBLE);

        holder.headImageView.setOnClickListener(onClickListener);
        holder.comment.setOnClickListener(onClickListener);
        holder.confirmPay.setOnClickListener(onClickListener);
        holder.refusePay.setOnClickListener(onClickListener);
        holder.see.setOnClickListener(onClickListener);
        holder.protocol.setOnClickListener(onClickListener);

        holder.comment.setTag(workInfo);
        holder.confirmPay.setTag(workInfo);
        holder.refusePay.setTag(workInfo);
        holder.see.setTag(workInfo);
        holder.protocol.setTag(workInfo);

        switch (type) {
            case RELEASE:
                int taskState = mTaskInfo.getTask().getState();//任务状态
                int isSuccess = workInfo.getIssuccess();
                int allot = mTaskInfo.getTask().getAllot();
                boolean isPayed = baseCommonCompl.orderProcessInfo.isPay();

                // isPayed 表示任务是否已经付款
                if (isSuccess == 1) {
                    if (taskState != 4) {//未确认交付

                        holder.confirmPay.setVisibility(View.VISIBLE);
                        holder.see.setVisibility(View.GONE);
                        if (allot == 2) {//接单模式
                            holder.refusePay.setVisibility(View.GONE);
                        } else {
                            // When allot is not 2, the refuse button is shown only if the order is
                            // paid.
                            if (isPayed) {
                                holder.refusePay.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // && binds tighter than ||, so this reads as (index 4 and selected and
                        // state 4) or index 5. The selection and state already hold in this
                        // branch, so it comes down to index 4 or 5, which swap confirm and refuse
                        // for see.
                        if (index == 4 && isSuccess == 1 && taskState == 4
                                || index == 5) {
                            holder.confirmPay.setVisibility(View.GONE);
                            holder.refusePay.setVisibility(View.GONE);
                            holder.see.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A work that is not selected hides confirm, refuse and see whatever the task
                    // state.
                    holder.confirmPay.setVisibility(View.GONE);
                    holder.refusePay.setVisibility(View.GONE);
                    holder.see.setVisibility(View.GONE);
                }
                break;
            case COUNT:
                // At current node index 0 the comment button, shown at the top of this method, is
                // hidden again.
                if (index == 0) {
                    holder.comment.setVisibility(View.GONE);
                }
                break;
        }
    }
}
