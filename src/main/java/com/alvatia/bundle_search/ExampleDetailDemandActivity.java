/*
 * Shows a service example in the layout of a demand: the example's HTML content, the task's
 * attachments and a button that starts publishing a demand of the same category. onCreate reads
 * three serializable extras (the example, the task info and the category) into fields, then builds
 * the views from them. updateAnnexFiles reorders the task's files and turns each one into a grid
 * cell through getAnnexView. All picture cells share one URL list, so tapping any picture opens
 * the viewer on the whole set. The publish button needs both the task info and the category, and
 * it shows a tip instead when the task info is missing.
 */
package com.alvatia.bundle_search;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.DemandChildCategory;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.client.model.example.Example;
import com.alvatia.bundle_search.view.VoicePlayView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.FixGridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务案例详情的需求界面，用"需求"类型的方式显示案例信息
 */
public class ExampleDetailDemandActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Read from the "example" extra. Its content is rendered unguarded in initContentView, so the
     * extra is expected to be present.
     */
    private Example mExample;
    /**
     * May be null. When it is, no attachments are shown and publishing only shows a failure tip.
     */
    private BaseTaskInfo mTaskInfo;
    private DemandChildCategory mDemandCategory;
    /**
     * Container that receives the one attachment grid built by updateAnnexFiles.
     */
    private LinearLayout annexLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_example_detail_demand);
        // 获取Intent参数
        if (getIntent().getExtras() == null) {
            // With no extras at all, getPreviousActivityData would fail on getExtras(), so the
            // page closes before reading anything.
            finish();
        } else {
            getPreviousActivityData();
            initContentView();
        }
    }

    /**
     * 页面级别的共有变量的初始化
     */
    void getPreviousActivityData() {
        mExample = (Example) getIntent().getExtras().getSerializable("example");
        mTaskInfo = (BaseTaskInfo) getIntent().getExtras().getSerializable("taskInfo");
        mDemandCategory = (DemandChildCategory) getIntent().getExtras().getSerializable("cat");
    }

    /**
     * 控件及变量初始化
     */
    @SuppressWarnings("deprecation")
	void initContentView() {
        ImageView back = (ImageView) findViewById(R.id.back);
        TextView navTitle = (TextView) findViewById(R.id.nav_title);
        TextView contentText = (TextView) findViewById(R.id.content_text_view);
        this.annexLayout = (LinearLayout) findViewById(R.id.annex_layout);
        Button publishDemandButton = (Button) findViewById(R.id.current_class_demand_button);

        navTitle.setText(Settings.resources.getString(R.string.specific_requirement));
        // Html.fromHtml without flags is deprecated, which is why initContentView suppresses that
        // warning.
        contentText.setText(Html.fromHtml(mExample.getContent()));

        if (mTaskInfo != null) {
            updateAnnexFiles(mTaskInfo.getTaskFiles());
        }

        back.setOnClickListener(this);
        publishDemandButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.current_class_demand_button:
                if (mTaskInfo != null) {
                    //判断要发布的模板是否是级联模板
                    if (mDemandCategory.getMark() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mDemandCategory.getTemplate());
                        bundle.putString("title", Settings.resources.getString(R.string.release_requirements));
                        bundle.putBoolean("isbreak", true);
                        PageRouter.getInstance().open(this, "web", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        // Flag telling the publish page that it was opened from an example.
                        bundle.putBoolean("example", true);
                        bundle.putSerializable("taskInfo", mTaskInfo);
                        bundle.putSerializable("cat", mDemandCategory);
                        PageRouter.getInstance().open(this, "pub_demand", bundle);
                    }
                    // 统计
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
                            "button", Settings.resources.getString(R.string.publish_such_requirements)));
                } else {
                    showTip(Settings.resources.getString(R.string.data_acquisition_failed_unable_to_publish));
                }
                break;
        }
    }

    /**
     * 团队附件列表
     *
     * @param taskFiles
     */
    private void updateAnnexFiles(List<GetTaskFileVo> taskFiles) {
        if (taskFiles != null && taskFiles.size() != 0) {
            // 处理，将图片移至第一
            for (int i = 0; i < taskFiles.size(); i++) {
                GetTaskFileVo ss = taskFiles.get(i);
                if (QrRule.isPicture(ss.getFileExt())) {
                    taskFiles.remove(i);
                    taskFiles.add(0, ss);
                }
            }
            // 处理，将语音移至第一
            for (int i = 0; i < taskFiles.size(); i++) {
                GetTaskFileVo ss = taskFiles.get(i);
                if (ss.getFileExt().equalsIgnoreCase("mp3")) {
                    taskFiles.remove(i);
                    taskFiles.add(0, ss);
                }
            }

            LinearLayout fmAnnexGroup = (LinearLayout) View.inflate(this, R.layout.layout_annex, null);
            FixGridLayout fmAnnex = (FixGridLayout) fmAnnexGroup
                    .findViewById(R.id.attachment_item_ly1);
            // 设置GridView参数
            int screenWidth = BaseApplication.screenWidth - DensityUtils.dip2px(this, 5.0F);
            fmAnnex.setCellWidth((int) (screenWidth / 5.1f));
            fmAnnex.setCellHeight((int) (screenWidth / 5.1f) + DensityUtils.dip2px(this, 5.0F));
            fmAnnex.setScreenWidth(screenWidth);
            // Filled by getAnnexView in display order, so a picture's index here matches its place
            // in the viewer.
            ArrayList<String> picUrl = new ArrayList<String>();
            for (GetTaskFileVo sjzbjTaskFile : taskFiles) {
                try {
                    // A file whose cell throws while it is built is skipped, and the remaining
                    // files are still added.
                    fmAnnex.addView(getAnnexView(sjzbjTaskFile, picUrl));
                } catch (Exception e) {
                }
            }
            annexLayout.addView(fmAnnexGroup);
        }
    }

    /**
     * Builds one attachment cell. The file's extension picks voice, picture or document display,
     * and getFileExt decides the first two without regard to case. Picture URLs are appended to
     * picUrl as a side effect.
     */
    public View getAnnexView(GetTaskFileVo sjzbjTaskFile, final ArrayList<String> picUrl) {
        View view = View.inflate(this, R.layout.item_file, null);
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
        // All three variants start hidden, and only the one matching the file is shown.
        rlLayoutOther.setVisibility(View.GONE);
        rlLayoutImg.setVisibility(View.GONE);
        file_voice.setVisibility(View.GONE);
        // 获取图片路径
        final String ofileName = sjzbjTaskFile.getOfileName();
        final String fileName = sjzbjTaskFile.getFileName();
        // The segment after the last dot, or empty when the name has no dot.
        int dot = ofileName.lastIndexOf('.');
        // Used only to pick the document icon, and matched case-sensitively: "REPORT.DOC" gets the
        // docnull icon.
        String ffType = dot >= 0 ? ofileName.substring(dot + 1) : "";
        if (sjzbjTaskFile.getFileExt().equalsIgnoreCase("mp3")) {
            // 替换的语音附件
            file_voice.setVisibility(View.VISIBLE);
            file_voice.setFile(fileName);
        } else if (QrRule.isPicture(sjzbjTaskFile.getFileExt())) {
            rlLayoutImg.setVisibility(View.VISIBLE);
            // 替换的图片附件
            final ZbjImageCache imageLoader = ZbjImageCache.getInstance();
            imageLoader.downloadImage(iv_file_img_icon, fileName);
            picUrl.add(fileName);
            // The tag lets the click handler find this picture's index in the shared list.
            view.setTag(fileName);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = 0;
                    // The position stays at the last index whose URL equals this cell's. Duplicate
                    // URLs open at the later copy, and no match opens at 0.
                    for (int i = 0; i < picUrl.size(); i++) {
                        position = picUrl.get(i).equals((String) view.getTag()) ? i : position;
                    }
                    // 打开原图
                    Bundle bundle = new Bundle();
                    bundle.putInt("img_postion", position);
                    // The list is passed when the picture is clicked, so by then it holds every
                    // picture of the page.
                    bundle.putStringArrayList("image_path_list", picUrl);
                    PageRouter.getInstance().open(ExampleDetailDemandActivity.this, "image_view", bundle);
                    // 统计
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
                            "taskfile", (String) view.getTag()));
                }
            });
        } else {
            rlLayoutOther.setVisibility(View.VISIBLE);
            // Default icon for any extension not listed below.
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
            iv_file_other_icon.setImageBitmap(ZbjImageUtils.readBitmap(this, resId));
            tv_file_other_name.setText(ofileName);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开下载页面
                    Bundle bundle = new Bundle();
                    bundle.putString("filename", ofileName);
                    // The stored file name is sent as the download URL. The original name is sent
                    // as the display name.
                    bundle.putString("url", fileName);
                    bundle.putBoolean("is_show", false);
                    PageRouter.getInstance().open(ExampleDetailDemandActivity.this, "download", bundle);
                    // 统计
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
                            "taskfile", fileName));
                }
            });
        }
        return view;
    }
}
