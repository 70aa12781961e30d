/*
 * Builds and submits a new demand screen. It chooses one of three publishing modes, holds a
 * description and requirements, a completion date and up to four image attachments. onCreate
 * creates the category and upload helpers, then initViews wires every view and listener and sets
 * defaults, and only then loadIntentData reads the launching extras and asks for the category
 * detail. Attachments enter through onActivityResult. Each one becomes a row in annexContainer
 * that uploads itself, while addAttach and removeAttach keep attachList and photoList in step.
 * submitDemand checks login, phone binding, finished uploads and each form field in turn, then
 * posts one DemandSummitRequest.
 */
package com.alvatia.client.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.model.category.PubTaskAttachDO;
import com.alvatia.bundle_basic.order.model.SecurityNdtos;
import com.alvatia.client.model.demandcategory.DemandChildCategory;
import com.alvatia.client.model.example.Example;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.net.category.CategoryDemandDetailResponse;
import com.alvatia.client.net.category.DemandSummitRequest;
import com.alvatia.client.net.category.DemandSummitResponse;
import com.alvatia.client.view.CheckboxDialog;
import com.alvatia.widget.ExpandableLayout;
import com.alvatia.widget.FlowLayout;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.CategoryLogic;
import com.alvatia.qiniu.QiniuUploadLogic;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.JSONHelper;
import com.alvatia.utils.StringUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.alvatia.client.widgets.DatePickerDialog;
import com.alvatia.client.widgets.DatePickerDialog.DateType;

