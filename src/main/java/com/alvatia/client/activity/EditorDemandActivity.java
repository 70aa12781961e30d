/*
 * Lets the user describe a demand, either publishing a new one or editing an existing task.
 * readIntentData picks up a TaskInfo, an example flag and a category from the extras. setupView
 * then fills the form from the category, from the task with its amounts locked, or, for an
 * example, with only the text. The commit button validates through EditorBaseActivity and uses
 * submitState to block repeated sends. It then sends a JavaReleaseRequest for new or example
 * demands, or an EditTaskRequest for an existing task. A CloseEvent on EventBus finishes the
 * screen; the registration lasts from onCreate to onDestroy.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.model.demandcategory.DemandChildCategory;
import com.alvatia.client.model.order.Allotinfo;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.client.net.release.JavaReleaseRequest;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.CategoryLogic;
import com.alvatia.model.logic.ReleaseLogic;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.user.UserInfo;

import de.greenrobot.event.EventBus;
import com.alvatia.event.CloseEvent;

public class EditorDemandActivity extends EditorBaseActivity {
	
	private boolean isExample = false;
	private TaskLogic taskLogic;
	private CategoryLogic categoryLogic;
	private ReleaseLogic releaseLogic;

	String title;

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle movie) {
		super.onCreate(movie);
		EventBus.getDefault().register(this);
		categoryLogic = new CategoryLogic(this);
		releaseLogic = new ReleaseLogic(this);
		taskLogic = new TaskLogic(this);
		setCustomContentView(
				LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null),
				LayoutInflater.from(this).inflate(R.layout.layout_editor_demand, null));
		STATISTICS = DEMAND;
		readIntentData();
		initTitleBar("描述需求");
		setupView();
	}

	private void loadCategoryInfo(String categoryId) {
		categoryLogic.doGetCategoryInfoById(categoryId, new CategoryCallback(this), true);
	}

	/**
	 * The bid notice is visible only for mode 3.
	 */
	void updateBidNotify(int mode) {
		if (mode == 3) {
			bidNotifyTextView.setVisibility(View.VISIBLE);
		}else{
			bidNotifyTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * Mode 2 sends countText as the number and priceText as the price; other modes send countText
	 * as the amount. The publish mode is the mode as a string, or null for any mode other than 1,
	 * 2 or 3. category must be set, because its cndir is read unconditionally.
	 */
	protected void submitRelease(String titleText, String contentText, String countText,
			String priceText) {
		JavaReleaseRequest request = new JavaReleaseRequest();
		UserInfo userInfo = UserCache.getInstance().getUser();
		if (userInfo != null) {
			request.setToken(userInfo.getToken());
		}
		request.setTitle(titleText);
		request.setContent(contentText);
		if (mode == 2) {
			request.setNum(countText);
			request.setPrice(priceText);
		} else {
			request.setAmount(countText);
		}
		request.setCategoryCname(category.getCndir());
		String publishMode = null;
		if (mode == 1) {
			publishMode = "1";
		} else if (mode == 3) {
			publishMode = "3";
		} else if (mode == 2) {
			publishMode = "2";
		}
		request.setPubMode(publishMode);

		// attachFiles must run before setFiles so that filesMap holds this submission's pictures
		// and voice.
		attachFiles(updateFileUrls);

		request.setFiles(filesMap);
		releaseLogic.doJavaRelease(request, new JavaReleaseCallback(this),true);

	}
	
	protected void submitEdit(String titleText, String contentText, String countText, String priceText) {
		// 提交修改
		EditTaskRequest request = new EditTaskRequest();
		request.setTitle(titleText);
		request.setContent(contentText);
		request.setTaskId(mTaskInfo.getTask_id());
		UserInfo userInfo = UserCache.getInstance().getUser();
		if (userInfo != null) {
			request.setToken(userInfo.getToken());
		}

		attachFiles(updateFileUrls);
		request.setFiles(filesMap);
		taskLogic.doEditTask(request, new EditCallback(this),true);

	}

	public void onEvent(CloseEvent closeEvent) {
		finish();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * The category is read when there is no task or the screen is an example; for an example, its
	 * details are also requested by id. Only a ClassCastException from an extra of the wrong type
	 * is caught, logged and reported by a toast.
	 */
	void readIntentData() {
		try {
			mTaskInfo = (TaskInfo) getIntent().getExtras().getSerializable("taskInfo");
			isExample = getIntent().getExtras().getBoolean("example");
			if (isExample || mTaskInfo == null) {
				category = (DemandChildCategory) getIntent().getExtras().getSerializable("cat");
				if (isExample) {
					loadCategoryInfo("" + category.getCategoryId());
				}
			}
		} catch (ClassCastException exception) {
			Log.e(TAG, "初始化时，需要加工编辑的数据为null...");
			Toast.makeText(EditorDemandActivity.this, "数据错误，页面无法正确显示!", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Runs after readIntentData. The bid notice uses the task's mode mapped as in fillFromTask (4
	 * to 3, 5 to 2, anything else to 1), or the category's mode when there is no task.
	 */
	void setupView() {
		initViews();
		if (mTaskInfo != null) {
			int taskmode = mTaskInfo.getTaskmode();
			updateBidNotify(taskmode == 4 ? 3 : (taskmode == 5 ? 2 : 1));
		}else if(category!=null){
			updateBidNotify(category.getMode());
		}
		voiceImageView.setOnClickListener(voiceRecordClickListener);
		picImageView.setOnClickListener(pictureClickListener);
		addPicImageView.setOnClickListener(pictureClickListener);
		
		// A new demand with a category is filled from it, an existing task is locked and filled,
		// and an example with a task gets only its title and content.
		if (!isExample) {
			if (mTaskInfo == null) {
				if (category != null) {
					fillFromCategory();
				}
			} else {
				lockFields();
				fillFromTask();
			}
		} else {
			if (mTaskInfo != null) {
				fillTaskContent();
			}
		}
		demandEditText.setOnClickListener(new DemandClickListener(this));
		customTitleView.setRightTextVisibility(View.VISIBLE);
		customTitleView.setRightTextOnClickListener(this);
	}

	/**
	 * Takes the mode from the category and prefills the demand field with pubTitle when present;
	 * the commit label depends on whether the mode is 2.
	 */
	void fillFromCategory() {
		mode = category.getMode();
		String pubTitle = category.getPubTitle();
		if (pubTitle != null) {
			demandEditText.setText(pubTitle);
		}
		if (mode == 2) {
			commitButton.setText("确认发布");
		} else {
			commitButton.setText("发送给擅长的服务商");
		}
		updateModeLayout();
	}
	
	/**
	 * Mode 2 shows the count layout; every other mode, including unknown ones, shows the general
	 * layout.
	 */
	void updateModeLayout () {
		if (mode == 2) {
			generalModeLayout.setVisibility(View.GONE);
			countModeLayout.setVisibility(View.VISIBLE);
		} else if( mode == 1 || mode == 3) {
			generalModeLayout.setVisibility(View.VISIBLE);
			countModeLayout.setVisibility(View.GONE);
		} else {
			generalModeLayout.setVisibility(View.VISIBLE);
			countModeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Maps the task mode to the form mode: 5 to 2, 1 to 1, 4 to 3, and any other value to 1. Mode
	 * 2 reads the unit price and count from the first Allotinfo entry, so that list must not be
	 * empty; modes 1 and 3 read amount_num into the money field. Attachments are restored before
	 * the layout is switched.
	 */
	void fillFromTask() {
		int taskmode = 1;
		taskmode = mTaskInfo.getTaskmode();
		if (taskmode == 5) {
			mode = 2;
		}
		if (taskmode == 1) {
			mode = 1;
		}
		if (taskmode == 4) {
			mode = 3;
		}
		if(taskmode!=1&&taskmode!=4&&taskmode!=5){
			mode = 1;
		}
		if (mode == 2) {
			commitButton.setText("确认发布");
		} else {
			commitButton.setText("确认修改");
		}
		restoreAttachments(mTaskInfo.getFiles());
		updateModeLayout();
		if (mode == 2) {
			priceEditText.setText(((Allotinfo) mTaskInfo.getAllotinfo().get(0)).getAmount());
			countEditText.setText(((Allotinfo) mTaskInfo.getAllotinfo().get(0)).getNum());
		}else if(mode==1||mode==3){
			moneyEditText.setText(mTaskInfo.getAmount_num());
		}
		demandEditText.setText(mTaskInfo.getTitle());
		requireEditText.setText(mTaskInfo.getContent_br());
	}

	void fillTaskContent() {
		demandEditText.setText(mTaskInfo.getTitle());
		requireEditText.setText(mTaskInfo.getContent_br());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			finish();
			break;
		case R.id.title_right_text_view: {
			Intent intent = new Intent();
			intent.setClass(this, DemandHelpActivity.class);
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request",null), new ClickElement("button","发布帮助"));
			startActivity(intent);
			break;
		}

		case R.id.commit_button:

			String titleText = demandEditText.getText().toString();
			String contentText = requireEditText.getText().toString();
			// countText is the money field for modes 1 and 3, the count field for mode 2, and
			// empty otherwise, which is what validateInput and submitRelease expect.
			String countText = "";
			if (mode == 1||mode==3) {
				countText = moneyEditText.getText().toString();
			}
			String priceText = priceEditText.getText().toString();
			if (mode == 2) {
				countText = countEditText.getText().toString();
			}
			boolean result = validateInput(titleText, contentText, countText, priceText);
			// A valid form is sent only while submitState is 0. It is then set to 1 and the
			// delayed task is scheduled; another valid commit while it is still 1 only shows a
			// toast. Invalid input sends nothing and leaves validateInput's toast.
			if (result && (submitState == 0)) {
				submitState = 1;
				scheduleDelayedTask();
				// An example always publishes as a new release, even when a task was passed in.
				if (!isExample) {
					if (mTaskInfo == null) {
						submitRelease(titleText, contentText, countText, priceText);
						ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request",null), new ClickElement("button","发送给擅长的服务商"));
					} else {
						if (result) {
							submitEdit(titleText, contentText, countText, priceText);
							ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request",null), new ClickElement("button","确认修改"));
						}
					}
				} else {
						submitRelease(titleText, contentText, countText, priceText);
						ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request",null), new ClickElement("button","发送给擅长的服务商"));
				}
			} else {
				if (result) {
					Toast.makeText(EditorDemandActivity.this, "您提交订单太快，请稍等一会儿！",
							Toast.LENGTH_SHORT).show();
				}
			}
			break;
		// Only logs the click here; the text is cleared in EditorBaseActivity.onClick through the
		// super call below.
		case R.id.edit_clear_button:{
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("request",null), new ClickElement("button","清空"));
			break;
		}
		}
		// Every click, including title_left after finish, is also passed to EditorBaseActivity.
		super.onClick(v);
	}

}
