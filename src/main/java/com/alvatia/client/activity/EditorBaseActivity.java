/*
 * Holds the form logic shared by demand editing screens built on BaseNewActivity. It binds the
 * description, requirement, price, count and money fields, validates them by publishing mode, and
 * collects picture and voice files for upload. The mode field drives the rules: 2 uses a unit
 * price and a count, while 1 and 3 use a single money amount. Subclasses call initViews after
 * setting their content, may call restoreAttachments to show an existing task's files and
 * lockFields to freeze amounts, and call attachFiles before sending, which fills the inherited
 * filesMap.
 */
package com.alvatia.client.activity;

import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.client.EditorListener;
import com.alvatia.client.R;
import com.alvatia.client.model.demandcategory.DemandChildCategory;
import com.alvatia.client.model.order.Attachment;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Timer;

public class EditorBaseActivity extends BaseNewActivity implements EditorListener {

	/** Id of the dialog asking whether to delete the recorded voice. */
	protected static final int DELETE_VOICE_DIALOG = 1;

	/**
	 * Publishing mode: 2 means unit price and count, 1 and 3 mean one amount; validateInput
	 * accepts nothing for other values.
	 */
	protected int mode;
	
	protected DemandChildCategory category;
	protected TextView detailTextView;
	protected EditText priceEditText;
	protected ImageView voiceImageView;
	protected ImageView picImageView;
	protected EditText demandEditText;
	protected Button commitButton;
	protected Button clearButton;
	protected TextView demandDescriptionView;
	protected EditText requireEditText;
	protected TextView noticeTextView;
	protected LinearLayout generalModeLayout;
	protected LinearLayout countModeLayout;
	protected EditText countEditText;
	protected EditText moneyEditText;
	protected TextView bidNotifyTextView;

