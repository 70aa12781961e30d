/*
 * Edits a published demand (task) on top of the shared editing views and state of
 * EditorOrderBaseActivity: the edit fields, mode, repeat, mExtraFiles and deleteFiles. initData
 * takes the task from the Intent's "taskInfo", or a category from "cat"; only when both are
 * missing does it fetch the task by "taskId". initCurrentContentView then builds the views, adds
 * text watchers that switch the commit button's background, maps the task's own mode to this
 * screen's mode and fills the fields. On commit the input is checked, double submission is
 * blocked, and an EditTaskRequest is sent. On success the screen opens "order_confirm" with the
 * title and total money and then closes.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.DemandChildCategory;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

public class EditorDemandActivity extends EditorOrderBaseActivity {
    private TaskLogic taskLogic;
    /**
     * Total shown on the confirm screen: unit price times count in count mode, otherwise the money
     * field's text.
     */
    private String totalMoney;
    /**
     * Chooses dealOrderV2 over dealOrderV1 when the task's watchers are set up.
     */
    private boolean           isFromOrientNewOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(EditorDemandActivity.this);
        taskLogic = new TaskLogic(EditorDemandActivity.this);

		View headerView = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
        View body = LayoutInflater.from(this).inflate(R.layout.layout_editor_demand, null);

		// The layout has to be in place before initData, because initCurrentContentView looks its
		// views up with findViewById.
		setCustomContentView(headerView, body);

        STATISTICS = DEMAND;

        initData();

        initTitleView(Settings.resources.getString(R.string.editing_requirements));

    }

	void initData() {
        // Any exception here, including missing extras, ends in a log entry and an error tip, and
        // the page is left unfilled.
        try {
            isFromOrientNewOrder = getIntent().getExtras().getBoolean("fromOrientNewOrder");
            mTaskInfo = (BaseTaskInfo) getIntent().getExtras().getSerializable("taskInfo");

            String taskid = getIntent().getExtras().getString("taskId");
            if (mTaskInfo == null) {
                mDemandCategory = (DemandChildCategory) getIntent().getExtras()
                        .getSerializable("cat");
            } else {
                if (mTaskInfo.getTask() != null) {
                    // When a task object is supplied, its own id replaces the "taskId" extra.
                    taskid = mTaskInfo.getTask().getTaskId() + "";
                }
            }

            // A network fetch is needed only when neither a task nor a category came with the
            // Intent. Otherwise the views are built at once.
            if (mTaskInfo == null && mDemandCategory == null) {
                getTaskInfo(taskid);
            } else {
                initCurrentContentView();
            }
            if (mTaskInfo != null) {
                ZbjClickManager.getInstance().setPageValue(String.valueOf(mTaskInfo.getTask().getTaskId()));
            }
        } catch (Exception e) {
            ZbjLog.e(TAG, "初始化时，需要加工编辑的数据为null...");
            showTip(Settings.resources.getString(R.string.data_error_the_page_can_not_be_displayed_correctly));
        }

    }

    private void getTaskInfo(String taskId) {
        // A null or empty id returns silently, so the content views are never built.
        if (taskId == null || "".equals(taskId)) {
            return;
        }
        taskLogic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int status, BaseTaskInfoResponse response, String msg) {

                // Only status 0 with data builds the views. Any other result leaves the screen
                // empty.
                if (status == 0 && response != null && response.getData() != null) {
                    mTaskInfo = response.getData();
                    initCurrentContentView();
                }
            }
        }, true);
    }

    /**
     * Takes the task's raw mode (1, 4 or 5), not this screen's mapped mode. Any other raw mode
     * gets no watcher, so the commit background is not switched by typing.
     */
    private void dealOrderV1(int mode){
        // Piece-count mode has no lump-sum amount, so the amount row is hidden and the description
        // alone enables the commit look.
        if (5 == mode) { // 计件招标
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
                    if (!ZbjStringUtils.isEmpty(descriptionRequireEditText.getText().toString())) {
                        commitButton.setBackgroundResource(R.drawable.commit_click);
                    } else {
                        commitButton.setBackgroundResource(R.drawable.commit_normal);
                    }
                }
            };
            descriptionRequireEditText.addTextChangedListener(textWatcher);

        }
        // Modes 4 and 1 need both a description and a money value. The same watcher goes on both
        // fields, so editing either one rechecks the pair.
        if (4 == mode || 1 == mode) {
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
                        // 设置可以进行提交的背景css
                        commitButton.setBackgroundResource(R.drawable.commit_click);
                    } else {
                        // 设置不可以进行提交的背景css
                        commitButton.setBackgroundResource(R.drawable.commit_normal);
                    }
                }
            };
            moneyEditView.addTextChangedListener(textWatcher);
            descriptionRequireEditText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Applies the description-plus-money rule whatever the task's mode is.
     */
    private void dealOrderV2(){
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

	void initCurrentContentView() {
		initContentView();
		annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);

        // The watchers are installed before updateEditData fills the fields, so its setText calls
        // fire them and set the button's starting background.
        if (mTaskInfo != null) {
            int mode = mTaskInfo.getTask().getMode();
            if (isFromOrientNewOrder){
                dealOrderV2();
            }else{
                dealOrderV1(mode);
            }
            // The bid notice is shown only for raw mode 4, and the category path uses the
            // category's mode instead.
            setBidNotify(mode);
        } else if (mDemandCategory != null) {
            setBidNotify(mDemandCategory.getMode());
        }

        picImageView.setOnClickListener(new PicClickListener());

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

        // This runs after setMode, so the general-mode layout ends hidden whichever mode was
        // chosen.
        findViewById(R.id.hire_type).setVisibility(View.GONE);
        gerenalModeLayout.setVisibility(View.GONE);
        findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);
        addPicImageView.setVisibility(View.GONE);
        // The right title text opens the help screen through the title_right_text_view case in
        // onClick.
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
     * Category path: the screen mode comes straight from the category. Mode 2 labels the button as
     * a release, and every other mode uses the send label.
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
     * Screen mode 2 shows the piece-price and count layout. Every other value shows the general
     * layout.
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
     * Maps the task's mode to the screen's mode: 5 becomes 2, 1 stays 1, 4 becomes 3, and anything
     * else becomes 1. Example: a task in mode 4 gets screen mode 3, a "confirm modification"
     * button and its amount copied into the money field.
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

        // 更新文件
        updateFiles(mTaskInfo.getTaskFiles());
        setMode();
        if (this.mode == 2) {

            // Count mode reads only the first allotment. With none, just an error tip is shown and
            // the price and count stay blank.
            if (mTaskInfo.getTaskAllots() != null && mTaskInfo.getTaskAllots().size() > 0) {
                try {

                	Double amount = mTaskInfo.getTaskAllots().get(0).getAmount();
                	
                    // Example: an amount of 12.5 is shown as "12.50". Any exception while
                    // formatting shows a data error tip, and the count is still filled in.
                    priceMoneyEditView.setText(String.format("%.2f", amount));
                } catch (Exception e) {
					showTip(Settings.resources.getString(R.string.data_error));
                }
                countEditView.setText(mTaskInfo.getTaskAllots().get(0).getNum() + "");
            } else {
				showTip(Settings.resources.getString(R.string.data_error));
            }
        } else if (this.mode == 1 || this.mode == 3) {
            moneyEditView.setText(mTaskInfo.getTask().getAmount());
        }
        descriptionDemandEditText.setText(mTaskInfo.getTask().getTitle());
        descriptionRequireEditText.setText(mTaskInfo.getTask().getContent());
    }
    
    @Override
    public void onClick(View v) {
    	switch (v.getId()) {
    	case R.id.title_left:
			onBackPressed();
			break;
    	case R.id.edit_clear_button:
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_clear));
			break;
        case R.id.title_right_text_view:
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_pub_help));
            ZbjContainer.getInstance().goBundle(this,"demand_help");
            break;
    	case R.id.commit_button:
            String title = descriptionDemandEditText.getText().toString();
            String content = descriptionRequireEditText.getText().toString();
            String money = "";
            // For modes 1 and 3, "money" is the money field. In mode 2 it becomes the count, so
            // verification checks the count instead.
            if (mode == 1 || mode == 3) {
                money = moneyEditView.getText().toString();
            }
            String priceCount = priceMoneyEditView.getText().toString();

            if (mode == 2) {
                money = countEditView.getText().toString();
            }
            boolean verification = verification(title, content, money, priceCount);
            // repeat works as a one-shot guard: the first valid tap sets it to 1 before
            // submitting, and while it stays nonzero a later valid tap only shows a "too fast"
            // tip.
            if (verification && repeat == 0) {
                repeat = 1;
                repeatVerify();
                if (verification) {
                    commitGeneralUpdate(title, content, money);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
                }
            } else if (verification) {
                showTip(Settings.resources.getString(R.string.your_order_is_too_fast_please_wait_a_moment));
            }


			break;
        default:

            break;
    	}
    	// The base class's click handling also runs for every view, after the cases here.
    	super.onClick(v);
    }

    // 一般修改
    protected void commitGeneralUpdate(String title, String content, String money) {
        // Editing needs a loaded task with its id. On the category-only path this stops with a
        // data error tip.
        if (mTaskInfo == null || mTaskInfo.getTask() == null) {
            showTip(Settings.resources.getString(R.string.data_error));
            return;
        }
        EditTaskRequest request = new EditTaskRequest();
        request.setTitle(title);
        request.setMemo(content);
        request.setTaskId(String.valueOf(mTaskInfo.getTask().getTaskId()));
        // Attachments are sent as JSON, and deleteFiles lists the files that were removed.
        request.setAttachmentFile(ZbjJSONHelper.objToJson(mExtraFiles));
        // In count mode no reward is sent, because the total comes from the piece amount and count
        // set below.
        if (mode != 2) {
            request.setReward(money);
        }
        request.setDeleteFiles(deleteFiles);
        // Piece amount and count are added only when their fields are non-empty, so they are left
        // out in the other modes.
        if (!ZbjStringUtils.isEmpty(priceMoneyEditView.getText().toString())) {
            request.setPieceAmount(priceMoneyEditView.getText().toString());
        }
        if (!ZbjStringUtils.isEmpty(countEditView.getText().toString())) {
            request.setPieceNum(countEditView.getText().toString());
        }

        taskLogic.doEditTask(request, new ZbjDataCallBack<EditTaskResponse>() {
            @Override
            public void onComplete(int status, EditTaskResponse response, String msg) {
                if (status == 0) {
                    if (mode == 2) {
                        // Example: a unit price of "12.50" and a count of "4" give 12.5 × 4 =
                        // 50.0, which is passed on as the string "50.0".
                        float perPrice = Float.parseFloat(priceMoneyEditView.getText().toString());
                        int count = ZbjStringUtils.parseInt(countEditView.getText().toString());
                        totalMoney = perPrice * count + "";
                    } else {
                        totalMoney = moneyEditView.getText().toString();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", descriptionDemandEditText.getText().toString());
                    bundle.putString("money", totalMoney);
                    bundle.putString("task_id", String.valueOf(mTaskInfo.getTask().getTaskId()));
                    bundle.putBoolean("is_show", false);
                    bundle.putBoolean("is_pub_demand", false);
                    // The confirm screen gets the edited title, the total and the task id. The two
                    // false flags mark this as an edit rather than a new demand.
                    ZbjContainer.getInstance().goBundle(EditorDemandActivity.this, "order_confirm", bundle);
                    // This editor closes after the confirm screen is started, so going back does
                    // not return to it.
                    onBackPressed();
                }
            }
        }, true);
    }
}
