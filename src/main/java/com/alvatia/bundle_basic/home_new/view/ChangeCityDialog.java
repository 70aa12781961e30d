/*
 * Shows a full-screen dialog naming a city. Its confirm button logs a click, runs the callback and
 * closes; its close icon logs and closes. The constructor shows the dialog itself, so callers only
 * need to construct it.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class ChangeCityDialog extends Dialog {

    public ChangeCityDialog(Context context, String content, ChangeCityCallBack callBack) {
        super(context, R.style.dialog);
        init(callBack, content);
    }

    private void init(ChangeCityCallBack callBack, String content) {
        View view = View.inflate(getContext(), R.layout.dialog_change_city, null);
        Window window =  getWindow();
        if(window != null){
            // The no-title feature must be requested before setContentView, because Android
            // rejects requestFeature once content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        show();
        setContentView(view);
        if(window != null){
            // Sizes the window to fill the screen, after the dialog has been shown and given its
            // content.
            window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }
        TextView cityTxt = (TextView)view.findViewById(R.id.tvCity);
        cityTxt.setText(content);
        TextView ensure = (TextView) view.findViewById(R.id.qrbChange);
        ImageView cancel = (ImageView) view.findViewById(R.id.imgCancel);
        ensure.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("citychange_confirm", null));
            // callBack may be null; the dialog then only logs the click and closes.
            if(callBack != null){
                callBack.onEnsure();
            }
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("citychange_close", null));
            dismiss();
        });
    }


    public interface ChangeCityCallBack{
        void onEnsure();
    }

}
