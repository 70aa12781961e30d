/*
 * Binds a list of submitted works (manuscripts) for an example, one row per work, and builds each
 * row's attachment grid. getView fills a recycled Holder row with the author's avatar, bid status
 * badge, time, description and attachment cells. Taps on "view provider" open a shop page
 * directly. "Contact" and "similar demand" are passed back as Messages to the Handler given at
 * construction, tagged CONTACT or SIMILAR. The similar-demand message carries a task built from
 * the constructor's Example. Items are only added through addItemAll, which appends and refreshes
 * the list.
 */
package com.alvatia.bundle_search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.Files;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.client.model.example.Example;
import com.alvatia.bundle_search.view.VoicePlayView;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.log.LogUtils;
import com.alvatia.widget.FixGridLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExampleManuscriptAdapter extends BaseAdapter {

	private Context mContext = null;
	/**
	 * Only appended to. A null list is handled by getCount and rebuilt by addItemAll.
	 */
	private List<WorkInfo> manuscripts = new ArrayList<WorkInfo>();
	/**
	 * Message.what values read by whoever owns the Handler.
	 */
	private static final int CONTACT = 1;
	private static final int SIMILAR = 2;

	/**
	 * Receives the CONTACT and SIMILAR messages, which are sent from click callbacks on the UI
	 * thread.
	 */
	private Handler myHandler;

	/**
	 * Source of the task details in the SIMILAR message. May be null, in which case the message
	 * carries an empty task info.
	 */
	private Example mExample;

	public ExampleManuscriptAdapter(Context context, Example example, Handler handler) {
		this.mContext = context;
		this.mExample = example;
		this.myHandler = handler;
	}

	@Override
	public int getCount() {
		return this.manuscripts != null ? this.manuscripts.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the WorkInfo. Callers that need the work must
		// index the list themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		Holder holder;

		// Standard view holder pattern: views are looked up once per inflated row and reused when
		// the row is recycled.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(this.mContext).inflate(
					R.layout.layout_example_manuscript_item, null);
			holder.header = (ImageView) convertView
					.findViewById(R.id.example_header_image_view);
			holder.name = (TextView) convertView
					.findViewById(R.id.name_text_view);
			holder.tagImage = (ImageView) convertView
					.findViewById(R.id.tag_image_view);
			holder.time = (TextView) convertView
					.findViewById(R.id.time_text_view);
			holder.description = (TextView) convertView
					.findViewById(R.id.description_text_view);
			holder.annex = (LinearLayout) convertView
					.findViewById(R.id.annex_layout);
			holder.annexHidenImage = (ImageView) convertView
					.findViewById(R.id.annex_hiden_image_view);
			holder.knowProvider = (TextView) convertView
					.findViewById(R.id.know_provider_text_view);
			holder.contact = (TextView) convertView
					.findViewById(R.id.contact_text_view);
			holder.similarDemand = (TextView) convertView
					.findViewById(R.id.similar_demand_text_view);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		WorkInfo manuscript = this.manuscripts.get(position);

		// 头像
		String faceUrl = manuscript.getFaceUrl();
		// The avatar is downloaded again only when the recycled row showed a different URL, which
		// avoids reloading while scrolling.
		if (!faceUrl.equals(holder.header.getTag())) {
			holder.header.setTag(faceUrl);
			ZbjImageCache.getInstance()
			.downloadImage(holder.header, faceUrl,
				R.drawable.default_face);
		}

		// 名称
		holder.name.setText(manuscript.getNickname());

		// 竞标状态
		int isWinner = manuscript.getIssuccess();// 是否为中标
		int isAlternative = manuscript.getIsalternative();// 是否为候选
		int isKicked = manuscript.getIseliminate();// 是否为淘汰
		// Only the first matching status shows, in the order winner, alternative, eliminated.
		if (1 == isWinner) {//中标
			holder.tagImage.setImageBitmap(ZbjImageUtils.readBitmap(this.mContext, 
					R.drawable.main_winning_yes));
		} else if (1 == isAlternative) {//候选
			holder.tagImage.setImageBitmap(ZbjImageUtils.readBitmap(this.mContext, 
					R.drawable.main_alternative1));
		} else if (1 == isKicked) {//淘汰
			holder.tagImage.setImageBitmap(ZbjImageUtils.readBitmap(this.mContext, 
					R.drawable.main_winning_no1));
		} else {
			// A transparent drawable clears any badge left on a recycled row.
			holder.tagImage.setImageDrawable(new ColorDrawable(0));
		}
		
		// 时间
		long created = manuscript.getCreatetime();
		String timeStr = this.dealTimeStamp(created);
		holder.time.setText(timeStr);

		// 描述
		String content = manuscript.getContent();
		holder.description.setText(content);

		// 处理文件显示
		if (1 == manuscript.getIsallow()) {
			holder.annexHidenImage.setVisibility(View.VISIBLE);
			holder.annex.setVisibility(View.GONE);
		} else {
			holder.annexHidenImage.setVisibility(View.GONE);
			holder.annex.setVisibility(View.VISIBLE);
		}

		List<Files> attachFiles = manuscript.getFiles();
		if (attachFiles != null) {
			this.updateAnnexFiles(attachFiles, holder);
		} else {
			// A recycled row may still hold another work's attachments.
			holder.annex.removeAllViews();
		}

		holder.knowProvider
				.setOnClickListener(new ExampleManuscriptAdapter.clickListener(manuscript));
		holder.contact
				.setOnClickListener(new ExampleManuscriptAdapter.clickListener(manuscript));
		// The contact view's current label is stored as its tag.
		holder.contact.setTag(holder.contact.getText().toString());
		holder.similarDemand
				.setOnClickListener(new ExampleManuscriptAdapter.clickListener(manuscript));

		return convertView;
	}

	/**
	 * The timestamp is in seconds, hence the × 1000: 1,500 s becomes 1,500,000 ms. The pattern
	 * comes from a string resource. If formatting throws, the localized "unknown" text is
	 * returned.
	 */
	private String dealTimeStamp(long created) {
		String str = Settings.resources.getString(R.string.unknown);
		try {
			str = new SimpleDateFormat(Settings.resources.getString(R.string.mm_year_dd_month_hhmmss_day_yyyy))
					.format(new Date(created * 1000));
		} catch (Exception e) {
			LogUtils.e("FindAllBuyAdapter", "字符数字类型转换异常！");
		}

		return str;
	}

	/**
	 * Appends rather than replaces, so calling it again adds the next page of works after the
	 * current ones.
	 */
	public void addItemAll(List<WorkInfo> manuscripts) {
		if (null == this.manuscripts) {
			this.manuscripts = new ArrayList<WorkInfo>();
		}

		this.manuscripts.addAll(manuscripts);
		this.notifyDataSetChanged();
	}
	
	/**
	 * 团队附件列表
	 *
	 * @param taskFiles
	 */
	private void updateAnnexFiles(List<Files> taskFiles, Holder holder) {
		// Cleared first so that the grid always matches the current row's files.
		holder.annex.removeAllViews();
		if (taskFiles != null && taskFiles.size() != 0) {

			LinearLayout fmAnnexGroup = (LinearLayout) View.inflate(
					this.mContext, R.layout.layout_annex, null);
			FixGridLayout fmAnnex = (FixGridLayout) fmAnnexGroup
					.findViewById(R.id.attachment_item_ly1);
			// 设置GridView参数
			int screenWidth = BaseApplication.screenWidth - DensityUtils.dip2px(this.mContext, 5.0F);
			// Divides by 6.1 instead of 5.1 as in the detail page, so about six cells fit per row.
			fmAnnex.setCellWidth((int) (screenWidth / 6.1f));
			fmAnnex.setCellHeight((int) (screenWidth / 6.1f) + DensityUtils.dip2px(this.mContext, 5.0F));
			fmAnnex.setScreenWidth(screenWidth);
			// An exception here stops the remaining files, but the cells already added and the
			// grid itself are kept.
			try {
				// New for each row, so a picture tap browses only that work's pictures.
				ArrayList<String> picUrl = new ArrayList<String>();
				LogUtils.d("adapter", "----" + taskFiles.size() + "----");
				int i = 1;
				for (Files sjzbjTaskFile : taskFiles) {
					LogUtils.d("adapter", "----1----->" + i);
					fmAnnex.addView(this.getAnnexView(sjzbjTaskFile, picUrl));
					i++;
				}
			} catch (Exception e) {
			}
			holder.annex.addView(fmAnnexGroup);
		}
	}

	public View getAnnexView(Files sjzbjTaskFile, final ArrayList<String> picUrl) {
		View view = View.inflate(this.mContext, R.layout.item_file, null);
		final RelativeLayout rlLayoutImg;
		RelativeLayout rlLayoutOther;
		ImageView iv_file_img_icon;// 图片附件前面的图标
		ImageView iv_file_other_icon;// 非图片附件前面的图标
		TextView tv_file_other_name;// 非图片附件名称
		VoicePlayView file_voice;
		rlLayoutImg = (RelativeLayout) view.findViewById(R.id.file_img);
		rlLayoutOther = (RelativeLayout) view.findViewById(R.id.file_other);
		iv_file_img_icon = (ImageView) view.findViewById(R.id.file_img_icon);
		iv_file_other_icon = (ImageView) view.findViewById(R.id.file_other_icon);
		tv_file_other_name = (TextView) view.findViewById(R.id.file_other_name);
		file_voice = (VoicePlayView) view.findViewById(R.id.file_voice);
		rlLayoutOther.setVisibility(View.GONE);
		rlLayoutImg.setVisibility(View.GONE);
		file_voice.setVisibility(View.GONE);
		// 获取图片路径
		final String ofileName = sjzbjTaskFile.getOfilename();
		// The URL doubles as the image address, the viewer entry and the download link.
		final String fileName = sjzbjTaskFile.getUrl();
		// Type comes from the segment after the last dot of the original name (empty without a
		// dot) and is matched case-sensitively. So "photo.JPG" is not a picture and gets the
		// docnull icon, and "a.b.png" gives "png".
		int dot = ofileName == null ? -1 : ofileName.lastIndexOf('.');
		String ffType = dot >= 0 ? ofileName.substring(dot + 1) : "";
		if (ffType.equals("mp3")) {
			// 替换的语音附件
			file_voice.setVisibility(View.VISIBLE);
			file_voice.setFile(sjzbjTaskFile.getUrl());
		} else if (ffType.equals("jpg") ||
				ffType.equals("png") || 
				ffType.equals("bmp") || 
				ffType.equals("jpeg")) {
			rlLayoutImg.setVisibility(View.VISIBLE);
			// 替换的图片附件
			final ZbjImageCache imageLoader = ZbjImageCache.getInstance();
			imageLoader.downloadImage(iv_file_img_icon, fileName);
			picUrl.add(fileName);
			view.setTag(fileName);
			// Unlike the detail page, picture taps here are not logged.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The last matching index is used, and 0 if none matches.
					int position = 0;
					for (int i = 0; i < picUrl.size(); i++) {
						position = picUrl.get(i).equals(
								(String) view.getTag()) ? i
								: position;
					}
					// 打开原图
					Bundle bundle = new Bundle();
					bundle.putInt("img_postion", position);
					bundle.putStringArrayList("image_path_list", picUrl);
					PageRouter.getInstance().open(
							ExampleManuscriptAdapter.this.mContext, "image_view", bundle);
				}
			});
		} else {
			rlLayoutOther.setVisibility(View.VISIBLE);
			int resId = R.drawable.docnull;
			if (ffType.equals("txt")) {
				resId = R.drawable.txt;
			} else if (ffType.equals("doc") ||
					ffType.equals("docx")) {
				resId = R.drawable.doc_word;
			} else if (ffType.equals("xls") ||
					ffType.equals("xlsx")) {
				resId = R.drawable.excel;
			} else if (ffType.equals("ppt")) {
				resId = R.drawable.ppt;
			}
			iv_file_other_icon.setImageBitmap(ZbjImageUtils.readBitmap(this.mContext, resId));
			tv_file_other_name.setText(ofileName);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//打开下载页面
					Bundle bundle = new Bundle();
					bundle.putString("filename", ofileName);
					bundle.putString("url", fileName);
					bundle.putBoolean("is_show", false);
					PageRouter.getInstance().open(ExampleManuscriptAdapter.this.mContext, 
							"download", bundle);
				}
			});
		}
		return view;
	}

	/**
	 * One instance is made per view per bind, each holding the work of that row. Its msg and
	 * extras fields are overwritten on every click, so they only live for one click.
	 */
	class clickListener implements View.OnClickListener {

		WorkInfo mManuscript;
		// 消息类
		Message msg = null;
		Bundle extras = null;

		public clickListener(WorkInfo manuscript) {
			this.mManuscript = manuscript;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.know_provider_text_view:
				// 查看服务商信息
				this.extras = new Bundle();
				this.extras.putString("user_id",
						""+ this.mManuscript.getUserId());
				PageRouter.getInstance().open(
						ExampleManuscriptAdapter.this.mContext, "shop_detail", extras);
				break;
			case R.id.contact_text_view:
				// 进行沟通
				this.msg = new Message();
				this.extras = new Bundle();
				// Sent along with the user id so the Handler owner knows which kind of user info
				// to load.
				this.extras.putInt("serviceUserInfoType", 1);
				this.extras.putString("user_id",
						"" + this.mManuscript.getUserId());
				this.msg.what = CONTACT;
				this.msg.setData(extras);
				myHandler.sendMessage(msg);
				break;
			case R.id.similar_demand_text_view:
				// 需求找的相似
				this.msg = new Message();
				this.extras = new Bundle();
				this.msg.what = SIMILAR;

				// Always sent, even when no example is present; in that case the task info has no
				// task set.
				BaseTaskInfo taskInfo = new BaseTaskInfo();
				if (ExampleManuscriptAdapter.this.mExample != null) {
					TaskDoVo task = new TaskDoVo();
					task.setTaskId(ExampleManuscriptAdapter.this.mExample
							.getTaskId());
					task.setTitle(ExampleManuscriptAdapter.this.mExample
							.getTitle());
					// The amounts are sent as strings, because the task setters take strings.
					task.setAmount(String.valueOf(ExampleManuscriptAdapter.this.mExample
							.getBountyAmount()));
					task.setHostedAmount(String.valueOf(ExampleManuscriptAdapter.this.mExample
							.getBountyHost()));
					task.setContent(ExampleManuscriptAdapter.this.mExample
							.getContent());
					taskInfo.setTask(task);
				}
				extras.putString("user_id",
						"" + this.mManuscript.getUserId());
				this.extras.putSerializable("taskInfo", taskInfo);
				this.msg.setData(extras);

				myHandler.sendMessage(msg);
				break;
			}

		}
	}

	/**
	 * Views of one row, stored as the row view's tag.
	 */
	static class Holder {
		ImageView header;
		TextView name;
		ImageView tagImage;
		TextView time;
		TextView description;
		LinearLayout annex;
		ImageView annexHidenImage;
		TextView knowProvider;
		TextView contact;
		TextView similarDemand;
	}
}
