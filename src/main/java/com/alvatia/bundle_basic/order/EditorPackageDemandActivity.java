/*
 * Lets the user edit a package task's requirement text, creative count and attachments, then
 * resubmit it and move on to order confirmation. onCreate inflates the layouts, binds the views,
 * reads the task from the intent and starts two independent requests. One request fills the
 * category header; the other finds the task's creative and shows its name, price and minimum count
 * lowNum. The count field, the plus and minus buttons, a text watcher and a keyboard-hide listener
 * share creativeNum, lowNum, flag and sign to hold the count near the range lowNum to 999. Commit
 * checks the input, blocks repeated taps, sends the edit, and on success opens order confirmation
 * with the computed total; a FinishEvent from the event bus also closes the page.
 */
package com.alvatia.bundle_basic.order;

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
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.event.FinishEvent;
import com.alvatia.bundle_basic.order.logic.CategoryLogic;
import com.alvatia.bundle_basic.order.logic.CreativeLogic;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.EditPackageTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_basic.order.model.PubCategoryVo;
import com.alvatia.bundle_basic.order.model.PubCategoryVoReponse;
import com.alvatia.bundle_basic.order.model.PubCreativeVO;
import com.alvatia.bundle_basic.order.model.PubCreativeVoReponse;
import com.alvatia.bundle_basic.order.model.PubCreativeVoRequest;
import com.alvatia.bundle_basic.order.view.MyScrollview;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.ZBJUrlTextView;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 
 * @Description: 基于属性化任务的描述需求
 */
