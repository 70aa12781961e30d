/*
 * Shows a task's progress timeline received through the launching intent, with the owner's avatar
 * loaded above it. The schedule's steps fill a list, and its last step becomes a footer with up to
 * two action buttons. onCreate reads the extras, binds the views, then calls upDateUi, which needs
 * those views. Tapping an action button returns that button's type as the activity result and
 * closes the screen, while the back arrow closes it without setting a result here. Step names pass
 * through setText, which renders <p> paragraphs in red.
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
import com.alvatia.bundle_basic.order.model.CurrentBtnItem;
import com.alvatia.bundle_basic.order.model.ScheduleItemInfo;
import com.alvatia.bundle_basic.order.model.ScheduleShaftInfo;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ZbjImageUtils;
import com.alvatia.widget.CircleImageView;

import io.rong.imkit.R;

import java.util.List;

public class DealScheduleActivity extends BaseActivity implements View.OnClickListener {

    public static final int REQUEST_CODE_DEAL_SCHEDULE = 10001;

    /**
     * Type of the action button last tapped; the same value is passed to setResult as the result
     * code.
     */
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
     * The paragraph tags are lower-cased first so that "<P>" matches too; the visible text keeps
     * its case. Only text containing both <p> and </p> goes through Html.fromHtml:
     * paragraphs become red and newlines become <br>, because HTML rendering would otherwise drop
     * them.
     */
    final void setText(String text, TextView textView) {
        // 支持html
        text = text.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
        if (text.contains("<p>") && text.contains("</p>")) {
            // For example "Fee <P>paid</P>\nDone" is lower-cased, then becomes "Fee <font
            // color="red">paid</font><br>Done", so only "paid" is red and the line break survives.
            textView.setText(Html.fromHtml(text.replace("<p>", "<font color=\"red\">")
                    .replace("</p>", "</font>").replace("\n", "<br>")));
        } else {
            // Text lacking either tag is shown as it is, so a lone <p> or </p> appears literally.
            textView.setText(text);
        }
    }

    private void upDateUi(ScheduleShaftInfo scheduleShaftInfo) {

        // With no schedule, or an empty step list, the screen keeps its layout defaults: no rows,
        // no footer, no buttons and no avatar download.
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

        // Only a non-current final step is recoloured orange with black text; a current one keeps
        // whatever look the footer layout defines.
        if (!item.getCurrent()) {
            ImageView pointImg = (ImageView) footView.findViewById(R.id.schedule_circle_point);
            ImageView arrowImg = (ImageView) footView.findViewById(R.id.schedule_arrow);

            TextView lineView = (TextView) footView.findViewById(R.id.schedule_line);
            lineView.setBackgroundColor(Color.parseColor("#FE5F3B"));
            pointImg.setImageBitmap(ZbjImageUtils.readBitmap(DealScheduleActivity.this,
                    R.drawable.circle_orange));

            arrowImg.setImageBitmap(ZbjImageUtils.readBitmap(DealScheduleActivity.this,
                    R.drawable.arrow_orange));

            content.setTextColor(Color.BLACK);
        }
        // 动作按钮
        final List<CurrentBtnItem> current_btns = scheduleShaftInfo.getCurrentBtn();

        // At most two button entries are used; with 3 entries the third is ignored, and with 0 the
        // loop does nothing.
        int length = current_btns.size() > 2 ? 2 : current_btns.size();

        for (int i = 0; i < length; i++) {
            // The second button is looked up as button1's id plus one, so this relies on the two
            // generated ids being consecutive.
            final TextView currentBtnView = (TextView) footView
                    .findViewById(R.id.time_listview_footview_button1 + i);
            // Only slots that receive an entry are made visible.
            currentBtnView.setVisibility(View.VISIBLE);
            final CurrentBtnItem btnItem = current_btns.get(i);
            currentBtnView.setText(btnItem.getTitle());
            currentBtnView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    currentType = btnItem.getType();
                    // The button type becomes the result code, so the caller reads it in
                    // onActivityResult; the tap is logged before finish() closes the screen.
                    setResult(currentType);
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("progress_btn", btnItem.getTitle()));
                    finish();

                }
            });
        }

        setText(item.getName(), content);
        // The footer is added before setAdapter, an order older Android versions require for
        // ListView headers and footers.
        schedule_shaft.addFooterView(footView);

        BaseListAdapter<ScheduleItemInfo> adapter = new BaseListAdapter<ScheduleItemInfo>(
                DealScheduleActivity.this, list) {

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
                setText(scheduleItemInfo.getName(), content);
                return contentView;
            }
        };
        schedule_shaft.setAdapter(adapter);
    }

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
