/*
 * Shows a full-screen dialog with one advert image and a close text below it. The constructor sets
 * the layout and calls initView, which sizes the views from the top activity's display width and
 * downloads the advert picture. It also wires the clicks: the image runs the listener given by the
 * caller, and the close text dismisses the dialog.
 */
package com.alvatia.bundle_shop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.ShopSreenAdvert;
import com.alvatia.client.R;

public class ShopPopupAdDialog extends Dialog implements View.OnClickListener {

    Context context;
    View.OnClickListener sureButton;
    ShopSreenAdvert sreenAdvert;

    public ShopPopupAdDialog(Context context, int theme, ShopSreenAdvert sreenAdvert
             ,View.OnClickListener sureButton) {
        super(context, theme);
        this.context = context;
        this.sureButton = sureButton;
        this.sreenAdvert = sreenAdvert;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView must come before initView, whose findViewById calls would otherwise
        // return null.
        setContentView(R.layout.layout_shop_popup_ad_dialog);

        initView();
    }

    private void initView() {
        LinearLayout adDialogLayout = (LinearLayout) findViewById(R.id.ad_dialog_layout);
        ImageView adContentImageView = (ImageView) findViewById(R.id.ad_content_image_view);
        TextView closeTextView = (TextView) findViewById(R.id.close_text_view);

        WindowManager wm = ZbjContainer.getInstance().getTopActivity().getWindowManager();
        Display display = wm.getDefaultDisplay();
        // All sizes scale with display width only: at 1080 pixels the image is 820 by 1090 and the
        // close text sits 172 below it, since the int cast truncates each product.
        int adWidth = (int) (display.getWidth() * 0.76F);
        int adHeight = (int) (display.getWidth() * 1.01F);
        int marginTop = (int) (display.getWidth() * 0.16F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        adDialogLayout.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(adWidth, adHeight);
        adContentImageView.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,marginTop,0,0);
        closeTextView.setLayoutParams(layoutParams);

        adDialogLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        String adImageUrl = sreenAdvert.getPic();
        // The transparent drawable is shown while the picture loads.
        ZbjImageCache.getInstance().downloadImage(adContentImageView, adImageUrl, R.drawable.transparen_normal);
        adContentImageView.setOnClickListener(sureButton);
        closeTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the close text is registered with this listener, so the switch needs a single case.
        switch (view.getId()) {
            case R.id.close_text_view:
                this.dismiss();
                break;
        }
    }
}