	protected void initViews() {
		initVoiceViews();
		demandDescriptionView = (TextView) findViewById(R.id.description_demand_text_view);
		demandEditText = (EditText) findViewById(R.id.description_demand_edit_text);
		detailTextView = (TextView) findViewById(R.id.detail_text_view);
		requireEditText =  (EditText) findViewById(R.id.description_require_edit_text);
		generalModeLayout = (LinearLayout) findViewById(R.id.gerenal_mode_layout);
		moneyEditText = (EditText) findViewById(R.id.money_edit_view);
		countModeLayout = (LinearLayout) findViewById(R.id.count_mode_layout);
		priceEditText = (EditText) findViewById(R.id.price_money_edit_view);
		countEditText = (EditText) findViewById(R.id.count_edit_view);
		commitButton = (Button) findViewById(R.id.commit_button);
		bidNotifyTextView = (TextView) findViewById(R.id.bid_notify_text_view);
		clearButton = (Button) findViewById(R.id.edit_clear_button);
		
		moneyEditText.addTextChangedListener(new LimitTextWatcher(moneyEditText, 1));
		priceEditText.addTextChangedListener(new LimitTextWatcher(priceEditText, 3));
		priceEditText.setOnFocusChangeListener(new PriceFocusListener(this));
		countEditText.addTextChangedListener(new LimitTextWatcher(countEditText, 2));
		commitButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		
		addDescriptionWatcher();
		if (!TextUtils.isEmpty(demandEditText.getText().toString())) {
			clearButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 0 allows a submission; the subclass sets it to 1 when it sends a request and refuses further
	 * commits while it is nonzero.
	 */
	protected int submitState = 0;
	
	/**
	 * The left title button routes its clicks to this activity's onClick, and the right button is
	 * hidden here.
	 */
	protected void initTitleBar(String title) {
		customTitleView.setTitleBackgroundColor(Color.rgb(255, 97, 28));
		customTitleView.setTitleText(title);
		customTitleView.setTitleTextColor(Color.WHITE);
		customTitleView.setLeftButtonVisibility(View.VISIBLE);
		customTitleView.setRightButtonVisibility(View.GONE);
		customTitleView.setRightButtonBackground(R.drawable.title_right_text_button_selector);
		customTitleView.setLeftButtonOnClickListener(this);
	}

	/**
	 * Rebuilds filesMap from scratch: pictures are keyed pic0, pic1 and so on by list position,
	 * and the voice goes under voice. The first file that fails setValidateFile ends the method
	 * and keeps the entries added before it, so a bad third picture leaves only pic0 and pic1 and
	 * no voice.
	 */
	protected void attachFiles(List<String> fileList) {
		filesMap.clear();
		for (int i = 0; i < fileList.size(); i++) {
			if (setValidateFile(new File(fileList.get(i)))) {
				filesMap.put("pic" + i, new File(
						fileList.get(i)));
			} else {
				return;
			}
		}
		if (!StringUtils.isEmpty(mFileName)) {
			if (setValidateFile(new File(mFileName))) {
				// The voice is added only when oldFileName is empty. restoreAttachments sets
				// oldFileName to the existing voice's source, so an unchanged voice from a loaded
				// task is not put in the map.
				if ("".equals(oldFileName)) {
					filesMap.put("voice", new File(mFileName));
				}
			} else {
				return;
			}
		}
	}

	/**
	 * Returns true only when verificationUser passes, both texts are non-empty and the mode's
	 * amount rules hold. Each failed check shows one toast, except a failed verificationUser or an
	 * unknown mode, which only return false. countText holds the count in mode 2 and the money
	 * amount in modes 1 and 3.
	 */
	protected boolean validateInput(String demandText, String requireText, String countText,
			String priceText) {
		boolean result = false;
		if (this.verificationUser()) {
			if ("".equals(demandText)) {
				showToast("需求描述为必填，请描述您需求。");
			} else if ("".equals(requireText)) {
				showToast("具体要求为必填，请描述您的具体要求。");
			} else {
				if (mode == 2) { 
					// -1 marks a missing price, and an empty or unparsable text keeps it. So "abc"
					// is reported as missing, "12.5" parses and is rejected for being above 10,
					// and "10" is accepted.
					float price = -1f;
					try {
						if (TextUtils.isEmpty(priceText)) {
							price = -1f;
						} else {
							price = Float.valueOf(priceText);
						}
					} catch (Exception e) {

					}
					if (-1f == price) {
						showToast("单价为必填，请输入单价。");
					} else if (price > 10) {
						showToast("单价不能高于10元/件。");
					} else if("".equals(countText)){
						showToast("数量为必填，请输入数量。");
					} else {
						result = true;
					}
				}else if(mode==1||mode==3){
					if ("".equals(countText)) {
						showToast("价格为必填，请输入价格。");
					}else{
						result = true;
					}
				}
			}
		}
		return result;
	}

	public void initVoiceViews() {
		voiceImageView = (ImageView) findViewById(R.id.voice_image_view);
		picImageView = (ImageView) findViewById(R.id.pic_image_view);
		voicePicLayout = (LinearLayout) findViewById(R.id.voice_pic_layout);
		recordFrameLayout = (FrameLayout) findViewById(R.id.record_frameLayout);
		recordTimeTextView = (TextView) findViewById(R.id.record_time_text_view);
		photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);
		addPicImageView = (ImageView) findViewById(R.id.add_pic_image_view);
		attachmentLayout = (LinearLayout) findViewById(R.id.attachment_layout);
		mAudioLayout = (LinearLayout) findViewById(R.id.audio_ly);
	}
	
	/**
	 * Pictures go through updatePicChange and are counted. A non-picture of type 2 becomes the
	 * current voice: it sets both mFileName and oldFileName and wires the record frame to play it.
	 * Other attachments are ignored. Three pictures leave isFour false and show the add button;
	 * four or more set isFour and hide it; zero leave the add button as it was. A null list does
	 * nothing.
	 */
	protected void restoreAttachments(List<Attachment> attachments) {
		if (attachments != null) {
			int i = 0;
			for (Attachment attachment : attachments) {
				if (attachment.getIspic() == 1) {
					this.updatePicChange(attachment.getHugesrc());
					i++;
				} else {
					if (attachment.getType() == 2) {
						oldFileName = mFileName = attachment.getSrc();
						isVoice = true;
						voicePicLayout.setVisibility(View.VISIBLE);
						recordFrameLayout.setVisibility(View.VISIBLE);
						recordFrameLayout.setOnClickListener(playerVoiceListener);
					}
				}
			}
			if (i < 4) {
				isFour = false;
				if (i > 0) {
					addPicImageView.setVisibility(View.VISIBLE);
				}
			} else {
				isFour = true;
				addPicImageView.setVisibility(View.GONE);
			}
			if (isVoice) {
				attachmentLayout.setVisibility(View.VISIBLE);
			} else {
				// Without a voice, the attachment area is shown only when fileUrls already has
				// entries and the area is not yet visible.
				if (fileUrls.size() > 0 && attachmentLayout != null
						&& !attachmentLayout.isShown()) {
					attachmentLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	
	/**
	 * Each call makes a new Timer that runs DelayedTask once, 5000 ms later, on the timer's own
	 * thread rather than the UI thread.
	 */
	protected void scheduleDelayedTask() {
		Timer timer = new Timer(); 
		timer.schedule(new DelayedTask(this), 5000);
	}
	
	/**
	 * TYPE_NULL stops text entry into the three amount fields; tapping them shows a toast instead.
	 */
	protected void lockFields() {
		priceEditText.setInputType(InputType.TYPE_NULL);
		countEditText.setInputType(InputType.TYPE_NULL);
		moneyEditText.setInputType(InputType.TYPE_NULL);
		priceEditText.setOnClickListener(new ToastClickListener("暂不支持金额修改"));
		countEditText.setOnClickListener(new ToastClickListener("暂不支持件数修改"));
		moneyEditText.setOnClickListener(new ToastClickListener("暂不支持金额修改"));
	}
	
	class ToastClickListener implements View.OnClickListener {
		
		String message;

		public ToastClickListener(String message) {
			this.message = message;
		}

		@Override
		public void onClick(View v) {
			Toast.makeText(EditorBaseActivity.this, message, Toast.LENGTH_SHORT).show();
		}
		
	}
	
	protected void addDescriptionWatcher() {
		DescriptionWatcher watcher = new DescriptionWatcher(this);
		demandEditText.addTextChangedListener(watcher);
	}
	
	/**
	 * Empties the demand text for the clear button, then passes every click on to BaseNewActivity.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edit_clear_button:{
			demandEditText.setText("");
			break;
		}
		}
		super.onClick(v);
	}

}
