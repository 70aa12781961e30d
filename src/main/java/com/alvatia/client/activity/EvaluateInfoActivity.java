/*
 * Builds the screen where a buyer rates a finished service. The intent extras supply the task,
 * work, avatar, title and service name, and the layout offers an overall verdict, three star bars,
 * up to six impression tags and a required comment. The verdict buttons set both the score string
 * and all three star bars, while tags collect in the comma-joined impressions string through
 * toggleTag. Nothing is sent until submit, which reads the current widget states into an
 * EvaluateRequest and hands it to WorkLogic with a SubmitEvaluateCallback.
 */
package com.alvatia.client.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.net.work.EvaluateRequest;
import com.alvatia.widget.FixGridLayout;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.WorkLogic;
import com.alvatia.utils.ConvertUtils;

public class EvaluateInfoActivity extends BaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {

	private View backView;
	private View goodEvaView = null;
	private View midEvaView = null;
	private ImageView midIconView = null;
	private TextView midTextView = null;
	private View badEvaView = null;
	private ImageView badIconView = null;
	private TextView badTextView = null;

	/**
	 * Overall verdict sent to the server: "2" for good, "1" for middle and "0" for bad. It starts
	 * at "2" and changes only in selectEvaluation.
	 */
	private String score;
	/**
	 * Selected tag names, each prefixed by a comma, e.g. ",敬业,专业". It is empty when nothing is
	 * selected, and the leading comma is stripped only at submit time.
	 */
	private String impressions = "";
	private EditText contentEdit = null;
	private RatingBar attitudeRatingBar;
	private RatingBar speedRatingBar;
	private RatingBar qualityRatingBar;

	private String taskId;
	private String workId;
	private String face;
	private String title;
	private String serviceName;


