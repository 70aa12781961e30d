/*
 * Adds a work header and an attachment grid as headers above a ClimbListView, and opens
 * attachments when they are tapped. initHeaderView inflates the work header once and decides
 * whether to build the attachment header. It then binds the work's face, nickname, mode text,
 * viewed status, status icon and content through a ViewHolder. Attachments are copied into mFiles
 * and turned into buttons that call back into onDownFile. Image sources are gathered in
 * imageUrlsArray so the gallery can page through them, while other files go to a download screen.
 */
package com.alvatia.client.view;
import com.alvatia.bundle_basic.order.view.TaskFinalAttachmentButton;
import com.alvatia.widget.ClimbListView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.DownFilesActivity;
import com.alvatia.client.activity.gallery.ViewPagerActivity;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.model.work.Files;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.widget.FixGridLayout;
import com.alvatia.model.cache.UserCache;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnDownListener so each attachment button can be given this view as its listener.
 */
public class WorkListView extends ClimbListView  implements TaskFinalAttachmentButton.OnDownListener {
    public static final String tag = "WorkListView";

    /**
     * Once this is non-null, updateAttachInfo returns early, so the attachment header is built at
     * most once per view.
     */
    private RelativeLayout mAttachView;
    /**
     * Filled from mWork by updateOhterInfo, which appends without clearing.
     */
    private List<Files> mFiles = new ArrayList<Files>();
    private View mWorkHeadView = null;
    private WorkList mWork = null;
    /**
     * Set by initHeaderView; updateWorkData and updateWorkViewContent dereference it, so
     * initHeaderView must run before either is used.
     */
    ViewHolder holder = null;
	/**
	 * Sources of image attachments in grid order; passed whole to the gallery and searched to find
	 * the tapped image's index.
	 */
	private ArrayList<String> imageUrlsArray = new ArrayList<String>();
    /**
     * Used to inflate the attachment layout, create buttons and start activities.
     */
    private Context context;
    
    public WorkListView(Context context) {
        super(context);
        this.context = context;
    }