public class EditorDemandForNewActivity extends BaseActivity implements
		View.OnClickListener, View.OnFocusChangeListener {
	/**
	 * Read only by the voice button: while true, a second recording dialog is refused with a
	 * toast.
	 */
	boolean recording;
	DemandChildCategory category;
	Example example;
	CategoryDemandDetailResponse detailResponse;
	MediaPlayer mediaPlayer;

	/**
	 * Metadata of uploaded attachments, serialized to JSON into the request's append list on
	 * submit.
	 */
	List<PubTaskAttachDO> attachList;
	List<String> checkedIds;

	/**
	 * Created only when the detail response lists security items; the "add more" click shows it
	 * only when it is non-null.
	 */
	CheckboxDialog securityDialog;
	CategoryLogic categoryLogic;
	QiniuUploadLogic uploadLogic;
	/**
	 * Local paths of attachments; addAttach and removeAttach grow and shrink it together with
	 * attachList.
	 */
	ArrayList<PhotoItem> photoList;


	 ImageView titleLeftImage;

	
	 TextView titleRightText;
	
	 ScrollView demandScrollView;
	
	 FlowLayout flowContainer;
	
	 ExpandableLayout bidLayout;
	
	 ExpandableLayout bigaoLayout;
	
	 ExpandableLayout jijianLayout;
	
	 LinearLayout typeItem1;
	
	 LinearLayout typeItem2;
	
	 LinearLayout typeItem3;
	
	 ExpandableLayout barLoadMoreLayout;
	
	 RadioButton zbRadio;
	
	 RadioButton bgRadio;
	
	 RadioButton jjRadio;
	
	 EditText bidCountEdit;
	
	 EditText bigaoCountEdit;
	
	 EditText jijianPriceEdit;
	
	 EditText jijianCountEdit;
	
	 Button clearButton;
	
	 EditText demandDescEdit;
	
	 DatePickerDialog datePicker;
	
	 /**
	  * Starts seven days after the current day and is handed to the date picker as its initial
	  * selection.
	  */
	 Date completeDate;
	
	 EditText requireDescEdit;
	
	 LinearLayout annexContainer;
	
	 TextView completeTimeText;
	
	 TextView remandTotalText;

	 TextView demandLoadMoreText;
	 Button dateSelectButton;

	 ImageView arrowImage;
	
	 Button summitButton;
	 TextView addMoreText;
	
	 ImageView voiceImageView;
	
	 ImageView picImageView;


	/**
	 * Counts annex rows added in onActivityResult; the picture button refuses new picks once it
	 * reaches 4 and passes it to the picker dialog.
	 */
	int annexCount = 0;

	/**
	 * Returns the most specific category id present, trying the third level, then the second, then
	 * the first. Each id is turned into text with ""+ before the emptiness test, and the method
	 * returns "" only when all three are empty.
	 */
	String buildCategoryId(Example example) {
		String ids = "";
		if(!StringUtils.isEmpty(""+example.getCategory3Id())){
			ids = example.getCategory3Id()+"";
		}else if(!StringUtils.isEmpty(""+example.getCategory2Id())){
			ids = example.getCategory2Id()+"";
		}else if(!StringUtils.isEmpty(""+example.getCategoryId())){
			ids = example.getCategoryId()+"";
		}
		
		return ids;
	}
	
	/**
	 * Picks the first non-empty guide id list, checking level 3, then 2, then 1, and joins it with
	 * commas and no trailing separator. For example ["4","9","11"] gives "4,9,11". It returns ""
	 * when all three lists are null or empty.
	 */
	String joinCategoryGuides(DemandSummitResponse resp) {
		List<String> ids = null;
		String guides = "";
		if(resp.getCategoryGuideid3() != null && resp.getCategoryGuideid3().size() > 0){
			ids = resp.getCategoryGuideid3();
		}else if(resp.getCategoryGuideid2() != null && resp.getCategoryGuideid2().size() > 0){
			ids = resp.getCategoryGuideid2();
		}else  if(resp.getCategoryGuideid1() != null && resp.getCategoryGuideid1().size() > 0){
			ids = resp.getCategoryGuideid1();
		}
		
		if(ids == null){
			return guides;
		}
		
		int size = ids.size();
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < size; i++) {
			if(i == size - 1){
				builder.append(ids.get(i));
			}else{
				builder.append(ids.get(i) + ",");
			}
		}
		
		guides = builder.toString();
		return guides;
	}

	/**
	 * Resolves a picked image Uri to a file path. A Uri with no scheme or a file scheme yields its
	 * path part directly. A content Uri is queried for the MediaStore DATA column, and the result
	 * is null when the cursor is null, has no rows or lacks that column. Any other scheme also
	 * yields null, which callers treat as "skip this pick".
	 */
	private String getPathFromUri(Context context, Uri uri) {
		String path = null;
		if (uri != null) {
			String scheme = uri.getScheme();
			if (scheme == null)
				path = uri.getPath();
			else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
				path = uri.getPath();
			} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = context.getContentResolver().query(uri,
						filePathColumn, null, null, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						int columnIndex = cursor
								.getColumnIndex(MediaStore.Images.Media.DATA);
						if (columnIndex > -1) {
							path = cursor.getString(columnIndex);
						}
					}
					// Closed whether or not a row was found, so the cursor does not leak on the
					// empty case.
					cursor.close();
				}
			}
		}
		return path;
	}

	/**
	 * The "example" flag selects between editing from an existing task and starting fresh from the
	 * "cat" category. In the task branch, the category's cndir is overwritten with the task's
	 * category id before the detail request, so a later submit posts under that id.
	 */
	private void loadIntentData() {
		category = (DemandChildCategory) getIntent().getExtras()
				.getSerializable("cat");
		boolean published = getIntent().getExtras()
				.getBoolean("example", false);

		if (published) {

			TaskInfo taskInfo = (TaskInfo) getIntent().getExtras()
					.getSerializable("taskInfo");
			example = (Example) getIntent().getExtras()
					.getSerializable("categrayids");
			category.setCndir(taskInfo.getV_categoryid());
			fetchDemandDetail(taskInfo.getV_categoryid(), taskInfo);
		} else {
			// Without a category there is nothing to request or submit, so the screen shows a
			// toast and closes; the return keeps fetchDemandDetail from running after finish.
			if (category == null) {
				showToast("数据异常，请稍后再试！");
				finish();
				return;
			}

			fetchDemandDetail(category.getCndir(), null);
		}
	}

	/**
	 * On API 11 and later the row shrinks horizontally to nothing over 400 ms, and
	 * AnnexRemoveListener receives the view; older versions have no ObjectAnimator, so the view is
	 * removed from annexContainer at once.
	 */
	@SuppressLint("NewApi")
	void removeAnnexView(View view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX",
					1.0f, 0.0f);
			animator.setDuration(400);
			animator.addListener(new AnnexRemoveListener(this, view));
			animator.start();
		} else {
			annexContainer.removeView(view);
		}

	}

	/**
	 * Rotates about the view's own centre (0.5, 0.5 relative); setFillAfter keeps the final angle
	 * once the animation ends instead of snapping back.
	 */
	void rotateView(View view, float fromDegrees, float toDegrees,
			int duration) {
		RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees,
				toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setDuration(duration);
		view.startAnimation(rotateAnimation);
	}

	/**
	 * Keeps exactly one mode open: the checked button's panel is shown, the other two panels are
	 * hidden and their radios cleared. Clearing a radio that was checked fires its own
	 * checked-change listener.
	 */
	void showPubModePanel(CompoundButton child) {
		switch (child.getId()) {
		case R.id.demand_zb:
			bidLayout.show();
			bigaoLayout.hide();
			jijianLayout.hide();
			bgRadio.setChecked(false);
			jjRadio.setChecked(false);
			break;
		case R.id.demand_bg:
			bigaoLayout.show();
			bidLayout.hide();
			jijianLayout.hide();
			zbRadio.setChecked(false);
			jjRadio.setChecked(false);
			break;
		case R.id.demand_jj:
			jijianLayout.show();
			bidLayout.hide();
			bigaoLayout.hide();
			zbRadio.setChecked(false);
			bgRadio.setChecked(false);
			break;
		default:
			break;
		}
	}

	void fillTaskInfo(TaskInfo taskInfo) {
		demandDescEdit.setText(taskInfo.getTitle());
		requireDescEdit.setText(taskInfo.getContent_br());
	}

	/**
	 * Mode codes used here match submitDemand: "1" is the bigao row (typeItem2, bgRadio), "2" the
	 * jijian row (typeItem3, jjRadio), "3" the zb row (typeItem1, zbRadio). A null response leaves
	 * the form untouched, but a response without allowed modes closes the screen.
	 */
	void applyDetailResponse(CategoryDemandDetailResponse resp) {
		if (resp == null) {
			return;
		}
		String allow = resp.getAllowPubMode();
		if (allow == null) {
			showToast("数据异常，请稍后再试！");
			finish();
			return;
		}

		// Rows whose code is absent from the allowed string are hidden; for example allow "13"
		// hides only the jijian row.
		if (!allow.contains("1")) {
			typeItem2.setVisibility(View.GONE);
		}

		if (!allow.contains("2")) {

			typeItem3.setVisibility(View.GONE);
		}

		if (!allow.contains("3")) {

			typeItem1.setVisibility(View.GONE);
		}

		demandDescEdit.setText(resp.getPubTitle());

		// The recommended mode wins. Otherwise the first allowed code in the order 1, 2, 3 is
		// checked, and checking it triggers showPubModePanel through the radio listeners.
		switch (resp.getRcmdPubMode()) {
		case 1:
			bgRadio.setChecked(true);
			break;
		case 2:
			jjRadio.setChecked(true);
			break;
		case 3:
			zbRadio.setChecked(true);
			break;
		default:
			if (allow.contains("1")) {
				bgRadio.setChecked(true);
			} else if (allow.contains("2")) {
				jjRadio.setChecked(true);
			} else if (allow.contains("3")) {
				zbRadio.setChecked(true);
			}
			break;
		}

		List<SecurityNdtos> secures = resp.getSecurityNdtos();

		if (secures != null && secures.size() > 0) {
			securityDialog = new CheckboxDialog(this, secures,
					new SecurityCheckListener(this));
		} else {
			addMoreText.setVisibility(View.GONE);
		}

	}

	/**
	 * Adds a fixed rounded label to the flow container. Only the left margin is converted from dp;
	 * the top and bottom margins and the 20-pixel padding are raw pixels.
	 */
	@SuppressLint("NewApi")
	void addTagView(String username) {

		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		margin.leftMargin = ConvertUtils.dip2px(this, 8);

		margin.rightMargin = 0;
		margin.topMargin = 8;
		margin.bottomMargin = 10;

		TextView textview = new TextView(this);

		textview.setText(username);
		textview.setTextColor(Color.BLACK);
		textview.setPadding(20, 20, 20, 20);
		// setBackground exists only from API 16; older versions need the deprecated
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			textview.setBackground(this.getResources().getDrawable(
					R.drawable.yuanjiao));
		} else {
			textview.setBackgroundDrawable(this.getResources().getDrawable(
					R.drawable.yuanjiao));
		}

		flowContainer.addView(textview, margin);

	}

	/**
	 * The row must contain the upload_loading progress bar; the row, bar, thumbnail, path and
	 * image flag all go to the callback that tracks this one upload.
	 */
	void uploadAnnex(String filePath, RelativeLayout contain,
			ImageView thumbImg, boolean isImage) {
		ProgressBar pb = (ProgressBar) contain
				.findViewById(R.id.upload_loading);
		uploadLogic.doUploadFile(filePath, new AnnexUploadCallback(this,
				contain, pb, thumbImg, filePath, isImage));
	}

	/**
	 * taskinfo is null when starting from a category and carries the existing task otherwise; the
	 * detail callback is built with it.
	 */
	private void fetchDemandDetail(String categoryId, TaskInfo taskinfo) {
		categoryLogic.doGetDemandDetail(categoryId, new DemandDetailCallback(
				this, taskinfo), true);
	}
	
	/**
	 * Records one uploaded file. The local file name goes to Ofilename, and the caller's
	 * realFileName goes to Filename, which removeAttach later matches on. The size is read from
	 * disk, and a PhotoItem is added so both lists stay parallel.
	 */
	void addAttach(String realFileName, String filePath) {
		File file = new File(filePath);
		String fileName = file.getName();
		PubTaskAttachDO attach = new PubTaskAttachDO();
		attach.setOfilename(fileName);
		attach.setFilename(realFileName);
		// The extension is the text after the last dot, e.g. "IMG_1.jpeg" gives "jpeg", or "" when there is no dot.
		int dot = fileName.lastIndexOf('.');
		attach.setFilext(dot >= 0 ? fileName.substring(dot + 1) : "");
		attach.setFilesize(file.length());
		attachList.add(attach);

		PhotoItem item = new PhotoItem(filePath);
		photoList.add(item);
	}

	/**
	 * An empty name returns at once and leaves both lists unchanged. Only the first attachment
	 * with a matching name and the first photo with a matching path are removed.
	 */
	final void removeAttach(String fileName, String localPath) {
		if (StringUtils.isEmpty(fileName)) {
			return;
		}

		for (PubTaskAttachDO attachDO : attachList) {
			if (fileName.equals(attachDO.getFilename())) {
				attachList.remove(attachDO);
				// Breaking right after the removal matters: continuing the for-each over a list
				// just modified would throw ConcurrentModificationException.
				break;
			}
		}

		for (PhotoItem item : photoList) {
			if (item.getPath().equals(localPath)) {
				photoList.remove(item);
				break;
			}
		}
	}

	private void initViews() {

		// Both lists must exist before any attachment arrives, so they are created ahead of all
		// view lookups.
		attachList = new ArrayList<PubTaskAttachDO>();
		photoList = new ArrayList<PhotoItem>();

		titleLeftImage = (ImageView) findViewById(R.id.title_left_image_view);
		titleRightText = (TextView) findViewById(R.id.title_right_text_view);
		demandScrollView = (ScrollView) findViewById(R.id.demand_scrollview);
		flowContainer = (FlowLayout) findViewById(R.id.flow_contain);
		completeTimeText = (TextView) findViewById(R.id.demand_complete_time);
		clearButton = (Button) findViewById(R.id.edit_clear_button);
		dateSelectButton = (Button) findViewById(R.id.demand_date_select);
		annexContainer = (LinearLayout) findViewById(R.id.annex_contain);
		bidCountEdit = (EditText) findViewById(R.id.bid_count);
		typeItem1 = (LinearLayout) findViewById(R.id.type_item1);
		typeItem2 = (LinearLayout) findViewById(R.id.type_item2);
		typeItem3 = (LinearLayout) findViewById(R.id.type_item3);

		bigaoCountEdit = (EditText) findViewById(R.id.bigao_count);
		jijianPriceEdit = (EditText) findViewById(R.id.jijian_count);
		jijianCountEdit = (EditText) findViewById(R.id.jijian_count2);
		requireDescEdit = (EditText) findViewById(R.id.description_require_edit_text);
		demandDescEdit = (EditText) findViewById(R.id.description_demand_edit_text);
		datePicker = new DatePickerDialog(this, DateType.YEAR_MONTH_DAY);
		voiceImageView = (ImageView) findViewById(R.id.voice_image_view);
		demandLoadMoreText = (TextView) findViewById(R.id.demand_load_more);
		remandTotalText = (TextView) findViewById(R.id.remand_total);
		arrowImage = (ImageView) findViewById(R.id.arrow);
		addMoreText = (TextView) findViewById(R.id.add_more);
		picImageView = (ImageView) findViewById(R.id.pic_image_view);
		bidLayout = (ExpandableLayout) findViewById(R.id.demand_bid);
		bigaoLayout = (ExpandableLayout) findViewById(R.id.demand_bigao);
		jijianLayout = (ExpandableLayout) findViewById(R.id.demand_jijian);
		barLoadMoreLayout = (ExpandableLayout) findViewById(R.id.demand_bar_load_more);

		
		summitButton = (Button) findViewById(R.id.demand_summit);

		zbRadio = (RadioButton) findViewById(R.id.demand_zb);
		bgRadio = (RadioButton) findViewById(R.id.demand_bg);
		jjRadio = (RadioButton) findViewById(R.id.demand_jj);

		zbRadio.setOnCheckedChangeListener(new ZbCheckedListener(this));
		bgRadio.setOnCheckedChangeListener(new BgCheckedListener(this));
		jjRadio.setOnCheckedChangeListener(new JjCheckedListener(this));
		barLoadMoreLayout.setOnMyClickListener(new DemandLoadMoreListener(this));
		datePicker.setOnDateSelectListener(new DateSelectListener(this));


		titleRightText.setVisibility(View.VISIBLE);

		titleLeftImage.setOnClickListener(this);
		titleRightText.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		voiceImageView.setOnClickListener(this);
		picImageView.setOnClickListener(this);
		summitButton.setOnClickListener(this);
		dateSelectButton.setOnClickListener(this);
		bidCountEdit.setOnFocusChangeListener(this);
		bigaoCountEdit.setOnFocusChangeListener(this);
		jijianPriceEdit.setOnFocusChangeListener(this);
		jijianCountEdit.setOnFocusChangeListener(this);
		
		addMoreText.setOnClickListener(this);

		typeItem1.setOnClickListener(this);
		typeItem2.setOnClickListener(this);
		typeItem3.setOnClickListener(this);
		completeTimeText.setOnClickListener(this);

		// The seven-day default is formatted as yyyy-MM-dd, the same pattern submitDemand parses
		// back from completeTimeText.
		this.bindTextWatcher();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 7);
		completeDate = calendar.getTime();
		completeTimeText.setText(sdf.format(completeDate));

		addTagView("实名认证");
		addTagView("手机认证");
	}


	/**
	 * Copies the checked mode's amount into the total. For jijian it is price times count, e.g.
	 * "12.5" and "4" give "50.0". An empty field shows "0". A non-numeric entry throws
	 * NumberFormatException, which the submit click turns into a toast.
	 */
	final void updateBidAmount() {
		if (zbRadio.isChecked()) {
			String price = bidCountEdit.getText().toString().trim();
			if (!StringUtils.isEmpty(price)) {
				remandTotalText.setText(price);
			} else {
				remandTotalText.setText("0");
			}
		} else if (bgRadio.isChecked()) {
			String amout = bigaoCountEdit.getText().toString().trim();
			if (!StringUtils.isEmpty(amout)) {
				remandTotalText.setText(amout);
			} else {
				remandTotalText.setText("0");
			}
		} else if (jjRadio.isChecked()) {
			String priceStr = jijianPriceEdit.getText().toString().trim();
			String countStr = jijianCountEdit.getText().toString().trim();
			if (!StringUtils.isEmpty(priceStr)
					&& !StringUtils.isEmpty(countStr)) {
				remandTotalText.setText(""
						+ (Double.parseDouble(priceStr) * Double
								.parseDouble(countStr)));
			} else {
				remandTotalText.setText("0");
			}
		}
	}

	/**
	 * Only the title field gets a watcher; the amount fields are tracked through focus changes
	 * instead.
	 */
	private void bindTextWatcher() {
		TextWatcher watcher = new DemandTextWatcher(this);
		demandDescEdit.addTextChangedListener(watcher);
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100, creating missing parent directories and
	 * overwriting any existing file. Any exception, including the one from a path with no parent
	 * directory, is caught and reported as false.
	 */
	private boolean saveBitmap(Bitmap b, String path) {
		boolean success = false;
		try {
			// 输出到文件
			File file = new File(path);
			File parent = new File(file.getParent());
			if (!parent.exists()) {
				parent.mkdirs();
			}

			if (!file.exists()) {
				file.createNewFile();
			}

			BufferedOutputStream stream = new BufferedOutputStream(
					new FileOutputStream(file, false));
			try {
				b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				stream.flush();
			} finally {
				// Closing in finally releases the file even when compress or flush throws.
				stream.close();
			}
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * The first pass only reads the image bounds, so it returns no bitmap but fills outWidth. The
	 * sample size is the width divided by a 65 dp target. For example, 1300 px wide with a 130 px
	 * target gives 10, and the decoder rounds that down to the power of two 8. A width below the
	 * target gives 0, which the decoder treats as 1.
	 */
	private Bitmap decodeThumbnail(String filePath) {
		int height = ConvertUtils.dip2px(this, 65);
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		bitmap = BitmapFactory.decodeFile(filePath, options);

		options.inSampleSize = options.outWidth / height;

		options.outWidth = height;
		options.outHeight = height;
		options.inJustDecodeBounds = false;

		bitmap = BitmapFactory.decodeFile(filePath, options);

		return bitmap;
	}

	/**
	 * Checks run in a fixed order: login, bound mobile number, finished uploads, mode amounts,
	 * requirements, title, date, then the minimum amount. Login and phone problems open the
	 * matching screen. Field problems throw an Exception whose message the click handler shows as
	 * a toast, so nothing is posted unless every check passes.
	 */
	private void submitDemand() throws Exception {
		if (UserCache.getInstance().getUser() == null) {

			Intent intent = new Intent();
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
			showToast("请先登陆！");
		} else {

			if (StringUtils.isEmpty(UserCache.getInstance().getUser()
					.getMobile())) {
				Intent intent = new Intent();
				intent.setClass(this, NewSettingPhoneBindActivity.class);
				startActivity(intent);
				showToast("请先绑定手机号!");
			} else {

				int childCount = annexContainer.getChildCount();

				// Every annex row must carry the tag "complete"; one unfinished row aborts the
				// submit before any field is validated.
				for (int i = 0; i < childCount; i++) {
					View childView = annexContainer.getChildAt(i);
					if (!"complete".equals(childView.getTag())) {
						showToast("请稍等，附件正在上传！");
						return;
					}
				}

				double amount = 0;
				int pubMode = 1;
				DemandSummitRequest request = new DemandSummitRequest();

				if (bgRadio.isChecked()) {
					String amoutStr = bigaoCountEdit.getText().toString().trim();
					if (StringUtils.isEmpty(amoutStr)) {
						throw new Exception("比稿金额不能为空");
					}
					pubMode = 1;
					amount = Double.parseDouble(amoutStr);
				} else if (jjRadio.isChecked()) {
					pubMode = 2;
					String priceStr = jijianPriceEdit.getText().toString()
							.trim();
					String countStr = jijianCountEdit.getText().toString()
							.trim();
					if (StringUtils.isEmpty(priceStr)) {
						throw new Exception("计件金额不能为空");
					}
					if (StringUtils.isEmpty(countStr)) {
						throw new Exception("计件数量不能为空");
					}
					// Jijian sends the total plus the unit price and count separately. The count
					// goes through Integer.parseInt, so "2.5" fails there even though the total
					// was computed.
					amount = Double.parseDouble(priceStr)
							* Double.parseDouble(countStr);
					request.setPrice(Double.parseDouble(priceStr));
					request.setNum(Integer.parseInt(countStr));
				} else if (zbRadio.isChecked()) {
					pubMode = 3;
					String amoutStr = bidCountEdit.getText().toString().trim();
					if (StringUtils.isEmpty(amoutStr)) {
						throw new Exception("招标金额不能为空");
					}
					amount = Double.parseDouble(amoutStr);
				} else {
					throw new Exception("请选择发布模式");
				}

				String request_desc = requireDescEdit.getText().toString()
						.trim();
				if (StringUtils.isEmpty(request_desc)) {
					throw new Exception("具体要求不能为空");
				}

				String title = demandDescEdit.getText().toString().trim();
				if (StringUtils.isEmpty(title)) {
					throw new Exception("发布标题不能为空");
				}

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// Parses the date shown on screen rather than completeDate; the result is local
				// midnight of that day, sent as epoch milliseconds in text form.
				Date pubDate = sdf.parse(completeTimeText.getText().toString()
						.trim());

				// The minimum is enforced only once a detail response is held; with none, any
				// amount passes.
				if (detailResponse != null
						&& amount < detailResponse.getMinAmount()) {
					throw new Exception("最低发布金额为"
							+ detailResponse.getMinAmount());
				}

				request.setAmount(amount);
				request.setCategoryId(category.getCndir());
				if (detailResponse != null
						&& !StringUtils.isEmpty(detailResponse
								.getBaseCategoryId())) {

					request.setBaseCategoryId(detailResponse.getBaseCategoryId());
				}

				request.setContent(request_desc);
				request.setPubMode(pubMode);
				request.setPublishDay("" + pubDate.getTime());
				request.setTel(UserCache.getInstance().getUser().getMobile());
				request.setTitle(title);
				request.setCkeakId(checkedIds);
				request.setAppend_list(JSONHelper.objToJson(attachList));

				// The total goes to the callback as text, e.g. 50.0 becomes "50.0", together with
				// the mode code.
				String amoutStr = "" + amount;
				categoryLogic.doPostSummitData(request, new SubmitCallback(
						this, amoutStr, pubMode), true);
			}
		}
	}

	/**
	 * Uses the same yyyy-MM-dd pattern as the on-screen completion date.
	 */
	public static String formatDate(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 10002 returns a list of PhotoItem under "photos". Each photo gets an annex row with
		// its thumbnail, raises annexCount and starts its own upload.
		if (requestCode == 10002) {
			if (data != null && data.getExtras() != null) {
				Bundle bundle = data.getExtras();
				List<PhotoItem> photos = (List<PhotoItem>) bundle
						.getSerializable("photos");

				for (PhotoItem item : photos) {
					RelativeLayout contain = (RelativeLayout) LayoutInflater
							.from(this).inflate(R.layout.annex_voice, null);
					ImageView checkBox = (ImageView) contain
							.findViewById(R.id.annex_checkbox);

					Bitmap bm = decodeThumbnail(item.getPath());
					checkBox.setImageBitmap(bm);
					annexContainer.addView(contain);
					annexCount++;

					uploadAnnex(item.getPath(), contain, checkBox, true);
				}
			}
		} else if (requestCode == 10001) {
			if (data != null) {
				RelativeLayout contain = (RelativeLayout) LayoutInflater.from(
						this).inflate(R.layout.annex_voice, null);
				ImageView checkBox = (ImageView) contain
						.findViewById(R.id.annex_checkbox);

				Uri selectedImage = data.getData();
				if (selectedImage == null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						// get bitmap
						Bitmap bm = (Bitmap) bundle.get("data");
						// The bitmap is saved under PhotoPickerDialog.PHOTO_DIR with a millisecond
						// timestamp name so the upload has a file path to read.
						String imagePath = PhotoPickerDialog.PHOTO_DIR + "/"
								+ System.currentTimeMillis() + ".jpeg";
						if (saveBitmap(bm, imagePath)) {
							Bitmap b = decodeThumbnail(imagePath);
							checkBox.setImageBitmap(b);
							annexContainer.addView(contain);
							annexCount++;
							uploadAnnex(imagePath, contain, checkBox, true);
						}
					}
				} else {
					String path = getPathFromUri(this, selectedImage);
					if (path != null) {
						annexContainer.addView(contain);
						annexCount++;
						Bitmap b = decodeThumbnail(path);
						checkBox.setImageBitmap(b);
						uploadAnnex(path, contain, checkBox, true);
					}
				}
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_image_view:
			finish();
			break;
		case R.id.edit_clear_button:
			demandDescEdit.setText("");
			break;
		case R.id.voice_image_view:
			if (!recording) {
				VoiceRecordDialog dialog = new VoiceRecordDialog(this,
						new VoiceRecordListener(this));
				dialog.show();
			} else {
				showToast("已经录制了语音");
			}
			break;
		case R.id.pic_image_view:
			if (annexCount >= 4) {
				showToast("最多只能选取4张图片！");
			} else {
				PhotoPickerDialog dialog = new PhotoPickerDialog(this,
						annexCount);
				dialog.show();
			}
			break;
		// The total is refreshed first so it matches the fields being validated. Any Exception
		// from parsing or validation is shown as a toast and stops the submit.
		case R.id.demand_summit:
			try {
				updateBidAmount();
				submitDemand();
			} catch (Exception e) {
				showToast(e.getMessage());
			}

			break;

		case R.id.demand_complete_time:
			// Both the date text and the date button open the picker anchored at the date text,
			// starting from completeDate.
			datePicker.showAtLocation(completeTimeText, Gravity.BOTTOM, 0, 0, completeDate);
			break;

		case R.id.demand_date_select:
			datePicker.showAtLocation(completeTimeText, Gravity.BOTTOM, 0, 0, completeDate);
			break;
		case R.id.add_more:
			if (securityDialog != null) {
				securityDialog.show();
			}
			break;
		case R.id.type_item2:
			if (!bgRadio.isChecked()) {
				bgRadio.setChecked(true);
			}
			break;
		case R.id.type_item1:
			if (!zbRadio.isChecked()) {
				zbRadio.setChecked(true);
			}
			break;
		case R.id.type_item3:
			if (!jjRadio.isChecked()) {
				jjRadio.setChecked(true);
			}
			break;
		// Logs the help click before opening the help screen.
		case R.id.title_right_text_view:
			Intent intent = new Intent();
			intent.setClass(EditorDemandForNewActivity.this, DemandHelpActivity.class);
			
			ZbjClickManager.getInstance().insertNormalLog(
                    new ClickPage("request", null),
                    new ClickElement("button", "发布帮助"));
			
			
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both helpers must exist before loadIntentData, which issues the detail request through
		// categoryLogic.
		categoryLogic = new CategoryLogic(this);
		uploadLogic = new QiniuUploadLogic(this);

		this.setContentView(R.layout.activity_editor_demand_for_new);

		// Views are bound before the intent is read, because loadIntentData may finish the screen
		// and starts the detail request.
		this.initViews();
		this.loadIntentData();
	}

	/**
	 * Shared by the four amount fields and runs when one of them loses focus. It recomputes the
	 * total like updateBidAmount, except that an empty field leaves the current total unchanged
	 * instead of resetting it to "0".
	 */
	@Override
	public void onFocusChange(View view, boolean hasFocus) {

		if (!hasFocus) {
			if (zbRadio.isChecked()) {
				String price = bidCountEdit.getText().toString().trim();
				if (!StringUtils.isEmpty(price)) {
					remandTotalText.setText(price);
				}
			} else if (bgRadio.isChecked()) {
				String amout = bigaoCountEdit.getText().toString().trim();
				if (!StringUtils.isEmpty(amout)) {
					remandTotalText.setText(amout);
				}
			} else if (jjRadio.isChecked()) {
				String priceStr = jijianPriceEdit.getText().toString().trim();
				String countStr = jijianCountEdit.getText().toString().trim();
				if (!StringUtils.isEmpty(priceStr)
						&& !StringUtils.isEmpty(countStr)) {
					remandTotalText.setText(""
							+ (Double.parseDouble(priceStr) * Double
									.parseDouble(countStr)));
				}
			}
		}

	}
}
