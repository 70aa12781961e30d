/*
 * Shows one task's requirement: its title, specification, hire count, publish time, description
 * and attachments, a list of additional requirements, and a bottom bar that leads to editing or
 * adding requirements. onCreate builds the views and reads the task id from the intent extras.
 * onResume fetches the task by that id. On success the callback replaces mTaskInfo and calls
 * updatePageDate, which fills the header, the bottom bar and the list. initBottomButton stores its
 * decision in bottomState, and onClick reads that field to choose the edit flow or the add flow.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.adapter.OrderDetailRequirementAdapter;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.GetTaskAdditionalVo;
import com.alvatia.bundle_order.model.bean.GetTaskAllotVo;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.AttachmentsDeal;
import com.alvatia.utils.DealTimeStamp;

import java.util.Arrays;
import java.util.List;

/**
 * 需求信息activity
 * 包括需求信息、附件和补充需求
 */
public class OrderDetailRequirementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 商家已经关闭错误码
     */
    public static final int CLOSE_SHOP_ERROR_CODE = 5005;

    /**
     * 需求标题
     */
    private TextView orderDetailRequirementTitleTextView;

    /**
     * 需求规格
     */
    private TextView orderDetailSpecification;

    /**
     * 雇佣数量
     */
    private TextView orderDetailNum;

    /**
     * 发布需求的时间
     */
    private TextView orderDetailPublishTimeTextView;

    /**
     * 订单需求的描述
     */
    private TextView orderDetailRequirementContentTextView;

    /**
     * 附件容器
     */
    private LinearLayout attachmentLayout;

    /**
     * 附件存放的容器
     */
    private LinearLayout attachmentContentLayout;

    public List<String> arrs = Arrays.asList("1000065", "1000069", "1000203", "1000205", "1000207", "1000215", "1000234", "1000211", "1000755", "1000756", "1000757", "1000218", "1000220", "1000223", "1000246", "1000244", "1000249", "1000214");

    /**
     * 适配补充需求列表
     */
    private OrderDetailRequirementAdapter mOrderDetailRequirementAdapter = null;
    /**
     * 底部布局区域
     */
    private RelativeLayout bottomLayout;

    /**
     * 底部布局文字显示
     */
    private TextView bottomTextView;

    /**
     * 底部操作按钮
     */
    private Button bottomButton;

    /**
     * 底部是否显示状态：
     * 0 = 不显示
     * 1 = 显示 编辑需求
     * 2 = 显示 补充需求
     */
    private int bottomState = 0;

    /**
     * 数据对象-任务详情
     */
    private BaseTaskInfo mTaskInfo = null;

    /**
     * 任务逻辑
     */
    private TaskLogic taskLogic;

    /**
     * 订单id
     */
    private String mTaskId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fetch that fills the page starts in onResume, which runs after onCreate. So mTaskId
        // is already set and the views already exist when the callback writes into them.
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        taskLogic = new TaskLogic(this);
        // Must run before any fetch callback, because updatePageDate writes into the views found
        // here.
        initView();
        getActivityDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task is fetched again on every resume, including a return from the edit or add pages
        // this screen opens. If mTaskId is null or empty, no request is made and the page stays
        // unfilled.
        getTaskInfo(mTaskId);
    }

    /**
     * 获取页面传入的数据
     */
    private void getActivityDate() {
        // A task passed in the extras is not shown directly. It only supplies the id, and the page
        // is drawn once the fetch in onResume succeeds.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTaskInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");
        }
        // The serialized task takes priority over a plain "taskId" string. Its numeric id becomes
        // a string by concatenation, so 12345 becomes "12345".
        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
            mTaskId = mTaskInfo.getTask().getTaskId() + "";
        } else {
            mTaskId = bundle != null ? bundle.getString("taskId") : null;
        }
    }

    /**
     * 初始化页面
     */
    private void initView() {
        setContentView(R.layout.layout_order_detail_requirement);
        //自定义titleView初始化
        ImageView title_left_image_view = (ImageView) findViewById(R.id.title_left_image_view);
        LinearLayout titleRightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
        ImageView titleRightImageView = (ImageView) findViewById(R.id.title_right_image_view);

        // Only the image is hidden. The right layout still receives the click listener, but
        // onClick has no branch for it, so tapping it does nothing.
        titleRightImageView.setVisibility(View.GONE);

        title_left_image_view.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);

        //需求信息
        initHeaderView();
        ListView listView = (ListView) findViewById(R.id.list_view);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        bottomTextView = (TextView) findViewById(R.id.bottom_text_view);
        bottomButton = (Button) findViewById(R.id.bottom_button);

        mOrderDetailRequirementAdapter = new OrderDetailRequirementAdapter(this);
        listView.setAdapter(mOrderDetailRequirementAdapter);
        bottomButton.setOnClickListener(this);
    }

    /**
     * = 初始化订单需求详情的View
     */
    private void initHeaderView() {
        orderDetailRequirementTitleTextView = (TextView) findViewById(R.id.order_detail_requirement_title_text_view);
        orderDetailSpecification = (TextView) findViewById(R.id.order_detail_requirement_spec_text_view);
        orderDetailNum = (TextView) findViewById(R.id.order_detail_requirement_num_text_view);
        orderDetailPublishTimeTextView = (TextView) findViewById(R.id.order_detail_publish_time_text_view);
        orderDetailRequirementContentTextView = (TextView) findViewById(R.id.order_detail_requirement_content_text_view);
        // Lets the user select and copy the requirement description.
        orderDetailRequirementContentTextView.setTextIsSelectable(true);
        attachmentLayout = (LinearLayout) findViewById(R.id.attachment_layout);
        attachmentContentLayout = (LinearLayout) findViewById(R.id.attachment_content_layout);
    }

    /**
     * 初始化底部按键
     */
    private void initBottomButton() {
        // If parsing the state throws, statu stays -1. That value passes every statu < 3 and statu
        // < 4 test below.
        int statu = -1;
        // Mode and state are turned into strings, and the mode is parsed back with
        // Integer.parseInt in each condition. Because the source is an int, those parses succeed.
        String taskType = String.valueOf(mTaskInfo.getTask().getMode());
        String state = String.valueOf(mTaskInfo.getTask().getState());
        try {
            statu = ZbjStringUtils.parseInt(state);
        } catch (Exception e) {

        }
        // Only the first allot entry is read. A missing or empty list leaves both counts at 0,
        // which fails the taskAllotNum > 0 test for mode 5.
        List<GetTaskAllotVo> taskAllotVos = mTaskInfo.getTaskAllots();
        int taskAllotNum = 0;
        int taskAllotHaveNum = 0;
        if (taskAllotVos != null && !taskAllotVos.isEmpty()) {
            try {
                taskAllotNum = taskAllotVos.get(0).getNum();
            } catch (Exception e) {
                taskAllotNum = 0;
            }

            try {
                taskAllotHaveNum = taskAllotVos.get(0).getHaveNum();
            } catch (Exception e) {
                taskAllotHaveNum = 0;
            }

        }
        // Reset on every refresh, so a state from an earlier fetch cannot survive into a case that
        // hides the bar.
        bottomState = 0;
        //未托管
        if (!mTaskInfo.getTask().isHosted()) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTextView.setText(Settings.resources.getString(R.string.in_custody_before_the_bounty_can_edit_the));
            bottomButton.setText(Settings.resources.getString(R.string.editing_requirements));
            bottomState = 1;
        } else {
            //托管后
            if (((1 == Integer.parseInt(taskType) || 4 == Integer.parseInt(taskType)) && statu < 3) || (statu < 4 && taskAllotNum > 0 && !(taskAllotHaveNum >= taskAllotNum) && 5 == Integer.parseInt(taskType))) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomTextView.setText(Settings.resources.getString(R.string.you_can_continue_to_add_this_requirement_before));
                bottomButton.setText(Settings.resources.getString(R.string.additional_requirements));
                bottomState = 2;
            } else if (statu < 4 && Integer.parseInt(taskType) == 6) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomTextView.setText(Settings.resources.getString(R.string.you_can_continue_to_add_this_requirement_before));
                bottomButton.setText(Settings.resources.getString(R.string.additional_requirements));
                bottomState = 2;
            } else if (3 == Integer.parseInt(taskType) && statu < 4) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomTextView.setText(Settings.resources.getString(R.string.you_can_continue_to_add_this_requirement_before));
                bottomButton.setText(Settings.resources.getString(R.string.additional_requirements));
                bottomState = 2;
            } else {
                bottomLayout.setVisibility(View.GONE);
                bottomState = 0;
            }

        }
    }

    /**
     * = 原生 填充订单需求详情头部数据
     */
    private void setHeaderData() {
        String title = "" + mTaskInfo.getTask().getTitle();
        String createTime = "" + mTaskInfo.getTask().getCreateTime();

        orderDetailRequirementTitleTextView.setText(title);
        orderDetailPublishTimeTextView.setText(DealTimeStamp.specificTimeOther(createTime));
        if (TextUtils.isEmpty(mTaskInfo.getTask().getSpecification())) {
            orderDetailSpecification.setVisibility(View.GONE);
        } else {
            orderDetailSpecification.setVisibility(View.VISIBLE);
            orderDetailSpecification.setText(getString(R.string.service_specification) + mTaskInfo.getTask().getSpecification());
        }
        // The hire count shows only for mode 3. A count of 0 leaves the text blank, and 2 shows as
        // "x2".
        if (mTaskInfo.getTask().getMode() == 3) {
            //寻服务才展示
            orderDetailNum.setVisibility(View.VISIBLE);
            if (mTaskInfo.getTask().getNum() == 0) {
                orderDetailNum.setText("");
            } else {
                orderDetailNum.setText("x" + String.valueOf(mTaskInfo.getTask().getNum()));
            }
        } else {
            orderDetailNum.setVisibility(View.GONE);
        }
        orderDetailRequirementContentTextView.setText(mTaskInfo.getTask().getContent());
        //设置附件
        List<GetTaskFileVo> getTaskFileVoList = mTaskInfo.getTaskFiles();
        // The attachment section is hidden when the list is null or empty.
        if (getTaskFileVoList == null || getTaskFileVoList.size() == 0) {
            attachmentLayout.setVisibility(View.GONE);
        } else {
            attachmentLayout.setVisibility(View.VISIBLE);
        }
        AttachmentsDeal attachmentsDeal = new AttachmentsDeal(OrderDetailRequirementActivity.this);
        // Earlier attachment views are removed first. setHeaderData runs on every resume, so
        // without this the views from each refresh would stack up.
        if (attachmentContentLayout.getChildCount() > 0) {
            attachmentContentLayout.removeAllViews();
        }
        attachmentsDeal.dealAttachment(attachmentContentLayout, getTaskFileVoList, null);
    }

    /**
     * 刷新界面数据
     */
    private void updatePageDate() {
        // Does nothing until a fetch has produced task data. The header, the bottom bar and the
        // additional list are filled in that order.
        if (mTaskInfo != null) {
            setHeaderData();
            initBottomButton();
            setRequirement(mTaskInfo.getTaskAdditionals());//设置补充需求
        }
    }

    /**
     * 设置补充需求的数据
     *
     * @param getTaskAdditionalVoList
     */
    private void setRequirement(List<GetTaskAdditionalVo> getTaskAdditionalVoList) {
        mOrderDetailRequirementAdapter.addAll(getTaskAdditionalVoList);
    }

    /**
     * 跳转到添加需求页面
     */
    private void skipAddRequirement() {
        // Logs the click and opens "add_requirement" with only the task id. onClick then logs a
        // second "complete" event for the same tap.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", Settings.resources.getString(R.string.additional_requirements)));
        Bundle bundle = new Bundle();
        bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
        ZbjContainer.getInstance().goBundle(this, "add_requirement", bundle);
    }

    /**
     * Routes by task mode. Modes 1, 4 and 5 open "editor_demand" with the whole task. Mode 2 first
     * needs shop info via doEditHire. Modes 3 and 6 have their own edit pages. Any other mode does
     * nothing.
     */
    private void skipEditRequirement() {
        int taskType = mTaskInfo.getTask().getMode();
        if (taskType == 1 || taskType == 4 || taskType == 5) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", mTaskInfo);
            bundle.putString("from", "TaskFinalTabActivity");
            ZbjContainer.getInstance().goBundle(this, "editor_demand", bundle);
        } else if (taskType == 2) {
            doEditHire();
        } else if (taskType == 3) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", mTaskInfo);
            ZbjContainer.getInstance().goBundle(this, "edit_service_order", bundle);
        } else if (taskType == 6) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", mTaskInfo);
            ZbjContainer.getInstance().goBundle(this, "editor_package_demand", bundle);
        }
    }

    /**
     * 编辑雇佣需求
     */
    private void doEditHire() {
        ServerLogic logic = new ServerLogic(this);
        // The shop looked up is the one belonging to the task's succeed user id. That same id is
        // passed on as "user_id".
        final int user_id = mTaskInfo.getTask().getSucceedUserId();
        logic.doGetShopInfoBase(user_id + "", new ZbjDataCallBack<ShopInfoBaseResponse>() {

            @Override
            public void onComplete(int status, ShopInfoBaseResponse resb, String message) {
                // Only a zero status with response data opens "hire_new", carrying the task,
                // pubType 2 and the shop base data.
                if (status == 0 && resb != null && resb.getData() != null) {


                    Bundle bd = new Bundle();
                    if (mTaskInfo != null) {
                        bd.putSerializable("taskInfo", mTaskInfo);
                    }
                    bd.putInt("pubType", 2);
                    bd.putSerializable("shopInfoBase", resb.getData());

                    bd.putString("user_id", user_id + "");

                    ZbjContainer.getInstance().goBundle(OrderDetailRequirementActivity.this, "hire_new", bd);
                } else {
                    // For the closed-shop code 5005 the message is shown as is. For any other
                    // failure it is shown only when it is non-empty, and a null response shows
                    // nothing.
                    if (resb != null && resb.getResult() == CLOSE_SHOP_ERROR_CODE) {
                        showTip(resb.getMsg());
                    } else {
                        if (resb != null && !TextUtils.isEmpty(resb.getMsg())) {
                            showTip(resb.getMsg());
                        }
                    }
                }
            }
        }, true);
    }


    private void getTaskInfo(String taskId) {
        // An absent id skips the request entirely.
        if (taskId == null || "".equals(taskId)) {
            return;
        }
        taskLogic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int i, BaseTaskInfoResponse baseTaskInfoResponse, String s) {
                // Failed responses are ignored, so the page keeps whatever it showed before.
                if (i == 0 && baseTaskInfoResponse != null && baseTaskInfoResponse.getData() != null) {
                    mTaskInfo = baseTaskInfoResponse.getData();
                    updatePageDate();
                }
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                onBackPressed();
                break;
            case R.id.bottom_button:
                // With bottomState 0 a tap does nothing. Each flow is logged after navigation
                // starts.
                if (bottomState == 1) {
                    skipEditRequirement();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit", null));
                } else if (bottomState == 2) {
                    skipAddRequirement();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete", null));
                }
                break;
        }
    }
}
