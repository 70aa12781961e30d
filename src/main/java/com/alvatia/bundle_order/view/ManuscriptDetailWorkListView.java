/*
 * Shows one submitted work as the header of a pull-to-refresh list: the submitter's face, name,
 * member badge, submission time and mode, a status badge, the text content and a grid of
 * attachment buttons. initHeaderView must run first. It inflates the work header once, rebuilds
 * the attachment list and grid, binds a ViewHolder to the header and fills it from the WorkInfo
 * and BaseTaskInfo. updateIsView and updateViewContent later refresh single parts of that header
 * through the same holder. Tapping an attachment calls back onDownFile, which opens either an
 * image viewer over the image attachments or a download screen.
 */
package com.alvatia.bundle_order.view;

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
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_order.adapter.ManuscriptDetailCommentAdapter;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.Files;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_basic.order.view.TaskFinalAttachmentButton;
import com.alvatia.client.R;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.widget.FixGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManuscriptDetailWorkListView extends PullToRefreshListView implements TaskFinalAttachmentButton.OnDownListener {

    /**
     * Inflated on the first initHeaderView call only and reused afterwards, so repeated calls
     * refill the same views rather than stacking headers.
     */
    private View mManuscriptDetailWorkListHeadView = null;
    private WorkInfo mWorkInfo;
    private Context mContext;
    private ManuscriptDetailCommentAdapter mManuscriptDetailCommentAdapter;
    private BaseTaskInfo mTaskInfo;
    /**
     * Rebound to the header on every initHeaderView call. updateIsView and updateViewContent bind
     * it lazily, but against the header view that only initHeaderView creates.
     */
    ViewHolder holder;


    public ManuscriptDetailWorkListView(Context context) {
        super(context);
        this.mContext = context;
    }

    public ManuscriptDetailWorkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }


    public void initHeaderView(BaseTaskInfo task, WorkInfo work_info) {
        this.mWorkInfo = work_info;
        // Clearing before updateAttachments makes the grid show only this work's files, not those
        // of an earlier call.
        mFiles.clear();
        this.mTaskInfo = task;
        if (mManuscriptDetailWorkListHeadView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mManuscriptDetailWorkListHeadView = layoutInflater.inflate(R.layout.work_final_heads, null, false);
            // Added only here, so on the first call this header comes before the attachment header
            // that updateAttachmentsInfo adds.
            this.getRefreshableView().addHeaderView(mManuscriptDetailWorkListHeadView);
        }

        // Both are shown again before updateAttachments, which hides them again when the new work
        // has no files.
        if (mAttachItemLayout != null) {
            mAttachItemLayout.setVisibility(View.VISIBLE);
        }
        if (mAttachView != null) {
            mAttachView.setVisibility(View.VISIBLE);
        }
        updateAttachments();

        holder = new ViewHolder(mManuscriptDetailWorkListHeadView);

        updateManuscriptDetailData();
    }

    private void updateManuscriptDetailData() {
        String imgUrl = mWorkInfo.getFaceUrl();
        int memberLevel = mWorkInfo.getMemberLevel();
        String workParticipationTypeStr = initWorkParticipationTypeStr();
        int isSuccess = mWorkInfo.getIssuccess(); // 成功稿件
        int isAlternative = mWorkInfo.getIsalternative();// 备选稿件
        final int isEliminate = mWorkInfo.getIseliminate();// 淘汰稿件
        final int workDisplayState = mWorkInfo.getWorkDisplayState();//稿件显示状态

        // An empty URL is passed as null, so the default face drawable is shown instead of a
        // fetched image.
        if (!TextUtils.isEmpty(imgUrl)) {
            ZbjImageCache.getInstance().downloadImage(holder.workFaceImg, imgUrl, R.drawable.default_face);
        } else {
            ZbjImageCache.getInstance().downloadImage(holder.workFaceImg, null, R.drawable.default_face);
        }
        // Other levels clear the badge.
        if (memberLevel == 4) {
            holder.memberLevel.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.ordinary_vip));
        } else if (memberLevel == 6) {
            holder.memberLevel.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.senior_vip));
        } else {
            holder.memberLevel.setImageDrawable(null);
        }

        // An empty nickname leaves whatever text the reused header view already held.
        if (!TextUtils.isEmpty(mWorkInfo.getNickname())) {
            holder.workUsernameText.setText(mWorkInfo.getNickname());
        }
        holder.workTypeText.setText(workParticipationTypeStr);
        // The status badge takes the first matching case: success, then alternative, then
        // eliminated, then display states 1 and 2, else the zbg_alpha drawable. An allot of 3
        // switches the success and eliminated icons, and getTask is read only in those two
        // branches.
        if (isSuccess == 1) {
            if (mTaskInfo.getTask().getAllot() == 3) {
                holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zimg_work_authorized));
            } else {
                holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zimg_work_select));
            }
        } else if (isAlternative == 1) {
            holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zimg_work_bak));
        } else if (isEliminate == 1) {
            if (mTaskInfo.getTask().getAllot() == 3) {
                holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.not_qualified_ico));
            } else {
                holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.outbid_ico));
            }
        } else if (workDisplayState == 1) {
            holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.reward));
        } else if (workDisplayState == 2) {
            holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.copyright_sold));
        } else {
            holder.workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zbg_alpha));
        }

        // An isallow of 1 hides the content entirely. Otherwise the content is shown when present,
        // and the work is marked as viewed through setIsview(1), the value updateIsView compares
        // with SCANED.
        if (1 == mWorkInfo.getIsallow()) {
            holder.workContentText.setVisibility(View.GONE);
        } else {
            holder.workContentText.setVisibility(View.VISIBLE);

            if (mWorkInfo.getContent() == null) {
                holder.workContentText.setVisibility(View.GONE);
            } else {
                // Replaces the literal four-character text /r/n, not a carriage return, with a
                // line break.
                holder.workContentText.setText(mWorkInfo.getContent().replace("/r/n", "\n"));
                holder.workContentText.setVisibility(View.VISIBLE);
            }
            mWorkInfo.setIsview(1);
        }

    }

    /**
     * Returns the formatted creation time followed by a label for the task mode. Modes other than
     * 10, 11, 12, 13 and 16 add no label, and a missing work or task gives an empty string.
     */
    private String initWorkParticipationTypeStr() {
        if (mWorkInfo == null || mTaskInfo == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(DealTimeStamp.specificTime(mWorkInfo.getCreatetime()));
        int mode = mTaskInfo.getTask().getMode();
        switch (mode) {
            case 10:
                sb.append("交稿");
                break;
            case 16:
                sb.append("众包");
                break;
            case 11:
                sb.append("购买服务");
                break;
            case 13:
                sb.append("招标");
                break;
            case 12:
                sb.append("雇佣");
                break;
        }
        return sb.toString();
    }

    public FixGridLayout mAttachItemLayout;
    public RelativeLayout mAttachView;
    public List<Files> mFiles = new ArrayList<Files>();

    private void updateAttachments() {
        List<Files> files = mWorkInfo.getFiles();
        // A null file list is treated as empty, so mFiles stays empty and updateAttachmentsInfo
        // either hides the grid or builds an empty one.
        if (files == null) {
            files = new ArrayList<Files>();
        }
        mFiles.addAll(files);
        updateAttachmentsInfo();
    }

    public ArrayList<String> imageUrlsArray = new ArrayList<String>();

    /**
     * No files hides an existing grid and its header. An existing grid is rebuilt in place. Otherwise the grid
     * header is inflated, sized and added once. With no files and no grid yet, this still creates
     * and adds a grid with no buttons.
     */
    private void updateAttachmentsInfo() {
        // mAttachView is not checked here because it is always created together with
        // mAttachItemLayout below.
        if (mFiles.size() == 0 && mAttachItemLayout != null) {
            mAttachItemLayout.removeAllViews();
            mAttachItemLayout.setVisibility(View.GONE);
            mAttachView.setVisibility(View.GONE);
            return;
        }

        if (mAttachView != null && mAttachItemLayout != null) {
            mAttachItemLayout.removeAllViews();
            createAttachButton();
            mAttachItemLayout.setVisibility(View.VISIBLE);
            return;
        }

        mAttachView = (RelativeLayout) View.inflate(mContext, R.layout.view_fujian, null);
        mAttachItemLayout = (FixGridLayout) mAttachView.findViewById(R.id.attach_layout);

        // Cells take about a fifth of the width left after 20dp of margin. With 1020 px left, each
        // cell is 1020 / 5.1 = 200 px wide and 200 px plus 25dp tall.
        int screenWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(getContext(), 20);
        int width = (int) (screenWidth / 5.1F);
        mAttachItemLayout.setCellWidth(width);
        mAttachItemLayout.setCellHeight(width + ZbjConvertUtils.dip2px(getContext(), 25));
        mAttachItemLayout.setScreenWidth(screenWidth);

        createAttachButton();
        // Reached only while no grid exists yet, so the attachment header is added once per view.
        getRefreshableView().addHeaderView(mAttachView);
    }

    private void createAttachButton() {
        // Rebuilt together with the buttons so its order matches the image attachments in the
        // grid, which onDownFile relies on for the start position.
        imageUrlsArray.clear();
        try {
            for (Files file : mFiles) {
                TaskFinalAttachmentButton button = new TaskFinalAttachmentButton(mContext);
                String text = file.getOfilename();
                String path = file.getUrl();
                // The type is the text after the last dot of the original file name.
                String type = text.substring(text.lastIndexOf('.') + 1);

                // Unrecognised types keep this generic icon. A name without a dot yields the whole
                // name as its type; for example, report gives the type report and ends up here.
                int typeImg = R.drawable.docnull;
                if ("jpg".equalsIgnoreCase(type) || "png".equalsIgnoreCase(type) || "bmp".equalsIgnoreCase(type) || "jpeg".equalsIgnoreCase(type)) {
                    // Images use 0 as the icon and have their URL collected for the image viewer.
                    typeImg = 0;
                    imageUrlsArray.add(path);
                } else if ("txt".equalsIgnoreCase(type)) {
                    typeImg = R.drawable.txt;
                } else if ("doc".equalsIgnoreCase(type) || "docx".equalsIgnoreCase(type)) {
                    typeImg = R.drawable.doc_word;
                } else if ("xls".equalsIgnoreCase(type) || "xlsx".equalsIgnoreCase(type)) {
                    typeImg = R.drawable.excel;
                } else if ("ppt".equalsIgnoreCase(type)) {
                    typeImg = R.drawable.ppt;
                } else if ("mp3".equalsIgnoreCase(type)) {
                    typeImg = R.drawable.docmusic;
                }
                button.setImageAText(typeImg, text, 0, path);
                // Each button reports taps back to onDownFile on this view.
                button.setUpLoadListener(this);
                mAttachItemLayout.addView(button);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Its fields are filled by the generated ManuscriptDetailWorkListView$ViewHolder_ViewBinding
     * when ButterKnife.bind runs in the constructor.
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

    /**
     * Value of getIsview that marks a work as already viewed; updateManuscriptDetailData sets
     * exactly this value.
     */
    public static final int SCANED = 1;

    public void updateIsView(WorkInfo workInfo) {
        if (holder == null) {
            holder = new ViewHolder(mManuscriptDetailWorkListHeadView);
        }
        // Any value other than SCANED shows the not-viewed string in the black_87 colour. Both
        // texts are prefixed by two spaces.
        if (SCANED == workInfo.getIsview()) {
            holder.workScanStatusText.setTextColor(getContext().getResources().getColor(R.color.black_24));
            holder.workScanStatusText.setText("  " + getContext().getResources().getString(R.string.has_been_scaned));
        } else {
            holder.workScanStatusText.setTextColor(getContext().getResources().getColor(R.color.black_87));
            holder.workScanStatusText.setText("  " + getContext().getResources().getString(R.string.has_not_been_scaned));
        }
    }

    /**
     * Updates only the content text, without the isallow check or the viewed flag that
     * updateManuscriptDetailData applies. A null work is ignored.
     */
    public void updateViewContent(WorkInfo workInfo) {
        if (workInfo == null) {
            return;
        }
        if (holder == null) {
            holder = new ViewHolder(mManuscriptDetailWorkListHeadView);
        }
        if (workInfo.getContent() == null) {
            holder.workContentText.setVisibility(View.GONE);
        } else {
            holder.workContentText.setText(workInfo.getContent().replace("/r/n", "\n"));
            holder.workContentText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDownFile(String fileName, String fileUrl) {
        // Locale.ROOT keeps the lower-casing independent of the device language before the
        // extension checks.
        String lowerName = fileName.toLowerCase(Locale.ROOT);
        if (lowerName.endsWith("jpg") || lowerName.endsWith("jpeg") || lowerName.endsWith("bmp") || lowerName.endsWith("png")) {
            Bundle bundle = new Bundle();

            // The start position is the tapped URL's index in imageUrlsArray, or 0 when it is not
            // there. For images at URLs a, b and c, tapping c gives 2.
            int indexOf = imageUrlsArray.indexOf(fileUrl);
            int img_postion = 0;
            if (indexOf >= 0) {
                img_postion = indexOf;
            }

            bundle.putInt("img_postion", img_postion);
            // The whole list of image URLs is passed so the viewer can page through all image
            // attachments.
            bundle.putStringArrayList("image_path_list", imageUrlsArray);
            bundle.putBoolean("isCanDownload", true);
            ZbjContainer.getInstance().goBundle(mContext, "dynamic_image_view", bundle);
        } else {
            // Non-image files go to the download screen with their name and URL.
            Bundle bundle = new Bundle();
            bundle.putString("filename", fileName);
            bundle.putString("url", fileUrl);
            bundle.putBoolean("is_show", false);
            ZbjContainer.getInstance().goBundle(mContext, "download", bundle);
        }
    }

}
