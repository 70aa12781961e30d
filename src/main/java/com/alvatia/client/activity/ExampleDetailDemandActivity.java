/*
 * Shows the detailed requirement of a case: its HTML content and the attachments of the related
 * task, then lets the user publish a similar demand. The example, task info and category arrive as
 * serializable extras. Attachments are reordered in place and laid out in a fixed grid, and
 * createAttachmentView builds each cell as a voice player, an image or a file icon with its own
 * click listener.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.model.demandcategory.DemandChildCategory;
import com.alvatia.client.model.example.Example;
import com.alvatia.client.model.order.Attachment;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.widget.FixGridLayout;
import com.alvatia.client.widgets.VoicePlayView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class ExampleDetailDemandActivity extends BaseActivity implements
		View.OnClickListener {

	/** 案例实体对象 */
	private Example example = null;
	private DemandChildCategory category = null;
	private TaskInfo taskInfo = null;
	private LinearLayout annexLayout = null;

	/**
	 * 根据文件列表，显示附件
	 * 
	 * @param filelist
	 */
	private void showAttachments(List<Attachment> filelist) {
		// A null or empty list adds no attachment block at all.
		if (filelist == null || filelist.size() == 0) {
			return;
		}
		// 将图片放在最前面！！！
		for (int i = 0; i < filelist.size(); i++) {
			// Moving an item from i to the front shifts the earlier items up by one, so the next
			// index is still unvisited and no item is skipped. Pictures end up in reverse order:
			// [doc, picA, picB] becomes [picB, picA, doc]. The list passed in is changed in place.
			Attachment item = filelist.get(i);
			if (item.getIspic() == 1) {
				filelist.remove(i);
				filelist.add(0, item);
			}
		}
		// 将语音备注优先显示
		for (int j = 0; j < filelist.size(); j++) {
			// Because this pass runs second, it puts voice notes ahead of everything, giving the
			// order voice notes, pictures, other files.
			Attachment item = filelist.get(j);
			if (item.getType() == 2) {
				filelist.remove(j);
				filelist.add(0, item);
			}
		}

		LinearLayout attachmentContainer = (LinearLayout) View.inflate(this,
				R.layout.layout_annex, null);

		FixGridLayout fg = (FixGridLayout) attachmentContainer
				.findViewById(R.id.attachment_item_ly1);

		/** 设置子view控件的宽、高及布局总宽度 */

		int availableWidth = ((int) (BaseApplication.screenWidth - ConvertUtils.dip2px(
				ExampleDetailDemandActivity.this, 5)));

		// Five cells fit per row, with 5.1 leaving slack, and each cell is 5dp taller than it is
		// wide. On a 1080px screen where 5dp is 15px, the width is (int)(1065 / 5.1) = 208 and the
		// height is 223.
		int childHeight = (int) (availableWidth / 5.1F)
				+ ConvertUtils.dip2px(ExampleDetailDemandActivity.this, 5);

		int totalWidth = BaseApplication.screenWidth
				- ConvertUtils.dip2px(ExampleDetailDemandActivity.this, 5);

		fg.setChildWidth((int) (availableWidth / 5.1F));
		fg.setChildHeight(childHeight);
		fg.setLayoutWidth(totalWidth);

		// One list is shared by every image cell's listener. Each listener therefore sees all
		// picture URLs collected by the end of the loop, not just those added before it.
		ArrayList<String> pics = new ArrayList<String>();
		for (Attachment task : filelist) {
			try {
				View view = createAttachmentView(task, pics);
				fg.addView(view);
			} catch (Exception e) {
				Log.e("ExampleDetailDemand", "attachment view failed", e);
			}
		}
		// The container is added even if some attachment views could not be created.
		annexLayout.addView(attachmentContainer);
	}

	/**
	 * 创建 单个附件的视图
	 */
	public View createAttachmentView(Attachment task, ArrayList<String> pics) {

		// All three variants are hidden first and exactly one is shown: voice when type is 2,
		// otherwise an image when ispic is 1, otherwise a generic file.
		View view = View.inflate(ExampleDetailDemandActivity.this, R.layout.item_file,
				null);

		RelativeLayout file_other = (RelativeLayout) view
				.findViewById(R.id.file_other);
		ImageView file_other_icon = (ImageView) view
				.findViewById(R.id.file_other_icon);
		TextView file_other_name = (TextView) view
				.findViewById(R.id.file_other_name);

		RelativeLayout file_img = (RelativeLayout) view
				.findViewById(R.id.file_img);
		ImageView file_img_icon = (ImageView) view
				.findViewById(R.id.file_img_icon);

		VoicePlayView file_voice = (VoicePlayView) view
				.findViewById(R.id.file_voice);

		file_other.setVisibility(View.GONE);
		file_img.setVisibility(View.GONE);
		file_voice.setVisibility(View.GONE);

		String orgName = task.getOfilename();
		String url = task.getSrc();
		// The suffix is the text after the last dot, or empty when the name has no dot.
		int dot = orgName.lastIndexOf('.');
		String suffix = dot >= 0 ? orgName.substring(dot + 1) : "";
		if (task.getType() == 2) {
			file_voice.setVisibility(RelativeLayout.VISIBLE);
			file_voice.setVoicePath(url);
		} else if (task.getIspic() == 1) {
			file_img.setVisibility(RelativeLayout.VISIBLE);
			// 设置图片
			ZBJImageCache.getInstance().downloadImage(file_img_icon, url,
					R.drawable.default_file);
			pics.add(url);

			// The image URL is also stored as the cell's tag, and the listener gets both the
			// shared URL list and this view.
			view.setTag(url);
			view.setOnClickListener(new AttachmentPicClickListener(this, pics,
					view));
		} else {
			file_other.setVisibility(RelativeLayout.VISIBLE);
			// Suffix matching is exact and case-sensitive, so "DOC" or "docx" fall back to the
			// docnull icon. Only xls and xlsx share the Excel icon.
			int icon = (suffix.equals("txt") ? R.drawable.txt : (suffix
					.equals("doc") ? R.drawable.doc_word : (suffix
					.equals("xls") || suffix.equals("xlsx")) ? R.drawable.excel
					: (suffix.equals("ppt") ? R.drawable.ppt : R.drawable.docnull)));

			file_other_icon.setImageResource(icon);
			file_other_name.setText(orgName);

			view.setOnClickListener(new AttachmentFileClickListener(this,
					orgName, url));

		}

		return view;
	}

	/**
	 * 读取跳转信息
	 */
	void readIntent() {
		// Extras must be present. taskInfo may arrive null from the case screen, while initView
		// dereferences example without a check.
		example = (Example) this.getIntent().getExtras()
				.getSerializable("example");
		taskInfo = (TaskInfo) this.getIntent().getExtras()
				.getSerializable("taskInfo");
		category = (DemandChildCategory) this.getIntent().getExtras()
				.getSerializable("cat");
	}

	/**
	 * 初始化View
	 */
	void initView() {
		ImageView backView = (ImageView) findViewById(R.id.back);
		TextView navTitleView = (TextView) findViewById(R.id.nav_title);

		TextView contentText = (TextView) findViewById(R.id.content_text_view);
		annexLayout = (LinearLayout) findViewById(R.id.annex_layout);
		Button demandButton = (Button) findViewById(R.id.current_class_demand_button);

		navTitleView.setText("具体要求");

		contentText.setText(Html.fromHtml(example.getContent()));

		if (taskInfo != null) {
			showAttachments(taskInfo.getFiles());
		}

		backView.setOnClickListener(this);
		demandButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.current_class_demand_button:
			if (taskInfo == null) {
				Toast.makeText(this, "数据获取失败，无法发布此类需求", Toast.LENGTH_SHORT).show();
			} else {

				// category is read only once taskInfo is non-null. Mark 2 sends the user to the
				// template page in a web view; anything else opens the native editor with taskInfo
				// and category. The tap is logged under the case detail page, like the button on
				// the case screen.
				if (category.getMark() == 2) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					intent.setClass(this, BridgeWebActivity.class);
					bundle.putString("url", category.getTemplate());
					bundle.putString("title", "发布需求");
					bundle.putBoolean("isbreak", true);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {

					// 直接跳转到发布需求界面
					Intent gotoOrderDetailActivity = new Intent(
							ExampleDetailDemandActivity.this,
							EditorDemandForNewActivity.class);
					Bundle bundle = new Bundle();
					bundle.putBoolean("example", true);
					bundle.putSerializable("taskInfo", taskInfo);
					bundle.putSerializable("cat", category);
					gotoOrderDetailActivity.putExtras(bundle);
					startActivity(gotoOrderDetailActivity);
				}
				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("case_detail", null),
								new ClickElement("button", "发布此类需求"));
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Extras are read before the layout is set, and initView then needs both the layout and
		// example.
		this.readIntent();
		setContentView(R.layout.layout_example_detail_demand);
		this.initView();
	}
}
