/*
 * Collects a website-building demand and submits it as a generic ReleaseRequest. The category
 * arrives as the "cat" intent extra and prefills the title. The website type comes from a dialog
 * picker and is copied into its text field on confirm. On commit, validateInput checks the
 * required fields and a minimum budget, the index gate blocks a repeated tap, and
 * submitWebsiteRelease builds the intro, attaches picture and voice files and hands the request to
 * ReleaseLogic.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.model.release.Category;
import com.alvatia.client.net.release.ReleaseRequest;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.ReleaseLogic;
import com.alvatia.utils.StringUtils;

import java.io.File;

/**
 * 网站建设发布详细需求页面
 */
public class DemandDetailWebsiteActivity extends BaseSinglePopviewActivity {
	/* 网站类型 */
	private TextView websiteTypeTextView;

	/* 具体需求 */
	private EditText detailedDemandEditText;

	EditText titleEditText, budgetEditText;

	/* 网络请求 */
	private ReleaseLogic releaseLogic;

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layouts are installed through setCustomContentView before initOptionAdapter and
		// initViews look up any views.
		super.onCreate(savedInstanceState);
		titleView = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
		contentView = LayoutInflater.from(this).inflate(R.layout.layout_demand_detail_website, null);
		super.setCustomContentView(titleView, contentView);
		releaseLogic = new ReleaseLogic(this);
		STATISTICS = DEMAND;
		initOptionAdapter();
		initViews();
	}

	/**
	 * Checks type, budget and description in that order and toasts only the first failure. The
	 * budget floor comes last, so it is reached only for a non-empty budget: "99.5" is rejected
	 * and "100" passes.
	 */
	private boolean validateInput(String websiteType, String budget, String detailedDemand) {
		boolean isOk = false;
		if (verificationUser()) {
			if ("".equals(websiteType)) {
				Toast.makeText(this, "网站类型为必填，请选择网站类型", Toast.LENGTH_SHORT).show();
			} else if ("".equals(budget)) {
				Toast.makeText(this, "预算为必填，请输入您的预算", Toast.LENGTH_SHORT).show();
			} else if ("".equals(detailedDemand)) {
				Toast.makeText(this, "具体需求为必填，请描述一下你的具体需求", Toast.LENGTH_SHORT).show();
			} else if (Float.parseFloat(budget) < 100) {
				Toast.makeText(this, "错误信息，自定义赏金最低不能低于100", Toast.LENGTH_SHORT).show();
			} else {
				isOk = true;
			}
		}
		return isOk;
	}

	/**
	 * 网站建设需求发布
	 * 
	 * @param websiteTypeStr
	 *            网站建设需求类型字符串
	 * @param detailedDemandStr
	 *            具体需求描述字符串
	 * @param budgetNum
	 *            预算字符串
	 */
	private void submitWebsiteRelease(String websiteTypeStr, String detailedDemandStr, String budgetNum) {
		// The title comes from the title field, which initViews prefilled with the category
		// content and the user may have edited.
		ReleaseRequest request = new ReleaseRequest();
		request.setToken(UserCache.getInstance().getToken());
		request.setV_categoryid(categoryId);
		request.setTitle(titleEditText.getText().toString());
		// The intro is "网站类型：" plus the chosen type, a newline and the description. With voice and
		// an empty description, it becomes the generated recording-length sentence instead,
		// without the type.
		if(!isVoice){
			request.setIntro("网站类型：" + websiteTypeStr + "\n" + detailedDemandStr);
		}else{
			if (StringUtils.isEmpty(detailedDemandStr)) {
				request.setIntro("我发布了一个长度为"+mAudio.getLength()+"秒的语音需求");
			}else{
				request.setIntro("网站类型：" + websiteTypeStr + "\n" + detailedDemandStr);
			}
		}
		
		request.setMobile(UserCache.getInstance().getUser().getUsermobile());
		// 预算
		request.setAmount(budgetNum);
		// 选项Key
		request.setKey(option.getOptKey());
		// Mode is always "13", and the key comes from the option held by the base class.
		request.setMode("13");
		// 语音数据处理
		if (isVoice) {
			request.setIsvoice("1");
			request.setVoicelength(String.valueOf(mAudio.getLength()));
		} else {
			request.setIsvoice("0");
		}

		// Same file rule as the logo page: pictures are keyed pic0, pic1, …, and a rejected
		// picture or voice file returns before anything is sent.
		for (int i = 0; i < fileUrls.size(); i++) {
			File file = new File(fileUrls.get(i));
			if(setValidateFile(file)) {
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
		releaseLogic.doRelease(request, new ReleaseCallback(this), true);
	}
	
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
		titleEditText = (EditText) findViewById(R.id.title_edit_text);
		recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
		recordTimeTextView = (TextView) findViewById(R.id.record_time_text_view);
		mAudioLayout = (LinearLayout) findViewById(R.id.audio_ly);
		websiteTypeTextView = (TextView) contentView.findViewById(R.id.website_type_text_view);
		budgetEditText = (EditText) findViewById(R.id.budget_edit_text);
		detailedDemandEditText = (EditText) findViewById(R.id.detailed_demand_edit_text);
		LinearLayout voiceLayout = (LinearLayout) findViewById(R.id.voice_layout);
		LinearLayout photoLayout = (LinearLayout) findViewById(R.id.photo_layout);
		photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
		voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
		Button commit = (Button) findViewById(R.id.commit_button);
		budgetEditText.addTextChangedListener(new LimitTextWatcher(budgetEditText, 1));
		websiteTypeTextView.setOnClickListener(this);
		// category must be read here, before the title is prefilled and before the back button can
		// log category.getContent().
		category = (Category) getIntent().getSerializableExtra("cat");
		titleEditText.setText(category.getContent());
		// Option type 0 is prepared with the website-type prompt, and its dialog is shown when the
		// type field is tapped.
		bindOption(0, "请点选网站类型：", 0);
		voiceLayout.setOnClickListener(voiceRecordClickListener);
		photoLayout.setOnClickListener(pictureClickListener);
		commit.setOnClickListener(this);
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
		case R.id.website_type_text_view:
			dialog.show();
			break;
		case R.id.title_right_text_view:
			Intent intent = new Intent();
			intent.setClass(this, DemandHelpActivity.class);
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickPage("request", null),
					new ClickElement("button", "发布帮助"));
			startActivity(intent);
			break;
		case R.id.sure_button:
			// Confirm copies selectedOptionTitle into the type field, which becomes the
			// websiteType that is checked and sent on commit.
			websiteTypeTextView.setText(selectedOptionTitle);
			dialog.dismiss();
			break;
		case R.id.cancel_button:
			dialog.dismiss();
			break;
		case R.id.commit_button:// 发布
			String websiteT = websiteTypeTextView.getText().toString();
			String budget = budgetEditText.getText().toString();
			String detailedDemand = detailedDemandEditText.getText().toString();
			// The index gate works as on the logo page: the first valid tap sets it to 1 and
			// submits, and later taps while it is nonzero only show the toast.
			if (validateInput(websiteT, budget, detailedDemand)) {
				if (index == 0) {
					index = 1;
					dismissAfterDelay();
					submitWebsiteRelease(websiteT, detailedDemand, budget);
				} else {
					Toast.makeText(this, "您提交订单太快，请稍等一会儿！", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
	}
	
}
