/*
 * Full-screen promotional dialog that shows one downloaded image with a close button. The two
 * constructors differ only in the data type they accept, and each calls an init overload with the
 * same body. The image comes from getImgUrl. Tapping it logs a detail click and opens the web
 * bundle with getImgLinkUrl under the key url, while the close icon logs a close click. Showing
 * goes through DialogManager via dialogShow, and every dismissal also reports to DialogManager
 * through the overridden dismiss.
 */
package com.alvatia.bundle_basic.industry.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.telnoren.lite.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.industry.model.FindConfigResponse;
import com.alvatia.bundle_basic.user.model.AppPopupConfigReponse;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.DialogManager;

public class ActiveDialog extends Dialog {


    public ActiveDialog(Context context, FindConfigResponse.IndexCmsSubItemV2VO data) {
        super(context, R.style.dialog);
        init(data);
    }


    public ActiveDialog(Context context, AppPopupConfigReponse.Data data) {
        super(context, R.style.dialog);
        init(data);
    }

    private void init(final AppPopupConfigReponse.Data data) {
        View view = View.inflate(getContext(), R.layout.dialog_activity, null);
        Window window = getWindow();
        if (window!=null){
            // Window features must be requested before setContentView, so this step has to come
            // first.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(view);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        // Applied after the content is set so the dialog fills the screen instead of wrapping the
        // image.
        if (window!=null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView ivActive = view.findViewById(R.id.iv_active);
        // The image is requested at BaseApplication.WIDTH for both width and height.
        ZbjImageCache.getInstance().downloadImageBySize(ivActive, data.getImgUrl(),
                BaseApplication.WIDTH, BaseApplication.WIDTH, -1);
        ImageView ivClose = view.findViewById(com.alvatia.client.R.id.ivClose);
        ivActive.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activityAlert", "detail"));
            Bundle bundle = new Bundle();
            bundle.putString("url", data.getImgLinkUrl());
            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
            // This runs the overridden dismiss, so leaving through the image also notifies
            // DialogManager.
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activityAlert", "close"));
            dismiss();
        });
    }


    /**
     * Performs the same steps as the other overload, so a change to one should be mirrored in the
     * other.
     */
    private void init(final FindConfigResponse.IndexCmsSubItemV2VO data) {
        View view = View.inflate(getContext(), R.layout.dialog_activity, null);
        Window window = getWindow();
        if (window!=null){
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(view);
        setCanceledOnTouchOutside(false);
        if (window!=null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView ivActive = view.findViewById(R.id.iv_active);
        ZbjImageCache.getInstance().downloadImageBySize(ivActive, data.getImgUrl(),
                BaseApplication.WIDTH, BaseApplication.WIDTH, -1);
        ImageView ivClose = view.findViewById(com.alvatia.client.R.id.ivClose);
        ivActive.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activityAlert", "detail"));
            Bundle bundle = new Bundle();
            bundle.putString("url", data.getImgLinkUrl());
            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activityAlert", "close"));
            dismiss();
        });
    }

    /***
     * 展示对话框
     */
    public void dialogShow(){
        // Display is delegated to DialogManager rather than calling show directly.
        DialogManager.Companion.get().showDialog(this);
    }


    @Override
    public void dismiss() {
        // super.dismiss runs first, then the dialog is reported to DialogManager through
        // cancelDialog.
        super.dismiss();
        DialogManager.Companion.get().cancelDialog(this);
    }
}
