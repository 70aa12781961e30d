/*
 * Shows one task's requirement, with its title, publish time, content and attachments in a list
 * header and its additions as list rows through AdditionListAdapter. A bottom bar is shown or
 * hidden from the task's hosted flag, task mode, state and first allotment entry. bottomAction
 * records which action the bar's button runs: opening an editor or purchase screen, querying the
 * hired user, or opening AddRequirementActivity. The task comes from the launching intent in
 * onCreate, and from the second onResume on it is fetched again through TaskInfoQueryCallback.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.AdditionListAdapter;
import com.alvatia.client.model.order.Addition;
import com.alvatia.client.model.order.Allotinfo;
import com.alvatia.client.model.order.Attachment;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

import com.alvatia.client.utils.AttachmentListRenderer;

/**
 * 需求
 *
 */
public class OrderDetailRequirementActivity extends BaseActivity implements View.OnClickListener {

    private ImageView titleLeftImageView;
    private LinearLayout titleRightLayout;
    private Button titleRightButton;

    private View headerView;
    private ListView listView;

    private TextView titleText;
    private TextView publishTimeText;
    private TextView contentText;
    private LinearLayout attachmentLayout;
    private LinearLayout attachmentContentLayout;

    private RelativeLayout bottomLayout;
    private TextView bottomText;
    private Button bottomButton;

    private UserLogic userLogic;
    private TaskLogic taskLogic;

    /**
     * Category ids for which the edit bar is hidden on tasks that are not yet hosted, unless their
     * task mode is 2 or 3.
     */
    private List<String> lockedCategoryIds = Arrays.asList(new String[]
            {"1000065", "1000069", "1000203", "1000205", "1000207",
            "1000215", "1000234", "1000211", "1000755", "1000756",
            "1000757", "1000218", "1000220", "1000223", "1000246",
            "1000244", "1000249", "1000214"});

    /**
     * Lets onResume skip a fetch that would repeat what onCreate just showed from the intent.
     */
    private boolean firstResume = true;

    TaskInfo taskInfo = null;

    private AdditionListAdapter additionAdapter = null;

