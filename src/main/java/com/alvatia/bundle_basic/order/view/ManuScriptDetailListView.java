/*
 * Shows one submitted work as header rows above a pull-to-refresh list: the author's face,
 * nickname, member badge, a time-and-mode line, a state icon and the text, followed by a grid of
 * attachment buttons. initHeaderView builds the work header once, fills mFiles and the grid
 * through updateOhterInfo and updateAttachInfo, then binds the views through a ViewHolder and
 * updateWorkData. createAttachButton also rebuilds imageUrlsArray, which onDownFile reads when a
 * button reports a tap, so image positions follow the order of mFiles. updateIsView and
 * updateWorkViewContent use the holder, so initHeaderView has to run before them.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.Files;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.client.R;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.widget.FixGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManuScriptDetailListView extends PullToRefreshListView
		implements TaskFinalAttachmentButton.OnDownListener {
	public static final String tag = "ManuScriptDetailListView";
	/**
	 * SCANED matches the value 1 that updateIsView tests on getIsview to pick the scanned label.
	 */
	public static final int SCANED = 1;
	public static final int NOT_SCANED = 0;
	private View mWorkHeadView = null;

	private WorkInfo mWork = null;
	ViewHolder holder = null;

	/**
	 * Holds the files currently drawn in the grid; this class refills it in place rather than
	 * replacing the list.
	 */
	public List<Files> mFiles = new ArrayList<Files>();
	public FixGridLayout mAttachItemLayout;
	public RelativeLayout mAttachView;

	/**
	 * Image URLs in the order their buttons were created; onDownFile passes this list, with an
	 * index into it, to the image viewer.
	 */
	public ArrayList<String> imageUrlsArray = new ArrayList<String>();
	private Context context;

	public ManuScriptDetailListView(Context context) {
		super(context);
		this.context = context;
	}

	public ManuScriptDetailListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * 头部
	 */
	public void initHeaderView(WorkInfo work, final BaseTaskInfo baseTaskInfo) {
		mWork = work;

		// The header is inflated and added to the list only on the first call; later calls reuse
		// it and only rebind data. Setting a listener, even an empty one, marks the view
		// clickable.
		if (mWorkHeadView == null) {
			mWorkHeadView = ((LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.work_final_heads, null, false);
			getRefreshableView().addHeaderView(mWorkHeadView);

			mWorkHeadView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}

		// Attachments are shown when the work's isallow is not 1, or when the signed-in user is
		// the task's succeed user, whose id is turned into a string before comparing. Otherwise a
		// grid that already exists is emptied and hidden. When getFiles returns null, the grid is
		// left as it was.
		if (mWork.getIsallow() != 1
				|| (baseTaskInfo != null && UserCache.getInstance().getUser()
						.getUser_id()
						.equals(baseTaskInfo.getTask().getSucceedUserId() + ""))) {
			if (mWork.getFiles() != null) {
				updateOhterInfo();
			}
		} else if (mAttachItemLayout != null) {
			mFiles.clear();
			updateAttachInfo();
		}

		// A new holder is built on every call, and it always points at the one reused header view.
		holder = new ViewHolder();
		holder.mFaceImage = (ImageView) mWorkHeadView
				.findViewById(R.id.work_face_img);
		holder.mContentText = (TextView) mWorkHeadView
				.findViewById(R.id.work_content_text);
		holder.mTypeImage = (ImageView) mWorkHeadView
				.findViewById(R.id.work_type_img);
		holder.mUserNickNameText = (TextView) mWorkHeadView
				.findViewById(R.id.work_username_text);
		holder.mWorkTypeText = (TextView) mWorkHeadView
				.findViewById(R.id.work_type_text);
		holder.mWorkScanStatusText = (TextView) mWorkHeadView
				.findViewById(R.id.work_scan_status_text);
		holder.mMemberLevel = (ImageView) mWorkHeadView
				.findViewById(R.id.member_level);
		updateWorkData(work, baseTaskInfo);
	}

	/**
	 * Replaces the contents of mFiles with the work's files, then redraws the attachment
	 * grid.
	 */
	public void updateOhterInfo() {

		// A null file list is treated as empty.
		List<Files> files = mWork.getFiles();

		if (files == null) {
			files = new ArrayList<Files>();
		}
		mFiles.clear();
		for (Files file : files) {
			mFiles.add(file);
		}
		updateAttachInfo();
	}

	private void updateAttachInfo() {

		// There are three cases. An empty list with an existing grid clears and hides it. An
		// existing grid rebuilds its buttons and is shown again. Otherwise the grid header is
		// inflated and added once; with an empty list and no grid yet, control reaches this case
		// and a header with no buttons is added.
		if (mFiles.size() == 0 && mAttachItemLayout != null) {
			mAttachItemLayout.removeAllViews();
			mAttachItemLayout.setVisibility(View.GONE);
			return;
		}
		if (mAttachView != null && mAttachItemLayout != null) {
			mAttachItemLayout.removeAllViews();
			createAttachButton();
			mAttachItemLayout.setVisibility(View.VISIBLE);
			return;
		}
		mAttachView = (RelativeLayout) View.inflate(context,
				R.layout.view_fujian, null);

		mAttachItemLayout = (FixGridLayout) mAttachView
				.findViewById(R.id.attachment_item_ly1);
		// Cells are sized for about five per row from the screen width less 20 dp. For example, a
		// 1080 px screen where dip2px(20) gives 60 leaves 1020, so each cell is (int)(1020 / 5.1)
		// = 200 px wide and 200 plus dip2px(25) tall.
		int width = BaseApplication.screenWidth
				- com.telnoren.toolkit.DensityUtils.dip2px(getContext(), 20);
		mAttachItemLayout.setCellWidth((int) (width / 5.1f));
		mAttachItemLayout.setCellHeight((int) (width / 5.1f)
				+ com.telnoren.toolkit.DensityUtils.dip2px(getContext(), 25));
		mAttachItemLayout.setScreenWidth(width);
		createAttachButton();
		getRefreshableView().addHeaderView(mAttachView);
		mAttachView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
	}

	private void createAttachButton() {
		// The URL list is rebuilt together with the buttons, so its order matches the image files
		// in mFiles.
		imageUrlsArray.clear();
		// An exception on any file, for example from a null name, ends the loop; buttons added
		// before it stay in the grid.
		try {
			for (Files file : mFiles) {
				final TaskFinalAttachmentButton button = new TaskFinalAttachmentButton(
						context);

				int resid = 0;
				String filename = file.getOfilename();
				String url = file.getUrl();
				// extension after the last dot
				String endfix = filename.substring(filename.lastIndexOf('.') + 1);

				// Image files keep resource id 0 and add their URL to the viewer list, other known
				// extensions pick a type icon, and anything else gets docnull. For example,
				// report.XLSX matches xlsx ignoring case and gets the excel icon, while a name
				// with no dot keeps the whole name as its extension and gets docnull.
				if (endfix.equalsIgnoreCase("jpg")
						|| endfix.equalsIgnoreCase("png")
						|| endfix.equalsIgnoreCase("bmp")
						|| endfix.equalsIgnoreCase("jpeg")) {
					imageUrlsArray.add(url);
				} else if (endfix.equalsIgnoreCase("txt")) {
					resid = R.drawable.txt;
				} else if (endfix.equalsIgnoreCase("doc")
						|| endfix.equalsIgnoreCase("docx")) {
					resid = R.drawable.doc_word;
				} else if (endfix.equalsIgnoreCase("xls")
						|| endfix.equalsIgnoreCase("xlsx")) {
					resid = R.drawable.excel;
				} else if (endfix.equalsIgnoreCase("ppt")) {
					resid = R.drawable.ppt;
				} else if (endfix.equalsIgnoreCase("mp3")) {
					resid = R.drawable.docmusic;
				} else {
					resid = R.drawable.docnull;
				}

				button.setImageAText(resid, filename, 0, url);
				// Registers this view as the button's OnDownListener, whose callback here is
				// onDownFile.
				button.setUpLoadListener(this);

				mAttachItemLayout.addView(button);
			}
		} catch (Exception e) {
		}
	}

	static class ViewHolder {
		ImageView mFaceImage;
		ImageView mTypeImage;
		ImageView mMemberLevel;
		TextView mUserNickNameText;
		TextView mWorkTypeText;
		TextView mWorkScanStatusText;
		TextView mContentText;
	}

	/**
	 * Image names open the viewer at the tapped URL's position in imageUrlsArray, falling back to
	 * 0 when the URL is absent; with [a, b], a tap on b passes img_postion 1. Other files go to
	 * the download page with is_show false. The name is lower-cased with Locale.ROOT and only its
	 * ending is tested, so no dot is required.
	 */
	@Override
	public void onDownFile(String filename, String url) {
		// 如果文件为图片就进入图片查看否则就下载
		Bundle bundle = null;
		String lowerName = filename.toLowerCase(Locale.ROOT);
		if (lowerName.endsWith("jpg") || lowerName.endsWith("jpeg")
				|| lowerName.endsWith("bmp") || lowerName.endsWith("png")) {
			bundle = new Bundle();
			bundle.putInt(
					"img_postion",
					imageUrlsArray.indexOf(url) >= 0 ? imageUrlsArray
							.indexOf(url) : 0);
			bundle.putStringArrayList("image_path_list", imageUrlsArray);
			PageRouter.getInstance().open(context, "image_view", bundle);
		} else {
			bundle = new Bundle();
			bundle.putString("filename", filename);
			bundle.putString("url", url);
			bundle.putBoolean("is_show", false);
			PageRouter.getInstance().open(context, "download", bundle);
		}
	}

	/**
	 * 更新工作查看状态
	 */
	public void updateIsView(WorkInfo work) {
		// Scanned works show the has_been_scaned text in black_24, and every other isview value
		// shows the not-scanned text in black_87; both get two leading spaces. This needs holder,
		// so initHeaderView must have run.
		if (1 == work.getIsview()) {
			holder.mWorkScanStatusText.setTextColor(getContext().getResources()
					.getColor(R.color.black_24));
			holder.mWorkScanStatusText.setText("  "
					+ getContext().getResources().getString(
							R.string.has_been_scaned));
		} else {
			holder.mWorkScanStatusText.setTextColor(getContext().getResources()
					.getColor(R.color.black_87));
			holder.mWorkScanStatusText.setText("  "
					+ getContext().getResources().getString(
							R.string.has_not_been_scaned));
		}
	}

	/**
	 * 更新显示
	 */
	private void updateWorkData(WorkInfo work, BaseTaskInfo baseTaskInfo) {
		// The face image loads through ZbjImageCache, with default_face as the placeholder.
		String photo = work.getFaceUrl();
		int memberLevel = work.getMemberLevel();
		ZbjImageCache.getInstance().downloadImage(holder.mFaceImage, photo,
				R.drawable.default_face);

		holder.mUserNickNameText.setText(work.getNickname());
		// Levels 5 and 6 show a badge. Any other level hides it.
		if (memberLevel == 5) {
			holder.mMemberLevel.setVisibility(View.VISIBLE);
			holder.mMemberLevel.setImageBitmap(ZbjImageUtils.readBitmap(getContext(),
					R.drawable.ordinary_vip));
		} else if (memberLevel == 6) {
			holder.mMemberLevel.setVisibility(View.VISIBLE);
			holder.mMemberLevel.setImageBitmap(ZbjImageUtils.readBitmap(getContext(),
					R.drawable.senior_vip));
		} else {
			holder.mMemberLevel.setVisibility(View.GONE);
		}

		String workType = initWorkParticipationTypeStr(work, baseTaskInfo);
		holder.mWorkTypeText.setText(workType);

		work.getIssuccess();
		work.getIsalternative();
		work.getIseliminate();
		int isulsu = work.getWorkDisplayState();

		if (isulsu == 1) {
			holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.reward));
		} else if (isulsu == 2) {
			holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.copyright_sold));
		} else {
			holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.zbg_alpha));
		}

		// With isallow 1 the text is hidden. Otherwise null content hides it, while non-null
		// content is shown with each literal /r/n sequence turned into a newline, and the passed
		// work is marked viewed by setting isview to 1.
		if (work.getIsallow() == 1) {
			holder.mContentText.setVisibility(View.GONE);
		} else {
			holder.mContentText.setVisibility(View.VISIBLE);
			if (work.getContent() == null) {
				holder.mContentText.setVisibility(View.GONE);
			} else {
				holder.mContentText.setText(work.getContent().replace("/r/n",
						"\n"));
				holder.mContentText.setVisibility(View.VISIBLE);
			}
			work.setIsview(1);
		}

	}

	/**
	 * 初始化工作参与类型
	 */
	private String initWorkParticipationTypeStr(WorkInfo work,
			BaseTaskInfo baseTaskInfo) {
		// Returns an empty string when either argument is null. Otherwise the creation time from
		// DealTimeStamp.specificTime is followed by a label for task modes 10, 11, 12, 13 and 16,
		// and any other mode yields the time alone. For example, mode 13 gives the time followed
		// by 招标.
		String workType = "";

		if (work != null && baseTaskInfo != null) {

			StringBuilder sb = new StringBuilder(DealTimeStamp.specificTime(work.getCreatetime()));

			switch (baseTaskInfo.getTask().getMode()) {
			case 10:
				sb.append("交稿");
				break;
			case 11:
				sb.append("购买服务");
				break;

			case 13:
				sb.append("招标");
				break;

			case 16:
				sb.append("众包");
				break;

			case 12:
				sb.append("雇佣");
				break;
			}
			workType = sb.toString();
		}
		return workType;
	}

	/**
	 * 更新内容
	 */
	public void updateWorkViewContent(WorkInfo workInfo) {
		// A null workInfo changes nothing. Unlike updateWorkData, this ignores isallow and does
		// not set isview, and it needs holder from initHeaderView.
		if (workInfo != null) {
			if (workInfo.getContent() == null) {
				holder.mContentText.setVisibility(View.GONE);
			} else {
				holder.mContentText.setText(workInfo.getContent().replace(
						"/r/n", "\n"));
				holder.mContentText.setVisibility(View.VISIBLE);
			}
		}
	}
}