	private WorkLogic workLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);

		// Extras are read before initView because it shows face, title and serviceName. workId may
		// be absent and is then left out of the request.
		Bundle extras = this.getIntent().getExtras();
		workLogic = new WorkLogic(this);
		face = extras.getString("face");
		title = extras.getString("title");
		taskId = extras.getString("taskId");
		workId = extras.getString("workId");
		serviceName = extras.getString("name");
		backView = findViewById(R.id.back);
		backView.setOnClickListener(this);

		// 默认好评
		score = "2";

		initView();
	}

	/**
	 * 创建标签视图
	 */
	private View createTagView(String tagName) {

		// Tag clicks go to a TagClickListener that holds this activity. toggleTag expects the
		// inflated root to be a RelativeLayout whose first child is the label.
		View tagView = View.inflate(EvaluateInfoActivity.this,
				R.layout.item_grid, null);
		TextView tv_data = (TextView) tagView.findViewById(R.id.tv_yx);
		tv_data.setText(tagName);
		tagView.setOnClickListener(new TagClickListener(this));

		return tagView;

	}

	/**
	 * Fills the header from the extras, wires the verdict, rating and submit controls, then adds
	 * one tag view per fixed impression into the grid.
	 */
	private void initView() {

		String[] array = new String[] { "服务周到", "性价比高", "质量很高", "速度快", "沟通顺畅", "敬业", "细致耐心",
				"态度好", "专业" };
		ImageView mainServiceFaceImage = (ImageView) findViewById(R.id.main_service_face);
		ZBJImageCache.getInstance().downloadImage(mainServiceFaceImage, face, R.drawable.default_face);

		TextView serviceTtileText = (TextView) findViewById(R.id.service_title);
		serviceTtileText.setText(title);

		String descri1 = "请选择你对\"" + serviceName + "\"的印象：";
		TextView desciText = (TextView) findViewById(R.id.tv_value);
		desciText.setText(descri1);

		// 满意
		goodEvaView = findViewById(R.id.good_eva);
		// 一般
		midEvaView = findViewById(R.id.mid_eva);
		midIconView = (ImageView) findViewById(R.id.iv_mid);
		midTextView = (TextView) findViewById(R.id.tv_mid);
		// 不满意
		badEvaView = findViewById(R.id.bad_eva);
		badIconView = (ImageView) findViewById(R.id.iv_bad);
		badTextView = (TextView) findViewById(R.id.tv_bad);

		goodEvaView.setOnClickListener(this);
		midEvaView.setOnClickListener(this);
		badEvaView.setOnClickListener(this);

		// 积分
		attitudeRatingBar = (RatingBar) findViewById(R.id.ratingBar1);
		attitudeRatingBar.setOnRatingBarChangeListener(this);
		speedRatingBar = (RatingBar) findViewById(R.id.ratingBar2);
		speedRatingBar.setOnRatingBarChangeListener(this);
		qualityRatingBar = (RatingBar) findViewById(R.id.ratingBar3);
		qualityRatingBar.setOnRatingBarChangeListener(this);

		((Button) findViewById(R.id.submit)).setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.eva_content);

		FixGridLayout fg = (FixGridLayout) findViewById(R.id.attachment_item_ly1);

		/** 设置子view控件的宽、高及布局总宽度 */

		int childWidth = (BaseApplication.screenWidth - ConvertUtils.dip2px(
				EvaluateInfoActivity.this, 20)) / 4;

		int childHeight = ConvertUtils
				.dip2px(EvaluateInfoActivity.this, 40);

		int totalWidth = BaseApplication.screenWidth
				- ConvertUtils.dip2px(EvaluateInfoActivity.this, 20);

		// The grid is given its cell size and width directly: four cells per row across the screen
		// less 20dp, each 40dp high. For example, on a 1080px screen where 20dp is 60px, the cells
		// are (1080 - 60) / 4 = 255px wide in a 1020px layout.
		fg.setChildWidth(childWidth);
		fg.setChildHeight(childHeight);
		fg.setLayoutWidth(totalWidth);

		try {

			int len = array.length;
			for (int i = 0; i < len; i++) {

				fg.addView(createTagView(array[i]));

			}
		} catch (Exception e) {

		}

	}

	/**
	 * 选中标签 或 取消标签
	 */
	void toggleTag(View view) {

		// A tag view's tag doubles as its selected flag: null means unselected, otherwise it holds
		// the label text.
		if (!(view instanceof RelativeLayout)) {
			return;
		}

		// 改变标签背景
		RelativeLayout dataContainer = (RelativeLayout) view;
		TextView txt = (TextView) dataContainer.getChildAt(0);

		if (view.getTag() == null) {
			// 未选中状态

			String[] str = impressions.split(",");

			// Splitting always yields one more piece than there are selected tags, because the
			// string starts with a comma and an empty string splits to one empty piece. With five
			// selected, len is 6 and a sixth may be added; with six selected, len is 7 and the
			// toast blocks a seventh.
			int len = str.length;

			if (len > 6) {

				Toast.makeText(this, "抱歉，最多只能选择6个", Toast.LENGTH_SHORT).show();

			} else {
				view.setTag(txt.getText());
				txt.setBackgroundResource(R.drawable.orange_solid_button);
				txt.setTextColor(getResources().getColor(R.color.orange));
				impressions += "," + txt.getText();
			}

		} else {

			// 选中状态
			view.setTag(null);
			txt.setBackgroundResource(R.drawable.gray_solid_button);
			txt.setTextColor(getResources().getColor(R.color.black_24));
			// Removes this tag's comma-prefixed entry. None of the fixed labels starts with
			// another label, so no other entry is cut by the replace.
			impressions = impressions.replace("," + txt.getText(), "");

		}

	}

	/**
	 * 提交评价
	 */
	private void submitEvaluate() {

		// Reads every input at this moment. Star ratings are truncated to whole numbers and sent
		// as strings, so 4.5 stars becomes "4".
		EvaluateRequest evRequest = new EvaluateRequest();
		evRequest.setTaskId(taskId);

		if (workId != null) {
			evRequest.setWorksId(workId);
		}

		evRequest.setToken(UserCache.getInstance().getToken());
		evRequest.setScore(score);
		evRequest.setAttitude("" + (int) attitudeRatingBar.getRating());
		evRequest.setSpeed("" + (int) speedRatingBar.getRating());
		evRequest.setQuality("" + (int) qualityRatingBar.getRating());

		String impressionText = impressions;
		if (impressionText.length() > 0) {

			// Drops the leading comma, so ",敬业,专业" is sent as "敬业,专业". With no tags selected, an
			// empty string is sent.
			impressionText = impressionText.substring(1);

		}

		evRequest.setImpression(impressionText);
		evRequest.setComment(contentEdit.getText().toString());

		workLogic.doWorkUserEvalute(evRequest,
				new SubmitEvaluateCallback(this), true);

	}

	/**
	 * 选择 满意，一般，不满意
	 */
	private void selectEvaluation(View evaView) {

		// Each verdict highlights its own button, greys out the other two and resets all three
		// star bars: good sets 5 stars and score "2", middle sets 3 stars and "1", bad sets 1 star
		// and "0". Star bars the user moves later keep their value but do not change the score.
		switch (evaView.getId()) {

		case R.id.good_eva:

			goodEvaView.setBackgroundResource(R.drawable.orange_solid_button);
			midEvaView.setBackgroundResource(R.drawable.gray_solid_button);
			midIconView.setBackgroundResource(R.drawable.mid_comm);
			midTextView.setTextColor(getResources().getColor(R.color.black_24));

			badEvaView.setBackgroundResource(R.drawable.gray_solid_button);
			badIconView.setBackgroundResource(R.drawable.bad_comm);
			badTextView.setTextColor(getResources().getColor(R.color.black_24));

			// 好评 和 五星评价
			attitudeRatingBar.setRating(5);
			speedRatingBar.setRating(5);
			qualityRatingBar.setRating(5);
			score = "2";

			break;

		case R.id.mid_eva:

			goodEvaView.setBackgroundResource(R.drawable.gray_solid_button);

			midEvaView.setBackgroundResource(R.drawable.orange_solid_button);
			midIconView.setBackgroundResource(R.drawable.mid_comm_selected);
			midTextView
					.setTextColor(getResources().getColor(R.color.black_87));

			badEvaView.setBackgroundResource(R.drawable.gray_solid_button);
			badIconView.setBackgroundResource(R.drawable.bad_comm);
			badTextView.setTextColor(getResources().getColor(R.color.black_24));

			// 中立 和 三星评价
			attitudeRatingBar.setRating(3);
			speedRatingBar.setRating(3);
			qualityRatingBar.setRating(3);
			score = "1";

			break;

		case R.id.bad_eva:

			goodEvaView.setBackgroundResource(R.drawable.gray_solid_button);

			midEvaView.setBackgroundResource(R.drawable.gray_solid_button);
			midIconView.setBackgroundResource(R.drawable.mid_comm);
			midTextView.setTextColor(getResources().getColor(R.color.black_24));

			badEvaView.setBackgroundResource(R.drawable.orange_solid_button);
			badIconView.setBackgroundResource(R.drawable.bad_comm_selected);
			badTextView
					.setTextColor(getResources().getColor(R.color.black_87));

			// 差评 和 一星
			attitudeRatingBar.setRating(1);
			speedRatingBar.setRating(1);
			qualityRatingBar.setRating(1);
			score = "0";
			break;

		}

	}

	@Override
	public void onClick(View v) {

		// Submitting requires a non-empty comment; otherwise a toast centred on screen asks for
		// one. Back does not finish directly but shows a confirmation whose outcome is handled by
		// DiscardDialogListener.
		if (v.getId() == R.id.good_eva || v.getId() == R.id.mid_eva
				|| v.getId() == R.id.bad_eva) {

			// 选择 满意，一般，不满意
			selectEvaluation(v);

		} else if (v.getId() == R.id.back) {
			// 返回
			showConfirmDialog(null, "您确认要放弃评价吗,\n您的评价是对服务商最大的鼓励！", "取消", "确定",
					null, new DiscardDialogListener(this));
		} else if (v.getId() == R.id.submit) {
			if (contentEdit.getText() != null && !contentEdit.getText().toString().equals("")) {
				submitEvaluate();
			} else {
				Toast toast = Toast.makeText(getApplicationContext(), "请具体评价一下服务商", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		}

	}

	/**
	 * Left empty because star values are only read when the request is built, so changes need no
	 * handling here.
	 */
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {

	}

}