    /**
     * taskInfo stays null when the intent has no extras. Every later step that reads it is then
     * skipped, and the bottom button does nothing because bottomAction stays ACTION_NONE.
     */
    private void loadIntentTask() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskInfo = (TaskInfo) extras.getSerializable("taskInfo");
        }
    }

    private void setAdditions(List<Addition> additions) {
        this.additionAdapter.setAdditions(additions);
    }

    private void initViews() {

        // 设置主内容布局
        setContentView(R.layout.layout_order_detail_requirement);

        titleLeftImageView = (ImageView) findViewById(R.id.title_left_image_view);
        titleRightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
        titleRightButton = (Button) findViewById(R.id.title_right_image_view);
        titleRightButton.setVisibility(View.GONE);
        titleLeftImageView.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);

        // Inflated without a parent; it enters the list only through addHeaderView below.
        headerView = LayoutInflater.from(this).inflate(
                R.layout.layout_order_detail_requirement_header, null);
        // This must run before fillTaskDetails, which writes into the header views it binds.
        bindHeaderViews();

        if (taskInfo != null) {
            fillTaskDetails();
        }

        listView = (ListView) findViewById(R.id.list_view);

        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        bottomText = (TextView) findViewById(R.id.bottom_text_view);
        bottomButton = (Button) findViewById(R.id.bottom_button);

        // Added before setAdapter, the order older ListView versions require for header views.
        listView.addHeaderView(headerView);

        additionAdapter = new AdditionListAdapter(this);
        listView.setAdapter(additionAdapter);

        if (taskInfo != null) {
            // Runs after the bottom views are found above, since it sets their text and
            // visibility.
            updateBottomBar();
            setAdditions(taskInfo.getAdditional());
        }

        bottomButton.setOnClickListener(this);
    }

    private void bindHeaderViews() {
        titleText = (TextView) headerView.findViewById(R.id.order_detail_requirement_title_text_view);
        publishTimeText = (TextView) headerView.findViewById(R.id.order_detail_publish_time_text_view);
        contentText = (TextView) headerView.findViewById(R.id.order_detail_requirement_content_text_view);
        attachmentLayout = (LinearLayout) headerView.findViewById(R.id.attachment_layout);
        attachmentContentLayout = (LinearLayout) headerView.findViewById(R.id.attachment_content_layout);
    }

    /**
     * 根据不同任务类型，显示不同的信息， 提示、按钮文字和按钮行为
     */
    private void updateBottomBar() {
        int taskmode = taskInfo.getTaskmode();
        String hosted = taskInfo.getHosted();
        String state = taskInfo.getState();

        // A value that fails to parse stays -1. A hosted value of -1 matches neither hosted
        // branch, and a state of -1 counts as below every state threshold.
        int hostedIsInt = -1;
        try {
            hostedIsInt = StringUtils.parseInt(hosted);
        } catch (Exception e) {
        }

        int state_int = -1;
        try {
            state_int = StringUtils.parseInt(state);
        } catch (Exception e) {
        }

        int allottotal = 0;
        int enrollcount = 0;

        List<Allotinfo> allotinfo = taskInfo.getAllotinfo();
        // Only the first allotment entry counts. A missing or unparsable count stays 0, and a
        // total of 0 keeps the mode-5 case from showing the bar.
        if (allotinfo != null && !allotinfo.isEmpty()) {
            // allotinfo 只取第一个对象
            try {
                allottotal = Integer.valueOf(allotinfo.get(0).getNum());
            } catch (Exception e) {
            }

            try {
                enrollcount = Integer.valueOf(allotinfo.get(0).getHave_num());
            } catch (Exception e) {
            }
        }

        // Reset first, so the button acts only when a branch below chooses an action.
        bottomAction = ACTION_NONE;

        if (hostedIsInt == 0) {
            // 未拖管显示
            bottomLayout.setVisibility(View.VISIBLE);
            bottomText.setText("在托管赏金之前，可编辑此需求");
            bottomButton.setText("编辑需求");
            bottomAction = ACTION_EDIT;

            String categoryId = taskInfo.getV_categoryid();
            // Hiding the bar here leaves bottomAction at ACTION_EDIT, and only task modes 2 and 3
            // skip the category check.
            if (taskInfo.getTaskmode() != 2 && taskInfo.getTaskmode() != 3) {
                if (categoryId == null || lockedCategoryIds.contains(categoryId)) {
                    bottomLayout.setVisibility(View.GONE);
                }
            }

        } else if (hostedIsInt == 1) {
            // The bar shows either for task mode 1 or 4 with state below 3, or for task mode 5
            // with state below 4 and fewer enrolled than allotted. For example, mode 5 with state
            // 3, num 10 and have_num 4 shows it, while have_num 10 hides it.
            if (((1 != taskmode && 4 != taskmode) || state_int >= 3)
                    && (state_int >= 4 || allottotal <= 0 || enrollcount >= allottotal || 5 != taskmode)) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                // 已托管显示
                bottomLayout.setVisibility(View.VISIBLE);
                bottomText.setText("选标之前，您可继续补充此需求");
                bottomButton.setText("补充需求");
                bottomAction = ACTION_ADD_REQUIREMENT;
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

    }

    private void fillTaskDetails() {
        String demandTitle = taskInfo.getTitle();
        String publishTime = taskInfo.getDatestr();
        String demandContent = taskInfo.getContent_br();

        titleText.setText(demandTitle);
        publishTimeText.setText(publishTime);
        contentText.setText(demandContent);

        final List<Attachment> files = taskInfo.getFiles();

        // Only the attachment section's visibility depends on the list; the renderer is called
        // either way.
        if (files == null || files.size() == 0) {
            attachmentLayout.setVisibility(View.GONE);
        } else {
            attachmentLayout.setVisibility(View.VISIBLE);
        }

        AttachmentListRenderer renderer = new AttachmentListRenderer(this);

        // Clears the views from an earlier fill, so a refresh does not append a second copy of the
        // attachments.
        if (attachmentContentLayout.getChildCount() > 0) {
            attachmentContentLayout.removeAllViews();
        }

        renderer.render(attachmentContentLayout, files, null);
    }

    /**
     * Refills the header and additions from the current taskInfo and leaves the bottom bar as it
     * was. It does nothing before a task is known.
     */
    final void refresh() {

        if (taskInfo == null) {
            return;
        }

        fillTaskDetails();
        setAdditions(taskInfo.getAdditional());
    }

    private static final int ACTION_NONE = 0;
    private static final int ACTION_EDIT = 1;
    private static final int ACTION_ADD_REQUIREMENT = 2;

    /**
     * Chosen by updateBottomBar and read in onClick for the bottom button.
     */
    private int bottomAction = ACTION_NONE;

    private void openAddRequirement() {
        Bundle extras = new Bundle();
        extras.putString("taskId", taskInfo.getTask_id());

        Intent intent = new Intent(this, AddRequirementActivity.class);
        intent.putExtras(extras);

        startActivity(intent);
    }

    /**
     * 托管之前的编辑操作
     */
    private void handleBottomEdit() {
        // Mode 2 first queries the hired user through HireUserQueryCallback, modes 1, 4 and 5
        // share the same editor, and any other mode starts nothing.
        int taskmode = taskInfo.getTaskmode();
        if (taskmode == 2) {
            queryUserInfo();
        } else if (taskmode == 1 || taskmode == 4 || taskmode == 5) {
            Intent intent = new Intent(OrderDetailRequirementActivity.this,
                    EditorDemandActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", taskInfo);
            bundle.putString("from", "TaskFinalTabActivity");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (taskmode == 3) {
            Intent intent = new Intent(OrderDetailRequirementActivity.this,
                    BuyServiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", taskInfo);
            intent.putExtras(bundle);

            startActivity(intent);
        }
    }

    private void queryUserInfo() {
        userLogic.doQueryUser(taskInfo.getSl_user_id(), new HireUserQueryCallback(this),
                false);
    }

    private void loadTaskInfo() {
        taskLogic.doTaskInfo(taskInfo.getTask_id(),
                new TaskInfoQueryCallback(this), false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                finish();
                break;
            case R.id.bottom_button:
                if (bottomAction == ACTION_EDIT) {
                    handleBottomEdit();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "编辑需求"));
                } else if (bottomAction == ACTION_ADD_REQUIREMENT) {
                    openAddRequirement();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "补充需求"));
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both logic objects are created before any click or resume can reach queryUserInfo or
        // loadTaskInfo.
        userLogic = new UserLogic(this);
        taskLogic = new TaskLogic(this);

        loadIntentTask();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From the second resume on, such as after returning from an edit screen, the task is
        // fetched again. The first resume follows onCreate, which has already shown the intent's
        // task.
        if (!firstResume && taskInfo != null) {
            loadTaskInfo();
        }
        firstResume = false;
    }

}
