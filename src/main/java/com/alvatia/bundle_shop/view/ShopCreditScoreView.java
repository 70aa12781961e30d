/*
 * Shows a shop's overall credit score and three circular gauges for quality, speed and attitude,
 * each with a text comparing it to peers. buildWith inflates the layout into this view, then
 * repeats the same steps for each item: set the gauge from the parsed score, then pick the peer
 * label, percentage colour and arrow from the compare sign. It returns null for a null ShopScore,
 * otherwise itself.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.ShopDetailCreditResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

/**
 * 信用评级数据
 */
public class ShopCreditScoreView extends LinearLayout {

    public ShopCreditScoreView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * 绑定数据
     */
    public ShopCreditScoreView buildWith(ShopDetailCreditResponse.ShopScore shopScore) {
        if (shopScore == null) {
            return null;
        }

        // The overall score arrives as a string and is shown as is.
        String scoreString = shopScore.getComprehensive();
        ShopDetailCreditResponse.ShopScoreItem qualityItem = shopScore.getQuality();
        ShopDetailCreditResponse.ShopScoreItem speedItem = shopScore.getSpeed();
        ShopDetailCreditResponse.ShopScoreItem attitudeItem = shopScore.getAttitude();

        // Inflated with attachToRoot true, so the findViewById calls below search this view.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_shop_credit_score_layout, this, true);

        TextView tvScore = (TextView) findViewById(R.id.tv_credit_score);
        CircleTenTextView qualityProgress = (CircleTenTextView) findViewById(R.id.shop_qc_circleprogress_view);
        CircleTenTextView speedProgress = (CircleTenTextView) findViewById(R.id.shop_speed_circleprogress_view);
        CircleTenTextView attitudeProgress = (CircleTenTextView) findViewById(R.id.shop_manner_circleprogress_view);
        TextView qualityDesc = (TextView) findViewById(R.id.shop_qc_desc_text_view);
        TextView qualityPct = (TextView) findViewById(R.id.shop_qc_desc_pct_text_view);
        TextView speedDesc = (TextView) findViewById(R.id.shop_speed_desc_text_view);
        TextView speedPct = (TextView) findViewById(R.id.shop_speed_desc_pct_text_view);
        TextView attitudeDesc = (TextView) findViewById(R.id.shop_manner_desc_text_view);
        TextView attitudePct = (TextView) findViewById(R.id.shop_manner_desc_pct_text_view);


        // A null or empty score shows as "0 分"; "4.8" shows as "4.8 分".
        if (scoreString == null || "".equals(scoreString)) {
            scoreString = "0";
        }
        tvScore.setText(scoreString + " 分");

        // Bounds must be set because setCompoundDrawables uses the drawable's own bounds; without
        // them the arrow has no size. The two arrows are reused for all three percentages.
        Drawable arrow1 = getResources().getDrawable(R.drawable.arrow_white_up_red);
        arrow1.setBounds(0, 0, arrow1.getMinimumWidth(), arrow1.getMinimumHeight());
        Drawable arrow2 = getResources().getDrawable(R.drawable.arrow_white_down_green);
        arrow2.setBounds(0, 0, arrow2.getMinimumWidth(), arrow2.getMinimumHeight());
        // 绑定质量分数据
        String qualityScore = qualityItem.getScore();
        String qualityCompareRate = qualityItem.getCompareRate();
        int qualityScoreCompareSign = qualityItem.getCompareSign();

        // A score that is null or not a number, such as "abc", leaves the gauge at its layout
        // default, and setUnit is skipped too because it follows inside the try.
        try {
            qualityProgress.setProgress(Float.parseFloat(qualityScore));
            qualityProgress.setUnit(Settings.resources.getString(R.string.quality));
        } catch (NumberFormatException | NullPointerException e) {

        }
        // For sign 0 the percentage keeps the colour, icon and visibility from the layout; a sign
        // other than 0, 1 or 2 leaves both texts untouched.
        if (qualityScoreCompareSign == 0) {//1高于同行，2低于同行
            qualityDesc.setText(Settings.resources.getString(R.string.peer_to_peer));
            // The rate is shown with a percent sign, e.g. "12" becomes "12% ".
            qualityPct.setText(qualityCompareRate + "% ");
        } else if (qualityScoreCompareSign == 1) {

            qualityDesc.setText("高于同行");
            qualityPct.setText(qualityCompareRate + "% ");
            // Higher than peers shows red with the up arrow, lower shows green with the down
            // arrow.
            qualityPct.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            // 在文字右侧加箭头图标
            qualityPct.setCompoundDrawables(null, null, arrow1, null);
            qualityPct.setVisibility(View.VISIBLE);
        } else if (qualityScoreCompareSign == 2) {
            qualityDesc.setText("低于同行");
            qualityPct.setText(qualityCompareRate + "% ");
            qualityPct.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
            qualityPct.setCompoundDrawables(null, null, arrow2, null);
            qualityPct.setVisibility(View.VISIBLE);
        }

        // 绑定速度分数据
        String speedScore = speedItem.getScore();
        String speedCompareRate = speedItem.getCompareRate();
        int speedScoreCompareSign = speedItem.getCompareSign();

        try {
            speedProgress.setProgress(Float.parseFloat(speedScore));
            speedProgress.setUnit(Settings.resources.getString(R.string.speed));
        } catch (NumberFormatException | NullPointerException e) {

        }
        if (speedScoreCompareSign == 0) {
            speedDesc.setText(Settings.resources.getString(R.string.peer_to_peer));
            speedPct.setText(speedCompareRate + "% ");
        } else if (speedScoreCompareSign == 1) {

            speedDesc.setText("高于同行");
            speedPct.setText(speedCompareRate + "% ");
            speedPct.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            speedPct.setCompoundDrawables(null, null, arrow1, null);
            speedPct.setVisibility(View.VISIBLE);
        } else if (speedScoreCompareSign == 2) {
            speedDesc.setText("低于同行");
            speedPct.setText(speedCompareRate + "% ");
            speedPct.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
            speedPct.setCompoundDrawables(null, null, arrow2, null);
            speedPct.setVisibility(View.VISIBLE);
        }

        // 绑定态度分数据
        String attitudeScore = attitudeItem.getScore();
        String attitudeCompareRate = attitudeItem.getCompareRate();
        int attitudeScoreCompareSign = attitudeItem.getCompareSign();

        try {
            attitudeProgress.setProgress(Float.parseFloat(attitudeScore));
            attitudeProgress.setUnit(Settings.resources.getString(R.string.attitude));
        } catch (NumberFormatException | NullPointerException e) {

        }
        if (attitudeScoreCompareSign == 0) {
            attitudeDesc.setText(Settings.resources.getString(R.string.peer_to_peer));
            attitudePct.setText(attitudeCompareRate + "% ");
        } else if (attitudeScoreCompareSign == 1) {

            attitudeDesc.setText("高于同行");
            attitudePct.setText(attitudeCompareRate + "% ");
            attitudePct.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            attitudePct.setCompoundDrawables(null, null, arrow1, null);
            attitudePct.setVisibility(View.VISIBLE);
        } else if (attitudeScoreCompareSign == 2) {
            attitudeDesc.setText("低于同行");
            attitudePct.setText(attitudeCompareRate + "% ");
            attitudePct.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
            attitudePct.setCompoundDrawables(null, null, arrow2, null);
            attitudePct.setVisibility(View.VISIBLE);
        }

        // All three items must be non-null, since each is read without a check.
        return this;
    }


	/** The click names of the page that shows this block; this block logs no click of its own. */
	public void onClickValue(String en, String ec) {
		mEn = en;
		mEc = ec;
	}

	private String mEn, mEc;
}
