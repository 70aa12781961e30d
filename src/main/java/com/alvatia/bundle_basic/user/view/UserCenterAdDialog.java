/*
 * Full-screen advertising dialog for the user center. Construction builds the view and then asks
 * UserCenterMainController for ad info. The dialog is shown only from that callback, when the
 * stored UserCenterAdMode and the server's interval and update time allow it. Each showing records
 * its time and update time in Settings, and that record governs the next check. Tapping the image
 * opens the ad URL in the web bundle, while the close view just dismisses; both are logged as
 * clicks.
 */
package com.alvatia.bundle_basic.user.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.model.UserCenterAdMode;
import com.alvatia.bundle_basic.home.model.UserCenterAdResponse;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

public class UserCenterAdDialog extends Dialog implements View.OnClickListener {
    private UserCenterMainController userCenterMainController;
    private ImageView adImageview;
    private Context context;
    public UserCenterAdDialog(Context context, UserCenterMainController userCenterMainController) {
        super(context, R.style.dialog);
        this.context=context;
        this.userCenterMainController=userCenterMainController;
        initView();
        // Views are built before the request so the callback can fill adImageview.
        initData();
    }
    private void initView() {
        View view = null;
        try {
            view=View.inflate(getContext(), R.layout.user_center_ad_dialog, null);
            Window window = getWindow();
            if (window != null) {
                // The title feature must be requested before setContentView, because Android
                // refuses feature requests once content is added.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
            setContentView(view);
            if (window != null) {
                // The layout is applied after content is set so the dialog fills the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            adImageview=(ImageView) view.findViewById(R.id.ad_imageview);
            adImageview.setOnClickListener(this);
            view.findViewById(R.id.ad_close_view).setOnClickListener(this);

        } catch (Exception e) {
            // Any failure during inflation is logged and swallowed, leaving adImageview unset.
            ZbjLog.w("----", "内存溢出");
        }
    }




    private void initData() {
        userCenterMainController.getUserCenterAdInfo(new ZbjDataCallBack<UserCenterAdResponse>() {
            @Override
            public void onComplete(int status, UserCenterAdResponse data, String msg) {
                if(status==0&&data!=null && data.getData() != null&& data.getData().getUrl()!=null) {
                    initAdDialog(data.getData());
                }else{
                    // A failed or incomplete response clears the stored ad record, so the next
                    // successful fetch is treated as a first showing.
                    Settings.setUserCenterAdInfo(null);
                    UserCenterAdDialog.this.dismiss();
                }

            }
        }, false);
    }

    private void initAdDialog(final UserCenterAdResponse.UserCenterAdInfo userCenterAdInfo) {
        UserCenterAdMode adMode= Settings.getUserCenterAdInfo();
        // No stored record means the ad has not been shown yet, so it is shown immediately.
        if(adMode==null){
            showDialog(null,userCenterAdInfo);
        }else{
            // Elapsed milliseconds are truncated to whole hours: 9,000,000 ms gives 9000 s, then
            // 150 min, then 2 h.
            long lastOpenTime=(System.currentTimeMillis()-adMode.getLastOpenDialogTime())/1000/60/60;
            // With a continue time of 2, that example shows the dialog again; with 3, the
            // update-time check below decides.
            if(lastOpenTime>=userCenterAdInfo.getContinueTime()) {
                showDialog(adMode,userCenterAdInfo);
            }else{
                // Within the interval, the ad reappears only if a stored update time exists and
                // differs from the server's; an empty stored time never triggers it.
                if(!ZbjStringUtils.isEmpty(adMode.getLastUpdateTime())&&!adMode.getLastUpdateTime().equals(userCenterAdInfo.getUpdateTime())) {
                    showDialog(adMode,userCenterAdInfo);
                }
            }

        }


    }

    private void showDialog(UserCenterAdMode adMode,final UserCenterAdResponse.UserCenterAdInfo userCenterAdInfo) {

            ZbjImageCache.getInstance().downloadImage(adImageview, userCenterAdInfo.getImage(), 0);
            // The target URL is stored on the image view under its own id so onClick can read it
            // back.
            adImageview.setTag(R.id.ad_imageview, userCenterAdInfo.getUrl());
            if(adMode==null)
                adMode=new UserCenterAdMode();
            // The record is saved before show, so the next interval check measures from this
            // showing.
            adMode.setLastOpenDialogTime(System.currentTimeMillis());
            adMode.setLastUpdateTime(userCenterAdInfo.getUpdateTime());
            Settings.setUserCenterAdInfo(adMode);
            show();
    }


    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.ad_imageview:
                // The URL stored by showDialog is passed to the web bundle under the key "url";
                // the dialog closes before the tap is logged with that URL.
                String url = (String) adImageview.getTag(R.id.ad_imageview);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    dismiss();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ad_dialog_tap",url));
                break;
            case R.id.ad_close_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ad_dialog_close",null));
                dismiss();
                break;
            default:
                break;
        }
    }

}