    public WorkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * @Description:工作状态类型解析
     */
    private String initWorkParticipationTypeStr(WorkList mNewWorkList) {
        // A null work yields an empty string; otherwise the result is the date string followed by
        // a mode label.
        if (mNewWorkList == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder(mNewWorkList.getDatestr());
        // The mode is parsed with StringUtils.parseInt; codes 0 and 10 and any unlisted value
        // append the same label, so mode "10" reads like mode "0".
        switch (StringUtils.parseInt(mNewWorkList.getMode())) {
            case 0:
                buffer.append("\u4ea4\u7a3f");
                break;
            case 1:
                buffer.append("\u62db\u6807");
                break;
            case 2:
                buffer.append("\u901f\u914d");
                break;
            case 10:
                buffer.append("\u4ea4\u7a3f");
                break;
            case 11:
                buffer.append("\u8d2d\u4e70\u670d\u52a1");
                break;
            case 12:
                buffer.append("\u96c7\u4f63");
                break;
            case 20:
                buffer.append("\u56de\u5e94");
                break;
            case 21:
                buffer.append("\u62a5\u540d");
                break;
            case 22:
                buffer.append("\u6c42\u771f\u76f8");
                break;
            case 23:
                buffer.append("\u6c42\u52a0\u4ef7");
                break;
            case 24:
                buffer.append("\u6c42\u62c5\u4fdd");
                break;
            case 25:
                buffer.append("\u6c42\u4fdd\u8bc1\u9009\u6807");
                break;
            default:
                buffer.append("\u4ea4\u7a3f");
        }
        return buffer.toString();
    }

    /**
     * @Description: 加载附件信息
     */
    private void updateAttachInfo() {
        // Returns when there are no files or the header already exists, so repeated calls never
        // add a second attachment header.
        if (mFiles.size() == 0 || mAttachView != null) {
            return;
        }

        mAttachView = (RelativeLayout) View.inflate(context, R.layout.view_fujian, null);
        FixGridLayout fgl1 = (FixGridLayout) mAttachView.findViewById(R.id.attachment_item_ly1);
        // Usable width is the screen width minus 20dp, and each cell is about a fifth of it; for
        // example, a 1080px screen where 20dp is 60px gives 1020 / 5.1 = 200px cells, with 25dp
        // added to the height.
        int with = BaseApplication.screenWidth - ConvertUtils.dip2px(getContext(), 20);
        fgl1.setCellWidth((int) (with / 5.1f));
        fgl1.setCellHeight((int) (with / 5.1f) + ConvertUtils.dip2px(getContext(), 25));
        fgl1.setLayoutWidth(with);
        try {
            for (Files file : mFiles) {
                TaskFinalAttachmentButton btnAttachment1 = new TaskFinalAttachmentButton(context);
                String ofilename = file.getOfilename();//原文件名
                String src = file.getSrc();//附件src
                // Falls back to the file field when src is null or empty.
                if (src == null || src.equals("")) {
                    src = file.getFile();
                }
                // Stays 0 for images; other types get an icon chosen by extension.
                int drableid = 0;
                // The type is the segment after the last dot, compared case-sensitively.
                int dot = ofilename == null ? -1 : ofilename.lastIndexOf('.');
                // A null name or a name with no dot gives an empty type, which falls through to
                // the generic docnull icon.
                String str = dot >= 0 ? ofilename.substring(dot + 1) : "";
                // "photo.JPG" does not match here, so it gets the generic icon and stays out of
                // the gallery list.
                if (str.equals("jpg") || str.equals("png") || str.equals("bmp") || str.equals("jpeg")) {
                    // Recorded in grid order, which onDownFile uses to find the gallery position.
                    imageUrlsArray.add(src);
                } else if (str.equals("txt")) {
                    drableid = R.drawable.txt;

                } else if (str.equals("doc")) {
                    drableid = R.drawable.doc_word;

                } else if (str.equals("xls") || str.equals("xlsx")) {
                    drableid = R.drawable.excel;

                } else if (str.equals("ppt")) {
                    drableid = R.drawable.ppt;

                } else if (str.equals("mp3")) {
                    drableid = R.drawable.docmusic;

                } else {
                    drableid = R.drawable.docnull;
                }
                btnAttachment1.setImageAText(drableid, ofilename, 0, src);
                // Registers this view as the button's OnDownListener.
                btnAttachment1.setUpLoadListener(this);
                fgl1.addView(btnAttachment1);
            }
        } catch (Exception e) {

        }

        // This runs after initHeaderView has added the work header, so the attachments appear
        // beneath it as a non-selectable header.
        this.addHeaderView(mAttachView, null, false);
        // Setting a listener makes the view clickable, so taps on the header background are
        // consumed and do nothing.
        mAttachView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * @Description: 加载附件信息
     */
    private void updateOhterInfo() {
        // Needs mWork set, as initHeaderView does first; a null file list counts as empty, and
        // updateAttachInfo then adds no header.
        List<Files> file = mWork.getFiles();
        if (file == null)
            file = new ArrayList<Files>();
        for (Files fil : file) {
            mFiles.add(fil);
        }
        updateAttachInfo();

    }

    private void updateWorkData(WorkList mNewWorkList) {
        //头像
        String face = mNewWorkList.getFace();
        // Loads the avatar through the image cache, using default_face as the fallback resource.
        ZBJImageCache.getInstance().downloadImage(holder.mFaceImage, face, false, R.drawable.default_face);

        //nick name
        holder.mUserNickNameText.setText(mNewWorkList.getNickname());

        //作品参与类别
        String participantSTR = initWorkParticipationTypeStr(mNewWorkList);
        holder.mWorkTypeText.setText(participantSTR);

        //作品是否被查看
        if ("1".equals(mNewWorkList.getIsview())) {
            holder.mWorkScanStatusText.setTextColor(getContext().getResources().getColor(R.color.black_24));
            holder.mWorkScanStatusText.setText("    " + getContext().getResources().getString(R.string.has_been_scaned));
        } else {
            holder.mWorkScanStatusText.setTextColor(getContext().getResources().getColor(R.color.black_87));
            holder.mWorkScanStatusText.setText("    " + getContext().getResources().getString(R.string.has_not_been_scaned));
        }

        //title : 中标、出局状态图标
        switch (StringUtils.parseInt(mNewWorkList.getType())) {
            case 0:
                holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
                break;
            case 1:
                if (mNewWorkList.getTask_allot().equals("3"))
                    holder.mTypeImage.setImageResource(R.drawable.zimg_work_authorized);
                else
                    holder.mTypeImage.setImageResource(R.drawable.zimg_work_select);
                break;
            case 2:
                holder.mTypeImage.setImageResource(R.drawable.zimg_work_bak);
                break;
            case 3:
                if (mNewWorkList.getTask_allot().equals("3"))
                    holder.mTypeImage.setImageResource(R.drawable.not_qualified_ico);
                else
                    holder.mTypeImage.setImageResource(R.drawable.outbid_ico);
                break;
            case 4:
                holder.mTypeImage.setImageResource(R.drawable.zimg_work_unauthorized);
                break;
            default:
                holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
                break;
        }
        // Content is shown only when is_hidden is present and not "1"; a null is_hidden hides it
        // just as "1" does.
        if (mNewWorkList.getIs_hidden() != null && !"1".equals(mNewWorkList.getIs_hidden())) {
            holder.mContentText.setVisibility(View.VISIBLE);
            if (mNewWorkList.getContent() == null) {
                holder.mContentText.setVisibility(View.GONE);
            } else {
                // Replaces the literal four-character text "/r/n", not a CR/LF pair, with a
                // newline.
                holder.mContentText.setText(mNewWorkList.getContent().replace("/r/n", "\n"));
                holder.mContentText.setVisibility(View.VISIBLE);
            }
            // The model is marked viewed after its content is shown; the status text above was
            // already set from the earlier value.
            mNewWorkList.setIsview("1");
        } else {
            holder.mContentText.setVisibility(View.GONE);
        }

    }


    public void initHeaderView(WorkList workList, TaskInfo taskInfo) {
        mWork = workList;
        // The header is inflated and added only on the first call; later calls rebind the same
        // views to the new work.
        if (mWorkHeadView == null) {
            mWorkHeadView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.work_final_heads, null, false);
            addHeaderView(mWorkHeadView, null, false);
            mWorkHeadView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                }
            });