public class EditorPackageDemandActivity extends EditorBaseActivity {
	/**
	 * Sends the edited package task to the server; used only by commitGeneralUpdate.
	 */
	private TaskLogic taskLogic;
	/** 向服务器查询任务分类数据 **/
	private CategoryLogic categoryLogic;
	/**
	 * Holds the last successful category response; handleCateGory reads it right away and nothing
	 * else reads it later.
	 */
	private PubCategoryVoReponse categoryVoReponse;
	/** 任务详情获取的创意 */
	private TextView creativeView;
	/** 任务详情获得详情价格 */
	private TextView priceView;
	/** 任务详情获得详情关于套餐服务介绍 */
	private ZBJUrlTextView aboutPackageView;
	/** 创意数量 */
	private int creativeNum = 1;
	/** 最少数量 */
	private int lowNum = 1;
	/** 减少按钮 */
	private TextView minsView;
	/** 增加按钮 */
	private TextView plusView;
	/**
	 * The typed count field; its trimmed text is the count that commitGeneralUpdate submits.
	 */
	private EditText numContentView;
	/**
	 * Reports when the soft keyboard shows or hides; only the hide event does anything.
	 */
	private MyScrollview myScrollview;
	/**
	 * Set to true when textWatcher clamps an out-of-range value, so judgeCount rewrites the field.
	 * Plus and minus clicks reset it to false.
	 */
	private boolean flag = false;
	/**
	 * Starts at 1 and becomes 2 on the first change to the count text. After that, the
	 * keyboard-hide check may correct the field.
	 */
	private int sign = 1;
	/** 查询套餐创意数据 **/
	private CreativeLogic creativeLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so onEvent can close the page while it
		// exists.
		HermesEventBus.getDefault().register(this);
		taskLogic = new TaskLogic(EditorPackageDemandActivity.this);
		categoryLogic = new CategoryLogic(this);
		creativeLogic = new CreativeLogic(this);
		// The content view must be set before initView, because every findViewById there needs the
		// inflated layouts.
		setCustomContentView(LayoutInflater.from(this).inflate(R.layout.layout_frame_package_title, null),
				LayoutInflater.from(this).inflate(R.layout.layout_editor_package_demand, null));
		STATISTICS = DEMAND;
		// initData needs the views from initView for its callbacks, and initCurrentContentView
		// needs the mTaskInfo that initData reads.
		initView();
		initData();
		initTitleView(Settings.resources.getString(R.string.editing_requirements));
		initCurrentContentView();
	}

	@SuppressWarnings("static-access")
	void initData() {
		try {
			// Missing extras throw here. The catch only logs and shows a tip, and the null check
			// below then closes the page.
			mTaskInfo = (BaseTaskInfo) getIntent().getExtras().getSerializable("taskInfo");
			if (mTaskInfo != null) {
				ZbjClickManager.getInstance().setPageValue(String.valueOf(mTaskInfo.getTask().getTaskId()));
			}
		} catch (Exception e) {
			Log.e(TAG, "初始化时，需要加工编辑的数据为null...");
			showTip(Settings.resources.getString(R.string.data_error_the_page_can_not_be_displayed_correctly));
		}
		// Both requests below read the task, so without it the page finishes before any request
		// starts.
		if (mTaskInfo == null || mTaskInfo.getTask() == null) {
			finish();
			return;
		}
		// On a non-zero code or an empty response the page shows a retry tip and closes.
		categoryLogic.doGetPubCategory(new ZbjDataCallBack<PubCategoryVoReponse>() {

			@Override
			public void onComplete(int code, PubCategoryVoReponse o, String msg) {
				if (code == 0 && o != null) {
					categoryVoReponse = o;
					handleCateGory(categoryVoReponse);
				} else {
					showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
					finish();
				}

			}

		}, false);
		// This runs only when the taskInfo extra and its task were read above. The category and
		// creative requests are independent, and a failure in either one
		// closes the page.
		getCreativeData(ZbjStringUtils.parseLong(mTaskInfo.getTask().getPubCategoryId()));
	}

	/** 获取套餐的创意信息 **/
	private void getCreativeData(long pubId) {
		// The creative list is requested per publication category, taken from the task's category
		// id.
		PubCreativeVoRequest params = new PubCreativeVoRequest();
		params.pubCategory = pubId;
		creativeLogic.getCreativeTypeList(params, new ZbjDataCallBack<PubCreativeVoReponse>() {
			@Override
			public void onComplete(int rspCode, PubCreativeVoReponse result, String msg) {
				// A successful response with an empty or null list leaves the creative, price and
				// minimum views untouched. Only a failed response closes the page.
				if (rspCode == 0 && result != null && result.data != null) {
					List<PubCreativeVO> creativeList = result.data.rwdGoodsDoList;
					if (creativeList != null && creativeList.size() > 0) {
						handleCreative(creativeList);
					}
				} else {
					showTip(Settings.resources.getString(R.string.hint_please_try_again_later));
					finish();
				}
			}
		}, false);
	}

	/** 根据商品ID找到任务对应的创意并显示 **/
	private void handleCreative(List<PubCreativeVO> creativeList) {
		for (int i = 0; i < creativeList.size(); i++) {
			PubCreativeVO creativeVO = creativeList.get(i);
			// The server's numeric goodId is compared as a string with the task's trimmed goodId.
			// For example, 1024 matches " 1024 ". Only the first match is used.
			if (creativeVO != null
					&& String.valueOf(creativeVO.goodId).equals(mTaskInfo.getTask().getGoodId().trim())) {
				// The creative's lowNum becomes the floor for the minus button, textWatcher and
				// the keyboard-hide check.
				lowNum = creativeVO.lowNum;
				creativeView.setText(creativeVO.name + "   ");
				priceView.setText("¥" + creativeVO.price + creativeVO.unit);
				// The button state comes from the count already shown. Count 3 with lowNum 1 shows
				// the pressed minus; count 1 shows the normal one.
				if (creativeNum > lowNum) {
					minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
				} else {
					minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
				}
				break;
			}
		}
	}

	/**
	 * 获取任务类别名称
	 * 
	 * @param categoryVoReponse
	 */
	private void handleCateGory(PubCategoryVoReponse categoryVoReponse) {
		// Takes the first category whose pubId string equals the task's trimmed category id. With
		// no match, the header keeps its layout text.
		List<PubCategoryVo> CategoryVos = categoryVoReponse.getData();
		for (int i = 0; i < CategoryVos.size(); i++) {
			PubCategoryVo categoryVo = CategoryVos.get(i);
			if (categoryVo != null && String.valueOf(categoryVo.getPubId()).equals(mTaskInfo.getTask().getPubCategoryId().trim())) {
				descriptionDemandTextView.setText(getResources().getString(R.string.order_editor_package_header_sign) + categoryVo.getPubName());
				break;
			}
		}
	}

	private void initView() {
		// Hides the title bar's right layout on this page.
		findViewById(R.id.title_right_layout).setVisibility(View.INVISIBLE);
		descriptionDemandTextView = (TextView) findViewById(R.id.description_demand_text_view);
		descriptionDemandEditText = (EditText) findViewById(R.id.description_demand_edit_text);
		detailTextView = (TextView) findViewById(R.id.detail_text_view);
		descriptionRequireEditText = (EditText) findViewById(R.id.description_require_edit_text);
		creativeView = (TextView) findViewById(R.id.edit_package_creative_view);
		priceView = (TextView) findViewById(R.id.edit_package_price_view);
		aboutPackageView = (ZBJUrlTextView) findViewById(R.id.edit_package_about_view);
		commitButton = (Button) findViewById(R.id.commit_button);
		minsView = (TextView) findViewById(R.id.edit_package_mins_view);
		plusView = (TextView) findViewById(R.id.edit_package_plus_view);
		numContentView = (EditText) findViewById(R.id.edit_package_content_view);
		myScrollview = (MyScrollview) findViewById(R.id.description_demand_root_view);

		// All three clicks go to onClick below.
		minsView.setOnClickListener(this);
		plusView.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		setEditChangListener();

		// When the keyboard hides after the user changed the count, an empty value or one below
		// lowNum is replaced by lowNum and a toast says so. For example, with lowNum 5, "3"
		// becomes "5".
		myScrollview.setListener(new MyScrollview.InputWindowListener() {

			@Override
			public void show() {

			}

			@Override
			public void hidden() {
				if (sign == 2) {
					String countString = numContentView.getText().toString().trim();
					if (countString.length() == 0) {
						// Setting the text fires textWatcher again, which runs judgeCount for the
						// restored minimum.
						numContentView.setText(lowNum + "");
						ZbjToast.show(EditorPackageDemandActivity.this, "单次征集创意数量不能少于" + lowNum + "个");
					} else if (Integer.parseInt(countString) < lowNum) {
						numContentView.setText(lowNum + "");
						ZbjToast.show(EditorPackageDemandActivity.this, "单次征集创意数量不能少于" + lowNum + "个");
					}
				}
			}
		});
	}

	/** 编辑状态的View数据显示 **/
	void initCurrentContentView() {
		initPackageAttachmentView();
		annexContainLinearLayout = (LinearLayout) findViewById(R.id.annex_contain);
		if (mTaskInfo != null && mTaskInfo.getTask() != null) {
			/** 数量和文本内容 **/
			creativeNum = mTaskInfo.getTask().getNum();
			descriptionRequireEditText.setText(mTaskInfo.getTask().getContent());
			descriptionRequireEditText.setSelection(mTaskInfo.getTask().getContent().length());
		}
		// The count is written before textWatcher is attached, so this first fill does not set
		// sign to 2.
		numContentView.setText(creativeNum + "");
		// The commit button starts active because the task's content was just filled in. The
		// watcher below switches it to the normal look when the text is cleared.
		commitButton.setBackgroundResource(R.drawable.commit_click);
		if (mTaskInfo != null) {
			TextWatcher descriptionWatcher = new TextWatcher() {

				@Override
				public void afterTextChanged(Editable arg0) {
					if (!ZbjStringUtils.isEmpty(descriptionRequireEditText.getText().toString())) {
						commitButton.setBackgroundResource(R.drawable.commit_click);
					} else {
						commitButton.setBackgroundResource(R.drawable.commit_normal);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			};
			descriptionRequireEditText.addTextChangedListener(descriptionWatcher);
			numContentView.addTextChangedListener(textWatcher);
		}
		// The voice, picture and attachment views are bound in initPackageAttachmentView, which
		// runs first in this method.
		voiceImageView.setOnClickListener(new VoiceClikListener());
		picImageView.setOnClickListener(new PicClickListener());
		findViewById(R.id.rel_annex).setVisibility(View.VISIBLE);
		customTitleView.setRightTextVisibility(View.VISIBLE);
		customTitleView.setRightTextOnClickListener(this);
		if (mTaskInfo != null) {
			// Shows the task's existing attachments in the annex area.
			updateFiles(mTaskInfo.getTaskFiles());
		}
	}

	/**
	 * Runs on every change to the count text, including text set by the plus and minus buttons.
	 */
	TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable arg) {
			sign = 2;
			String inputText;
			try {
				inputText = arg.toString().trim();
				if (inputText.length() > 0) {
					// Text that does not parse as an int (letters, or too many digits) throws. The
					// catch leaves creativeNum unchanged.
					creativeNum = Integer.parseInt(inputText);
					// "1200" becomes 999. "0" becomes lowNum. A value from 1 to below lowNum
					// passes here and is left to the keyboard-hide check.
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

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	};

	/** 加载套餐的文本附件 描述需求 **/
	public void initPackageAttachmentView() {
		voiceImageView = (ImageView) findViewById(R.id.voice_image_view);
		picImageView = (ImageView) findViewById(R.id.pic_image_view);
		voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
		recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
		recordTimeTextView = (TextView) findViewById(R.id.record_time_text_view);
		photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
		addPicImageView = (ImageView) findViewById(R.id.add_pic_image_view);
		attachmentLayout = (LinearLayout) findViewById(R.id.attachment_layout);
	}

	private void judgeCount(int count) {
		minsView.setEnabled(true);
		// The listener is removed while the clamped value is written, so setText does not re-enter
		// this watcher. It is added back afterwards.
		if (flag) {
			numContentView.removeTextChangedListener(textWatcher);
			numContentView.setText(count + "");
			numContentView.addTextChangedListener(textWatcher);
		}
		// Both buttons look pressed strictly between lowNum and 999. At or below lowNum the minus
		// looks normal; at 999 the plus looks normal.
		if (count > lowNum && count < 999) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
		} else if (count <= lowNum) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
		} else if (count == 999) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_normal);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
		}
		// Puts the cursor after the digits. For 999 that is position 3.
		numContentView.setSelection((count + "").length());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.commit_button:
			String detailEditString = descriptionRequireEditText.getText().toString();
			String countString = numContentView.getText().toString().trim();
			boolean verification = packageverification(detailEditString, countString);
			// repeat must be 0 for a submit to start. repeatVerify runs right after it is set to
			// 1, and valid taps during that window only show the too-fast tip.
			if (verification && repeat == 0) {
				repeat = 1;
				repeatVerify();
				if (verification) {
					commitGeneralUpdate(detailEditString, countString);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
				}
			} else {
				if (verification)
					showTip(Settings.resources.getString(R.string.your_order_is_too_fast_please_wait_a_moment));
			}
			break;
		case R.id.edit_package_plus_view:
			// Button clicks never set flag, so judgeCount, run through textWatcher, does not
			// rewrite the text they set.
			flag = false;
			minsView.setEnabled(true);
			// Each tap adds one up to 999. A tap at 999 keeps the count and disables the plus
			// button; minus re-enables it.
			if (creativeNum < 999) {
				creativeNum = creativeNum + 1;
				plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			} else {
				creativeNum = 999;
				plusView.setEnabled(false);
				plusView.setBackgroundResource(R.drawable.order_update_num_plus_normal);

			}
			// This text change fires textWatcher, which updates both buttons through judgeCount.
			numContentView.setText(creativeNum + "");
			break;
		case R.id.edit_package_mins_view:
			plusView.setEnabled(true);
			flag = false;
			// Each tap subtracts one down to lowNum. A tap at lowNum holds it there and disables
			// the minus button.
			if (creativeNum > lowNum) {
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
				creativeNum = creativeNum - 1;
			} else {
				creativeNum = lowNum;
				minsView.setEnabled(false);
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
			}
			numContentView.setText(creativeNum + "");
			break;
		case R.id.title_right_text_view:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_pub_help));
			// Opens the demand help page through the container.
			ZbjContainer.getInstance().goBundle(this, "demand_help");
			break;

		case R.id.title_left:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
			finish();
			break;
		default:
			break;
		}
		// The parent also receives every click, including the ones handled above.
		super.onClick(v);
	}

	// 检查描述需求内容和数量
	protected boolean packageverification(String detailString, String countString) {
		boolean verification = false;
		// If verificationUser fails, no tip is shown here and the result stays false.
		if (verificationUser()) {
			// Only a fully empty description fails. Whitespace-only text passes, while the count
			// is trimmed before its check.
			if ("".equals(detailString)) {
				showTip(Settings.resources.getString(R.string.requirement_description_is_required_please));
			} else if ("".equals(countString)) {
				showTip(Settings.resources.getString(R.string.the_number_is_required_please_enter_the_number));
			} else {
				verification = true;
			}
		}
		return verification;
	}

	/** 提交修改后的描述需求 **/
	protected void commitGeneralUpdate(final String detailEditString, final String countString) {
		final EditPackageTaskRequest params = new EditPackageTaskRequest();
		params.setMemo(detailEditString);// 内容描述
		params.setNum(countString);// 数量
		params.setTaskId(String.valueOf(mTaskInfo.getTask().getTaskId()));
		params.setGoodsId(mTaskInfo.getTask().getGoodId());
		// The extra files are sent as JSON and the removed ones as a separate list, both taken
		// from the parent's attachment state.
		params.setAttachmentFile(JsonHelper.toJson(mExtraFiles));
		params.setDeleteFiles(deleteFiles);
		taskLogic.doPackageEditTask(params, new ZbjDataCallBack<EditTaskResponse>() {
			@SuppressWarnings("static-access")
			@Override
			public void onComplete(int rspCode, EditTaskResponse data, String responseString) {
				/** 更新描述需求信息返回结果成功,跳转到任务付款 **/
				if (rspCode == 0) {
					// On success the total is computed from the submitted count string, not from
					// creativeNum.
					float countF = ZbjStringUtils.parseFloat(countString);
					String priceF = mTaskInfo.getTask().getPrice();
					// The total is the task price times the count, computed as decimals. Price "50"
					// with count "3" gives "150.0". The price must parse as a decimal number.
					String money = new BigDecimal(priceF.trim()).multiply(BigDecimal.valueOf(countF)).toPlainString();
					/** 跳转到订单确认 **/
					Bundle bundle = new Bundle();
					// The order confirmation page gets the description as its title, plus the
					// total and task id. Both flags are false for an edit.
					bundle.putString("title", descriptionRequireEditText.getText().toString());
					bundle.putString("money", money);
					bundle.putString("task_id", String.valueOf(mTaskInfo.getTask().getTaskId()));
					bundle.putBoolean("is_show", false);
					bundle.putBoolean("is_pub_demand", false);
					// This page closes after opening confirmation, so back does not return to the
					// editor. A non-zero code does nothing here.
					ZbjContainer.getInstance().goBundle(EditorPackageDemandActivity.this, "order_confirm", bundle);
					finish();
				}
			}
		}, true);
	}

	/**
	 * HermesEventBus delivers FinishEvent on the main thread, so finish runs on the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(FinishEvent event) {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy keeps the bus from delivering events to a destroyed
		// activity.
		HermesEventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
