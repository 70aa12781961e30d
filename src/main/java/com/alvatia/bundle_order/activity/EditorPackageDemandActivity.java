/*
 * Lets the user edit an existing package-type task. It reads the task from the intent extras, then
 * requests the category list and the creative-type list to fill the header and the package name,
 * unit price and minimum count. The user can change the requirement text, the attachments and a
 * creative count held between lowNum and 999. The count lives both in creativeNum and in the
 * numContentView field, and the minus/plus clicks, textWatcher and judgeCount keep the two in
 * step. Submitting validates the input, sends an edit request, and on success opens the order
 * confirmation bundle with the computed total. The activity is registered with HermesEventBus from
 * onCreate to onDestroy and closes itself when an OrderSubmitActivityExitEvent arrives.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.logic.CreativeLogic;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.PubCategoryVo;
import com.alvatia.bundle_order.model.bean.PubCreativeVO;
import com.alvatia.bundle_order.model.request.EditPackageTaskRequest;
import com.alvatia.bundle_order.model.request.PubCreativeVoRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order.model.response.PubCategoryVoReponse;
import com.alvatia.bundle_order.model.response.PubCreativeVoReponse;
import com.alvatia.bundle_basic.order.view.MyScrollview;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.OrderSubmitActivityExitEvent;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 套餐类编辑修改任务总类
 */
public class EditorPackageDemandActivity extends EditorOrderBaseActivity {

	private TaskLogic taskLogic;
	private CategoryLogic categoryLogic;
	private CreativeLogic creativeLogic;
	private TextView creativeView, priceView, minsView, plusView;
	private EditText numContentView;
	/**
	 * Holds the last successful category response; handleCateGory reads the pub name from it.
	 */
	private PubCategoryVoReponse categoryVoReponse;
	/**
	 * Current creative count. It starts at 1, is replaced by the task's own count in
	 * initCurrentContentView, and afterwards changes through clicks and typing.
	 */
	private int creativeNum = 1;
	/**
	 * Set by textWatcher when a typed count was clamped, so judgeCount writes the clamped value
	 * back into the field. Only a minus or plus click clears it, so later typed values are also
	 * written back.
	 */
	private boolean flag = false;
	/**
	 * Minimum count of the matched creative type. It stays 1 until handleCreative finds the task's
	 * goodId.
	 */
	private int lowNum = 1;
	/**
	 * Becomes 2 on the first change to the count field after textWatcher is attached. The
	 * keyboard-hidden check in initView runs only after that.
	 */
	private int sign = 1;

