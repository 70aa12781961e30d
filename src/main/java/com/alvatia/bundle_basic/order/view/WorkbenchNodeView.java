/*
 * Renders a vertical stage timeline into a caller-supplied LinearLayout rather than into this view
 * itself. The constructor stores the context and runs dealView at once, which clears the container
 * and inflates one row per WorkbenchNode. Each row gets connector lines, a status icon, a progress
 * bar computed from the node's timestamps, and HTML-formatted content. A null or empty list is
 * replaced by one placeholder "virtual" node, so at least one row is always shown. setHtmlText is
 * a separate helper that dealView does not call.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.WorkbenchNode;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchNodeView extends LinearLayout {
    /**
     * Context captured in the constructor before dealView runs, because getInflaterView needs it.
     */
    private Context mContext;

    public WorkbenchNodeView(Context context, List<WorkbenchNode> dataList, LinearLayout ll_work_node_list) {
        super(context);
        mContext = context;
        dealView(ll_work_node_list, dataList);
    }

    /**
     * Can be called again with new data; removing all views first means rows are replaced rather
     * than appended.
     */
    public void dealView(LinearLayout ll_work_node_list, List<WorkbenchNode> dataList) {
        ll_work_node_list.removeAllViews();
        // The placeholder is flagged virtual with status 1, so it gets the orange icon and arrow
        // and no progress bar.
        if (dataList == null || dataList.size() == 0) {// 当把数据获取不到的时候填写一个虚拟数据
            dataList = new ArrayList<WorkbenchNode>();
            WorkbenchNode workBenchDay = new WorkbenchNode();
            workBenchDay.setStageName(Settings.resources.getString(R.string.start_up));
            workBenchDay.setItemContent(Settings.resources.getString(R.string.the_service_provider_is_working_for_you));
            workBenchDay.setStatus(1);
            workBenchDay.setVirtual(true);
            dataList.add(workBenchDay);
        }
        LayoutParams itemlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 整个界面
        for (int i = 0; i < dataList.size(); i++) {
            WorkbenchNode workBenchDay = dataList.get(i);
            String stageName = workBenchDay.getStageName();
            final String itemContent = workBenchDay.getItemContent();
            boolean isVirtual = workBenchDay.isVirtual();
            int status = workBenchDay.getStatus();
            double startTime = workBenchDay.getStarttime();
            double endTime = workBenchDay.getEndtime();
            int stageDays = workBenchDay.getStageDays();
            // Integer division of the long millisecond clock happens before widening to double, so
            // this is whole epoch seconds, the same unit the start and end times are compared in.
            double currentTime = System.currentTimeMillis() / 1000;
            double percentTime = currentTime;
            // Converts the stage length from days to seconds so it can be divided against elapsed
            // seconds.
            stageDays = stageDays * 24 * 60 * 60;
            double percent = 0;// 百分比
            // An unfinished stage (end 0) measures elapsed time up to now, a finished one uses end
            // minus start, and a stage that never started counts as zero elapsed.
            if (endTime == 0 && startTime > 0) {
                percentTime = percentTime - startTime;
            } else if (startTime > 0) {
                percentTime = endTime - startTime;
            } else {
                percentTime = 0;
            }
            // Example: start 1000, end 0, now 44200 gives 43200 s elapsed; stageDays 1 gives 86400
            // s, so percent is 50 and progress 50. Values over 100 are not clamped here.
            if (percentTime > 0 && stageDays > 0) {
                percent = (percentTime / stageDays) * 100;
            }
            int progress = (int) percent;
            View workBenchDayView = getInflaterView(mContext);
            TextView vertical_line_bottom = (TextView) workBenchDayView.findViewById(R.id.vertical_line_bottom_text_view);
            TextView vertical_line_top = (TextView) workBenchDayView.findViewById(R.id.vertical_line_top_text_view);
            TextView round_line = (TextView) workBenchDayView.findViewById(R.id.round_line_text_view);
            ImageView roundIco = (ImageView) workBenchDayView.findViewById(R.id.round_image_view);// 圆圈
            TextView item_name_textview = (TextView) workBenchDayView.findViewById(R.id.item_name_text_view);
            ProgressBar item_progress_bar = (ProgressBar) workBenchDayView.findViewById(R.id.item_progress_bar);
            TextView itemContentView = (TextView) workBenchDayView.findViewById(R.id.item_desc_text_view);
            ImageView arrow_image_view = (ImageView) workBenchDayView.findViewById(R.id.arrow_image_view);
            // The first row hides the line above its circle so the timeline has no tail at the
            // top.
            if (i == 0) {// 每一个项第一条线
                vertical_line_top.setBackgroundResource(com.youku.player.ui.R.color.transparent);
                round_line.setBackgroundResource(com.youku.player.ui.R.color.transparent);
            } else {
                vertical_line_top.setBackgroundResource(R.color.line_gray);
                round_line.setBackgroundResource(R.color.line_gray);
            }
            // With a single node this is skipped, so its bottom line keeps whatever background the
            // layout gives it.
            if (dataList.size() != 1 && i == dataList.size() - 1) {// 每一个项最后一条线
                vertical_line_bottom.setBackgroundResource(com.youku.player.ui.R.color.transparent);
            }
            // Status 0 means not started: gray icon and name and no progress bar. Any other value
            // gets the orange icon.
            if (status == 0) {
                roundIco.setImageResource(R.drawable.gray_round_ico);
                item_name_textview.setTextColor(getResources().getColor(R.color.font_item_name_gray));
                item_progress_bar.setVisibility(View.GONE);// 设置隐藏进度条
            } else {
                roundIco.setImageResource(R.drawable.orange_round_ico);
            }
            // Virtual rows show the arrow and never a progress bar; real rows hide the arrow.
            if (isVirtual) {// 虚拟数据
                arrow_image_view.setVisibility(View.VISIBLE);
                item_progress_bar.setVisibility(View.GONE);
            } else {
                arrow_image_view.setVisibility(View.GONE);
            }
            // Runs after the status-0 branch, so only started real rows re-show the bar that was
            // hidden above.
            if (!isVirtual && status != 0) {// 如果不是虚拟数据，并且状态不为0、显示状态
                item_progress_bar.setVisibility(View.VISIBLE);
                item_progress_bar.setProgress(progress);
            }
            item_name_textview.setText(stageName);
            String itemContent_strip = itemContent;
            if (itemContent_strip != null) {
                // Raw newlines are collapsed by Html.fromHtml, so they are turned into <br/> first
                // to keep line breaks.
                itemContent_strip = itemContent_strip.replace("\n", "<br/>");// 换行
            }
            if (!TextUtils.isEmpty(itemContent_strip)) {
                try {
                    // Any parse exception is swallowed, leaving the description with the layout's
                    // own text. Null or empty content also leaves it untouched.
                    itemContentView.setText(Html.fromHtml(itemContent_strip));
                } catch (Exception e) {
                }
            }
            // Each row is added with MATCH_PARENT width and WRAP_CONTENT height, because it was
            // inflated without a parent and has no params of its own.
            ll_work_node_list.addView(workBenchDayView, itemlp);
            postInvalidate();
        }
    }

    /**
     * 设置布局文件
     *
     * @return 布局文件
     */
    public View getInflaterView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The null root means the item layout's root attributes are not applied as layout params;
        // the caller supplies them when adding the view.
        return inflater.inflate(R.layout.layout_workbeanch_node_item, null);
    }

    public void setHtmlText(String str, TextView tv) {
        // Only the paragraph tags are lowercased; the displayed text keeps its case.
        // Text is parsed as HTML only when both <p> and </p> are present, and they become red font
        // tags.
        String locale = str.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
        if (locale.contains("<p>") && locale.contains("</p>")) {
            String parText = locale.replace("<p>", "<font color=\"red\">");
            parText = parText.replace("</p>", "</font>");
            // Newlines become <br> only on the HTML path. The plain-text branch below keeps them
            // as real newlines.
            parText = parText.replace("\n", "<br>");
            Spanned span = Html.fromHtml(parText);
            tv.setText(span);
        } else {
            // Without a full <p>…</p> pair the string is shown literally, so a lone tag appears as
            // visible text.
            tv.setText(locale);
        }
    }
}
