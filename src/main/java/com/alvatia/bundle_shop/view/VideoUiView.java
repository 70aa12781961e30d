/*
 * Builds its content in code: a frame that holds a center-cropped cover image and a centered play
 * icon, with onMeasure keeping the frame's height at 9/16 of the width. setViewUi loads the cover
 * with Glide and settles videoId, and onClickValue stores the names logged on a tap. play() logs
 * the tap, then either opens the video bundle or shows a toast when no id is known.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.bundle_shop.model.ShopVideo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.bumptech.glide.Glide;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;

/**
 * A video cover (16:9) with a play mark; a tap opens the "video_youku" bundle with the video's id,
 * taken from the video or from its link (".../id_XXX.html").
 */
public class VideoUiView extends LinearLayout {

    private FrameLayout videoLayout;
    private ImageView coverView;
    private String videoId = "";
    private String pageId;
    private String clickName;
    private String clickCode;

    public VideoUiView(Context context) {
        super(context);
        init();
    }

    public VideoUiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        videoLayout = new FrameLayout(getContext());
        coverView = new ImageView(getContext());
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoLayout.addView(coverView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView play = new ImageView(getContext());
        play.setImageResource(android.R.drawable.ic_media_play);
        videoLayout.addView(play, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(videoLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        videoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        ViewGroup.LayoutParams lp = videoLayout.getLayoutParams();
        // Example: a width of 1080 gives 1080 * 9 / 16 = 607 with integer division. The params are
        // touched only when the height changes, and a zero width is skipped, so a view not yet
        // measured keeps its previous height.
        int height = width * 9 / 16;
        if (width > 0 && lp.height != height) {
            lp.height = height;
            videoLayout.setLayoutParams(lp);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The context argument is not used; this overload forwards to the two-argument one.
     */
    public void setViewUi(Context context, ShopVideo video, boolean fullWidth) {
        setViewUi(video, fullWidth);
    }

    /**
     * Shows the video's cover. fullWidth drops the side margins of the cover (the shop home
     * modules run edge to edge).
     */
    public void setViewUi(ShopVideo video, boolean fullWidth) {
        if (fullWidth) {
            // Margins are cleared before the null check, so fullWidth takes effect even when there
            // is no video.
            setVideoLayoutMargin(new int[]{0, 0, 0, 0});
        }
        if (video == null) {
            return;
        }
        if (!TextUtils.isEmpty(video.getThumbnail())) {
            Glide.with(getContext()).load(video.getThumbnail()).into(coverView);
        }
        String link = video.getLink();
        // An id on the video wins. Otherwise the id is cut from the link between the last id_ and
        // the last .html, so ...id_abc123.html gives abc123. The order check keeps the substring's
        // start within its end, and when neither source gives an id, videoId keeps its last value.
        if (!TextUtils.isEmpty(video.getId())) {
            videoId = video.getId();
        } else if (link != null && link.contains("id_") && link.lastIndexOf(".html") > link.lastIndexOf("id_")) {
            videoId = link.substring(link.lastIndexOf("id_") + 3, link.lastIndexOf(".html"));
        }
    }

    /**
     * Margins of the cover: left, top, right, bottom in pixels.
     */
    public void setVideoLayoutMargin(int[] margins) {
        // Arrays with fewer than four values are ignored, and the cast matches the LinearLayout
        // params given to the frame in init.
        if (margins == null || margins.length < 4) {
            return;
        }
        LayoutParams lp = (LayoutParams) videoLayout.getLayoutParams();
        lp.setMargins(margins[0], margins[1], margins[2], margins[3]);
        videoLayout.setLayoutParams(lp);
    }

    /**
     * The page and click names logged when the video is tapped.
     */
    public void onClickValue(String pageId, String clickName, String clickCode) {
        this.pageId = pageId;
        this.clickName = clickName;
        this.clickCode = clickCode;
    }

    private void play() {
        // The tap is logged before the id check, so taps on a video with no id are logged too.
        ZbjClickManager.getInstance().setPageValue(pageId);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickName, clickCode));
        if (TextUtils.isEmpty(videoId)) {
            ZbjToast.show(getContext(), Settings.resources.getString(R.string.invalid_video));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        ZbjContainer.getInstance().goBundle(getContext(), "video_youku", bundle);
    }
}
