/*
 * Collects a logo-design demand and submits it as a ReleaseLogoRequest. Tapping the logo-type
 * field or the color area opens an option page through startReleaseOption, which first flags the
 * items already picked. The reply comes back in onActivityResult, which trims and stores the
 * comma-joined names and ids and refreshes the type text or the color swatches. On commit,
 * validateInput checks the required fields, the index gate blocks a repeated tap, and
 * submitLogoRelease attaches pictures and any voice file before handing the request to
 * ReleaseLogic. colorName and logoTypeName are used for preselection, for display and for
 * submission.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.model.release.Option;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.client.net.release.ReleaseLogoRequest;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.ReleaseLogic;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.util.List;

/**
 * logo设计发布详细需求页面
 */
public class DemandDetailLogoDesignActivity extends BaseSinglePopviewActivity {

	// 红色
	private ImageView redImageView;
	// 橙色
	private ImageView orangeImageView;
	// 黄色
	private ImageView yellowImageView;
	// 绿色
	private ImageView greenImageView;
	// 蓝色
	private ImageView blueImageView;
	// 紫色
	private ImageView purpleImageView;
	// 灰色
	private ImageView grayImageView;
	// 黑色
	private ImageView blackImageView;
	// 白色
	private ImageView whiteImageView;
	/* 所属行业 */
	private TextView industryTextView = null;

	/* LOGO类型 */
	private TextView logoTypeTextView = null;

	/* 色彩选择 */
	private LinearLayout logoColorLayout = null;

	/* 标签提示 */
	private TextView tagTextView;

	/* 详细需求描述 */
	private EditText detailedDemandEditText;

	/* 网络请求 */
	private ReleaseLogic releaseLogic;

	/** logo类型id */
	private String logoTypeId;

	/** logo颜色id */
	private String colorId;

	/** 颜色名称 **/
	private String colorName;

	/** logo类型名称 **/
	private String logoTypeName;

	EditText logoNameEditText, budgetEditText;

