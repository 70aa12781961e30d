/*
 * Edits an existing demand, or fills the form from a chosen category, and resubmits it. onCreate
 * sets the layouts, then initData reads a serialized task or category from the intent extras, and
 * initCurrentContentView wires text watchers and fills fields through updateEditData or
 * updateInitData. The task's raw mode is mapped onto the inherited mode field: 2 means piece
 * pricing with a unit price and a count, and 1 or 3 means a single amount. That field decides
 * which layout shows and what goes into the request. On commit, commitGeneralUpdate sends an
 * EditTaskRequest through TaskLogic and, on status 0, opens the order confirmation bundle and
 * finishes.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.DemandChildCategory;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;

public class EditorDemandActivity extends EditorBaseActivity {

    /**
     * Created in onCreate and used only by commitGeneralUpdate to send the edit request.
     */
    private TaskLogic taskLogic;
    /**
     * Set only in the success callback. In mode 2 it is unit price times count, so 12.5 and 4 give
     * "50.0". Otherwise it is the money field's text.
     */
    private String totalMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskLogic = new TaskLogic(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
        // The content view is set before initCurrentContentView runs, because its findViewById
        // lookups resolve against these inflated layouts.
        setCustomContentView(view, LayoutInflater.from(this).inflate(R.layout.layout_editor_demand, null));
        STATISTICS = DEMAND;

        // Order matters: initData fills mTaskInfo or mDemandCategory, and initCurrentContentView
        // branches on them.
        initData();
        initTitleView(Settings.resources.getString(R.string.editing_requirements));
        initCurrentContentView();
    }


    void initData() {
        // getExtras returns null when the intent has no extras. The resulting exception, like a
        // failed cast, lands in the catch block, which logs and shows an error tip and leaves both
        // fields unset.
        try {
            mTaskInfo = (BaseTaskInfo) getIntent().getExtras().getSerializable("taskInfo");
            // The category is read only when there is no task, so task info takes priority.
            if (mTaskInfo == null) {
                mDemandCategory = (DemandChildCategory) getIntent().getExtras().getSerializable("cat");
            }

            if (mTaskInfo != null) {
                // The click statistics page value is the task id.
                ZbjClickManager.getInstance().setPageValue(String.valueOf(mTaskInfo.getTask().getTaskId()));
            }
        } catch (Exception e) {
            Log.e(TAG, "初始化时，需要加工编辑的数据为null...");
            showTip(Settings.resources.getString(R.string.data_error_the_page_can_not_be_displayed_correctly));
        }
    }

    void initCurrentContentView() {
        initContentView();
        annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);

        if (mTaskInfo != null) {
            int mode = mTaskInfo.getTask().getMode();
            // Raw mode 5, which updateEditData maps to mode 2, hides the single amount input. The
            // commit button then lights up on the description alone.
            if (mode == 5) {

                //隐藏价格输入框
                findViewById(R.id.order_edit_amnout).setVisibility(View.GONE);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Re-checked after every edit: typing "a" gives commit_click, and clearing
                        // the text gives commit_normal.
                        if (!ZbjStringUtils.isEmpty(descriptionRequireEditText.getText().toString())) {
                            commitButton.setBackgroundResource(R.drawable.commit_click);
                        } else {
                            commitButton.setBackgroundResource(R.drawable.commit_normal);
                        }
                    }
                };

                descriptionRequireEditText.addTextChangedListener(textWatcher);
            }
            // Raw modes 4 and 1 need both a description and a money value. The same watcher is
            // added to both fields, so editing either one re-checks the button.
            if (mode == 4 || mode == 1) {

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!ZbjStringUtils.isEmpty(descriptionRequireEditText.getText().toString())
                                && !ZbjStringUtils.isEmpty(moneyEditView.getText().toString())) {
                            commitButton.setBackgroundResource(R.drawable.commit_click);
                        } else {
                            commitButton.setBackgroundResource(R.drawable.commit_normal);
                        }
                    }
                };
                moneyEditView.addTextChangedListener(textWatcher);
                descriptionRequireEditText.addTextChangedListener(textWatcher);
            }

            // Uses the raw task mode, not the mapped one. Only 4 shows the bid notice.
            setBidNotify(mode);
        } else if (mDemandCategory != null) {
            setBidNotify(mDemandCategory.getMode());
        }
        voiceImageView.setOnClickListener(new EditorBaseActivity.VoiceClikListener());
        picImageView.setOnClickListener(new EditorBaseActivity.PicClickListener());
        // With neither a task nor a category, for example after initData failed, no field is
        // filled.
        if (mTaskInfo == null) {
            if (mDemandCategory != null) {
                updateInitData();
            }
        } else {
            updateEditData();
        }
        descriptionDemandEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_title", Settings.resources.getString(R.string.demand_title)));
            }
        });
        // These run after setMode, so gerenalModeLayout ends hidden whatever mode setMode chose.
        findViewById(R.id.hire_type).setVisibility(View.GONE);
        gerenalModeLayout.setVisibility(View.GONE);
        findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);
        addPicImageView.setVisibility(View.GONE);
        // The right title text routes clicks to this activity's onClick, which opens the demand
        // help bundle.
        customTitleView.setRightTextVisibility(View.VISIBLE);
        customTitleView.setRightTextOnClickListener(this);
    }

    void setBidNotify(int mode) {
        if (mode == 4) {
            bidNotifyTextView.setVisibility(View.VISIBLE);
        } else {
            bidNotifyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The category path takes the mode unmapped. Mode 2 gets the release label, and every other
     * mode gets the send label.
     */
    void updateInitData() {
        mode = mDemandCategory.getMode();
        String title = mDemandCategory.getPubTitle();
        if (title != null) {
            descriptionDemandEditText.setText(title);
        }
        if (mode == 2) {
            commitButton.setText(Settings.resources.getString(R.string.confirm_release));
        } else {
            commitButton.setText(Settings.resources.getString(R.string.send_excel));
        }
        setMode();
    }

    /**
     * Mode 2 shows the piece (count) layout. Every other value shows the general layout, because
     * the 1/3 branch and the final branch set the same visibility.
     */
    void setMode() {
        if (mode == 2) {
            gerenalModeLayout.setVisibility(View.GONE);
            countModeLayout.setVisibility(View.VISIBLE);
        } else if (mode == 1 || mode == 3) {
            gerenalModeLayout.setVisibility(View.VISIBLE);
            countModeLayout.setVisibility(View.GONE);
        } else {
            gerenalModeLayout.setVisibility(View.VISIBLE);
            countModeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the raw task mode to the internal one: 5 to 2, 1 to 1, 4 to 3, and any other value to
     * 1. For example, raw 4 gives mode 3, so the amount field is filled from getAmount.
     */
    void updateEditData() {
        int mode = mTaskInfo.getTask().getMode();
        if (mode == 5) {
            this.mode = 2;
        }
        if (mode == 1) {
            this.mode = 1;
        }
        if (mode == 4) {
            this.mode = 3;
        }
        if (mode != 1 && mode != 4 && mode != 5) {
            this.mode = 1;
        }
        if (this.mode == 2) {
            commitButton.setText(Settings.resources.getString(R.string.confirm_release));
        } else {
            commitButton.setText(Settings.resources.getString(R.string.confirm_modification));
        }
        updateFiles(mTaskInfo.getTaskFiles());
        setMode();
        if (this.mode == 2) {
            // 单价金额填写
            if (null != mTaskInfo.getTaskAllots() && mTaskInfo.getTaskAllots().size() > 0) {
                // Any exception while reading or formatting the first allot's amount shows a data
                // error tip, but the count is still filled. An amount of 12.5 is shown as "12.50".
                try {
                    Double amountDouble = mTaskInfo.getTaskAllots().get(0).getAmount();
                    priceMoneyEditView.setText(String.format("%.2f", amountDouble));
                } catch (Exception e) {
                    showTip(Settings.resources.getString(R.string.data_error));
                }
                // 数量填写
                countEditView.setText("" + mTaskInfo.getTaskAllots().get(0).getNum());
            } else {
                showTip(Settings.resources.getString(R.string.data_error));
            }
        } else if (this.mode == 1 || this.mode == 3) {
            moneyEditView.setText(String.valueOf(mTaskInfo.getTask().getAmount()));
        }
        // Title and content are filled in every mode.
        descriptionDemandEditText.setText(mTaskInfo.getTask().getTitle());
        descriptionRequireEditText.setText(mTaskInfo.getTask().getContent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                finish();
                break;
            case R.id.title_right_text_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_pub_help));
                ZbjContainer.getInstance().goBundle(this, "demand_help");
                break;
            case R.id.commit_button:
                // The money value comes from the money field in modes 1 and 3 and from the count
                // field in mode 2, and stays empty otherwise. pieceAmount is always read.
                String title = descriptionDemandEditText.getText().toString();
                String description = descriptionRequireEditText.getText().toString();
                String money = "";
                if (mode == 1 || mode == 3)
                    money = moneyEditView.getText().toString();
                String pieceAmount = priceMoneyEditView.getText().toString();
                if (mode == 2)
                    money = countEditView.getText().toString();
                boolean verification = verification(title, description, money, pieceAmount);

                // Guards against repeat sends. The first valid click sets repeat to 1 and calls
                // repeatVerify. While repeat is nonzero, a later valid click only shows the "too
                // fast" tip. Invalid input falls through with no tip here.
                if (verification && repeat == 0) {
                    repeat = 1;
                    repeatVerify();
                    if (verification == true) {
                        commitGeneralUpdate(title, description, money, pieceAmount);
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
                    }
                } else {
                    if (verification)
                        showTip(Settings.resources.getString(R.string.your_order_is_too_fast_please_wait_a_moment));
                }
                break;
            case R.id.edit_clear_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_clear));
                break;
        }
        // super.onClick runs for every click after the local handling, including after finish.
        super.onClick(v);
    }


    /**
     * 通用方式悬赏提交操作
     */
    protected void commitGeneralUpdate(final String title, final String description, final String money, String pieceAmount) {
        // Without a task, as on the category path, an error tip is shown and nothing is sent.
        if (mTaskInfo == null || mTaskInfo.getTask() == null) {
            showTip(Settings.resources.getString(R.string.data_error));
            return;
        }
        EditTaskRequest data = new EditTaskRequest();
        data.setTitle(title);
        data.setMemo(description);
        data.setTaskId(String.valueOf(mTaskInfo.getTask().getTaskId()));
        // The attached files are sent as JSON, together with the deleteFiles list.
        data.setAttachmentFile(JsonHelper.toJson(mExtraFiles));
        // Mode 2 sends no reward. The piece price and count below are added whenever their fields
        // are non-empty, in any mode.
        if (mode != 2)
            data.setReward(money);
        data.setDeleteFiles(deleteFiles);
        if (!ZbjStringUtils.isEmpty(priceMoneyEditView.getText().toString()))
            data.setPieceAmount(priceMoneyEditView.getText().toString());
        if (!ZbjStringUtils.isEmpty(countEditView.getText().toString()))
            data.setPieceNum(countEditView.getText().toString());
        taskLogic.doEditTask(data, new ZbjDataCallBack<EditTaskResponse>() {
            @Override
            public void onComplete(int status, EditTaskResponse response, String msg) {
                // Only status 0 is handled. Any other status leaves the screen as it is.
                if (status == 0) {

                    if (mode == 2) {


                        // Float.parseFloat throws on empty or non-numeric text, so mode 2 relies
                        // on the unit price field holding a number here.
                        float m = Float.parseFloat(priceMoneyEditView.getText().toString());
                        int count = ZbjStringUtils.parseInt(countEditView.getText().toString());
                        totalMoney = "" + m * count;
                    } else {
                        totalMoney = moneyEditView.getText().toString();
                    }

                    // Passes the title, total, task id and two false flags to the order_confirm
                    // bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", descriptionDemandEditText.getText().toString());
                    bundle.putString("money", totalMoney);
                    bundle.putString("task_id", String.valueOf(mTaskInfo.getTask().getTaskId()));
                    bundle.putBoolean("is_show", false);
                    bundle.putBoolean("is_pub_demand", false);
                    ZbjContainer.getInstance().goBundle(EditorDemandActivity.this, "order_confirm", bundle);
                    // Closes the editor once the confirmation page has been launched.
                    finish();
                }
            }
        }, true);
    }

}
