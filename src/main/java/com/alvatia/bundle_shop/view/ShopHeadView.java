/*
 * Top header block of the shop page: the constructor inflates the layout into a vertical
 * LinearLayout, and buildWith fills it from a shop model with last-quarter income and trade count,
 * the face image, the ability name and a member badge picked from the gold status. Income above
 * 10000 is shortened to units of ten thousand. Tapping the ability name logs a click and opens an
 * in-app web page through the page router. The face image view found in buildWith is kept for
 * getFace.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.shop.ShopVo;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.utils.ZbjStringUtils;

import io.rong.imkit.R;

import java.math.BigDecimal;

import com.alvatia.router.PageRouter;

public class ShopHeadView extends LinearLayout {

    private ImageView face;

    public ShopHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.activity_service_shop_head_for_new, this,
                true);
    }

    /**
     * Returns the raw string unchanged unless it parses to more than 10000; then it divides by
     * 10000, rounds half-up to two places and appends 万. For example 123456 gives 12.3456, rounded
     * to 12.35, shown as 12.35万, while 10000 itself stays 10000. Because the rounded value goes
     * back through a double, 20000 shows as 2.0万.
     */
    private String amountParse(String rawIncome) {
        String amount = rawIncome;
        Double income = ZbjStringUtils.parseDouble(rawIncome);

        if (income.doubleValue() > 10000) {
            double val = income.doubleValue() / 10000;
            BigDecimal mul = new BigDecimal(val);
            BigDecimal result = mul.setScale(2, BigDecimal.ROUND_HALF_UP);
            amount = result.doubleValue() + "万";
        }
        return amount;
    }

    /**
     * Builds the bundle passed to the web route: the URL from Config, a fixed title, sharing and
     * break turned off, and an internal type of 2.
     */
    final void jumpToZBJLevelWeb() {
        Bundle bundle = new Bundle();
        bundle.putString("url", Config.SHOP_ABILITY);
        bundle.putString("title", "猪八戒能力等级");
        bundle.putBoolean("isbreak", false);
        bundle.putBoolean("share", false);
        bundle.putInt("internal_type", 2);
        PageRouter.getInstance().open(getContext(), "web", bundle);
    }

    public void buildWith(ShopVo vo) {
        // A null vo leaves the layout untouched and face unset.
        if (vo != null) {
            TextView textIncome = (TextView) findViewById(R.id.text_server_income_recent);
            String incomeStr = "近三月:收入" + amountParse(vo.getLastQuarterIncome()) + "元";
            textIncome.setText(incomeStr);

            TextView textVolume = (TextView) findViewById(R.id.text_server_volume_recent);
            String volumeStr = "交易:" + vo.getLastQuarterIncomeTimes() + "笔";
            textVolume.setText(volumeStr);

            // Kept so getFace returns this same view after buildWith; before that it returns null.
            face = (ImageView) findViewById(R.id.serviceshop_face);
            ZbjImageCache.getInstance().downloadImage(face, vo.getFace_url(), R.drawable.default_face);

            TextView textAbility = (TextView) findViewById(R.id.serviceshop_level);
            textAbility.setText(vo.getAbility_name());

            // member badge by gold status; 0 hides it, unknown values leave it unchanged
            ImageView type = (ImageView) findViewById(R.id.serviceshop_type);
            switch (vo.getGoldstatus()) {
                case 0:
                    type.setVisibility(View.GONE);
                    break;
                case 1:
                    type.setImageResource(R.drawable.ico_member_2);
                    break;
                case 2:
                    type.setImageResource(R.drawable.ico_member_3);
                    break;
                case 3:
                    type.setImageResource(R.drawable.ico_member_4);
                    break;
                case 4:
                    type.setImageResource(R.drawable.ico_member_5);
                    break;
                case 6:
                    type.setImageResource(R.drawable.ico_member_6);
                    break;
            }

            // setOnClickListener replaces any earlier listener, so repeated buildWith calls don't
            // stack click handlers.
            findViewById(R.id.serviceshop_level).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_grade", "猪八戒等级介绍"));
                            jumpToZBJLevelWeb();
                        }
                    });
        }
    }

    public ImageView getFace() {
        return face;
    }

    public void setFace(ImageView face) {
        this.face = face;
    }

}
