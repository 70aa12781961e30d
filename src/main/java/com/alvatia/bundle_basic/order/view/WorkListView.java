/*
 * Pull-to-refresh list that shows one submitted work at its top through up to two header views.
 * One is a work header with the submitter's face, name, badge, type text, status image and
 * content, and the other is an attachment grid built from the work's files. initHeaderView must
 * run first: it inflates and adds the work header once, binds the ViewHolder, fills the attachment
 * grid when the files may be shown, and writes the work's data. updateIsView and
 * updateWorkViewContent then change the bound header in place. Taps on attachment buttons come
 * back through onDownFile, which opens either the image viewer or the download page.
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
import com.telnoren.toolkit.DensityUtils;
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

/**
 * 任务详情作品列表ListView
 */
public class WorkListView extends PullToRefreshListView implements TaskFinalAttachmentButton.OnDownListener {
	
	/**
	 * Kept from the constructor for inflating the attachment view, building buttons and opening
	 * pages.
	 */
	private Context context;
	public static final String tag = "WorkListView";
	
	/**
	 * Values of the work's view flag; updateIsView compares against 1 directly.
	 */
	public static final int NOT_SCANED = 0;   //任务状态   未浏览
	public static final int SCANED = 1;   //任务状态   已浏览
	
	/**
	 * Created by the first initHeaderView and reused afterwards, so this header is added to the
	 * list only once.
	 */
	private View mWorkHeadView = null;
	private WorkInfo mWork = null;
	/**
	 * Created by the first updateAttachInfo run that finds no grid, then reused by later runs.
	 */
	public RelativeLayout mAttachView;
	public FixGridLayout mAttachItemLayout;
	/**
	 * Files shown as attachment buttons; cleared at the start of each initHeaderView and filled by
	 * updateOhterInfo.
	 */
	public List<Files> mFiles = new ArrayList<Files>();
	
	/**
	 * Bound by initHeaderView. updateIsView and updateWorkViewContent use it without a null check,
	 * so initHeaderView must run first.
	 */
	ViewHolder holder = null;
	
	/**
	 * Urls of image attachments in button order, rebuilt by createAttachButton and handed to the
	 * image viewer in onDownFile.
	 */
	public ArrayList<String> imageUrlsArray=new ArrayList<String>();
	
	
	public WorkListView(Context context) {
		super(context);
		this.context = context;
	}

