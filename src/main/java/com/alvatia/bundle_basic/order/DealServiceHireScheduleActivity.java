/*
 * Shows a hired-service task's progress timeline from the launching intent, with the owner's
 * avatar above it. The last step becomes a footer and the earlier steps become list rows. onCreate
 * reads the extras, binds the views and then calls upDateUi, which needs those views. Colours are
 * worked out from list order each time a row is bound, and the footer is coloured from its own
 * flag alone. There are no action buttons, and the back arrow is the only click handled here.
 */
package com.alvatia.bundle_basic.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.ScheduleItemInfo;
import com.alvatia.bundle_basic.order.model.ScheduleShaftInfo;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ZbjImageUtils;
import com.alvatia.widget.CircleImageView;

import io.rong.imkit.R;

import java.util.List;

/**
 * This is the same timeline as DealScheduleActivity, but grey marks steps after the current one.
 * The footer is grey unless it is current, and rows after a current row are greyed.
 */
public class DealServiceHireScheduleActivity extends BaseActivity implements View.OnClickListener {

    public static final int REQUEST_CODE_DEAL_SCHEDULE = 10001;

    int currentType;

    BaseTaskInfo taskInfo;
    ScheduleShaftInfo scheduleShaftInfo;

    ImageView backView;
    ListView schedule_shaft;
    CircleImageView headImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deal_schedule);

        // getExtras() is dereferenced without a check, so the launching intent must carry extras;
        // a missing key only leaves the field null.
        taskInfo = (BaseTaskInfo) getIntent().getExtras().getSerializable("taskInfo");
        scheduleShaftInfo = (ScheduleShaftInfo) getIntent().getExtras()
                .getSerializable("scheduleShaftInfo");

        initView();
        // Runs after initView because it writes into headImage and schedule_shaft.
        upDateUi(scheduleShaftInfo);
        // The click log's page value is the task id, or an empty string when no schedule came in.
        ZbjClickManager.getInstance().setPageValue(
                scheduleShaftInfo == null ? "" : scheduleShaftInfo.getTaskId());
    }

    private void initView() {
        backView = (ImageView) this.findViewById(R.id.title_left_image_view);
        backView.setOnClickListener(this);

        schedule_shaft = (ListView) this.findViewById(R.id.time_shaft);

        headImage = (CircleImageView) this.findViewById(R.id.head_photo);

    }

    /**
     * This follows the same rules as DealScheduleActivity.setText. The paragraph tags are
     * lower-cased, and red paragraphs and <br> line breaks apply only when both <p> and </p> are
     * present.
     */
    final void setText(String text, TextView textView) {
        // 支持html
        text = text.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
        // A lone tag such as "a</p>" fails this check, so it is shown literally instead of being
        // rendered.
        if (text.contains("<p>") && text.contains("</p>")) {
            textView.setText(Html.fromHtml(text.replace("<p>", "<font color=\"red\">")
                    .replace("</p>", "</font>").replace("\n", "<br>")));
        } else {
            textView.setText(text);
        }
    }

    private void upDateUi(ScheduleShaftInfo scheduleShaftInfo) {

        // With no schedule, or an empty step list, the screen keeps its layout defaults: no rows,
        // no footer and no avatar download.
        if (scheduleShaftInfo == null) {
            return;
        }
        if (scheduleShaftInfo.getList().size() < 1) {
            return;
        }
        // 更新头像
        ZbjImageCache.getInstance().downloadImage(headImage, scheduleShaftInfo.getFaceUrl(),
                R.drawable.user_head);
        List<ScheduleItemInfo> list = scheduleShaftInfo.getList();
        // The last step is removed from the list returned by getList(), and that same list then
        // backs the adapter; with 4 steps the list shows 3 rows and the footer holds the 4th.
        final ScheduleItemInfo item = list.remove(list.size() - 1);

        View footView = LayoutInflater.from(this).inflate(R.layout.time_shaft_listview_footview,
                null);
        TextView content = (TextView) footView.findViewById(R.id.time_listview_footview_content);

        // Both branches set the line, point, arrow and text colour, so the footer's look never
        // depends on the layout's defaults.
        if (!item.getCurrent()) {
            ImageView pointImg = (ImageView) footView.findViewById(R.id.schedule_circle_point);
            ImageView arrowImg = (ImageView) footView.findViewById(R.id.schedule_arrow);

            TextView lineView = (TextView) footView.findViewById(R.id.schedule_line);
            lineView.setBackgroundColor(Color.parseColor("#858585"));
            pointImg.setImageBitmap(ZbjImageUtils.readBitmap(DealServiceHireScheduleActivity.this,
                    R.drawable.circle_gray));

            arrowImg.setImageBitmap(ZbjImageUtils.readBitmap(DealServiceHireScheduleActivity.this,
                    R.drawable.arrow_gray));

            content.setTextColor(Color.BLACK);
        } else {
            ImageView pointImg = (ImageView) footView.findViewById(R.id.schedule_circle_point);
            ImageView arrowImg = (ImageView) footView.findViewById(R.id.schedule_arrow);

            TextView lineView = (TextView) footView.findViewById(R.id.schedule_line);
            lineView.setBackgroundColor(Color.parseColor("#FE5F3B"));
            pointImg.setImageBitmap(ZbjImageUtils.readBitmap(DealServiceHireScheduleActivity.this,
                    R.drawable.circle_orange));

            arrowImg.setImageBitmap(ZbjImageUtils.readBitmap(DealServiceHireScheduleActivity.this,
                    R.drawable.arrow_orange));

            content.setTextColor(Color.BLACK);
        }
        // The text is set after colouring; the black colour applies to plain parts, and only <p>
        // paragraphs render red.
        setText(item.getName(), content);

        // The footer is added before setAdapter, an order older Android versions require for
        // ListView headers and footers.
        schedule_shaft.addFooterView(footView);

        BaseListAdapter<ScheduleItemInfo> adapter = new BaseListAdapter<ScheduleItemInfo>(
                DealServiceHireScheduleActivity.this, list) {

            @Override
            public int getItemResource() {
                return R.layout.time_shaft_listview_item;
            }

            @Override
            public View getItemView(int position, View contentView, BaseListAdapter<ScheduleItemInfo>.ViewHolder holder) {

                // Positions index the shortened list, so the footer step never appears again as a
                // row.
                ScheduleItemInfo scheduleItemInfo = getItem(position);

                TextView content = (TextView) holder.findView(R.id.time_listview_content);
                TextView lineView = (TextView) holder.findView(R.id.schedule_line);
                ImageView pointImg = (ImageView) holder.findView(R.id.schedule_circle_point);
                // The first current row sets process. Every non-current row that comes after a
                // current row in the list gets a grey line and point, other rows get the orange look.
                boolean afterCurrent = false;
                // Worked example: with rows A, B (current), C, D, binding C scans A and B, finds
                // B, and greys C, while A and B stay orange. Each bind rescans every earlier row,
                // so binding row n costs n lookups.
                for (int i = 0; i < position; i++) {
                    if (((ScheduleItemInfo) getItem(i)).getCurrent()) {
                        afterCurrent = true;
                        break;
                    }
                }
                if (scheduleItemInfo.getCurrent()) {
                    process = true;
                }
                // The orange branch also runs for views recycled from a grey row and resets their
                // colours; without it, scrolled rows could keep a stale grey.
                if (afterCurrent && !scheduleItemInfo.getCurrent()) {
                    lineView.setBackgroundColor(Color.parseColor("#858585"));
                    pointImg.setImageBitmap(ZbjImageUtils.readBitmap(DealServiceHireScheduleActivity.this,
                            R.drawable.circle_gray));
                } else {
                    lineView.setBackgroundColor(Color.parseColor("#FE5F3B"));
                    pointImg.setImageBitmap(ZbjImageUtils.readBitmap(DealServiceHireScheduleActivity.this,
                            R.drawable.circle_orange));
                }

                setText(scheduleItemInfo.getName(), content);
                return contentView;
            }
        };
        schedule_shaft.setAdapter(adapter);
    }

    /**
     * This flag is only ever set to true, once a current row has been bound. Each row's position
     * in the list, not the order in which rows are bound, decides which rows turn grey.
     */
    boolean process = false;

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; it logs the tap and closes without setting a result.
        switch (v.getId()) {
            case R.id.title_left_image_view:
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("backbtn", ""));
                finish();
                break;

            default:
                break;
        }

    }
}
