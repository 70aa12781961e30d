/*
 * Shows one task's requirement details: title, publish time, optional specification, a quantity
 * for mode 3, content, attachments and a list of added requirements. All of it comes from one
 * request keyed by the "taskId" extra. The intent can also carry "succeedUserId" and a serialized
 * operModel. The operModel's type picks the bottom bar: 1 opens the demand editor and 2 opens the
 * add-requirement screen, while 0, any other type or a missing model hides the bar. The task is
 * fetched once from initIntent and again on every later resume, so changes made in those screens
 * show on return.
 */
package com.alvatia.bundle_order_orient.activity;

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
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.adapter.OrderDetailRequirementAdapter;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.GetTaskAdditionalVo;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;
import com.alvatia.bundle_order_orient.model.OperDetailTypeModel;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoRequest;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoResponse;
import com.alvatia.bundle_order_orient.utils.ConvertUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.AttachmentsDeal;
import com.alvatia.utils.DealTimeStamp;

import java.util.List;

/**
 * 留资定向-订单查看留资模块模块
 */

public class OrderRequireDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final int CLOSE_SHOP_ERROR_CODE = 5005;
    private TextView orderDetailRequirementContentTextView;
    private TextView orderDetailRequirementTitleTextView;
    private TextView orderDetailPublishTimeTextView;
    private TextView orderDetailSpecification;
    private TextView orderDetailNum;
    private RelativeLayout bottomLayout;
    private TextView bottomTextView;
    private Button bottomButton;
    /**
     * True only until the first onResume, which skips fetching because initIntent has just
     * fetched.
     */
    private boolean initState = true;
    private String taskId;
    private String succeedUserId;
    // 操作模式model
    private OperDetailTypeModel operModel;

    private OrderOrientBaseInfoResponse.TaskInfoVO mTaskInfo = null;
    private OrderDetailRequirementAdapter mOrderDetailRequirementAdapter = null;
    private LinearLayout attachmentLayout;
    private LinearLayout attachmentContentLayout;
    /**
     * Copied from operModel's type when the page renders and read by onClick. It stays 0, which
     * does nothing, until the data arrives with a model.
     */
    private int bottomState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(OrderRequireDetailActivity.this);
        this.initContentView();
        this.initIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: onCreate fetches, and the first onResume only clears the flag. Returning from the
        // editor resumes the screen again, so the task is fetched once more and the page renders
        // again.
        if (!initState) {
            this.getTaskInfo();
        }
        initState = false;
    }

    private void initIntent() {
        taskId = getIntent().getStringExtra("taskId");
        succeedUserId = getIntent().getStringExtra("succeedUserId");

        try {
            // Any exception while reading the model is swallowed and leaves it null, which keeps
            // the bottom bar hidden.
            operModel = (OperDetailTypeModel) getIntent().getSerializableExtra("operModel");
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(taskId)) {
            showTip("订单id为空");
            onBackPressed();
        }

        // Fetched here, not in onResume, because initState suppresses the first resume's fetch.
        this.getTaskInfo();
    }

    private void initContentView() {
        setContentView(R.layout.layout_order_detail_requirement);

        ImageView leftImageView = (ImageView) findViewById(R.id.title_left_image_view);
        LinearLayout rightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
        ImageView rightImageView = (ImageView) findViewById(R.id.title_right_image_view);
        rightImageView.setVisibility(View.GONE);
        leftImageView.setOnClickListener(this);
        rightLayout.setOnClickListener(this);

        this.initHeaderView();

        ListView listView = (ListView) findViewById(R.id.list_view);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        bottomTextView = (TextView) findViewById(R.id.bottom_text_view);
        bottomButton = (Button) findViewById(R.id.bottom_button);
        mOrderDetailRequirementAdapter = new OrderDetailRequirementAdapter(this);
        listView.setAdapter(mOrderDetailRequirementAdapter);
        bottomButton.setOnClickListener(this);
    }

    private void initHeaderView() {
        orderDetailRequirementTitleTextView = (TextView) findViewById(R.id.order_detail_requirement_title_text_view);
        orderDetailSpecification = (TextView) findViewById(R.id.order_detail_requirement_spec_text_view);
        orderDetailNum = (TextView) findViewById(R.id.order_detail_requirement_num_text_view);
        orderDetailPublishTimeTextView = (TextView) findViewById(R.id.order_detail_publish_time_text_view);
        orderDetailRequirementContentTextView = (TextView) findViewById(R.id.order_detail_requirement_content_text_view);
        // Lets the user select and copy the requirement text.
        orderDetailRequirementContentTextView.setTextIsSelectable(true);
        attachmentLayout = (LinearLayout) findViewById(R.id.attachment_layout);
        attachmentContentLayout = (LinearLayout) findViewById(R.id.attachment_content_layout);
    }

    private void initBottomButton() {
        // Hidden up front so that a null model or a type other than 0, 1 or 2 leaves no bar on
        // screen.
        bottomLayout.setVisibility(View.GONE);
        if (operModel == null) {
            return;
        }
        bottomState = operModel.getOperType();
        switch (bottomState) {
            case 0:
                bottomLayout.setVisibility(View.GONE);
                break;
            case 1:
                bottomLayout.setVisibility(View.VISIBLE);
                // Type 1 shows an explanation that the task can be edited and uses the model's own
                // button label.
                bottomTextView.setText(Settings.resources.getString(R.string.in_custody_before_the_bounty_can_edit_the));
                bottomButton.setText(operModel.getButtonText());
                break;
            case 2:
                bottomLayout.setVisibility(View.VISIBLE);
                // Type 2 shows the hint for adding to the requirement and also uses the model's
                // button label.
                bottomTextView.setText(Settings.resources.getString(R.string.you_can_continue_to_add_this_requirement_before));
                bottomButton.setText(operModel.getButtonText());
                break;
        }
    }

    private void setHeaderData() {
        String title = String.valueOf(mTaskInfo.getTitle());
        String content = mTaskInfo.getContent();

        orderDetailRequirementTitleTextView.setText(title);
        // The creation time is turned into a string by concatenation before it is formatted for
        // display.
        orderDetailPublishTimeTextView.setText(DealTimeStamp.specificTimeOther(mTaskInfo.getCreateTime() + ""));

        if (TextUtils.isEmpty(mTaskInfo.getSpecification())) {
            orderDetailSpecification.setVisibility(View.GONE);
        } else {
            orderDetailSpecification.setVisibility(View.VISIBLE);
            orderDetailSpecification.setText(getString(R.string.service_specification) + mTaskInfo.getSpecification());
        }

        // Only mode 3 shows the quantity row. For example, a num of 2 shows "x2", while a num of 0
        // keeps the row visible with blank text.
        if (mTaskInfo.getMode() == 3) {//多酬金规格，显示数量
            orderDetailNum.setVisibility(View.VISIBLE);
            if (mTaskInfo.getNum() != 0) {
                orderDetailNum.setText("x" + mTaskInfo.getNum());
            } else {
                orderDetailNum.setText("");
            }
        } else {
            orderDetailNum.setVisibility(View.GONE);
        }

        orderDetailRequirementContentTextView.setText(content);

        // attachment
        List<GetTaskFileVo> attachments = mTaskInfo.getAttachments();

        // The attachment section is hidden for a null or empty list and shown otherwise.
        if (attachments == null || attachments.size() == 0) {
            attachmentLayout.setVisibility(View.GONE);
        } else {
            attachmentLayout.setVisibility(View.VISIBLE);
        }

        AttachmentsDeal attachmentsDeal = new AttachmentsDeal(this);
        // The page renders again after each resume fetch, so old attachment views are removed
        // first. Otherwise they would pile up.
        if (attachmentContentLayout.getChildCount() > 0) {
            attachmentContentLayout.removeAllViews();
        }

        attachmentsDeal.dealAttachment(attachmentContentLayout, attachments, null);
    }

    /**
     * Runs after each successful fetch. A response with no data leaves the page as it was.
     */
    private void updatePageDate() {
        if (mTaskInfo != null) {
            this.setHeaderData();
            this.initBottomButton();
            // The task's additional requirements are handed to the adapter's addAll.
            this.setRequirement(mTaskInfo.getTaskAdditionals());
        }
    }

    private void setRequirement(List<GetTaskAdditionalVo> list) {
        mOrderDetailRequirementAdapter.addAll(list);
    }

    private void skipAddRequirement() {
        // Logs the click before opening the add-requirement screen, which receives only the task
        // id.
        ClickElement clickElement = new ClickElement("complete_task", Settings.resources.getString(R.string.additional_requirements));
        ZbjClickManager.getInstance().insertNormalLog(clickElement);

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        ZbjContainer.getInstance().goBundle(OrderRequireDetailActivity.this, "add_requirement", bundle);
    }

    private void skipEditRequirement() {
        // 格式转换
        BaseTaskInfo baseTaskInfo = ConvertUtils.getBaseTaskInfo(mTaskInfo, succeedUserId);
        if (baseTaskInfo == null) {
            showTip("基础信息为空");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskInfo", baseTaskInfo);
        // Tells the editor it was opened from this flow.
        bundle.putBoolean("fromOrientNewOrder", true);
        ZbjContainer.getInstance().goBundle(OrderRequireDetailActivity.this, "editor_demand", bundle);
    }

    private void getTaskInfo() {
        OrderOrientBaseInfoRequest request = new OrderOrientBaseInfoRequest();
        request.setTaskId(taskId);
        // On success the data is stored and the page renders. A failure is ignored, so any content
        // already shown stays.
        Tina.build().call(request).callBack(new TinaSingleCallBack<OrderOrientBaseInfoResponse>() {
            @Override
            public void onSuccess(OrderOrientBaseInfoResponse rep) {
                mTaskInfo = rep.getData();
                updatePageDate();
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    @Override
    public void onClick(View v) {
        // The back icon goes back. The bottom button acts on bottomState: 1 opens the editor, 2
        // opens add-requirement, and each case logs its own click after navigating. Any other
        // value does nothing.
        switch (v.getId()) {
            case R.id.title_left_image_view:
                onBackPressed();
                break;
            case R.id.bottom_button:
                if (bottomState == 1) {//修改
                    skipEditRequirement();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit", null));
                } else if (bottomState == 2) {//补充描述
                    skipAddRequirement();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete", null));
                }
                break;
        }
    }
}
