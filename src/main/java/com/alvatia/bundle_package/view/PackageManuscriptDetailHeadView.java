/*
 * Inflates and fills the header of a manuscript detail screen: avatar, nickname, creation time,
 * VIP badge, viewed label, display-state badge, content text and a grid of attachment buttons.
 * Constructing the view inflates the layout and binds its fields. The caller then calls
 * initHeadView with the work, its task and a listener; that call decides whether attachments are
 * shown, builds them, and fills the rest through updateHeadData. Showing an unviewed work calls
 * listener.onSetScanStatus and marks the work as viewed locally. Taps on attachments come back
 * through onDownFile, which opens either an image viewer or a download page through the container.
 */
package com.alvatia.bundle_package.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.Files;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_basic.order.view.TaskFinalAttachmentButton;
import com.alvatia.bundle_package.listener.PackageManuscriptDetailListener;
import com.alvatia.client.R;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.widget.FixGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PackageManuscriptDetailHeadView extends FrameLayout implements TaskFinalAttachmentButton.OnDownListener {
    @BindView(R.id.work_face_img)
    ImageView workFaceImg;
    @BindView(R.id.work_username_text)
    TextView workUsernameText;
    @BindView(R.id.member_level)
    ImageView memberLevel;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.scan_status_text)
    TextView scanStatusText;
    @BindView(R.id.work_type_img)
    ImageView workTypeImg;
    @BindView(R.id.work_content_text)
    TextView workContentText;
    @BindView(R.id.attachment_item)
    FixGridLayout attachmentItem;
    @BindView(R.id.attachment_layout)
    RelativeLayout attachmentLayout;
    @BindView(R.id.layout_package_evaluate)
    RelativeLayout layoutPackageEvaluate;

    private Context context;
    private WorkInfo mWork;
    private PackageManuscriptDetailListener listener;

    public List<Files> mFiles = new ArrayList<>();// 附件list
    /**
     * Holds the download urls of image attachments only, in grid order. It is rebuilt on each
     * createAttachButton and used by onDownFile to pick the starting image.
     */
    public ArrayList<String> imageUrlsArray = new ArrayList<>();
    /**
     * Value written to the work's isview field after its header has been shown as unviewed.
     */
    public static final int SCANED = 1;

    public PackageManuscriptDetailHeadView(Context context) {
        super(context);
        init(context);
    }

    public PackageManuscriptDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PackageManuscriptDetailHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The layout is attached to this FrameLayout before ButterKnife binds it, so every annotated
     * field refers to a child of this view; no field may be used before this runs.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.package_manuscript_detail_head_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 添加作品包头布局
     *
     * @param workInfo
     * @param baseTaskInfo
     */
    public void initHeadView(final WorkInfo workInfo, final BaseTaskInfo baseTaskInfo, PackageManuscriptDetailListener listener) {
        // The listener is stored before updateHeadData runs, because that method calls it for an
        // unviewed work; a null listener would throw there.
        this.mWork = workInfo;
        this.listener = listener;
        // Attachments are hidden when isallow is 1 and the signed-in user's id differs from the
        // task's succeed user id, compared as strings. When that test fails and the work has no
        // file list, neither branch runs and the layout's own visibility stays.
        if (mWork.getIsallow() == 1 && !UserCache.getInstance().getUser().getUserId().equals(baseTaskInfo.getTask().getSucceedUserId() + "")) {
            if (null != attachmentItem) {
                this.attachmentItem.setVisibility(View.GONE);
            }
            if (null != attachmentLayout) {
                this.attachmentLayout.setVisibility(View.GONE);
            }
        } else if (mWork.getFiles() != null) {
            if (null != attachmentItem) {
                this.attachmentItem.setVisibility(View.VISIBLE);
            }
            if (null != attachmentLayout) {
                this.attachmentLayout.setVisibility(View.VISIBLE);
            }
            // Only this branch builds attachment buttons; in the other cases the grid gets no
            // buttons.
            updateOhterInfo();
        }
        updateHeadData(workInfo);

        layoutPackageEvaluate.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
    }

    private void updateOhterInfo() {
        List<Files> files = mWork.getFiles();
        // A null list is treated as empty, which leads updateAttachInfo to clear and hide the
        // grid.
        if (files == null) {
            files = new ArrayList<>();
        }
        mFiles.addAll(files);
        updateAttachInfo();
    }

    private void updateAttachInfo() {
        if (mFiles.size() == 0) {
            if (null != attachmentItem) {
                this.attachmentItem.removeAllViews();
                this.attachmentItem.setVisibility(View.GONE);
                return;
            }
        }
        // Old buttons are removed before rebuilding, so a repeated build does not stack copies in
        // the grid.
        if (null != attachmentLayout && null != attachmentItem) {
            this.attachmentItem.removeAllViews();
            createAttachButton();
            this.attachmentItem.setVisibility(View.VISIBLE);
        } else {
            createAttachButton();
        }

    }

    private void createAttachButton() {

        imageUrlsArray.clear();
        // Five square cells fit per row between 15dp side margins, with four 11dp gaps. On a
        // 1080px-wide screen at density 3, 1080 - 90 = 990, minus 4 × 33 gives 858, and dividing
        // by 5 gives 171px per cell after integer division.
        int xpadding = BaseApplication.WIDTH
                - ZbjConvertUtils.dip2px(getContext(), 15) * 2;

        int mCellWidth = (xpadding - ZbjConvertUtils.dip2px(getContext(), 11) * 4) / 5;
        int mCellHeight = mCellWidth;
        this.attachmentItem.setPadding(ZbjConvertUtils.dip2px(getContext(), 15),
                ZbjConvertUtils.dip2px(getContext(), 10), ZbjConvertUtils.dip2px(getContext(), 15),
                ZbjConvertUtils.dip2px(getContext(), 10));
        this.attachmentItem.setCellWidth(mCellWidth);
        this.attachmentItem.setCellHeight(mCellHeight);
        this.attachmentItem.setScreenWidth(BaseApplication.WIDTH);

        // Any exception inside the loop, such as one caused by a file with a null name, stops it;
        // buttons already added stay and the remaining files are skipped.
        try {
            TaskFinalAttachmentButton button;
            for (Files file : mFiles) {
                button = new TaskFinalAttachmentButton(getContext());
                String filename = file.getOfilename();
                String downurl = file.getUrl();
                // The extension is the text after the last dot, or empty without a dot. "Report.JPG"
                // gives "JPG", which is matched ignoring case below.
                String[] attachs = filename.split("\\.");
                String postfixstr = attachs.length > 1 ? attachs[attachs.length - 1] : "";
                // postfix holds the drawable id for the button icon. Images get 0 and have their
                // url recorded instead, so their index in imageUrlsArray matches their order among
                // the image files.
                int postfix = 0;
                if ("jpg".equalsIgnoreCase(postfixstr)
                        || "png".equalsIgnoreCase(postfixstr)
                        || "bmp".equalsIgnoreCase(postfixstr)
                        || "jpeg".equalsIgnoreCase(postfixstr)) {
                    postfix = 0;
                    imageUrlsArray.add(downurl);
                } else if ("txt".equalsIgnoreCase(postfixstr)) {
                    postfix = R.drawable.txt;
                } else if ("doc".equalsIgnoreCase(postfixstr)
                        || "docx".equalsIgnoreCase(postfixstr)) {
                    postfix = R.drawable.doc_word;
                } else if ("xls".equalsIgnoreCase(postfixstr)
                        || "xlsx".equalsIgnoreCase(postfixstr)) {
                    postfix = R.drawable.excel;
                } else if ("ppt".equalsIgnoreCase(postfixstr)) {
                    postfix = R.drawable.ppt;
                } else if ("mp3".equalsIgnoreCase(postfixstr)) {
                    postfix = R.drawable.docmusic;
                } else {
                    postfix = R.drawable.docnull;
                }
                button.setImageAText(postfix, filename, 0, downurl);
                // Taps on the button are reported back to onDownFile of this view.
                button.setUpLoadListener(this);

                this.attachmentItem.addView(button);
            }
        } catch (Exception exception) {
            // files without an extension get the generic icon
        }
    }

    private void updateHeadData(WorkInfo workInfo) {
        String faceUrl = workInfo.getFaceUrl();
        int memberLevelInt = workInfo.getMemberLevel();
        ZbjImageCache.getInstance().downloadImage(workFaceImg, faceUrl, R.drawable.default_face);

        if (!TextUtils.isEmpty(workInfo.getNickname())) {
            workUsernameText.setText(workInfo.getNickname());
        } else {
            workUsernameText.setText("");
        }

        long time = workInfo.getCreatetime();
        // timestamps shorter than 13 digits are in seconds
        String timeStr = String.valueOf(time);
        // Seconds are turned into milliseconds before formatting: 1700000000 becomes
        // 1700000000000, and a 13-digit value is left alone.
        if (timeStr.length() < 13) {
            time = time * 1000;
        }

        timeStr = String.valueOf(time);
        String mtime = DealTimeStamp.timeStamp2Date(timeStr,
                "yyyy-MM-dd HH:mm:ss");
        createTime.setText(mtime);

        // Level 4 hides the badge, and levels 5 and 6 show the ordinary and senior VIP images. Any
        // other level leaves the badge as it was.
        switch (memberLevelInt){
            case 4:
                memberLevel.setVisibility(View.GONE);
                break;
            case 5:
                memberLevel.setVisibility(View.VISIBLE);
                memberLevel.setImageResource(R.drawable.ordinary_vip);
                break;
            case 6:
                memberLevel.setVisibility(View.VISIBLE);
                memberLevel.setImageResource(R.drawable.senior_vip);
                break;
            default:
        }

        // For an unviewed work the label shows the unviewed text while the listener is notified
        // through onSetScanStatus. The local object is set to SCANED, so a later fill from the
        // same object shows the viewed text.
        if(workInfo.getIsview() == 0){
            scanStatusText.setText("尚未查看");
            listener.onSetScanStatus();
            mWork.setIsview(SCANED);
        }else{
            scanStatusText.setText("已查看");
        }

        switch (workInfo.getWorkDisplayState()) {
            case 1:
                workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(),
                        R.drawable.reward));
                break;
            case 2:
                workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(),
                        R.drawable.copyright_sold));
                break;
            default:
                workTypeImg.setImageBitmap(ZbjImageUtils.readBitmap(getContext(),
                        R.drawable.zbg_alpha));
                break;
        }
        // With isallow 1 the content stays hidden whatever it holds. Otherwise the literal
        // sequence /r/n becomes a line break, so a/r/nb shows as two lines, and empty content
        // hides the text view.
        if (workInfo.getIsallow() == 1) {

            workContentText.setVisibility(View.GONE);
        } else {
            workContentText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(workInfo.getContent())) {
                workContentText.setText(workInfo.getContent().replace("/r/n", "\n"));
                workContentText.setVisibility(View.VISIBLE);
            } else {
                workContentText.setVisibility(View.GONE);
            }
            workInfo.setIsview(1);
        }
    }

    public void updateHeadViewContent(WorkInfo workInfo) {
        // Only the content text is refreshed here. Unlike updateHeadData, this method does not
        // check isallow, so it can show text that the header had hidden.
        if (workInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(workInfo.getContent())) {
            workContentText.setText(workInfo.getContent().replace("/r/n", "\n"));
            workContentText.setVisibility(View.VISIBLE);
        } else {
            workContentText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDownFile(String filename, String downloadUrl) {

        // The suffix test ignores case: "a.png" and "a.PNG" both open the image viewer.
        String lowerName = filename.toLowerCase(Locale.US);
        // The test is on the end of the name, not on an extension after a dot. A name such as
        // filepng matches here even though createAttachButton, which splits at the dot, would not
        // have listed its url. An unlisted url makes indexOf return -1, and the viewer then opens
        // at position 0.
        if (lowerName.endsWith("jpg") || lowerName.endsWith("jpeg")
                || lowerName.endsWith("bmp") || lowerName.endsWith("png")) {
            Bundle bundle = new Bundle();
            int position = imageUrlsArray.indexOf(downloadUrl) >= 0 ? imageUrlsArray
                    .indexOf(downloadUrl) : 0;
            bundle.putInt("img_postion", position);
            // The whole list of image urls goes to the viewer, so it can page through every image
            // attachment starting from the tapped one.
            bundle.putStringArrayList("image_path_list", imageUrlsArray);
            bundle.putBoolean("isCanDownload", true);
            ZbjContainer.getInstance().goBundle(context, "dynamic_image_view", bundle);
        } else {
            // Every other file goes to the download bundle with its name and url.
            Bundle extra = new Bundle();
            extra.putString("filename", filename);
            extra.putString("url", downloadUrl);
            extra.putBoolean("is_show", false);
            ZbjContainer.getInstance().goBundle(context, "download", extra);
        }
    }

}
