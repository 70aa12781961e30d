/*
 * Full-screen location prompt with four exits, each of which first logs its own click element
 * under locationAlert. Choosing a city opens the select_city bundle, and enabling location calls
 * the caller's onStartLoc. The no-tip and close actions only dismiss. Constructing the dialog also
 * displays it, because init calls show itself.
 */
package com.alvatia.bundle_basic.industry.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.config.ClickElement;

/***
 * 定位提示
 */
public class LocationDialog extends Dialog {
    public LocationDialog(Context context, final LocationCallBack callBack) {
        super(context, R.style.dialog);
        init(callBack);
    }

    private void init(final LocationCallBack callBack) {
        View view = View.inflate(getContext(), R.layout.dialog_loc, null);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // show runs before setContentView, so the dialog appears while the constructor is still
        // running.
        show();
        setContentView(view);
        if (window != null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        QMUIRoundButton qrbSelet = view.findViewById(R.id.qrbSelect);
        QMUIRoundButton qrbLoc = view.findViewById(R.id.qrbLoc);
        TextView tvNoTip = view.findViewById(R.id.tvNoTip);
        ImageView ivClose = view.findViewById(com.alvatia.client.R.id.ivClose);
        qrbSelet.setOnClickListener((View v) -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("locationAlert", "selectCity"));
            //选择城市
            ZbjContainer.getInstance().goBundle(getContext(), "select_city");
            LocationDialog.this.dismiss();
        });
        qrbLoc.setOnClickListener((View v) -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("locationAlert", "openLocation"));
            // callBack may be null, in which case this button only logs and dismisses.
            if (callBack != null)
                callBack.onStartLoc();
            LocationDialog.this.dismiss();
        });
        tvNoTip.setOnClickListener((View v) -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("locationAlert", "notHint"));
            LocationDialog.this.dismiss();
        });
        ivClose.setOnClickListener((View v) -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("locationAlert", "close"));
            LocationDialog.this.dismiss();
        });
    }

    /**
     * Implemented by the creator to start locating when the location button is tapped.
     */
    public interface LocationCallBack {
        void onStartLoc();
    }
}
