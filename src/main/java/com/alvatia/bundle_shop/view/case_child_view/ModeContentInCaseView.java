/*
 * Renders the body of a service case from a ServiceCaseResponse. bindData() first shows or hides
 * each text section based on whether its text is empty. It then routes every media entry in the
 * response to the audio, detail or result container, building an image, video or audio player for
 * each one. Images add their URLs to a shared list in display order. Tapping an image opens the
 * "case_image_view" screen with that list, the tapped index and the whole case. Both containers
 * and the list are rebuilt on every bind.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_shop.model.DirectoryImg;
import com.alvatia.bundle_shop.model.ServiceCaseResponse;
import com.alvatia.bundle_shop.view.VideoUiView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.AudioPlayViewInCase;

import java.util.ArrayList;

public class ModeContentInCaseView extends LinearLayout {
    @BindView(R.id.tv_audio_label)
    TextView tvAudioLabel;
    @BindView(R.id.ll_audio_lay)
    LinearLayout llAudioLay;
    @BindView(R.id.tv_customer_intro_label)
    TextView tvCustomerIntroLabel;
    @BindView(R.id.tv_customer_intro_value)
    TextView tvCustomerIntroValue;
    @BindView(R.id.tv_case_background_label)
    TextView tvCaseBackgroundLabel;
    @BindView(R.id.tv_case_background_value)
    TextView tvCaseBackgroundValue;
    @BindView(R.id.tv_case_detail_label)
    TextView tvCaseDetailLabel;
    @BindView(R.id.tv_case_detail_value)
    TextView tvCaseDetailValue;
    @BindView(R.id.ll_case_detail_lay)
    LinearLayout llCaseDetailLay;
    @BindView(R.id.tv_result_show_label)
    TextView tvResultShowLabel;
    @BindView(R.id.tv_result_show_value)
    TextView tvResultShowValue;
    @BindView(R.id.ll_result_show_lay)
    LinearLayout llResultShowLay;
    @BindView(R.id.tv_customer_comment_label)
    TextView tvCustomerCommentLabel;
    @BindView(R.id.tv_customer_comment_value)
    TextView tvCustomerCommentValue;

    /**
     * mServiceCase holds the last bound case. addModeView and the image click handler both read
     * it, so bindData() must run before either is used.
     */
    private Context mContext;
    private BaseActivity hostActivity;
    private ServiceCaseResponse mServiceCase;

    /**
     * Holds image URLs in the order their ImageViews were added. Each image's tag is its position
     * in this list.
     */
    ArrayList<String> picUrl = new ArrayList<>(0);

    public ModeContentInCaseView(Context context) {
        super(context);
        initView(context);
    }

    public ModeContentInCaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The cast throws ClassCastException unless the view is created with a BaseActivity
        // context. That activity is later used to open the image viewer.
        hostActivity = (BaseActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_mode_content_in_case, this);
        ButterKnife.bind(this);
    }

    /**
     * The case is stored first because both parse steps read it through mServiceCase.
     */
    public void bindData(ServiceCaseResponse serviceCase) {
        mServiceCase = serviceCase;
        parseTitleValue();
        parseDirectoryImg();
    }

    private void parseTitleValue() {
        ServiceCaseResponse.Data data = mServiceCase.getData();
        // Each section's label and value are hidden together, so the heading never shows without
        // its text.
        setVisibleIfContentEmpty(tvCustomerIntroLabel, TextUtils.isEmpty(data.getCustomerIntro()));
        setVisibleIfContentEmpty(tvCustomerIntroValue, TextUtils.isEmpty(data.getCustomerIntro()));
        setVisibleIfContentEmpty(tvCaseBackgroundLabel, TextUtils.isEmpty(data.getBackground()));
        setVisibleIfContentEmpty(tvCaseBackgroundValue, TextUtils.isEmpty(data.getBackground()));
        setVisibleIfContentEmpty(tvCustomerCommentLabel, TextUtils.isEmpty(data.getComment()));
        setVisibleIfContentEmpty(tvCustomerCommentValue, TextUtils.isEmpty(data.getComment()));
        setVisibleIfContentEmpty(tvCaseDetailLabel, TextUtils.isEmpty(data.getContent()));
        setVisibleIfContentEmpty(tvCaseDetailValue, TextUtils.isEmpty(data.getContent()));
        setVisibleIfContentEmpty(tvResultShowLabel, TextUtils.isEmpty(data.getResults()));
        setVisibleIfContentEmpty(tvResultShowValue, TextUtils.isEmpty(data.getResults()));

        tvCustomerIntroValue.setText(data.getCustomerIntro());
        tvCaseBackgroundValue.setText(data.getBackground());
        tvCaseDetailValue.setText(data.getContent());
        tvResultShowValue.setText(data.getResults());
        tvCustomerCommentValue.setText(data.getComment());
    }

    /**
     * Despite the name, true hides the view with GONE and false shows it.
     */
    private void setVisibleIfContentEmpty(View view, Boolean isEmpty) {
        if (isEmpty) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
        }
    }

    private void parseDirectoryImg() {
        ServiceCaseResponse.Data data = mServiceCase.getData();
        // Clearing the URL list and all three containers lets a second bindData() replace the
        // content instead of adding to it.
        picUrl.clear();
        llAudioLay.removeAllViews();
        llCaseDetailLay.removeAllViews();
        llResultShowLay.removeAllViews();
        // Entries are routed by file extension key, ignoring case. A null or empty key falls back
        // to the detail container, and any other key adds nothing.
        for (DirectoryImg item : data.getImgs()) {
            String value = item.getFileExtKey();
            if ("is_audio".equalsIgnoreCase(value)) {//音频
                addModeView(item, llAudioLay);
            } else if ("pic_desc".equalsIgnoreCase(value)) {//案例详细描述
                addModeView(item, llCaseDetailLay);
            } else if ("result_desc".equalsIgnoreCase(value)) {//案例结果展示
                addModeView(item, llResultShowLay);
            } else if (value == null || "".equals(value)) {
                addModeView(item, llCaseDetailLay);
            }
        }
        // A container with no children after the loop is hidden. The audio container also hides
        // its label.
        boolean isAudioHide = llAudioLay.getChildCount() == 0 ? true : false;
        boolean isCaseDetailHide = llCaseDetailLay.getChildCount() == 0 ? true : false;
        boolean isResultShowHide = llResultShowLay.getChildCount() == 0 ? true : false;

        setVisibleIfContentEmpty(tvAudioLabel, isAudioHide);
        setVisibleIfContentEmpty(llAudioLay, isAudioHide);
        setVisibleIfContentEmpty(llCaseDetailLay, isCaseDetailHide);
        setVisibleIfContentEmpty(llResultShowLay, isResultShowHide);
    }

    /**
     * 各种模块view 生成
     */
    private void addModeView(DirectoryImg directoryImg, LinearLayout layout) {
        // The mode selects the widget to build: 0 is an image, 1 a video and 2 an audio player.
        // Any other mode adds nothing.
        byte type = directoryImg.getMode();
        String url = directoryImg.getImgUrl();

        if (type == 0) {
            // Image width is the screen width minus 14dp on each side.
            int width = (int) (BaseApplication.WIDTH - 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics()));
            int heigh;
            if (directoryImg.getWidth() != 0 && directoryImg.getHeight() != 0) {
                // Height follows the image's aspect ratio. For example, a width of 1000 with an
                // 800x600 image gives 1000 * 0.75 = 750. The division is done in double, so
                // integer division cannot reduce it to 0.
                heigh = (int) (width * (directoryImg.getHeight() / (double) (directoryImg.getWidth())));
            } else {
                // If either stored dimension is 0, the height falls back to 60% of the width, for
                // example 600 for a width of 1000.
                heigh = (int) (width * 0.6);
            }

            LinearLayout.LayoutParams verticalImgLayoutParams =
                    new LinearLayout.LayoutParams(width, heigh);
            verticalImgLayoutParams.setMargins(0, ZbjConvertUtils.dip2px(mContext, 10), 0, 0);

            ImageView verticalImg = new ImageView(mContext);
            verticalImgLayoutParams.gravity = Gravity.CENTER;
            verticalImg.setLayoutParams(verticalImgLayoutParams);

            picUrl.add(url);
            // The URL is added before the tag is set, so size() - 1 is this image's index in
            // picUrl, and that index is passed to the viewer on tap.
            verticalImg.setTag(R.id.tag_first, picUrl.size() - 1);
            verticalImg.setOnClickListener(mImageClick);

            verticalImg.setBackgroundColor(Color.rgb(248, 248, 248));
            // The grey background stays visible until the download, requested at the computed
            // size, fills the view.
            ZbjImageCache.getInstance().downloadImage2BySize(verticalImg, url, width, heigh, -1);

            layout.addView(verticalImg);
        } else if (type == 1) {
            VideoUiView videoUiView = new VideoUiView(mContext);
            videoUiView.setViewUi(directoryImg.getVideo(), false);
            // The directory id is turned into a string by concatenation and passed to the video
            // view together with the event name "case_service_video".
            videoUiView.onClickValue(mServiceCase.getData().getDirectoryId() + "", "case_service_video", Settings.resources.getString(R.string.video));
            layout.addView(videoUiView);
            // The video's top margin is set only after addView, through the video view's own
            // method, not through layout params.
            videoUiView.setVideoLayoutMargin(new int[]{
                    0,
                    ZbjConvertUtils.dip2px(mContext, 10),
                    0,
                    0
            });
        } else if (type == 2) {
            AudioPlayViewInCase audioPlayViewInCase = new AudioPlayViewInCase(mContext);
            audioPlayViewInCase.buildView(false);
            // For audio entries, the img URL field holds the audio source.
            audioPlayViewInCase.setAudioUrl(directoryImg.getImgUrl());
            audioPlayViewInCase.onClickValue(mServiceCase.getData().getDirectoryId() + "", "case_bottom_voice", "");

            int topMargin = ZbjConvertUtils.dip2px(mContext, 10);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, topMargin, 0, 0);
            audioPlayViewInCase.setLayoutParams(params);

            layout.addView(audioPlayViewInCase);
        }
    }

    /**
     * 大图展示点击事件
     */
    private View.OnClickListener mImageClick = new View.OnClickListener() {

        // Logs a click event first, then opens the image viewer.
        @Override
        public void onClick(View v) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_detail_pic", Settings.resources.getString(R.string.picture)));
            // The tag was stored as an Integer index in addModeView, so it turns into a string and
            // back into an int.
            String index = v.getTag(R.id.tag_first).toString();

            Bundle mBundle = new Bundle();
            mBundle.putSerializable("caseDetail", mServiceCase);
            mBundle.putInt("img_postion", Integer.parseInt(index));
            // The same picUrl list is passed, so the viewer gets every image from the last bind in
            // display order.
            mBundle.putStringArrayList("image_path_list", picUrl);

            ZbjContainer.getInstance().goBundle(
                    hostActivity,
                    "case_image_view",
                    mBundle
            );
        }
    };
}
