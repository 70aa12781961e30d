/*
 * Builds the shop team block: for each ShopMemberBase, buildWith creates in code a centered
 * vertical column holding a round avatar, a name and a title, and adds it to the inflated member
 * container. Avatars start as the default face and are replaced by a Glide download. Tapping a
 * column opens that member's page in the web bundle and logs a click; the shop id and the click
 * name and code sit in fields that every column's listener reads at tap time.
 */
package com.alvatia.bundle_shop.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_shop.model.bean.index.ShopMemberBase;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

import java.util.List;

public class ShopMemberMoudleView extends LinearLayout {

    private Context mContext;
    /**
     * Set by buildWith and shared by all column listeners, so a later buildWith call changes the
     * shop id used by columns already built.
     */
    private String mShopId;

    private String clickCode;
    private String clickName;

    public ShopMemberMoudleView(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public ShopMemberMoudleView buildWith(List<ShopMemberBase> membersList, String shopId) {
        // A null or empty list returns null without inflating anything; callers must check for it.
        if (membersList == null || membersList.size() == 0) {
            return null;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_member_moudle, this, true);
        LinearLayout memberLayout = findViewById(R.id.iv_shop_member_moudle_content);
        mShopId = shopId;

        // The 70 and 15 values go through dip2px once and are reused for every column: 70 for the
        // square avatar, 15 as the gap right of each column and below each avatar.
        int imageSize = ZbjConvertUtils.dip2px(getContext(), 70f);
        int margin = ZbjConvertUtils.dip2px(getContext(), 15f);

        for (ShopMemberBase memberBase : membersList) {
            String memeberAvatar = memberBase.getMemberAvatar();
            String memeberName = memberBase.getMemberName();
            String memeberTitle = memberBase.getMemberTitle();
            String memeberId = memberBase.getMemeberId();

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);

            CircleImageView circleImageView = new CircleImageView(mContext);
            circleImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            TextView tvName = new TextView(mContext);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            tvName.setGravity(Gravity.CENTER);
            // Name and title are cut to one line with a trailing ellipsis, so long text cannot
            // widen or heighten a column.
            tvName.setMaxLines(1);
            tvName.setEllipsize(TextUtils.TruncateAt.END);
            tvName.setTextColor(Color.parseColor("#333333"));

            TextView tvTitle = new TextView(mContext);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setMaxLines(1);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setTextColor(Color.parseColor("#999999"));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, margin, 0);

            LinearLayout.LayoutParams lpAvatar = new LinearLayout.LayoutParams(imageSize, imageSize);
            lpAvatar.setMargins(0, 0, 0, margin);

            // The default face is set first, so a column shows a picture even when no download
            // starts or it fails.
            circleImageView.setImageResource(R.drawable.default_face);
            tvName.setText(memeberName);
            tvTitle.setText(memeberTitle);
            // Glide only starts for a live Activity context; with any other context, or once the
            // Activity is destroyed, the avatar stays the default face.
            if (mContext instanceof Activity && !((Activity) mContext).isDestroyed()) {
                Glide.with(mContext).load(memeberAvatar).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        circleImageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        circleImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_face));
                    }
                });
            }

            linearLayout.setOnClickListener(v -> {
                // memeberId is captured per iteration, so shop "12" and member "34" give
                // Config.WAP_URL + "shop/12/member/34".
                String url = Config.WAP_URL + "shop/" + mShopId + "/member/" + memeberId;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle);

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickName, clickCode));
            });

            // Only the avatar gets explicit params, so it alone has the fixed size and bottom gap.
            linearLayout.addView(circleImageView, lpAvatar);
            linearLayout.addView(tvName);
            linearLayout.addView(tvTitle);

            memberLayout.addView(linearLayout, lp);
        }

        return this;
    }

    public void onClickValue(String clickName, String clickCode) {
        this.clickCode = clickCode;
        this.clickName = clickName;
    }
}
