/*
 * Binds a list of works (WorkInfo) to RecyclerView rows showing the avatar, a reward or sold-out
 * mark, the nickname with a member-level badge, the creation time, the description and
 * attachments. The adapter holds the caller's list by reference, and setDataList swaps in a new
 * list and redraws everything. A row click logs a click event and then reports the row's current
 * adapter position and its bound WorkInfo to the OnItemClickListener, which must be set before any
 * row is tapped. After each bind, a one-shot layout listener adjusts the title and level-icon
 * widths.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.order.model.Files;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.Attachment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PackageManuscriptListAdapter extends RecyclerView.Adapter<PackageManuscriptListAdapter.ViewHolder> {
    private List<WorkInfo> dataList;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * One formatter is shared by all rows. Its pattern gives year, month and day with Chinese unit
     * characters, followed by a 24-hour time.
     */
    private SimpleDateFormat sdf;

    public PackageManuscriptListAdapter(Context context, List<WorkInfo> dataList) {
        this.sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE);
        this.context = context;
        this.dataList = dataList;
    }

    public List<WorkInfo> getDataList() {
        return dataList;
    }

    /**
     * The passed list itself is kept, not a copy, and the whole list is redrawn.
     */
    public void setDataList(List<WorkInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PackageManuscriptListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_manuscript_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PackageManuscriptListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // With no list, nothing is bound and no click listener is set.
        if (dataList == null) {
            return;
        }


        final WorkInfo workInfo = dataList.get(position);
        if (workInfo != null) {
            String faceUrl = workInfo.getFaceUrl();
            // Only http or https URLs are loaded. For any other value the avatar view shows the
            // default face.
            if (!TextUtils.isEmpty(faceUrl) && (faceUrl.startsWith("http://") || faceUrl.startsWith("https://"))) {
                ZbjImageCache.getInstance().downloadImage(holder.getHeaderIV(), faceUrl, R.drawable.default_face);
            } else {
                holder.getHeaderIV().setImageResource(R.drawable.default_face);
            }

            // Display state 1 shows the reward mark and 2 shows the sold-out mark. Any other value
            // hides the mark, so recycled rows lose the mark from an earlier bind.
            switch (workInfo.getWorkDisplayState()) {
                case 1:
                    holder.getMarkIV().setVisibility(View.VISIBLE);
                    holder.getMarkIV().setImageResource(R.drawable.order_crowsourcing_reward);
                    break;
                case 2:
                    holder.getMarkIV().setVisibility(View.VISIBLE);
                    holder.getMarkIV().setImageResource(R.drawable.order_crowsourcing_soldout);
                    break;
                default:
                    holder.getMarkIV().setVisibility(View.GONE);
                    break;
            }

            // A null or empty nickname sets empty text, which clears the name from the previous
            // bind.
            String title = workInfo.getNickname();
            if (!TextUtils.isEmpty(title)) {
                holder.getTitleTV().setText(title);
            } else {
                holder.getTitleTV().setText("");
            }


            // The creation time is in seconds and is scaled to milliseconds for Date. The
            // multiplication is done in long arithmetic, so 86,400 becomes 86,400,000 without int
            // overflow.
            long createTimeStamp = workInfo.getCreatetime();
            String time = sdf.format(new Date(createTimeStamp * 1000));
            if (!TextUtils.isEmpty(time)) {
                holder.getTimeTV().setText(time);
            }

            String describe = workInfo.getContent();
            // An empty description clears the text from the previous bind.
            if (!TextUtils.isEmpty(describe)) {
                holder.getDescriptionTV().setText(describe);
            } else {
                holder.getDescriptionTV().setText("");
            }

            // Levels 5 and 6 put the ordinary or senior VIP badge to the right of the nickname,
            // and level 4 and every other level clear it. setBounds is needed because
            // setCompoundDrawables draws each drawable with its current bounds, which start out
            // empty.
            switch (workInfo.getMemberLevel()) {
                case 4:
                    holder.titleTV.setCompoundDrawables(null, null, null, null);
                    break;
                case 5:
                    Drawable drawable5 = context.getResources().getDrawable(R.drawable.ordinary_vip);
                    drawable5.setBounds(0, 0, drawable5.getIntrinsicWidth(), drawable5.getIntrinsicHeight());
                    holder.titleTV.setCompoundDrawables(null, null, drawable5, null);
                    break;
                case 6:
                    Drawable drawable6 = context.getResources().getDrawable(R.drawable.senior_vip);
                    drawable6.setBounds(0, 0, drawable6.getIntrinsicWidth(), drawable6.getIntrinsicHeight());
                    holder.titleTV.setCompoundDrawables(null, null, drawable6, null);
                    break;
                default:
                    holder.titleTV.setCompoundDrawables(null, null, null, null);
                    break;
            }

            // Attachments are rebuilt on each bind. Old child views are removed first, and with no
            // files the container is hidden.
            List<Files> filesList = workInfo.getFiles();
            if (null != filesList && 0 < filesList.size()) {
                holder.getAttachmentContainerLL().setVisibility(View.VISIBLE);
                Attachment attachment = new Attachment(context);
                if (holder.getAttachmentContainerLL().getChildCount() > 0) {
                    holder.getAttachmentContainerLL().removeAllViews();
                }
                attachment.dealAttachment(holder.getAttachmentContainerLL(), null, new java.util.ArrayList<com.alvatia.bundle_order.model.bean.Files>(filesList));
            } else {
                holder.getAttachmentContainerLL().setVisibility(View.GONE);
            }
        }

        // 为item设置点击事件
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", "具体要求"));
                int position = holder.getAdapterPosition();
                onItemClickListener.onItemClick(position, workInfo);
            }
        });


        final LinearLayout titleBar = holder.getTitleBar();
        final ImageView levelIV = holder.getLevelIV();
        final TextView titleTV = holder.getTitleTV();

        // After the next layout pass this checks whether the icon plus the title overflow the bar. On
        // overflow the title gets zero width and weight 1, so it shrinks while the icon keeps its
        // size. Example: bar 300, icon 40, title 280; 320 exceeds 300.
        levelIV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so it measures once for the
                // layout after this bind. Every bind registers a fresh listener.
                levelIV.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int titleBarWidth = titleBar.getWidth();
                int levelIconWidth = levelIV.getWidth();
                int titleWidth = titleTV.getWidth();
                int preWidth = levelIconWidth + titleWidth;
                if (preWidth > titleBarWidth) {
                    // 宽度溢出
                    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleTV.setLayoutParams(titleParams);
                    levelIV.setLayoutParams(iconParams);
                } else {
                    // 不溢出
                    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleTV.setLayoutParams(titleParams);
                    levelIV.setLayoutParams(titleParams);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list yet, the RecyclerView shows no rows.
        if (dataList != null) return dataList.size();
        return 0;
    }

    /**
     * Looks up each child view once, when the holder is created. onBindViewHolder then reaches the
     * views through these getters or fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private View parentView;
        private ImageView headerIV;
        private TextView titleTV;
        private ImageView levelIV;
        private TextView timeTV;
        private ImageView markIV;
        private TextView descriptionTV;
        private LinearLayout attachmentContainerLL;

        private LinearLayout titleBar;

        public ViewHolder(View view) {
            super(view);
            this.parentView = view;
            this.headerIV = (ImageView) view.findViewById(R.id.adapter_manuscript_list_head_iv);
            this.titleTV = (TextView) view.findViewById(R.id.adapter_manuscript_list_title_tv);
            this.levelIV = (ImageView) view.findViewById(R.id.adapter_manuscript_list_level_iv);
            this.timeTV = (TextView) view.findViewById(R.id.adapter_manuscript_list_time_tv);
            this.markIV = (ImageView) view.findViewById(R.id.adapter_manuscript_list_mark_iv);
            this.descriptionTV = (TextView) view.findViewById(R.id.adapter_manuscript_list_description_tv);
            this.attachmentContainerLL = (LinearLayout) view.findViewById(R.id.adapter_manuscript_list_attachment_container);
            this.titleBar = (LinearLayout) view.findViewById(R.id.adapter_manuscript_list_title_bar);
        }

        View getParentView() {
            return parentView;
        }

        public ImageView getHeaderIV() {
            return headerIV;
        }

        public TextView getTitleTV() {
            return titleTV;
        }

        public ImageView getLevelIV() {
            return levelIV;
        }

        public TextView getTimeTV() {
            return timeTV;
        }

        public ImageView getMarkIV() {
            return markIV;
        }

        public TextView getDescriptionTV() {
            return descriptionTV;
        }

        public LinearLayout getAttachmentContainerLL() {
            return attachmentContainerLL;
        }

        public LinearLayout getTitleBar() {
            return titleBar;
        }
    }


    /**
     * Receives the adapter position at click time, which is RecyclerView.NO_POSITION while the row
     * is being removed, together with the WorkInfo bound to that row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, WorkInfo workInfo);
    }
}