	/**
	 * initView must run before initData, because initData's callbacks and failure path use the
	 * views. initCurrentContentView runs last because it reads the mTaskInfo set by initData. It
	 * still runs after initData has closed the page, and it guards against a null task.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HermesEventBus.getDefault().register(this);
		taskLogic = new TaskLogic(EditorPackageDemandActivity.this);
		categoryLogic = new CategoryLogic(EditorPackageDemandActivity.this);
		creativeLogic = new CreativeLogic(EditorPackageDemandActivity.this);

		setCustomContentView(LayoutInflater.from(this).inflate(R.layout.layout_frame_package_title, null),
				LayoutInflater.from(this).inflate(R.layout.layout_editor_package_demand, null));
		STATISTICS = DEMAND;
		initView();
		initData();
		initTitleView(Settings.resources.getString(R.string.editing_requirements));
		initCurrentContentView();
	}

	/**
	 * Turns the serializable extra into JSON text with fastjson and parses that text back as
	 * BaseTaskInfo. The category and creative requests are then started one after the other
	 * without waiting on each other, and a failure in either shows a tip and closes the page.
	 */
	void initData() {
		try {
			// The catch covers a missing extras bundle or a wrong type; on failure a tip is shown,
			// and without a task the page closes below.
			mTaskInfo = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(getIntent().getExtras().getSerializable("taskInfo")), BaseTaskInfo.class);
			if (mTaskInfo != null) {
				ZbjClickManager.getInstance().setPageValue(String.valueOf(mTaskInfo.getTask().getTaskId()));
			}
		} catch (Exception e) {
			ZbjLog.e(TAG, "初始化时，需要加工编辑的数据为null...");
			showTip(Settings.resources.getString(R.string.data_error_the_page_can_not_be_displayed_correctly));
		}
		if (mTaskInfo == null || mTaskInfo.getTask() == null) {
			onBackPressed();
			return;
		}
		categoryLogic.doGetPubCategory(new ZbjDataCallBack<PubCategoryVoReponse>() {
			@Override
			public void onComplete(int code, PubCategoryVoReponse data, String msg) {
				if (code == 0 && data != null) {
					categoryVoReponse = data;
					handleCateGory(categoryVoReponse);
				} else {
					showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
					onBackPressed();
				}
			}
		}, false);
		// The creative request is keyed by the task's pub category id, parsed to a long.
		getCreativeData(ZbjStringUtils.parseLong(mTaskInfo.getTask().getPubCategoryId()));
	}

	/**
	 * A successful reply with a null or empty goods list leaves the creative name, price and
	 * lowNum untouched and keeps the page open.
	 */
	private void getCreativeData(long pubCategory) {
		PubCreativeVoRequest request = new PubCreativeVoRequest();
		request.pubCategory = pubCategory;
		creativeLogic.getCreativeTypeList(request, new ZbjDataCallBack<PubCreativeVoReponse>() {
			@Override
			public void onComplete(int code, PubCreativeVoReponse data, String msg) {
				if (code == 0 && data != null && data.data != null) {
					List<PubCreativeVO> list = data.data.rwdGoodsDoList;
					if (list != null && list.size() > 0) {
						handleCreative(list);
					}
				} else {
					showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
					onBackPressed();
				}
			}
		}, false);
	}

	/**
	 * Looks for the first category whose pubId, as text, equals the trimmed pubCategoryId, and
	 * shows its name after the header sign. If nothing matches, the header text is left unchanged.
	 * If the task has no category id, the loop returns at its first pass.
	 */
	private void handleCateGory(PubCategoryVoReponse response) {

		List<PubCategoryVo> categoryVList = response.getData();
		PubCategoryVo categoryVo = null;
		for (int i = 0; i < categoryVList.size(); i++) {
			categoryVo = categoryVList.get(i);
			if (mTaskInfo == null || mTaskInfo.getTask() == null
					|| mTaskInfo.getTask().getPubCategoryId() == null) {
				return;
			}

			// 根据传入的pubid和本地pubid的list匹配，取出相同的pubname显示
			if (categoryVo != null && categoryVo != null
					&& String.valueOf(categoryVo.getPubId()).equals(mTaskInfo.getTask().getPubCategoryId().trim())) {
				descriptionDemandTextView.setText(getResources().getString(R.string.order_editor_package_header_sign)
						+ categoryVo.getPubName());
				return;
			}
		}
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		// The title's right layout is hidden but still takes its space in the layout.
		findViewById(R.id.title_right_layout).setVisibility(View.INVISIBLE);
		descriptionDemandTextView = (TextView) findViewById(R.id.description_demand_text_view);
		descriptionDemandEditText = (EditText) findViewById(R.id.description_demand_edit_text);
		descriptionRequireEditText = (EditText) findViewById(R.id.description_require_edit_text);

		creativeView = (TextView) findViewById(R.id.edit_package_creative_view);
		priceView = (TextView) findViewById(R.id.edit_package_price_view);
		commitButton = (Button) findViewById(R.id.commit_button);

		minsView = (TextView) findViewById(R.id.edit_package_mins_view);
		plusView = (TextView) findViewById(R.id.edit_package_plus_view);
		numContentView = (EditText) findViewById(R.id.edit_package_content_view);

		MyScrollview mMyScrollview = (MyScrollview) findViewById(R.id.description_demand_root_view);
		minsView.setOnClickListener(this);
		plusView.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		setEditChangListener();

		// When the soft keyboard hides, an empty count or one below lowNum is reset to lowNum with
		// a toast. For example, with lowNum 5 a typed "3" becomes "5", and that setText runs
		// textWatcher again, which calls judgeCount.
		mMyScrollview.setListener(new MyScrollview.InputWindowListener() {

			@Override
			public void show() {

			}

			@Override
			public void hidden() {
				if (sign == 2) {
					String x = numContentView.getText().toString().trim();
					if (x.length() == 0) {
						numContentView.setText("" + lowNum);
						ZbjToast.show(EditorPackageDemandActivity.this, "单次征集创意数量不能少于" + lowNum + "个");
					} else if (Integer.parseInt(x) < lowNum) {
						numContentView.setText("" + lowNum);
						ZbjToast.show(EditorPackageDemandActivity.this, "单次征集创意数量不能少于" + lowNum + "个");
					}
				}
			}

		});

	}

	/**
	 * 赋值创意类型信息
	 */
	private void handleCreative(List<PubCreativeVO> list) {
		// Takes lowNum, the name and the price from the first entry whose goodId matches the
		// task's. The minus button shows its active background only when creativeNum already
		// exceeds the new lowNum.
		PubCreativeVO puO = null;
		for (int i = 0; i < list.size(); i++) {
			puO = list.get(i);
			if (puO != null && String.valueOf(puO.goodId).equals(mTaskInfo.getTask().getGoodId().trim())) {
				lowNum = puO.lowNum;
				creativeView.setText(puO.name + "   ");
				priceView.setText("¥" + puO.price + puO.unit);
				if (creativeNum > lowNum) {
					minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
				} else {
					minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
				}
				return;
			}
		}
	}

	/**
	 * Binds the attachment views kept by the base class. This must happen before
	 * initCurrentContentView sets the picture listener and calls updateFiles.
	 */
	public void initPackageAttachmentView() {
		picImageView = (ImageView) findViewById(R.id.pic_image_view);
		voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
		recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
		recordTimeTextView = (TextView) findViewById(R.id.record_time_text_view);
		photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
		addPicImageView = (ImageView) findViewById(R.id.add_pic_image_view);
		attachmentLayout = (LinearLayout) findViewById(R.id.attachment_layout);
	}

	/**
	 * 赋值最终下部分的数据
	 */
	void initCurrentContentView() {
		initPackageAttachmentView();
		annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);
		if (mTaskInfo != null && mTaskInfo.getTask() != null) {
			// Prefills the count and the requirement text from the task, with the cursor placed
			// after the last character.
			creativeNum = mTaskInfo.getTask().getNum();
			descriptionRequireEditText.setText(mTaskInfo.getTask().getContent());
			descriptionRequireEditText.setSelection(mTaskInfo.getTask().getContent().length());
		}
		// Set before the watchers are attached below, so this initial text neither runs
		// textWatcher nor sets sign.
		numContentView.setText("" + creativeNum);
		commitButton.setBackgroundResource(R.drawable.commit_click);

		if (mTaskInfo != null) {
			// Only switches the commit button's background between the active and normal style as
			// the requirement text becomes non-empty or empty. Validation on click is separate.
			TextWatcher descriptionWatcher = new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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

			descriptionRequireEditText.addTextChangedListener(descriptionWatcher);
			numContentView.addTextChangedListener(textWatcher);
		}
		picImageView.setOnClickListener(new PicClickListener());

		findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);
		// The right title text is routed to this activity's onClick.
		customTitleView.setRightTextVisibility(View.VISIBLE);
		customTitleView.setRightTextOnClickListener(this);
		if (mTaskInfo != null) {
			// Shows the files already attached to the task so the user can keep or remove them.
			updateFiles(mTaskInfo.getTaskFiles());
		}
	}

	/**
	 * Parses the trimmed count on every change. Above 999 it becomes 999, and below 1 it becomes
	 * lowNum; both cases set flag so the field is rewritten. For example, "1200" becomes 999, and
	 * "0" with lowNum 3 becomes 3. Values from 1 to lowNum-1 are kept here and are corrected only
	 * when the keyboard hides. Empty text leaves creativeNum as it is. Text that does not parse as
	 * an int is caught, and creativeNum keeps its previous value.
	 */
	TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			sign = 2;
			try {
				String mStrContent = s.toString().trim();
				if (mStrContent.length() > 0) {
					creativeNum = Integer.parseInt(mStrContent);
					if (creativeNum > 999) {
						creativeNum = 999;
						flag = true;
					} else if (creativeNum < 1) {
						creativeNum = lowNum;
						flag = true;
					}
					judgeCount(creativeNum);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	/**
	 * The watcher is removed while the clamped value is written back, so the setText does not run
	 * afterTextChanged again recursively. Backgrounds follow the value: above lowNum and below 999
	 * both buttons look active, at or below lowNum minus looks normal, and at 999 plus looks
	 * normal.
	 */
	private void judgeCount(int num) {
		minsView.setEnabled(true);
		if (flag) {
			numContentView.removeTextChangedListener(textWatcher);
			numContentView.setText("" + num);
			numContentView.addTextChangedListener(textWatcher);
		}
		if (num > lowNum && num < 999) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
		} else if (num <= lowNum) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
		} else if (num == 999) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_normal);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
		}
		// Keeps the cursor after the last digit after any rewrite.
		numContentView.setSelection(("" + num).length());
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// repeat comes from the base class. While it is 1 a second valid submit only shows the
		// too-fast tip, and repeatVerify is called right after it is set. Invalid input shows only
		// the validation tip.
		case R.id.commit_button:
			String demandText = descriptionRequireEditText.getText().toString();
			String number = numContentView.getText().toString().trim();
			boolean mFlag = packageverification(demandText, number);
			if (mFlag && repeat == 0) {
				repeat = 1;
				repeatVerify();
				if (mFlag) {
					commitGeneralUpdate(demandText, number);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
				}
			} else {
				if (mFlag) {
					showTip(Settings.resources.getString(R.string.your_order_is_too_fast_please_wait_a_moment));
				}
			}

			break;
		// Counts down while above lowNum; at lowNum it disables minus instead. The setText below
		// runs textWatcher, which refreshes the backgrounds through judgeCount. With lowNum 2 and
		// a count of 3, one click shows 2 and the next disables minus.
		case R.id.edit_package_mins_view:
			plusView.setEnabled(true);
			flag = false;
			if (creativeNum > lowNum) {
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
				creativeNum--;
			} else {
				creativeNum = lowNum;
				minsView.setEnabled(false);
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
			}
			numContentView.setText("" + creativeNum);
			break;
		// Counts up to 999; at 999 it disables plus and leaves the count there.
		case R.id.edit_package_plus_view:
			flag = false;
			minsView.setEnabled(true);
			if (creativeNum < 999) {
				creativeNum++;
				plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			} else {
				creativeNum = 999;
				plusView.setEnabled(false);
				plusView.setBackgroundResource(R.drawable.order_update_num_plus_normal);
			}
			numContentView.setText("" + creativeNum);
			break;
		case R.id.title_left:
			onBackPressed();
			break;
		case R.id.title_right_text_view:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("backbtn", ClickElement.value_pub_help));
			ZbjContainer.getInstance().goBundle(this, "demand_help");
			break;
		default:
			break;
		}
		// The base class also receives every click, including those handled above.
		super.onClick(v);
	}
	/**
	 * 验证发布信息输入是否合理,不合理的给予提示
	 * 
	 * @param demandText
	 * @param number
	 * @return boolean
	 */
	protected boolean packageverification(String demandText, String number) {
		if (verificationUser()) {
			if ("".equals(demandText)) {
				showTip(Settings.resources.getString(R.string.requirement_description_is_required_please));
			} else {
				if ("".equals(number)) {
					showTip(Settings.resources.getString(R.string.the_number_is_required_please_enter_the_number));
				} else {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 编辑修改后提交数据到服务器
	 * 
	 * @param extras
	 * @param numCount
	 */
	protected void commitGeneralUpdate(String extras, String numCount) {
		EditPackageTaskRequest request = new EditPackageTaskRequest();
		request.setMemo(extras);
		request.setNum(numCount);
		request.setTaskId(String.valueOf(mTaskInfo.getTask().getTaskId()));
		request.setGoodsId(mTaskInfo.getTask().getGoodId());
		request.setAttachmentFile(ZbjJSONHelper.objToJson(mExtraFiles));
		request.setDeleteFiles(deleteFiles);
		taskLogic.doPackageEditTask(request, new ZbjDataCallBack<EditTaskResponse>() {
			@Override
			public void onComplete(int code, EditTaskResponse resposne, String msg) {
				if (code == 0) {
					BigDecimal price = new BigDecimal(mTaskInfo.getTask().getPrice().trim());
					// The total is the unit price times the count as decimal text, e.g. price "12.5"
					// with count "4" gives "50.0".
					String money = price.multiply(BigDecimal.valueOf(ZbjStringUtils.parseInt(numCount))).toPlainString();
					Bundle bundle = new Bundle();
					bundle.putString("title", descriptionRequireEditText.getText().toString());
					bundle.putString("money", money);
					bundle.putString("task_id", String.valueOf(mTaskInfo.getTask().getTaskId()));
					bundle.putBoolean("is_show", false);
					bundle.putBoolean("is_pub_demand", false);
					ZbjContainer.getInstance().goBundle(EditorPackageDemandActivity.this, "order_confirm", bundle);
					onBackPressed();
				}
			}

		}, true);

	}

	/**
	 * Delivered on the main thread, so onBackPressed is called on the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OrderSubmitActivityExitEvent event) {
		onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Matches the register call in onCreate, so the bus no longer delivers events to this
		// activity after it is destroyed.
		HermesEventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
