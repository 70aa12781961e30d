/*
 * Full-screen dialog whose only action starts the demand-publishing flow through DemandProxy. The
 * constructor sets up the window and wires the button but does not show the dialog, and the button
 * does not dismiss it.
 */
package com.alvatia.bundle_basic.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.client.R;

public class ShopLimitDialog extends Dialog{

        /**
         * The caller must call show(); construction only prepares the window and content.
         */
        public ShopLimitDialog(final Context context) {
            super(context, R.style.dialog);
            Window window = getWindow();
            if (window != null) {
                // Requested before setContentView, as Android requires for window features.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
            View dialogView = View.inflate(getContext(), R.layout.shop_limit_dialog_view, null);
            setContentView(dialogView);
            if (window != null) {
                // Sized after the content is set so the dialog covers the whole screen.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            View pubBtn = dialogView.findViewById(R.id.shop_limit_pub_btn);
            pubBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty bundle is passed, so the demand screen starts with no preset
                    // values.
                    Bundle bundle = new Bundle();
                    // A new proxy is created on every tap, using the context given to the
                    // constructor.
                    DemandProxy demandProxy = new DemandProxy(context);
                    demandProxy.startDemandActivity(bundle, 1, null, false);
                }
            });
        }
}
