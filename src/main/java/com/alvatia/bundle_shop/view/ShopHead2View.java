/*
 * Second header block of the shop page: the constructor inflates its layout into this view, and
 * buildWith fills three score labels from the shop model, tags each score whose per-score value is
 * negative with a green 低 label, then hands the same model to the embedded promise view. buildWith
 * must run after construction, since every view it looks up comes from the inflated layout.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.Scoreper;
import com.alvatia.bundle_shop.model.shop.ShopVo;

import io.rong.imkit.R;

public class ShopHead2View extends LinearLayout {

    public ShopHead2View(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(
                R.layout.activity_service_shop_head2_for_new, this, true);

    }

    /**
     * Reads vo without a null check, so a null model throws on the first getter.
     */
    public void buildWith(ShopVo vo) {
        TextView textThreeMouth = (TextView) findViewById(R.id.three_month_title);
        textThreeMouth.setText(vo.getQualityScore_All());

        TextView textGoodJob = (TextView) findViewById(R.id.goodjob_title);
        textGoodJob.setText(vo.getSpeedScore_All());

        TextView textPoint = (TextView) findViewById(R.id.point_title);
        textPoint.setText(vo.getAttitudeScore_All());

        Scoreper scoreper = vo.getScoreper();
        if (scoreper != null) {
            // Only a negative value changes a unit label; zero or positive keeps the layout's own
            // text and color, and a later call does not clear an earlier tag.
            if (scoreper.getAttitude() < 0) {
                TextView textAttitude = (TextView) findViewById(R.id.point_title_unit);
                textAttitude.setText("低");
                textAttitude.setBackgroundColor(Color.parseColor("#00a61f"));
            }
            if (scoreper.getQuality() < 0) {
                TextView textQuality = (TextView) findViewById(R.id.three_month_title_unit);
                textQuality.setText("低");
                textQuality.setBackgroundColor(Color.parseColor("#00a61f"));
            }

            if (scoreper.getSpeed() < 0) {
                TextView textSpeed = (TextView) findViewById(R.id.goodjob_title_unit);
                textSpeed.setText("低");
                textSpeed.setBackgroundColor(Color.parseColor("#00a61f"));
            }
        }

        // ShopPromiseView.buildWith adds badges without removing old ones, so each call here
        // appends another set.
        ShopPromiseView shopPromiseView = (ShopPromiseView) findViewById(R.id.shopPromiseView_shop_promise);
        shopPromiseView.buildWith(vo);
    }
}
