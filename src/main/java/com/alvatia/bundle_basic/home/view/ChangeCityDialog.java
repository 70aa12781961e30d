/*
 * Full-screen dialog that asks the user to confirm switching to a given city. Building it does all
 * the work: it inflates the layout, shows the dialog, fills in two texts with the city name and
 * wires both buttons. Each button reports its choice to an optional callback and then closes the
 * dialog.
 */
package com.alvatia.bundle_basic.home.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alvatia.client.R;

public class ChangeCityDialog extends Dialog {

    /**
     * The dialog is already visible when the constructor returns, because init() calls show().
     */
    public ChangeCityDialog(Context context, String cityName, ChangeCityCallBack callBack) {
        super(context, R.style.dialog);
        init(callBack, cityName);
    }

    private void init(ChangeCityCallBack callBack, String cityName) {
        View dialogView = View.inflate(getContext(), R.layout.dialog_change_city, null);
        Window window = getWindow();
        if (window != null) {
            // Must happen before setContentView; Android throws if a window feature is requested
            // after content is added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Showing comes before setting content, so the window exists by the time its layout is
        // sized below.
        show();
        setContentView(dialogView);
        if (window != null) {
            // Done after setContentView so the dialog fills the whole screen instead of wrapping
            // its content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        TextView tv = (TextView) dialogView.findViewById(R.id.city_select_content);
        TextView askTv = (TextView) dialogView.findViewById(R.id.city_select_ask);
        Button ensureBt = (Button) dialogView.findViewById((R.id.ok_bt));
        Button unsureBt = (Button) dialogView.findViewById(R.id.cancel_bt);
        // The first text is parsed as HTML after the city name is put into the resource string;
        // the second is plain format substitution with no markup handling.
        tv.setText(Html.fromHtml(getContext().getString(R.string.city_name, cityName)));
        askTv.setText(String.format(getContext().getString(R.string.city_name_affirm), cityName));

        ensureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed; the dialog still dismisses.
                if(callBack != null) {
                    callBack.onEnsure();
                }
                dismiss();
            }
        });

        unsureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel behaves like confirm except for the callback method called; both paths
                // dismiss.
                if(callBack != null) {
                    callBack.onUnsure();
                }
                dismiss();
            }
        });
    }

    /**
     * Receives exactly one of the two calls per button press; a dismissal any other way calls
     * neither.
     */
    public interface ChangeCityCallBack {
        void onEnsure();

        void onUnsure();
    }
}
