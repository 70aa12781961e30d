/*
 * Shows a narrow, translucent panel on the right edge of the screen with a screenshot preview and
 * two actions. loadImageByPath displays the image and stores its path in imagePath, which both
 * actions read, so it has to run before either button is tapped. Sharing decodes that file, adds
 * the scan_logo bitmap below it scaled to the screenshot's width, writes the result to share.png
 * in external storage and passes that path to OnekeyShare. Feedback sends the original path to the
 * "feedback" bundle inside a PhotoModel, but only for a logged-in user.
 */
package com.alvatia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

import com.bumptech.glide.Glide;
import com.photoselector.model.PhotoModel;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotDialog extends Dialog {

    @BindView(R.id.image_screen)
    ImageView imageScreen;
    @BindView(R.id.progress_load)
    ProgressBar progressLoad;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.btn_feedback)
    TextView btnFeedback;

    /**
     * Set only by loadImageByPath and read by both the share and feedback actions; it is null
     * until the first load.
     */
    private String imagePath;

    public ScreenShotDialog(Context context) {
        super(context, R.style.IM_Transparent2);
        init();
    }

    /**
     * The content view must be set before ButterKnife.bind, because binding looks the views up in
     * the window that this layout fills.
     */
    private void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setContentView(R.layout.view_screen_shot_dialog);
        ButterKnife.bind(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is pinned to the right edge at 85dp wide and 75% opacity, so the screen
        // behind it stays partly visible.
        lp.gravity = Gravity.RIGHT;
        lp.alpha = 0.75f;
        lp.width = ZbjConvertUtils.dip2px(getContext(), 85);
        getWindow().setAttributes(lp);
        // setCompoundDrawables draws each drawable at the bounds it already has, unlike the
        // WithIntrinsicBounds variant, so the 14x12 and 14x14 sizes come from the helper.
        btnFeedback.setCompoundDrawables(ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.drawable.icon_sms, 14, 12), null, null, null);
        btnShare.setCompoundDrawables(ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.drawable.icon_share, 14, 14), null, null, null);
    }

    /**
     * Glide needs a live host, so the dialog's own context is used only if it is an Activity that
     * is not destroyed; otherwise the container's top activity is used if it is not finishing. If
     * neither qualifies, no image is shown, but the path is still stored for the actions.
     */
    public void loadImageByPath(String photoPath) {
        progressLoad.setVisibility(View.GONE);
        if (getContext() != null) {
            if (getContext() instanceof Activity && !((Activity) getContext()).isDestroyed()) {
                Glide.with(getContext()).load(photoPath).into(imageScreen);
            } else {
                Activity topActivity = ZbjContainer.getInstance().getTopActivity();
                if (topActivity != null && !topActivity.isFinishing()) {
                    Glide.with(topActivity).load(photoPath).into(imageScreen);
                }
            }
        }
        imagePath = photoPath;
    }

    /**
     * 进行分享
     */
    private void oneKeyShare(final String imageUrl) {
        // A null or empty path, as returned when the screenshot cannot be decoded, ends sharing
        // before any share UI appears.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        final OnekeyShare oks = new OnekeyShare();
        final Context context = getContext();
        oks.setTitle(context.getString(com.wang.avi.R.string.app_name));
        final String shareContext = "截屏分享";
        oks.setText(shareContext);
        oks.setImagePath(imageUrl);
        // For QQ and QZone the text, title and title URL are cleared so only the image is sent;
        // every other platform keeps the app-name title and the preset text.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(imageUrl);
                } else if (platform.getName().equalsIgnoreCase(QZone.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(imageUrl);
                }
            }
        });
        oks.show(context);
    }

    /**
     * Worked example: a 1080x1920 screenshot and a 540x120 logo give forgHeight = 120*1080/540 =
     * 240, so the result is 1080x2160 with the logo stretched into the strip from y=1920 to 2160.
     * Multiplying before dividing keeps integer precision, and the new bitmap reuses the
     * screenshot's pixel config.
     */
    private Bitmap mergeBitmap(Bitmap backgroundBitmap, Bitmap forgeBitmap) {
        //背景图的宽高
        int bWidth = backgroundBitmap.getWidth();
        int bHeight = backgroundBitmap.getHeight();

        //将水印按比例缩放后放置到画布底部
        int fWidth = forgeBitmap.getWidth();
        int fHeight = forgeBitmap.getHeight();
        int forgHeight = fHeight * bWidth / fWidth;
        //定义一个矩形
        //destRect表示目标区域表示将这段矩形放置到画布底部的一个高为forgHeight的区域
        Rect destRect = new Rect(0, bHeight, bWidth, bHeight + forgHeight);

        //创建一个画布，宽为背景宽，高为背景高加水印高
        Bitmap newMap = Bitmap.createBitmap(bWidth, bHeight + forgHeight, backgroundBitmap.getConfig());

        Canvas canvas = new Canvas(newMap);
        //先将背景画入画布
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        //再在画布底部画上经缩放后的水印
        canvas.drawBitmap(forgeBitmap, null, destRect, null);
        return newMap;
    }

    private String getShareImagePath() {
        Bitmap forgeBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.scan_logo);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // Returning null here makes oneKeyShare skip sharing entirely.
        if (bitmap == null) {
            return null;
        }
        Bitmap mergeBitmap = mergeBitmap(bitmap, forgeBitmap);
        FileOutputStream out = null;
        String saveFileName = null;
        try {
            // The file name is fixed, so each share overwrites the previous share.png.
            File file = new File(Environment.getExternalStorageDirectory() + "/share.png");
            out = new FileOutputStream(file);
            mergeBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            saveFileName = file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // If writing fails, the original screenshot without the logo is shared instead.
        return saveFileName == null ? imagePath : saveFileName;
    }

    @OnClick(R.id.btn_share)
    void share() {
        // The dialog closes before the share sheet opens, and the click is logged whether or not
        // sharing actually starts.
        dismiss();
        oneKeyShare(getShareImagePath());
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share", null));
    }

    /**
     * This handler is bound to the feedback_lay container, not to btnFeedback itself.
     */
    @OnClick(R.id.feedback_lay)
    void feedBack() {
        dismiss();
        boolean checkUserLogin = UserUtils.checkUserLogin(getContext());
        // When the user is not logged in, the tap only closes the dialog, and no click is logged.
        if (checkUserLogin) {
            Bundle bundle = new Bundle();
            PhotoModel photoModel = new PhotoModel();
            photoModel.setOriginalPath(imagePath);
            bundle.putSerializable("screenPhoto", photoModel);
            ZbjContainer.getInstance().goBundle(getContext(), "feedback", bundle);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("feedback", null));
        }
    }
}