	public WorkListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	/**
	 * 初始化 head view
	 * @param work
	 */
	@SuppressWarnings("deprecation")
	public void initHeaderView(WorkInfo work, BaseTaskInfo taskInfo) {
		mFiles.clear();
		mWork  = work;
        // Only the first call inflates and adds the header. The empty click listener keeps taps on
        // it from reaching the list.
        if ( null == mWorkHeadView ) {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mWorkHeadView = inflater.inflate(R.layout.work_final_heads, null, false);
            this.getRefreshableView().addHeaderView(mWorkHeadView);
            mWorkHeadView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// 消费点击事件，不做处理
				}
			});
        }
        
        // Files are loaded when the work's allow flag is not 1 or the signed-in user is the task's
        // succeed user; +"" turns that id into text so it compares as a String. Otherwise an
        // existing grid is emptied and hidden, because mFiles was just cleared. With no grid yet,
        // nothing is built.
        if(mWork.getIsallow()!=1 || ( taskInfo!=null && UserCache.getInstance().getUser().getUser_id().equals(taskInfo.getTask().getSucceedUserId()+""))){
        	updateOhterInfo();
        }else if(mAttachItemLayout!=null){
        	updateAttachInfo();
        }
        
        // A new holder is made on each call, but it binds to the same header view, since
        // mWorkHeadView is created only once.
        holder = new ViewHolder();
        holder.mFaceImage = (ImageView) mWorkHeadView.findViewById(R.id.work_face_img); //头像
    	holder.mContentText = (TextView) mWorkHeadView.findViewById(R.id.work_content_text);  //内容
    	holder.mTypeImage = (ImageView) mWorkHeadView.findViewById(R.id.work_type_img);  //任务彰显状态（中标，中选，优质或淘汰）
    	holder.mUserNickNameText = (TextView) mWorkHeadView.findViewById(R.id.work_username_text);  //交稿用户昵称
    	holder.mWorkTypeText = (TextView) mWorkHeadView.findViewById(R.id.work_type_text);  //交稿类型（交稿、招标）和时间信息
    	holder.mWorkScanStatusText = (TextView) mWorkHeadView.findViewById(R.id.work_scan_status_text);  //浏览状态
    	holder.mMemberLevel = (ImageView) mWorkHeadView.findViewById(R.id.member_level);//会员等级
    	updateWorkData(work, taskInfo);
	}
	
	
	/**
	 * 更新附件及作品内容
	 */
	public void updateOhterInfo() {
		// A null file list counts as empty. Files are appended to mFiles, which initHeaderView
		// clears first.
		List<Files> filesTmp = mWork.getFiles();
		if ( filesTmp == null ) {
			filesTmp = new ArrayList<Files>();
		}
		for (Files f : filesTmp) {
			mFiles.add(f);
		}
		
		updateAttachInfo();
	}
	
	/**
	 * No files with an existing grid empties and hides it. Files with an existing grid rebuild its
	 * buttons. Otherwise the attachment view is inflated, sized, filled and added as a second list
	 * header, even when there are no files.
	 */
	private void updateAttachInfo(){
		if(mFiles.size()==0 && mAttachItemLayout!=null){
			mAttachItemLayout.removeAllViews();
			mAttachItemLayout.setVisibility(View.GONE);
		}else if(mAttachView!=null && mAttachItemLayout!=null){
				mAttachItemLayout.removeAllViews();
				createAttachButton();
				mAttachItemLayout.setVisibility(View.VISIBLE);
		}else{
			mAttachView = (RelativeLayout) View.inflate(context, R.layout.view_fujian, null);
			mAttachItemLayout = (FixGridLayout) mAttachView.findViewById(R.id.attachment_item_ly1);
			// Cells are sized from the screen width minus 20dp: at 1060px that gives 1060 / 5.1 =
			// 207px wide, and each cell is 25dp taller than it is wide.
			int width = BaseApplication.screenWidth - DensityUtils.dip2px(getContext(), 20);
			mAttachItemLayout.setCellWidth((int) (width / 5.1f));
			mAttachItemLayout.setCellHeight((int) (width / 5.1f) + DensityUtils.dip2px(getContext(), 25));
			mAttachItemLayout.setScreenWidth(width);
			createAttachButton();
			this.getRefreshableView().addHeaderView(mAttachView);
			mAttachView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// 消费点击事件，不做处理
				}
			});
		}
	}
	
    /**
     * 生成附件按钮
     */
    private void createAttachButton() {
    	// Image urls are rebuilt along with the buttons, so an index in imageUrlsArray matches the
    	// image order the viewer gets.
    	imageUrlsArray.clear();
    	// Any exception, such as one from a null file name, ends the loop; buttons added before it
    	// stay in the grid.
    	try {
    		 for (Files f : mFiles) {
    			 TaskFinalAttachmentButton taskFinalAttachmentButton = new TaskFinalAttachmentButton(context);
    			 String fileName = f.getOfilename();
    			 // The extension is the text after the last dot, so "a.b.png" yields "png". A name
    			 // with no dot uses the whole name and gets the generic icon.
    			 String fileType = fileName.substring(fileName.lastIndexOf('.') + 1);
    			 String filePath = f.getUrl();
    			 int fileTypeIconRes = 0;
    			 // Images keep icon 0 and add their url to imageUrlsArray. Other types get a fixed
    			 // icon by extension, with the generic icon for any type not listed.
    			 if (fileType.equalsIgnoreCase("jpg") || fileType.equalsIgnoreCase("png")
    			 		|| fileType.equalsIgnoreCase("bmp") || fileType.equalsIgnoreCase("jpeg")) {
    			 		imageUrlsArray.add(filePath);
    			 } else if (fileType.equalsIgnoreCase("txt"))
    				 fileTypeIconRes = R.drawable.txt;
    			 else if (fileType.equalsIgnoreCase("doc") || fileType.equalsIgnoreCase("docx"))
    				 fileTypeIconRes = R.drawable.doc_word;
    			 else if (fileType.equalsIgnoreCase("xls") || fileType.equalsIgnoreCase("xlsx"))
    				 fileTypeIconRes = R.drawable.excel;
    			 else if (fileType.equalsIgnoreCase("ppt"))
    				fileTypeIconRes = R.drawable.ppt;
    			 else if (fileType.equalsIgnoreCase("mp3"))
     				fileTypeIconRes = R.drawable.docmusic;
    			 else
    				fileTypeIconRes = R.drawable.docnull;
    		
    			taskFinalAttachmentButton.setImageAText(fileTypeIconRes, fileName, 0, filePath);
    			taskFinalAttachmentButton.setUpLoadListener(this);
    			mAttachItemLayout.addView(taskFinalAttachmentButton);
    		}
		} catch (Exception e) {
		}
    }
    
	@Override
	public void onDownFile(String fileName, String filePath) {
		// Images are matched by the ending of the lower-cased name rather than its extension, so
		// "photo.PNG" goes to the image viewer.
		String lowerName = fileName.toLowerCase(Locale.ROOT);
		if (lowerName.endsWith("jpg") || lowerName.endsWith("jpeg") || lowerName.endsWith("bmp") || lowerName.endsWith("png")) {
			// The tapped path's index in imageUrlsArray picks the first image shown; a path not in
			// the list opens at index 0.
			int temIndex=imageUrlsArray.indexOf(filePath);
			Bundle bundle = new Bundle();
			bundle.putInt("img_postion",(temIndex>=0?temIndex:0));
			bundle.putStringArrayList("image_path_list", imageUrlsArray);
			PageRouter.getInstance().open(context,
					"image_view", bundle);
			
		} else {
			// Any other file opens the download page with its name and url.
			Bundle bundle = new Bundle();
			bundle.putString("filename", fileName);
			bundle.putString("url", filePath);
			bundle.putBoolean("is_show", false);
			PageRouter.getInstance().open(context,
					"download", bundle);
		}
	}
	
	/**
	 * 更改浏览状态
	 * @param work
	 */
	public void updateIsView(WorkInfo work) {
		// Only 1 counts as scanned; any other value shows the not-scanned text in the other color.
		if(1==work.getIsview()){
			holder.mWorkScanStatusText.setTextColor(getContext().getResources().getColor(R.color.black_24));
			holder.mWorkScanStatusText.setText("  " + getContext().getResources().getString(R.string.has_been_scaned));
		}else{
			holder.mWorkScanStatusText.setTextColor(getContext().getResources().getColor(R.color.black_87));
			holder.mWorkScanStatusText.setText("  " + getContext().getResources().getString(R.string.has_not_been_scaned));
		}
	}
	
	/**
	 * Views inside the work header, looked up by id in initHeaderView.
	 */
	static class ViewHolder {
    	ImageView mFaceImage;
    	TextView mContentText ;
    	ImageView mTypeImage ;
    	ImageView mMemberLevel;
    	TextView mUserNickNameText;
    	TextView mWorkTypeText ;
    	TextView mWorkScanStatusText;
    }
		
	
	/**
	 * 更新作品数据 类型：交稿状态（中标、选中、优质、淘汰）
	 * @param work
	 */
	private void updateWorkData(WorkInfo work, BaseTaskInfo taskInfo){ 
		// taskInfo must be non-null when the work is successful or eliminated, because those
		// branches call taskInfo.getTask() without a check.
		String face = work.getFaceUrl();
		int memberLevel = work.getMemberLevel();
		
		ZbjImageCache.getInstance().downloadImage(holder.mFaceImage, face, R.drawable.default_face);
		holder.mUserNickNameText.setText(work.getNickname());
		// Only levels 4 and 6 set an icon. Other levels clear it.
		if (memberLevel == 4) {
			holder.mMemberLevel.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.ordinary_vip));
		} else if(memberLevel == 6) {
			holder.mMemberLevel.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.senior_vip));
		} else {
			holder.mMemberLevel.setImageDrawable(null);
		}
		
    	String typeStr = initWorkParticipationTypeStr(work,taskInfo);
    	holder.mWorkTypeText.setText(typeStr);
    	
    	int isSuccess = work.getIssuccess();
    	int isAlternative = work.getIsalternative();
    	int isEliminate = work.getIseliminate();
    	int isZsh = work.getWorkDisplayState();
    	
    	// Status image precedence is success, then alternative, then eliminate, then display state
    	// 1 or 2, and otherwise the transparent image. An allot of 3 changes the success and
    	// eliminate images.
    	if (isSuccess == 1) {
    		if (taskInfo.getTask().getAllot() == 3) {
    			holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zimg_work_authorized)); //中标
    		} else {
				holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zimg_work_select)); //中选
    		}
		} else {
			if (isAlternative == 1) {
				holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zimg_work_bak)); //优质
			} else {
				if (isEliminate == 1) {
					if (taskInfo.getTask().getAllot() == 3) {
						holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.not_qualified_ico)); //不合格
					} else {
						holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.outbid_ico)); //剔除
					}
				}else if(isZsh==1){
					holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.reward));
				}else if(isZsh==2){
					holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.copyright_sold));
				}else {
					holder.mTypeImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zbg_alpha));
				}
			}
		}   	
		// An allow flag of 1 hides the content. Otherwise the literal text "/r/n" becomes a line
		// break and setIsview(1) marks the work viewed, so a later updateIsView shows it as
		// scanned.
		if(work.getIsallow()==1){
			holder.mContentText.setVisibility(View.GONE);
		}else{
			holder.mContentText.setVisibility(View.VISIBLE);
			if(work.getContent()==null){
				holder.mContentText.setVisibility(View.GONE);
			}else{
			  holder.mContentText.setText(work.getContent().replace("/r/n", "\n"));
			  holder.mContentText.setVisibility(View.VISIBLE);
			}
			work.setIsview(1);
		}
	}
	
	/**
	 * 初始化工作类型和时间
	 * @param work
	 * @return
	 */
	private String initWorkParticipationTypeStr(WorkInfo work, BaseTaskInfo taskInfo){
		// Returns "" when work or taskInfo is null. Otherwise the creation time is followed by a
		// label for the task mode: mode 13 gives the time plus "招标", and a mode not listed gives
		// the time alone.
		String typestr = "";
		
		if (work != null && taskInfo != null) {
			StringBuilder str = new StringBuilder(DealTimeStamp.specificTime(work.getCreatetime()));
			
			switch (taskInfo.getTask().getMode()) {
			case 10:
				str.append("交稿");
				break;
			case 11:
				str.append("购买服务");
				break;
			case 12:
				str.append("雇佣");
				break;
			case 13:
				str.append("招标");
				break;
				
			case 16:
				str.append("众包");
				break;
			}
			typestr = str.toString();
		}
		return typestr;
	}
	
	
	
	/**
	 * 更新作品内容
	 * @param work
	 */
	public void updateWorkViewContent(WorkInfo work){  //将作品单独设一个显示层次     显示作品详情区域
		// Follows the same content rule as updateWorkData but skips the allow flag and does not
		// mark the work viewed; a null work changes nothing.
		if(work !=null){
			if(work.getContent()==null){
				holder.mContentText.setVisibility(View.GONE);
			}else{
			  holder.mContentText.setText(work.getContent().replace("/r/n", "\n"));
			  holder.mContentText.setVisibility(View.VISIBLE);
			}
		}
	}
	

	
}