            //作品主体文件隐藏时,仅任务发布者本人加载附件
            if (mWork.getIs_hidden() == null || "1".equals(mWork.getIs_hidden())) {
                // When the work is hidden, attachments load only if the current user's id equals
                // the task owner's; a null taskInfo skips them.
                if (taskInfo != null && UserCache.getInstance().getUser().getUser_id().equals(taskInfo.getUser_id())) {
                    updateOhterInfo();
                }
            } else {
                updateOhterInfo();
            }
        }

        //work header view 填充数据,状态等信息
        holder = new ViewHolder();
        holder.mFaceImage = (ImageView) mWorkHeadView.findViewById(R.id.work_face_img);
        holder.mContentText = (TextView) mWorkHeadView.findViewById(R.id.work_content_text);
        holder.mTypeImage = (ImageView) mWorkHeadView.findViewById(R.id.work_type_img);
        holder.mUserNickNameText = (TextView) mWorkHeadView.findViewById(R.id.work_username_text);
        holder.mWorkTypeText = (TextView) mWorkHeadView.findViewById(R.id.work_type_text);
        holder.mWorkScanStatusText = (TextView) mWorkHeadView.findViewById(R.id.work_scan_status_text);
        updateWorkData(workList);
    }

	@Override
	public void onDownFile(String nameString, String url) {
		// This is a plain suffix test on the name, so "a.jpg" opens the gallery.
		if (nameString.endsWith("jpg")
				|| nameString.endsWith("jpeg")
				|| nameString.endsWith("bmp")
				|| nameString.endsWith("png")
				)
        {
			int position = 0;
			Intent intent = new Intent();
			intent.setClass(context, ViewPagerActivity.class);
			Bundle bundle = new Bundle();
			// Opens the gallery at the url's index in imageUrlsArray, or at 0 when it is absent;
			// for example, the third image's url gives index 2.
			bundle.putInt("img_postion", imageUrlsArray.indexOf(url) >= 0 ? imageUrlsArray.indexOf(url) : position);
			bundle.putStringArrayList("image_path_list", imageUrlsArray);
			intent.putExtras(bundle);
			context.startActivity(intent);
        }else{
        	Intent intent=new Intent();
            intent.setClass(context, DownFilesActivity.class);
            // Other files open the download screen with NEW_TASK and SINGLE_TOP; the gallery
            // intent above sets no flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            Bundle bundle=new Bundle();
            bundle.putString("filename", nameString);
            bundle.putString("url",url);
            bundle.putBoolean("is_show",false);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
	}
	
	/**
	 * Holds the header's child views so updates need no repeated lookups.
	 */
	static class ViewHolder {
		ImageView mFaceImage;
		TextView mContentText;
		ImageView mTypeImage;
		TextView mUserNickNameText;
		TextView mWorkTypeText;
		TextView mWorkScanStatusText;

	}
	
	/** 编辑作品评论修改更新评论显示  */
	public void updateWorkViewContent(WorkList newWorkList) {
		// Null input is ignored; unlike updateWorkData, this method does not check is_hidden
		// before showing content.
		if(newWorkList != null) {
             if (newWorkList.getContent() == null) {
                 holder.mContentText.setVisibility(View.GONE);
             } else {
                 holder.mContentText.setText(newWorkList.getContent().replace("/r/n", "\n"));
                 holder.mContentText.setVisibility(View.VISIBLE);
             }
		}
	}
}
