/*
 * Renders a shop's evaluation summary: a title with the review count, three circular scores
 * (quality, speed, attitude) with comparison-to-peers text, up to eight impression tags, and a
 * button to open all evaluations. Callers pass a ShopEvaluationHeadInfo to
 * setStatisticsImpressionData2View, which stores it and then fills the score section and the
 * impression section in turn. setTwoEvaluationData2View separately appends a ShopTwoEvaluationView
 * holding recommended evaluations. Every setter needs the views bound by initView, which each
 * constructor runs right after inflating the layout. Null or unparsable input falls back to
 * defaults instead of throwing.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_server_new.view.CircleTextView;
import com.alvatia.bundle_shop.model.ShopEvaluationImpression;
import com.alvatia.bundle_shop.model.ShopEvaluationUseLevel;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;
import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.NoDoubleClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopEvaluationImpressionView extends LinearLayout {

    /**
     * Kept so that child views can be built and the title string read outside the constructors.
     */
    private Context context;

    private TextView evaluationTitleTextView;

    /**
     * Each scoring dimension has one circle for the score, one text for the comparison wording and
     * one for the signed percentage.
     */
    private CircleTextView qualityCircleProgressView;
    private TextView qualityDescTextView;
    private TextView qualityPctTextView;

    private CircleTextView speedCircleProgressView;
    private TextView speedDescTextView;
    private TextView speedPctTextView;
    private CircleTextView mannerCircleProgressView;
    private TextView mannerDescTextView;
    private TextView mannerPctTextView;

    /**
     * The impression container is shown only when tags exist; the empty-state text is shown in its
     * place otherwise.
     */
    private View impressionView;
    private FlowLayout impressionCustomView;
    private TextView impressionEmptyTextView;

    /**
     * Host for the ShopTwoEvaluationView that setTwoEvaluationData2View adds.
     */
    private LinearLayout evaluateLayout;

    private LinearLayout allEvaluateButtonLayout;
    private Button allEvaluateButton;


    public ShopEvaluationImpressionView(Context context) {
        super(context);
        this.context = context;
        // The layout must be inflated into this view before initView, because findViewById
        // searches only the children already attached.
        LayoutInflater.from(context).inflate(R.layout.layout_shop_information_evaluate_impression, this);
        initView();
    }

    public ShopEvaluationImpressionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_information_evaluate_impression, this);
        initView();
    }

    private void initView() {
        this.evaluationTitleTextView= (TextView) findViewById(R.id.shop_detail_evaluation_title_text_view);

        this.qualityCircleProgressView = (CircleTextView) findViewById(R.id.shop_qc_circleprogress_view);
        this.speedCircleProgressView = (CircleTextView) findViewById(R.id.shop_speed_circleprogress_view);
        this.mannerCircleProgressView = (CircleTextView) findViewById(R.id.shop_manner_circleprogress_view);

        this.qualityDescTextView = (TextView) findViewById(R.id.shop_qc_desc_text_view);
        this.qualityPctTextView = (TextView) findViewById(R.id.shop_qc_desc_pct_text_view);
        this.speedDescTextView = (TextView) findViewById(R.id.shop_speed_desc_text_view);
        this.speedPctTextView = (TextView) findViewById(R.id.shop_speed_desc_pct_text_view);
        this.mannerDescTextView = (TextView) findViewById(R.id.shop_manner_desc_text_view);
        this.mannerPctTextView = (TextView) findViewById(R.id.shop_manner_desc_pct_text_view);

        this.impressionView = findViewById(R.id.shop_detail_impression_layout);
        this.impressionCustomView = (FlowLayout) findViewById(R.id.shop_custom_group_view);
        this.impressionEmptyTextView = (TextView) findViewById(R.id.impression_empty_text_view);
        // This divider is looked up only to be hidden; it stays gone for the life of the view.
        TextView impressionLineTextView = (TextView) findViewById(R.id.shop_impression_line_text_view);
        impressionLineTextView.setVisibility(View.GONE);

        this.evaluateLayout = (LinearLayout) findViewById(R.id.shop_detail_evaluate_layout);

        this.allEvaluateButtonLayout = (LinearLayout) findViewById(R.id.shop_detail_all_evaluate_button_layout);
        this.allEvaluateButton = (Button) findViewById(R.id.shop_detail_all_evaluate_button);
    }

    /**
     * Public and written by the two data setters just before they render, so they always hold the
     * last data passed in, including null.
     */
    public ShopEvaluationHeadInfo shopEvaluationImpression;
    public List<ShopRecomEvaluate> shopRecomEvaluates;

    /**
     * The score section is filled before the impression section; each reads only its argument, so
     * either can fail to find data without affecting the other.
     */
    public void setStatisticsImpressionData2View(ShopEvaluationHeadInfo data) {
        this.shopEvaluationImpression = data;
        setShopEvaluationImpression(data);
        setShopImpression(data);
    }

    /**
     * Each call creates and appends another child and removes none, so calling it twice shows two
     * evaluation blocks.
     */
    public void setTwoEvaluationData2View(List<ShopRecomEvaluate> shopRecomEvaluates) {
        this.shopRecomEvaluates = shopRecomEvaluates;
        ShopTwoEvaluationView shopTwoEvaluationView = new ShopTwoEvaluationView(context);
        this.evaluateLayout.addView(shopTwoEvaluationView);
        shopTwoEvaluationView.setData(shopRecomEvaluates);
    }

    /**
     * The listener goes on the button itself, not on its surrounding layout, whose visibility
     * setShopImpression controls.
     */
    public void setSkipEvaluationOnclickListener(NoDoubleClickListener l) {
        this.allEvaluateButton.setOnClickListener(l);
    }

    /*店铺评价标题与评分进度处理*/
    private void setShopEvaluationImpression(ShopEvaluationHeadInfo shopEvaluation) {

        // These defaults are used when there is no data or no user level, so all three circles
        // then get progress 10.
        double qc = 10, speed = 10, quality = 10, attitude = 10;

        // The title is first built with a count of "0", so a null argument or a missing level
        // still gives a full title showing zero.
        String total = "0";
        String evaluaTitle = context.getResources().getString(R.string.employer_evaluation);
        String titleEval = "<font size=\"3\" color=\"black\"><b>"
                +  evaluaTitle
                + "</b></font><font size=\"3\" color=\"gray\">&nbsp" + "(" + total + "条)" + "</font>";

        if (shopEvaluation != null) {
            ShopEvaluationUseLevel mUserEvalLevel = shopEvaluation.getUserEvalLevel();
            if (mUserEvalLevel != null) {
                // The total is read only when the user level exists; with a head object but no
                // level the title keeps the zero count.
                total = shopEvaluation.getTotal();

                titleEval = "<font size=\"3\" color=\"black\"><b>"
                        + evaluaTitle
                        + "</b></font><font size=\"3\" color=\"gray\">&nbsp" + "(" + total + "条)" + "</font>";

                quality = mUserEvalLevel.getQuality();
                speed = mUserEvalLevel.getSpeed();
                attitude = mUserEvalLevel.getAttitude();

                // Each raw score is divided by 5 before use as progress, e.g. a quality of 4.5
                // gives 0.9.
                qc = quality / 5;
                speed = speed / 5;
                attitude = attitude / 5;
            }
        }
        // Html.fromHtml renders the label in bold black followed by the count in gray after a
        // non-breaking space.
        evaluationTitleTextView.setText(Html.fromHtml(titleEval));
        qualityCircleProgressView.setProgress((float) qc);
        speedCircleProgressView.setProgress((float) speed);
        mannerCircleProgressView.setProgress((float) attitude);
        // Units are reset on every call from Settings.resources, not from this view's context.
        qualityCircleProgressView.setUnit(Settings.resources.getString(R.string.quality));
        speedCircleProgressView.setUnit(Settings.resources.getString(R.string.speed));
        mannerCircleProgressView.setUnit(Settings.resources.getString(R.string.attitude));
        // The percentage rows are filled from the same object, even when it is null, in which case
        // all three show the zero case.
        setProcessDesc(shopEvaluation);
    }

    /**
     * Public and also called by setStatisticsImpressionData2View; the total parsed here only
     * drives the button's visibility.
     */
    public void setShopImpression(ShopEvaluationHeadInfo shopEvaluationImpression) {

        List<ShopEvaluationImpression> mImpressionTopList = null;
        int count = 0;
        if (shopEvaluationImpression != null) {
            mImpressionTopList = shopEvaluationImpression.getImpressionTopList();
            String total = shopEvaluationImpression.getTotal();
            // A null or non-numeric total, e.g. "12a", is swallowed and leaves count at 0.
            try {
                count = Integer.parseInt(total);
            } catch (Exception e) {
            }
        }

        // Tags shown means the outer layout and tag container visible and the empty text hidden;
        // otherwise the reverse.
        if (mImpressionTopList != null && mImpressionTopList.size() > 0) {
            setImpression(mImpressionTopList);
            impressionView.setVisibility(VISIBLE);

            this.impressionCustomView.setVisibility(View.VISIBLE);
            this.impressionEmptyTextView.setVisibility(View.GONE);
        } else {
            impressionView.setVisibility(GONE);

            this.impressionCustomView.setVisibility(View.GONE);
            this.impressionEmptyTextView.setVisibility(View.VISIBLE);
        }

        // The all-evaluations button hides only when there are no reviews and no tags; a count of
        // 5 with no tags still shows it.
        if (count == 0 && (mImpressionTopList == null || mImpressionTopList.size() == 0)) {
            allEvaluateButtonLayout.setVisibility(View.GONE);
        } else {
            allEvaluateButtonLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置商户印象数据
     */
    private void setImpression(List<ShopEvaluationImpression> tempList) {

        List<String> list = new ArrayList<>();

        // At most eight tags are shown: a list of 12 shows its first 8, a list of 3 shows all 3.
        int max = 8;
        if (tempList.size() <= max) {
            max = tempList.size();
        }

        for (int i = 0; i < max; i++) {
            list.add(tempList.get(i).getName());
        }

        // One params object is shared by every tag; only its margins are used, with no left or top
        // margin.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);

        // px5 is converted from 6 dp and px8 from 8 dp; the tag padding is 8 dp horizontally and 6
        // dp vertically.
        int px5 = ZbjConvertUtils.dip2px(context, 6);
        int px8 = ZbjConvertUtils.dip2px(context, 8);
        params.leftMargin = 0;
        params.rightMargin = px8;
        params.topMargin = 0;
        params.bottomMargin = px8;

        // Old tags are removed first, so each call replaces the tags instead of adding to them.
        impressionCustomView.removeAllViews();

        for (String label : list) {
            TextView textView = new TextView(context);
            textView.setTextColor(getResources().getColor(R.color.shop_black_90));
            textView.setBackgroundResource(R.drawable.inpression_text_background);
            textView.setTextSize(12);
            textView.setPadding(px8, px5, px8, px5);
            textView.setLayoutParams(params);
            textView.setText(label);
            impressionCustomView.addView(textView, params);
        }
    }

    /**
     * Formats with exactly two decimals and at least one integer digit, e.g. 5 gives "5.00" and
     * 0.5 gives "0.50".
     */
    private String get2siteFloat(double number) {
        String bate = "##0.00";
        DecimalFormat df = new DecimalFormat(bate);
        String re = df.format(number);

        return re;
    }

    private void setProcessDesc(ShopEvaluationHeadInfo shopEvaluation) {

        // Any value that is missing or fails to parse stays 0 and so falls into the "peer to peer"
        // branch below.
        double qc = 0, speed = 0, manner = 0;
        if (shopEvaluation != null) {
            try {
                String attitudePer = shopEvaluation.getAttitudePer();
                // Each ratio string is scaled to a percentage, e.g. "0.1234" becomes 12.34 and
                // later shows as "12.34%".
                manner = Double.parseDouble(attitudePer) * 100;
            } catch (Exception e) {
            }

            try {
                String qualityPer = shopEvaluation.getQualityPer();
                qc = Double.parseDouble(qualityPer) * 100;
            } catch (Exception e) {
            }
            try {
                String speedPer = shopEvaluation.getSpeedPer();
                speed = Double.parseDouble(speedPer) * 100;
            } catch (Exception e) {
            }
        }

        // Bounds must be set because setCompoundDrawables draws a drawable at the bounds it
        // already has; without them the arrows would have no size.
        Drawable upDrawable = getResources().getDrawable(R.drawable.arrow_white_up_red);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());

        Drawable downDrawable = getResources().getDrawable(R.drawable.arrow_white_down_green);
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());

        // Positive values show the "higher" text with a red up arrow, negative ones the "lower"
        // text with the absolute value and a green down arrow, e.g. -3.5 shows "3.50%".
        if (qc > 0) {
            String desc = Settings.resources.getString(R.string.higher_than_others);
            String value = get2siteFloat(Math.abs(qc)) + "%";
            qualityDescTextView.setText(desc);
            qualityPctTextView.setText(value + " ");
            qualityPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            qualityPctTextView.setCompoundDrawables(null, null, upDrawable, null);
            qualityPctTextView.setVisibility(VISIBLE);
        } else {
            // The zero case changes only the two texts and leaves the percentage view's color,
            // arrow and visibility as they were.
            if (qc == 0) {
                String desc = Settings.resources.getString(R.string.peer_to_peer);
                qualityDescTextView.setText(desc);
                qualityPctTextView.setText("" + " ");
            } else {
                String desc = Settings.resources.getString(R.string.lower_than_others);
                String value = get2siteFloat(Math.abs(qc)) + "%";
                qualityDescTextView.setText(desc);
                qualityPctTextView.setText(value + " ");
                qualityPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
                qualityPctTextView.setCompoundDrawables(null, null, downDrawable, null);
                qualityPctTextView.setVisibility(VISIBLE);
            }
        }

        // Attitude follows the same three-way rule as quality, using the shared arrow drawables.
        if (manner > 0) {
            String desc = Settings.resources.getString(R.string.higher_than_others);
            String value = get2siteFloat(Math.abs(manner)) + "%";
            mannerDescTextView.setText(desc);
            mannerPctTextView.setText(value + " ");
            mannerPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            mannerPctTextView.setCompoundDrawables(null, null, upDrawable, null);
            mannerPctTextView.setVisibility(VISIBLE);
        } else {
            if (manner == 0) {
                String desc = Settings.resources.getString(R.string.peer_to_peer);
                mannerDescTextView.setText(desc);
                mannerPctTextView.setText("" + " ");
            } else {
                String desc = Settings.resources.getString(R.string.lower_than_others);
                String value = get2siteFloat(Math.abs(manner)) + "%";
                mannerDescTextView.setText(desc);
                mannerPctTextView.setText(value + " ");
                mannerPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
                mannerPctTextView.setCompoundDrawables(null, null, downDrawable, null);
                mannerPctTextView.setVisibility(VISIBLE);
            }
        }

        // Speed follows the same three-way rule, so the three rows differ only in their source
        // value and target views.
        if (speed > 0) {
            String desc = Settings.resources.getString(R.string.higher_than_others);
            String value = get2siteFloat(Math.abs(speed)) + "%";
            speedDescTextView.setText(desc);
            speedPctTextView.setText(value + " ");
            speedPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_red));
            speedPctTextView.setCompoundDrawables(null, null, upDrawable, null);
            speedPctTextView.setVisibility(VISIBLE);
        } else {
            if (speed == 0) {
                String desc = Settings.resources.getString(R.string.peer_to_peer);
                speedDescTextView.setText(desc);
                speedPctTextView.setText("" + " ");
            } else {
                String desc = Settings.resources.getString(R.string.lower_than_others);
                String value = get2siteFloat(Math.abs(speed)) + "%";
                speedDescTextView.setText(desc);
                speedPctTextView.setText(value + " ");
                speedPctTextView.setTextColor(getResources().getColor(R.color.shop_evaluation_green));
                speedPctTextView.setCompoundDrawables(null, null, downDrawable, null);
                speedPctTextView.setVisibility(VISIBLE);
            }
        }
    }


}