	/**
	 * Inflates the title bar and the form and hands both to setCustomContentView before any view
	 * lookup, then wires the title buttons and the form fields.
	 */
	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView = LayoutInflater.from(this).inflate(
				R.layout.layout_frame_title, null);
		contentView = LayoutInflater.from(this).inflate(
				R.layout.layout_demand_detail_logodesign, null);
		super.setCustomContentView(titleView, contentView);
		releaseLogic = new ReleaseLogic(this);
		STATISTICS = DEMAND;
		initOptionAdapter();
		initViews();
	}

	/**
	 * 打开选项选择页面：type = 1时候为单选，type = 2时候为logo类型，type = 3时候为颜色
	 * 
	 * @param type
	 *            选项类型
	 */
	private void startReleaseOption(int type) {
		// Type 1 opens the single-choice page. Every other type opens the multi-choice page; this
		// class only uses 2 and 3 for that page.
		Intent intent;
		if (type == 1) {//单选
			intent = new Intent(DemandDetailLogoDesignActivity.this,
					ReleaseHopeSingleActivity.class);
		} else {
			intent = new Intent(DemandDetailLogoDesignActivity.this, ReleaseHopeActivity.class);
		}
		Bundle bundle = new Bundle();
		// The Option comes from the category map keyed by type and may be null; both the log line
		// and markSelectedOptions allow for that.
		Option option = category.getMap().get(type);
		String cid = category.getV_categoryid();
		// type == 2 logo类型
		if (type == 2 && null != logoTypeName) {
			// The stored names are comma-joined, so "A,B" yields two strings to flag before the
			// page opens.
			String[] types = logoTypeName.split(",");
			markSelectedOptions(type, types, option);
		}

		// Colors are matched against each item's value rather than its title; see
		// markSelectedOptions.
		if (type == 3 && null != colorName) {
			String[] colors = colorName.split(",");
			markSelectedOptions(type, colors, option);
		}
		Log.i("url", (null != option ? option.getItemspath() : null) + " ");
		bundle.putSerializable("op", option);
		bundle.putString("cid", cid);
		intent.putExtras(bundle);
		// Request code 80 is used here, but onActivityResult dispatches the reply on its result
		// code, not on this request code.
		startActivityForResult(intent, 80);
	}

	/**
	 * 标记哪些Options处于选中状态
	 */
	private void markSelectedOptions(int optionType, String[] value,
			Option option) {
		// Clears every flag first, so picks that were removed since the last visit are not left
		// checked. It then flags each item whose title (type 2) or value (type 3) equals a
		// selected string. Names with no matching item are ignored, and a repeated name just sets
		// the same flag again. A null option leaves nothing to mark.
		if (null != option) {
			List<OptionItem> items = option.getItemsList();
			// 先将所有的选项都置为未选状态
			for (int i = 0; i < items.size(); i++) {
				OptionItem item = items.get(i);
				item.setFlag(false);
			}
			// 标记指定哪些选项处于选定状态
			for (int i = 0; i < value.length; i++) {
				String selectedItemTitle = value[i];
				for (int j = 0; j < items.size(); j++) {
					OptionItem item = items.get(j);
					// For any other type the title stays empty, so only an empty selected string
					// could match.
					String title = "";
					if (optionType == 2)
						title = item.getTitle();
					if (optionType == 3)
						title = item.getValue();
					if (selectedItemTitle.equals(title)) {
						item.setFlag(true);
					}
				}
			}
		}
	}

	/**
	 * logo设计需求发布
	 * 
	 * @param logoName
	 *            LOGO名称
	 * @param detailedInfo
	 *            详细信息
	 * @param budget
	 *            预算金额
	 */
	private void submitLogoRelease(String logoName, String detailedInfo,
			String budget) {
		// Builds the request from the user cache, the form values and the stored picks, then
		// attaches files and sends. Market is always "1".
		ReleaseLogoRequest request = new ReleaseLogoRequest();

		request.setToken(UserCache.getInstance().getToken());
		// 市场

		request.setMarket("1");

		request.setTitle(logoName);
		request.setTelephone(UserCache.getInstance().getUser().getUsermobile());
		// With a voice recording and no typed text, the details become a generated sentence that
		// carries the recording length in seconds. Otherwise the typed text is sent as is.
		if(!isVoice){
			request.setDetails(detailedInfo);
		}else{
			if (StringUtils.isEmpty(detailedInfo)) {
				request.setDetails("我发布了一个长度为"+mAudio.getLength()+"秒的语音需求");
			}else{
				request.setDetails(detailedInfo);
			}
		}
		request.setReward(budget);
		// Colors are sent as the name list (e.g. "红色,蓝色") and the logo type as the id list. Either
		// one is left unset when nothing was chosen.
		if (!StringUtils.isEmpty(colorName)) {
			request.setColors(colorName);
		}
		if (!StringUtils.isEmpty(logoTypeId)) {
			request.setLogoType(logoTypeId);
		}

		// 所属行业
		request.setIndustryId(selectedValue);
		// 语音数据处理
		if (isVoice) {
			request.setIsvoice("1");
			request.setVoicelength(String.valueOf(mAudio.getLength()));
		} else {
			request.setIsvoice("0");
		}
		// Pictures are keyed pic0, pic1, … in fileUrls order. If setValidateFile rejects any
		// picture or the voice file, the method returns before setFiles, so the request is never
		// sent.
		for (int i = 0; i < fileUrls.size(); i++) {
			File file = new File(fileUrls.get(i));
			if(setValidateFile(file)){
				filesMap.put("pic" + i, file);
			} else {
				return;
			}
		}
		if (!StringUtils.isEmpty(mFileName)) {
			File file = new File(mFileName);
			if(setValidateFile(file)) {
				filesMap.put("voice", new File(mFileName));
			} else {
				return;
			}
		}
		request.setFiles(filesMap);
		releaseLogic.doReleaseLog(request, new ReleaseLogoCallback(this), true);
	} 

	/**
	 * Returns false without a toast of its own when verificationUser fails. Otherwise it checks
	 * name, industry, budget and description in that order and toasts only the first empty one. A
	 * field holding only spaces is not empty here and passes.
	 */
	private boolean validateInput(String name, String industry, String budget, String detailInfo){
		boolean isOk = false;
		if (verificationUser()) {
			if ("".equals(name)) {
				Toast.makeText(this, "LOGO名称为必填，请输入LOGO名称", Toast.LENGTH_SHORT).show();
			} else if ("".equals(industry)) {
				Toast.makeText(this, "所属行业为必填，请输入所属行业", Toast.LENGTH_SHORT).show();
			} else if ("".equals(budget)) {
				Toast.makeText(this, "预算为必填，请输入您的预算", Toast.LENGTH_SHORT).show();
			} else if ("".equals(detailInfo)) {
				Toast.makeText(this, "描述公司或产品为必填，请描述一下你的公司或产品", Toast.LENGTH_SHORT).show();
			} else {
				isOk = true;
			}
		}
		return isOk;
	}
	
	/**
	 * 显示色彩标签
	 * 
	 * @param colorStr
	 *            例如:橙色,绿色
	 */
	private void showColorTags(String colorStr) {
		// 将所有颜色标签都隐藏
		hideColorTags();
		// 解析色彩字符串
		String[] colors = colorStr.split(",");
		// The swatches were all hidden first, so a shorter selection takes effect. One swatch is
		// then shown per recognised name.
		for (int i = 0; i < colors.length; i++) {
			// 展示每一个色彩
			showColorTag(colors[i]);
		}
		// The hint is hidden only for a non-empty string. An empty selection therefore leaves
		// every swatch hidden and the hint visible.
		if (!StringUtils.isEmpty(colorStr))
			tagTextView.setVisibility(View.GONE);
	}

	/**
	 * 展示色彩标签
	 * 
	 * @param colorName
	 *            色彩名称
	 */
	private void showColorTag(String colorName) {
		// Each exact Chinese color name maps to one swatch view; any other string shows nothing.
		if ("红色".equals(colorName)) {
			redImageView.setVisibility(View.VISIBLE);
		} else if ("橙色".equals(colorName)) {
			orangeImageView.setVisibility(View.VISIBLE);
		} else if ("黄色".equals(colorName)) {
			yellowImageView.setVisibility(View.VISIBLE);
		} else if ("绿色".equals(colorName)) {
			greenImageView.setVisibility(View.VISIBLE);
		} else if ("蓝色".equals(colorName)) {
			blueImageView.setVisibility(View.VISIBLE);
		} else if ("紫色".equals(colorName)) {
			purpleImageView.setVisibility(View.VISIBLE);
		} else if ("灰色".equals(colorName)) {
			grayImageView.setVisibility(View.VISIBLE);
		} else if ("黑色".equals(colorName)) {
			blackImageView.setVisibility(View.VISIBLE);
		} else if ("白色".equals(colorName)) {
			whiteImageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows the back button and the right-hand text and hides the right image button. Both clicks
	 * are routed to onClick.
	 */
	private void initOptionAdapter() {
		customTitleView.setLeftButtonOnClickListener(this);
		customTitleView.setLeftButtonVisibility(View.VISIBLE);
		customTitleView.setRightButtonVisibility(View.GONE);
		customTitleView.setRightTextVisibility(View.VISIBLE);
		customTitleView.setRightTextOnClickListener(this);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		logoNameEditText = (EditText) findViewById(R.id.logo_name_edit_text);
		industryTextView = (TextView) contentView
				.findViewById(R.id.industry_text_view);
		logoTypeTextView = (TextView) contentView
				.findViewById(R.id.logo_type_text_view);
		logoColorLayout = (LinearLayout) contentView
				.findViewById(R.id.logo_color_layout);
		tagTextView = (TextView) findViewById(R.id.tag_text_view);
		budgetEditText = (EditText) findViewById(R.id.budget_edit_text);
		detailedDemandEditText = (EditText) findViewById(R.id.detailed_demand_edit_text);
		recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
		recordTimeTextView = (TextView) findViewById(R.id.record_time_text_view);
		mAudioLayout = (LinearLayout) findViewById(R.id.audio_ly);
		
		redImageView = (ImageView) findViewById(R.id.red_iv);
		orangeImageView = (ImageView) findViewById(R.id.orange_iv);
		yellowImageView = (ImageView) findViewById(R.id.yellow_iv);
		greenImageView = (ImageView) findViewById(R.id.green_iv);
		blueImageView = (ImageView) findViewById(R.id.blue_iv);
		purpleImageView = (ImageView) findViewById(R.id.purple_iv);
		grayImageView = (ImageView) findViewById(R.id.gray_iv);
		blackImageView = (ImageView) findViewById(R.id.black_iv);
		whiteImageView = (ImageView) findViewById(R.id.white_iv);
		
		photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
		voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
		LinearLayout voiceLayout = (LinearLayout) findViewById(R.id.voice_layout);
		LinearLayout photoLayout = (LinearLayout) findViewById(R.id.photo_layout);
		Button commit = (Button) findViewById(R.id.commit_button);
		// Option type 1 is prepared with the industry prompt. Tapping the industry field later
		// rebuilds the adapter and shows the dialog.
		bindOption(1, "请点选所属行业：", 0);
		industryTextView.setOnClickListener(this);
		logoTypeTextView.setOnClickListener(this);
		logoColorLayout.setOnClickListener(this);
		budgetEditText.addTextChangedListener(new LimitTextWatcher(budgetEditText, 1));
		voiceLayout.setOnClickListener(voiceRecordClickListener);
		photoLayout.setOnClickListener(pictureClickListener);
		commit.setOnClickListener(this);
	}

	/**
	 * 隐藏色彩标签
	 */
	private void hideColorTags() {
		// 将所有颜色都隐藏
		redImageView.setVisibility(View.GONE);
		orangeImageView.setVisibility(View.GONE);
		yellowImageView.setVisibility(View.GONE);
		greenImageView.setVisibility(View.GONE);
		blueImageView.setVisibility(View.GONE);
		purpleImageView.setVisibility(View.GONE);
		grayImageView.setVisibility(View.GONE);
		blackImageView.setVisibility(View.GONE);
		whiteImageView.setVisibility(View.GONE);
		// 将颜色标签显示
		tagTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * Only result code 70 is handled. For that code, difType "1" marks a color reply and any other
	 * value a logo-type reply. Both replies carry lists ending in a comma, and everything from the
	 * last comma on is dropped, e.g. "红色,蓝色," becomes "红色,蓝色". The parent handler runs afterwards
	 * for every result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case 70:
			if (data != null) {
				// difType为"1"时返回的是颜色
				if (data.getExtras().getString("difType")
						.equals("1")) {
					// colorId changes only when an id list came back; an empty reply keeps the
					// previous id.
					String returnedColorId = data.getExtras().getString("logoId");
					if (!StringUtils.isEmpty(returnedColorId)) {
						colorId = returnedColorId.substring(0, returnedColorId.lastIndexOf(","));
					}

					// A missing or empty name list resets colorName to "". Every swatch is then
					// cleared and the hint is shown again.
					colorName = data.getExtras().getString("logoname");
					if (null == colorName)
						colorName = "";

					if (!StringUtils.isEmpty(colorName)) {
						colorName = colorName.substring(0, colorName.lastIndexOf(","));
						showColorTags(colorName);
					} else {
						colorName = "";
						showColorTags(colorName);
					}
				} else {
					// An empty name list clears the type text. logoTypeId keeps its previous value
					// when no id list came back.
					String returnedLogoTypeId = data.getExtras().getString("logoId");
					if (!StringUtils.isEmpty(returnedLogoTypeId)) {
						logoTypeId = returnedLogoTypeId.substring(0, returnedLogoTypeId.lastIndexOf(","));
					}
					logoTypeName = data.getExtras().getString("logoname");
					if (!StringUtils.isEmpty(logoTypeName)) {
						logoTypeName = logoTypeName.substring(0, logoTypeName.lastIndexOf(","));
						logoTypeTextView.setText(logoTypeName);
					} else {
						logoTypeName = "";
						logoTypeTextView.setText(logoTypeName);
					}
				}
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_image_view:
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("request", category.getContent()),
					new ClickElement("button", "「返回」"));
			finish();
			break;
		case R.id.title_right_text_view:
			Intent intent = new Intent();
			intent.setClass(this, DemandHelpActivity.class);
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("request", null),
					new ClickElement("button", "发布帮助"));
			startActivity(intent);
			break;

		// The picker adapter is rebuilt each time before the dialog is shown.
		case R.id.industry_text_view:
			initVirtualAdapter();
			dialog.show();
			break;
		// Confirm copies selectedTitle into the industry field, which validateInput later requires
		// to be non-empty.
		case R.id.sure_button:
			industryTextView.setText(selectedTitle);
			dialog.dismiss();
			break;
		case R.id.cancel_button:
			dialog.dismiss();
			break;
			
		case R.id.logo_type_text_view:
			startReleaseOption(2);
			break;

		case R.id.logo_color_layout:
			startReleaseOption(3);
			break;

		case R.id.commit_button:// 发布
			String logoName = logoNameEditText.getText().toString();
			String industry = industryTextView.getText().toString();
			String budget = budgetEditText.getText().toString();
			String detailedInfo = detailedDemandEditText.getText().toString();
			// index works as a submit gate. The first valid tap sets it to 1 and submits; any
			// later tap while it is nonzero only shows the too-fast toast.
			if(validateInput(logoName, industry, budget, detailedInfo)) {
				if (index == 0) {
					index = 1;
					dismissAfterDelay();
					submitLogoRelease(logoName,
							detailedInfo, budget);
				} else {
					Toast.makeText(this, "您提交订单太快，请稍等一会儿！", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
	}
}
