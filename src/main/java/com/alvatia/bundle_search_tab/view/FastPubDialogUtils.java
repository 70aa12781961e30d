/*
 * Builds and shows two confirmation dialogs from the dialog_fast_pub_demand layout, each titled by
 * a three-part string whose quoted middle is colored orange. showFastPubDialog picks one of two
 * panels by login state. Logged-in users confirm with a button that fires the callback. Others get
 * a PubDemandNumberView that handles submission itself and, on success, opens an order web page
 * through ZbjContainer. showPubSureDialog always uses the logged-in panel and varies its wording
 * by keyword.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order.model.response.PubDemandReponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_order.view.PubDemandNumberView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

public class FastPubDialogUtils {

    /**
     * Used for inflation, color lookup, the dialog builder and the navigation after a successful
     * submit.
     */
    private Context mContext;

    public FastPubDialogUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showFastPubDialog(boolean isLogin, String text, int type, final PubDemanDialogCallback callback) {
        // A null or empty text falls back to a default label, so the title and the data given to
        // PubDemandNumberView never quote an empty string.
        if (TextUtils.isEmpty(text)) {
            text = "其他或不确定";
        }
        // Only the not-logged-in branch uses this bundle, passing it to setDemandData with the
        // text.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DEFAULT_TEXT", text);
        bundle.putInt(DemandProxy.Companion.getKEY_BUS_MODULE(), type);

        SpannableString content = getSpannableColorString("帮我推荐 ", "“" + text + "”", " 的服务商");
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_fast_pub_demand, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the window draws no default background behind the
            // inflated layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Back presses and outside taps do nothing, so the close image or a submit is the only way
        // to dismiss.
        dialog.setCancelable(false);


        TextView titleTv = dialogView.findViewById(R.id.title_text);
        titleTv.setText(content);

        ImageView cancelImg = dialogView.findViewById(R.id.fast_pub_cancel);
        cancelImg.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_confirm_closed", null));
            dialog.dismiss();
        });

        PubDemandNumberView mPubDemandNumberView = dialogView.findViewById(R.id.fast_pub_not_login);
        View fastPubLogin = dialogView.findViewById(R.id.fast_pub_login);
        TextView loginSubmitTv = dialogView.findViewById(R.id.fast_pub_login_submit);

        // Exactly one of the two panels is shown, and the login submit view gets a listener only
        // in the logged-in case.
        if (isLogin) {
            mPubDemandNumberView.setVisibility(View.GONE);
            fastPubLogin.setVisibility(View.VISIBLE);

            loginSubmitTv.setOnClickListener(v -> {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_confirm_login_confirm", null));
                // The callback is optional; the dialog is dismissed either way.
                if (callback != null) {
                    callback.ok();
                }
                dialog.dismiss();
            });
        } else {
            mPubDemandNumberView.setVisibility(View.VISIBLE);
            fastPubLogin.setVisibility(View.GONE);

            // On this path the caller's callback is never invoked; the number view reports back
            // through these two methods.
            PubDemandNumberView.FastPubViewCallback cb = new PubDemandNumberView.FastPubViewCallback() {
                @Override
                public void onSubmit() {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("popup_confirm_confirm", null));
                    // The dialog closes at submit time, so onSubmitSuccess may run after it is
                    // gone and relies only on mContext.
                    dialog.dismiss();
                }

                @Override
                public void onSubmitSuccess(PubDemandReponse data) {
                    // This is a separate bundle from the outer one. For an orderId of 42, the url
                    // is DEMAND_COMPLETE_URL followed by 42.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Config.DEMAND_COMPLETE_URL + data.getData().orderId);
                    bundle.putBoolean("isbreak", false);
                    ZbjContainer.getInstance().goBundle(mContext, "ten_order_web", bundle);
                }
            };

            mPubDemandNumberView.setDemandData(mContext, bundle, text, cb);
        }

        dialog.show();
    }

    // Colors the middle part orange and the surrounding text dark grey
    private SpannableString getSpannableColorString(String textFront, String textMid, String textAfter) {
        String textContent = textFront + textMid + textAfter;
        // Every textMid here starts with an opening curly quote that no prefix contains, so
        // startPosition equals textFront.length().
        int startPosition = textContent.indexOf(textMid);

        SpannableString spannableString = new SpannableString(textContent);
        // Each part gets its own span. For "帮我推荐 " plus "“abc”", startPosition is 5, so 0–4 is
        // grey, 5–10 is orange and grey resumes at 10. The character at 4 gets no span.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color._333333)),
                0, startPosition - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange)),
                startPosition, startPosition + textMid.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // With the single-space suffix used for keywords 263 and 264, this span covers just that
        // one character.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color._333333)),
                startPosition + textMid.length(), textContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Unlike showFastPubDialog, an empty title is not replaced, and clicks are not logged.
     */
    public void showPubSureDialog(String title, int keyword, final PubDemanDialogCallback callback) {
        SpannableString content = getSpannableColorString("帮我推荐 ", "“" + title + "”", " 的服务商");

        // Any other keyword keeps the default wording. Each listed value swaps the prefix and
        // suffix around the same quoted title.
        if (keyword == 172) {
            content = getSpannableColorString("帮我获取 ", "“" + title + "”", " 的方案和报价");
        } else if (keyword == 264 || keyword == 263) {
            content = getSpannableColorString("我需要 ", "“" + title + "”", " ");
        } else if (keyword == 173) {
            content = getSpannableColorString("我需要 ", "“" + title + "”", "的定制方案 ");
        }

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_fast_pub_demand, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(false);

        TextView titleTv = dialogView.findViewById(R.id.title_text);
        titleTv.setText(content);

        ImageView cancelImg = dialogView.findViewById(R.id.fast_pub_cancel);
        cancelImg.setOnClickListener(v -> dialog.dismiss());

        PubDemandNumberView mPubDemandNumberView = dialogView.findViewById(R.id.fast_pub_not_login);
        View fastPubLogin = dialogView.findViewById(R.id.fast_pub_login);
        TextView loginSubmitTv = dialogView.findViewById(R.id.fast_pub_login_submit);

        // Only the logged-in confirm panel is used here, so confirming always ends in the
        // callback.
        mPubDemandNumberView.setVisibility(View.GONE);
        fastPubLogin.setVisibility(View.VISIBLE);

        loginSubmitTv.setOnClickListener(v -> {
            if (callback != null) {
                callback.ok();
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
