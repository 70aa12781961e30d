/*
 * Shows a task's requirement details: a header with title, specification, quantity, publish time,
 * content and attachments, a list of additional requirements, and a bottom bar offering either an
 * edit or an append action. onCreate builds the views, reads the serialized task from the intent
 * extras and asks TaskLogic for a fresh copy. Each successful response replaces mTaskInfo, and
 * updatePageDate redraws the header, the bottom bar and the list. onResume fetches again on every
 * return to the screen except the first. bottomState, set while drawing the bottom bar, tells
 * onClick which navigation the bottom button performs.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.adapter.OrderDetailRequirementAdapter;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.order.model.GetTaskAdditionalVo;
import com.alvatia.bundle_basic.order.model.GetTaskAllotVo;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.AttachmentsDeal;
import com.alvatia.utils.DealTimeStamp;

import java.util.Arrays;
import java.util.List;

/**
 * 订单详细
 */
public class OrderDetailRequirementActivity extends BaseActivity implements View.OnClickListener {

    private ImageView titleLeftImageView;
    private LinearLayout titleRightLayout;
    private ImageView titleRightImageView;

    private TextView orderDetailRequirementTitleTextView;
    private TextView orderDetailSpecification;
    private TextView orderDetailNum;
    private TextView orderDetailPublishTimeTextView;
    private TextView orderDetailRequirementContentTextView;
    private LinearLayout attachmentLayout;
    private LinearLayout attachmentContentLayout;

    private ListView listView;

    private RelativeLayout bottomLayout;
    private TextView bottomTextView;
    private Button bottomButton;

    private UserLogic userLogic;
    private TaskLogic taskLogic;

    public List<String> arrs = Arrays.asList("1000065", "1000069", "1000203", "1000205","1000207","1000215", "1000234","1000211", "1000755", "1000756",
            "1000757","1000218", "1000220","1000223", "1000246", "1000244", "1000249", "1000214");

    /**
     * Stays true until the first onResume has run, so the fetch already started from onCreate is
     * not repeated straight away.
     */
    private boolean initState = true;

    /**
     * Null until the intent extras supply a task, then replaced as a whole by each successful
     * server response; every render step reads it.
     */
    private BaseTaskInfo mTaskInfo = null;

    /**
     * Attached to the list before any data exists and filled later by setRequirement.
     */
    private OrderDetailRequirementAdapter mOrderDetailRequirementAdapter = null;

    /**
     * 0 means the button does nothing, 1 opens an edit screen, 2 opens the append screen;
     * initBottomButton resets it to 0 on every redraw.
     */
    private int bottomState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userLogic = new UserLogic(this);
        taskLogic = new TaskLogic(this);
        initContentView();

        getActivityDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: the first onResume after onCreate sees true, skips the fetch and sets false;
        // later resumes, such as coming back from the edit screen, fetch again so changes show up.
        if (!initState) {
            getTaskInfo();
        }
        initState = false;
    }

    private void getActivityDate() {
        // Without extras mTaskInfo stays null, no request is made and the views stay empty.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The passed object only supplies the task id for the request; it is drawn only after
            // the server reply arrives in getTaskInfo's callback.
            mTaskInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");
            getTaskInfo();
        }
    }

    private void initContentView() {
        this.setContentView(R.layout.layout_order_detail_requirement);

        titleLeftImageView = (ImageView) this.findViewById(R.id.title_left_image_view);
        titleRightLayout = (LinearLayout) this.findViewById(R.id.title_right_layout);
        titleRightImageView = (ImageView) this.findViewById(R.id.title_right_image_view);
        // The right title layout still gets this listener, but onClick has no case for it, so its
        // clicks fall to the default branch.
        titleRightImageView.setVisibility(View.GONE);
        titleLeftImageView.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);
        this.initHeaderView();
        listView = (ListView) this.findViewById(R.id.list_view);
        bottomLayout = (RelativeLayout) this.findViewById(R.id.bottom_layout);
        bottomTextView = (TextView) this.findViewById(R.id.bottom_text_view);
        bottomButton = (Button) this.findViewById(R.id.bottom_button);

        mOrderDetailRequirementAdapter = new OrderDetailRequirementAdapter(OrderDetailRequirementActivity.this);
        listView.setAdapter(mOrderDetailRequirementAdapter);

        bottomButton.setOnClickListener(this);
    }

    private void initHeaderView() {
        orderDetailRequirementTitleTextView = (TextView) this.findViewById(R.id.order_detail_requirement_title_text_view);
        orderDetailSpecification = (TextView) this.findViewById(R.id.order_detail_requirement_spec_text_view);
        orderDetailNum = (TextView) this.findViewById(R.id.order_detail_requirement_num_text_view);
        orderDetailPublishTimeTextView = (TextView) this.findViewById(R.id.order_detail_publish_time_text_view);
        orderDetailRequirementContentTextView = (TextView) this.findViewById(R.id.order_detail_requirement_content_text_view);
        // 需求内容可被选择复制
        orderDetailRequirementContentTextView.setTextIsSelectable(true);
        attachmentLayout = (LinearLayout) this.findViewById(R.id.attachment_layout);
        attachmentContentLayout = (LinearLayout) this.findViewById(R.id.attachment_content_layout);
    }

    private void initBottomButton() {
        // Runs only from updatePageDate, so mTaskInfo is non-null here, but its task must be
        // non-null too or this line throws.
        int mode = mTaskInfo.getTask().getMode();
        int state = -1; // 需求状态
        // A failed parse leaves state at -1, which is below both 3 and 4, so an unparsable state
        // is treated like an early state by the checks below.
        try {
            state = ZbjStringUtils.parseInt(String.valueOf(mTaskInfo.getTask().getState()));
        } catch (Exception ex) {
        }

        int num = 0; // 总任务数
        int haveNum = 0; // 已确稿数
        // Only the first allot entry is read; a missing or empty list leaves num and haveNum at 0,
        // which makes the mode-5 test fail because it needs num > 0.
        if (null != mTaskInfo.getTaskAllots() && !mTaskInfo.getTaskAllots().isEmpty()) {
            try {
                num = mTaskInfo.getTaskAllots().get(0).getNum();
            } catch (Exception ex) {
            }
            try {
                haveNum = mTaskInfo.getTaskAllots().get(0).getHaveNum();
            } catch (Exception ex) {
            }
        }

        bottomState = 0;
        // A task that is not hosted always gets the edit bar, whatever its mode or state.
        if (!mTaskInfo.getTask().isHosted()) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTextView.setText(Settings.resources.getString(R.string.in_custody_before_the_bounty_can_edit_the));
            bottomButton.setText(Settings.resources.getString(R.string.editing_requirements));
            bottomState = 1;
        } else {
            // 满足以下条件时可继续追加需求
            if (((1 == mode || 4 == mode) && state < 3) || (state < 4 && num > 0 && haveNum < num && 5 == mode)) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomTextView.setText(Settings.resources.getString(R.string.you_can_continue_to_add_this_requirement_before));
                bottomButton.setText(Settings.resources.getString(R.string.additional_requirements));
                bottomState = 2;
            } else {
                bottomLayout.setVisibility(View.GONE);
            }

            // 需求状态<4，可继续追加需求
            if (state < 4 && mode == 6) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomTextView.setText(Settings.resources.getString(R.string.you_can_continue_to_add_this_requirement_before));
                bottomButton.setText(Settings.resources.getString(R.string.additional_requirements));
                bottomState = 2;
            }
        }
    }

    private void setHeaderData() {
        String title = String.valueOf(mTaskInfo.getTask().getTitle());
        String content = mTaskInfo.getTask().getContent();
        orderDetailRequirementTitleTextView.setText(title);
        // The create time is turned into a string before it is handed to the formatter.
        orderDetailPublishTimeTextView.setText(DealTimeStamp.specificTimeOther("" + mTaskInfo.getTask().getCreateTime()));
        if (TextUtils.isEmpty(mTaskInfo.getTask().getSpecification())) {
            orderDetailSpecification.setVisibility(View.GONE);
        } else {
            orderDetailSpecification.setVisibility(View.VISIBLE);
            orderDetailSpecification.setText(getString(R.string.service_specification) + mTaskInfo.getTask().getSpecification());
        }
        // The quantity is shown only for mode 3; a quantity of 0 keeps the view visible but empty.
        if (mTaskInfo.getTask().getMode() == 3) {
            orderDetailNum.setVisibility(View.VISIBLE);
            if (0 != mTaskInfo.getTask().getNum()) {
                orderDetailNum.setText("x" + String.valueOf(mTaskInfo.getTask().getNum()));
            } else {
                orderDetailNum.setText("");
            }
        } else {
            orderDetailNum.setVisibility(View.GONE);
        }
        orderDetailRequirementContentTextView.setText(content);

        List<GetTaskFileVo> dataList = mTaskInfo.getTaskFiles();
        if (dataList != null && dataList.size() != 0) {
            attachmentLayout.setVisibility(View.VISIBLE);
        } else {
            attachmentLayout.setVisibility(View.GONE);
        }

        AttachmentsDeal attachmentsDeal = new AttachmentsDeal(this);
        // Needed because this method runs again on each refetch; without clearing, the attachment
        // views would be added once more on every resume.
        if (attachmentContentLayout.getChildCount() > 0) {
            attachmentContentLayout.removeAllViews();
        }
        // A null file list is replaced by an empty list so the attachment helper always receives a
        // list.
        attachmentsDeal.dealAttachment(attachmentContentLayout, dataList == null ? new java.util.ArrayList<com.alvatia.bundle_order.model.bean.GetTaskFileVo>() : new java.util.ArrayList<com.alvatia.bundle_order.model.bean.GetTaskFileVo>(dataList), null);

    }

    private void updatePageDate() {
        // Order matters only in that all three steps read the same mTaskInfo; with no task loaded
        // nothing is drawn.
        if (mTaskInfo != null) {
            this.setHeaderData();
            this.initBottomButton();
            this.setRequirement(mTaskInfo.getTaskAdditionals());
        }
    }

    private void setRequirement(List<GetTaskAdditionalVo> list) {
        mOrderDetailRequirementAdapter.addAll(list);
    }

    private void skipAddRequirement() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", Settings.resources
                .getString(R.string.additional_requirements)));
        Bundle bundle = new Bundle();
        // The append screen gets only the task id, as a string.
        bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
        ZbjContainer.getInstance().goBundle(OrderDetailRequirementActivity.this, "add_requirement", bundle);
    }

    private void skipEditRequirement() {
        int mode = mTaskInfo.getTask().getMode();
        // The target screen depends on mode; a mode outside 1 to 6 makes the button do nothing.
        if (mode == 1 || mode == 4 || mode == 5) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", mTaskInfo);
            bundle.putString("from", "TaskFinalTabActivity");
            ZbjContainer.getInstance().goBundle(OrderDetailRequirementActivity.this, "editor_demand", bundle);
        } else if (mode == 2) {
            this.doEditHire();
        } else if (mode == 3) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", mTaskInfo);
            try {
                // The brand name is copied from the launching intent; if the extras are missing
                // the exception is swallowed and the key is left out.
                bundle.putString("serviceBrandname", this.getIntent().getExtras().getString("serviceBrandname"));
            } catch (Exception e) {
            }

            ZbjContainer.getInstance().goBundle(OrderDetailRequirementActivity.this, "buy_service", bundle);
        } else if (mode == 6) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", mTaskInfo);
            ZbjContainer.getInstance().goBundle(OrderDetailRequirementActivity.this, "editor_package_demand", bundle);
        }
    }

    private void doEditHire() {
        ServerLogic shopLogic = new ServerLogic(this);
        // The hire screen first needs the shop info of the user in succeedUserId, so the screen
        // opens only after that request succeeds.
        final int succeedUserId = mTaskInfo.getTask().getSucceedUserId();
        shopLogic.doGetShopInfoBase("" + succeedUserId, new ZbjDataCallBack<ShopInfoBaseResponse>() {
            @Override
            public void onComplete(int status, ShopInfoBaseResponse response, String msg) {
                if (status == 0 && response != null && response.getData() != null) {
                    Bundle bundle = new Bundle();
                    // Reads mTaskInfo when the reply arrives, so a refetch that finished in the
                    // meantime passes the newer task.
                    if (mTaskInfo != null) {
                        bundle.putSerializable("taskInfo", mTaskInfo);
                    }
                    bundle.putInt("pubType", 2);// 需求编辑（2）
                    bundle.putSerializable("shopInfoBase", response.getData());
                    bundle.putString("user_id", succeedUserId + "");
                    ZbjContainer.getInstance().goBundle(OrderDetailRequirementActivity.this, "hire_new", bundle);
                } else if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                    OrderDetailRequirementActivity.this.showTip(response.getMsg());
                }
            }
        }, true);
    }

    private void getTaskInfo() {
        if (mTaskInfo != null && mTaskInfo.getTask() != null) {
            taskLogic.doTaskInfo("" + mTaskInfo.getTask().getTaskId(), new ZbjDataCallBack<BaseTaskInfoResponse>() {

                @Override
                public void onComplete(int status, BaseTaskInfoResponse response, String msg) {
                    // Failed requests are ignored and the page keeps whatever it showed before.
                    if (status == 0 && response != null && response.getData() != null) {
                        mTaskInfo = response.getData();
                        OrderDetailRequirementActivity.this.updatePageDate();
                    }
                }
            }, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                this.finish();
                break;
            case R.id.bottom_button:
                // With bottomState 0 the button ignores clicks.
                if (bottomState == 1) {
                    // 编辑需求
                    skipEditRequirement();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit", null));
                } else if (bottomState == 2) {
                    // 追加需求
                    skipAddRequirement();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete", null));
                }
                break;
            default:
                break;
        }
    }

}
