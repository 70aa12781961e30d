/*
 * A pull-to-refresh list whose header shows one submitted work: the submitter's face, name, member
 * badge, submission time and type, status icon, viewed state and text, plus an optional grid of
 * attachment buttons. initHeaderView must be called first. It inflates the work header once,
 * decides whether attachments show, fills mFiles and builds the buttons, then binds a ViewHolder
 * and fills the header. updateIsView and updateViewContent later refresh parts of the same header,
 * creating it themselves if needed. Attachment taps come back through onDownFile, which uses
 * imageUrlsArray to open images by position or pass other files on for download.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.adapter.ManuscriptDetailCommentAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.Files;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.client.R;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.widget.FixGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManuscriptDetailWorkListView extends PullToRefreshListView implements
		TaskFinalAttachmentButton.OnDownListener {

	/**
	 * Value of getIsview that updateIsView treats as viewed; updateManuscriptDetailData sets it
	 * when it shows the content.
	 */
	public static final int SCANED = 1;
	private View mManuscriptDetailWorkListHeadView = null;

	// 附件
	public RelativeLayout mAttachView;
	public FixGridLayout mAttachItemLayout;
	/**
	 * Attachments of the current work, cleared by initHeaderView and refilled by
	 * updateAttachments; createAttachButton makes one button per entry.
	 */
	public List<Files> mFiles = new ArrayList<Files>();

	private WorkInfo mWorkInfo;
	private BaseTaskInfo mTaskInfo;
	private ManuscriptDetailCommentAdapter mManuscriptDetailCommentAdapter;
	private Context context;

	/**
	 * URLs of image attachments only, in the order their buttons were created; onDownFile sends
	 * this list and an index into it.
	 */
	public ArrayList<String> imageUrlsArray = new ArrayList<String>();
	/**
	 * Bound to the work header; null until initHeaderView, updateIsView or updateViewContent
	 * creates it.
	 */
	ViewHolder holder;

	public ManuscriptDetailWorkListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public ManuscriptDetailWorkListView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * The work header is ensured before attachments, so an attachment view added later sits below
	 * it in the list.
	 */
	public void initHeaderView(BaseTaskInfo taskInfo, WorkInfo workInfo) {
		this.mWorkInfo = workInfo;
		mFiles.clear();
		this.mTaskInfo = taskInfo;
		ensureHeaderView();

		// Attachments are hidden only when the work has isallow 1 and either there is no task or
		// the signed-in user is not the task's succeed user. The id gets + "" so it can be
		// compared with the cached user id string. Example: isallow 1, user "42", succeed user 42
		// gives visible attachments.
		if (mWorkInfo.getIsallow() == 1
				&& (mTaskInfo == null
						|| !UserCache.getInstance()
								.getUser()
								.getUserId()
								.equals(mTaskInfo.getTask().getSucceedUserId()
										+ ""))) {
			// Null checks cover the first call, when the attachment views do not exist yet; this
			// hidden branch never creates them.
			if (mAttachItemLayout != null) {
				mAttachItemLayout.setVisibility(View.GONE);
			}

			if (mAttachView != null) {
				mAttachView.setVisibility(View.GONE);
			}
		} else {
			if (mAttachItemLayout != null) {
				mAttachItemLayout.setVisibility(View.VISIBLE);
			}

			if (mAttachView != null) {
				mAttachView.setVisibility(View.VISIBLE);
			}
			// Only the visible branch reads getFiles, so a hidden work leaves mFiles empty.
			updateAttachments();
		}
		// A new holder is bound on each call, over the header view that ensureHeaderView inflated
		// only once.
		holder = new ViewHolder(mManuscriptDetailWorkListHeadView);
		updateManuscriptDetailData();

	}

	/**
	 * Only member levels 4 and 6 show a badge. Status icon priority is success, alternative,
	 * eliminated, then display state 1 or 2, else a transparent image; allot 3 swaps the success
	 * and eliminated icons. mTaskInfo must be non-null when issuccess or iseliminate is 1.
	 */
	private void updateManuscriptDetailData() {

		String url = mWorkInfo.getFaceUrl();
		int memberlevel = mWorkInfo.getMemberLevel();// 会员等级
		String workTypeStr = initWorkParticipationTypeStr();// 投稿时间
		int isSucess = mWorkInfo.getIssuccess();// 投稿状态
		int isalternative = mWorkInfo.getIsalternative(); // 备选稿件
		int outbid = mWorkInfo.getIseliminate(); // 未中标,被淘汰
		int workDisplayState = mWorkInfo.getWorkDisplayState(); // 发行=1,出售=2
		// Both calls pass default_face as the fallback drawable; an empty url is sent as null.
		if (!TextUtils.isEmpty(url))
			ZbjImageCache.getInstance().downloadImage(holder.workFaceImg, url,
					R.drawable.default_face);

		else
			ZbjImageCache.getInstance().downloadImage(holder.workFaceImg, null,
					R.drawable.default_face);

		// 会员等级
		if (memberlevel == 4) {
			holder.memberLevel.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.ordinary_vip));
		} else if (memberlevel == 6) {
			holder.memberLevel.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.senior_vip));
		} else {
			holder.memberLevel.setImageDrawable(null);
		}
		// An empty nickname leaves the text view unchanged, possibly holding text from an earlier
		// work.
		if (!TextUtils.isEmpty(mWorkInfo.getNickname())) {
			holder.workUsernameText.setText(mWorkInfo.getNickname());
		}
		holder.workTypeText.setText(workTypeStr);

		if (isSucess == 1) {
			if (mTaskInfo.getTask().getAllot() == 3) {
				holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(
						getContext(), R.drawable.zimg_work_authorized));
			} else {
				holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(
						getContext(), R.drawable.zimg_work_select));
			}
		} else if (isalternative == 1) {
			holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.zimg_work_bak));
		} else if (outbid == 1) {
			if (mTaskInfo.getTask().getAllot() == 3) {
				holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(
						getContext(), R.drawable.not_qualified_ico));
			} else {
				holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(
						getContext(), R.drawable.outbid_ico));
			}
		} else if (workDisplayState == 1) {
			holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.reward));
		} else if (workDisplayState == 2) {
			holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.copyright_sold));
		} else {
			holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(
					getContext(), R.drawable.zbg_alpha));
		}

		// Works with isallow 1 hide the content and are not marked viewed. Otherwise null content
		// is hidden, and each literal "/r/n" becomes a newline.
		if (mWorkInfo.getIsallow() == 1) {
			holder.workContentText.setVisibility(View.GONE);
		} else {
			holder.workContentText.setVisibility(View.VISIBLE);
			if (mWorkInfo.getContent() == null) {
				holder.workContentText.setVisibility(View.GONE);
			} else {
				holder.workContentText.setText(mWorkInfo.getContent().replace(
						"/r/n", "\n"));
				holder.workContentText.setVisibility(View.VISIBLE);
			}
			// Marks the passed WorkInfo object as viewed, so a later updateIsView with it shows
			// the viewed text.
			mWorkInfo.setIsview(1);
		}

	}

	/**
	 * Returns "" when the work or task is null. Otherwise it returns the formatted creation time
	 * plus a label for modes 10, 11, 12, 13 and 16, or just the time for other modes.
	 */
	private String initWorkParticipationTypeStr() {
		// 是否参与
		String workParticipationTypeStr = "";

		// 不能为null
		if (mWorkInfo != null && mTaskInfo != null) {
			// (交稿时间)
			StringBuilder mSB = new StringBuilder(
					DealTimeStamp.specificTime(mWorkInfo.getCreatetime()));
			switch (mTaskInfo.getTask().getMode()) {
			case 10:
				mSB.append("交稿");
				break;
			case 11:
				mSB.append("购买服务");
				break;
			case 12:
				mSB.append("雇佣");
				break;
			case 13:
				mSB.append("招标");
				break;
			case 16:
				mSB.append("众包");
				break;
			default:
				break;
			}
			workParticipationTypeStr = mSB.toString();
		}

		return workParticipationTypeStr;
	}

	/** 下载附件 ***/

	private void updateAttachments() {
		// A null list counts as empty. Files are appended, so only initHeaderView's clear resets
		// mFiles.
		List<Files> filesList = mWorkInfo.getFiles();
		if (null == filesList) {
			filesList = new ArrayList<Files>();
		}
		for (Files file : filesList) {
			mFiles.add(file);
		}
		updateAttachmentsInfo();
	}

	// 更新下载附件列表
	private void updateAttachmentsInfo() {
		// Three cases. With no files and an existing grid, the grid is emptied and hidden. With
		// both grid and container present, the buttons are rebuilt. Otherwise the attachment view
		// is inflated, sized and added as a list header, even when there are no files.
		if (mFiles.size() == 0 && null != mAttachItemLayout) {
			mAttachItemLayout.removeAllViews();
			mAttachItemLayout.setVisibility(View.GONE);
		} else if (null != mAttachView && null != mAttachItemLayout) {
			mAttachItemLayout.removeAllViews();
			createAttachButton();
			mAttachItemLayout.setVisibility(View.VISIBLE);
		} else {
			mAttachView = (RelativeLayout) View.inflate(context,
					R.layout.view_fujian, null);
			mAttachItemLayout = (FixGridLayout) mAttachView
					.findViewById(R.id.attachment_item_ly1);
			// Example: WIDTH 1080 and 20dp = 60px give maxSize 1020, so cells are 1020 / 5.1 =
			// 200px wide and 200 + 25dp (75px) = 275px high.
			int maxSize = BaseApplication.WIDTH
					- DensityUtils.dip2px(getContext(), 20.0f);
			mAttachItemLayout.setCellWidth((int) (maxSize / 5.1f));
			mAttachItemLayout.setCellHeight((int) (maxSize / 5.1f) + DensityUtils.dip2px(getContext(), 25.0f));
			mAttachItemLayout.setScreenWidth(maxSize);

			createAttachButton();
			getRefreshableView().addHeaderView(mAttachView);
		}
	}

	private void createAttachButton() {
		// Rebuilt together with the buttons, so an image's index here matches its order among the
		// image buttons.
		imageUrlsArray.clear();
		// Any exception, such as a null filename, silently ends the loop; buttons already added
		// stay and later files get none.
		try {
			for (Files file : mFiles) {
				TaskFinalAttachmentButton button = new TaskFinalAttachmentButton(
						context);
				String filename = file.getOfilename();
				String aUrl = file.getUrl();
				// The extension is the text after the last dot; a name with no dot uses the whole
				// name. Types not listed, such as pptx, get the docnull icon.
				String array[] = filename.split("\\.");
				int imageID = 0;
				// 取最后一段作为扩展名
				String subFix = array[array.length - 1];
				if (subFix.equalsIgnoreCase("jpg")
						|| subFix.equalsIgnoreCase("png")
						|| subFix.equalsIgnoreCase("bmp")
						|| subFix.equalsIgnoreCase("jpeg")) {
					// Image attachments get icon id 0 and are the only files added to
					// imageUrlsArray.
					imageID = 0;
					imageUrlsArray.add(aUrl);
				} else if (subFix.equalsIgnoreCase("txt")) {
					imageID = R.drawable.txt;
				} else if (subFix.equalsIgnoreCase("doc")
						|| subFix.equalsIgnoreCase("docx")) {
					imageID = R.drawable.doc_word;
				} else if (subFix.equalsIgnoreCase("xls")
						|| subFix.equalsIgnoreCase("xlsx")) {
					imageID = R.drawable.excel;
				} else if (subFix.equalsIgnoreCase("ppt")) {
					imageID = R.drawable.ppt;
				} else if (subFix.equalsIgnoreCase("mp3")) {
					imageID = R.drawable.docmusic;
				} else {
					imageID = R.drawable.docnull;
				}
				button.setImageAText(imageID, filename, 0, aUrl);
				// Each button reports taps back to onDownFile on this view.
				button.setUpLoadListener(this);
				mAttachItemLayout.addView(button);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Can run before initHeaderView, in which case it inflates and binds the header itself. Value
	 * 1 shows the viewed string in black_24; any other value shows the not-viewed string in the
	 * platform's black_87. Both strings get two leading spaces.
	 */
	public void updateIsView(WorkInfo workInfo) {
		if (holder == null) {
			ensureHeaderView();
			holder = new ViewHolder(mManuscriptDetailWorkListHeadView);
		}
		int isview = workInfo.getIsview();
		if (SCANED == isview) {
			holder.workScanStatusText.setTextColor(getContext().getResources()
					.getColor(R.color.black_24));
			holder.workScanStatusText.setText("  "
					+ getContext().getResources().getString(
							R.string.has_been_scaned));
		} else {
			holder.workScanStatusText.setTextColor(getContext().getResources()
					.getColor(com.telnoren.platform.R.color.black_87));
			holder.workScanStatusText.setText("  "
					+ getContext().getResources().getString(
							R.string.has_not_been_scaned));
		}
	}

	/**
	 * A null work is ignored. Unlike updateManuscriptDetailData, this ignores isallow and does not
	 * mark the work viewed.
	 */
	public void updateViewContent(WorkInfo workInfo) {
		if (workInfo != null) {
			if (holder == null) {
				ensureHeaderView();
				holder = new ViewHolder(mManuscriptDetailWorkListHeadView);
			}
			if (workInfo.getContent() == null) {
				holder.workContentText.setVisibility(View.GONE);
			} else {
				holder.workContentText.setText(workInfo.getContent().replace(
						"/r/n", "\n"));
				holder.workContentText.setVisibility(View.VISIBLE);
			}
		}

	}

	private void ensureHeaderView() {
		// The guard keeps the header from being inflated and added to the inner ListView more than
		// once.
		if (mManuscriptDetailWorkListHeadView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mManuscriptDetailWorkListHeadView = inflater.inflate(
					R.layout.work_final_heads, null, false);
			getRefreshableView().addHeaderView(
					mManuscriptDetailWorkListHeadView);
		}
	}

	@Override
	public void onDownFile(String filename, String url) {
		// Images go to the "image_view" target with the index of their URL in imageUrlsArray, or 0
		// if it is absent; the second image button gives 1. Other files go to the "download"
		// target with is_show false.
		String lowerName = filename.toLowerCase(Locale.ROOT);
		if (lowerName.endsWith("jpg") || lowerName.endsWith("jpeg")
				|| lowerName.endsWith("bmp") || lowerName.endsWith("png")) {

			Bundle bundle = new Bundle();
			int num = 0;
			if (imageUrlsArray.indexOf(url) >= 0) {
				num = imageUrlsArray.indexOf(url);
			}
			bundle.putInt("img_postion", num);
			bundle.putStringArrayList("image_path_list", imageUrlsArray);
			ZbjContainer.getInstance()
					.goBundle(context, "image_view", bundle);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("filename", filename);
			bundle.putString("url", url);
			bundle.putBoolean("is_show", false);

			ZbjContainer.getInstance().goBundle(
					context, "download", bundle);
		}

	}

	/**
	 * ButterKnife.bind fills these fields from the header layout through the matching _ViewBinding
	 * class.
	 */
	static class ViewHolder {
		@BindView(R.id.work_face_img)
		ImageView workFaceImg;
		@BindView(R.id.work_username_text)
		TextView workUsernameText;
		@BindView(R.id.member_level)
		ImageView memberLevel;
		@BindView(R.id.work_type_text)
		TextView workTypeText;
		@BindView(R.id.work_scan_status_text)
		TextView workScanStatusText;
		@BindView(R.id.work_type_img)
		ImageView workTypeImg;
		@BindView(R.id.work_content_text)
		TextView workContentText;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
