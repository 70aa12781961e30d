/*
 * Fills a shop header card from a ShopBaseInfo. buildWith writes the name, location, follower
 * count, last-quarter income and trade count into the inflated layout, starts an asynchronous
 * avatar download, and shows either the level label or the platform-2 flag, plus the member icon.
 * The label, the flag and the member icon all route their clicks through jumpToZBJLevelWeb, which
 * logs the click and opens the web route with a type query. The avatar loader's callbacks set
 * isHasFace, which getFace reads later, so getFace returns the downloaded bitmap only after
 * buildWith has run and the load has completed.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_shop.model.ShopBaseInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.alvatia.widget.RoundCornerImageView;

import java.math.BigDecimal;

public class ShopHeadDetailInfoView extends LinearLayout {
    /**
     * Type values that go into the web page query and are matched by the switch in
     * jumpToZBJLevelWeb: the level label sends the first, the member icon the second and the
     * platform-2 flag the third.
     */
    static final String ZHUXJIE_WEB = "1";
    static final String MEMBERLEVEL = "2";
    static final String TIANPENG = "3";
    /**
     * Inflates the header layout into this view with attachToRoot true, so the findViewById calls
     * in buildWith search this view's own children.
     */
    public ShopHeadDetailInfoView(Context context){
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(this.getContext()).inflate(
                R.layout.activity_service_shop_head_for_new, this, true);
    }
    public ImageView shopHeadBg;
    /**
     * Avatar view, looked up in buildWith and read by getFace; setFace can swap in another view
     * without touching isHasFace.
     */
    private RoundCornerImageView face;
    /**
     * A null model leaves every view untouched; each call looks the views up again and overwrites
     * their content, so it can be repeated with new data.
     */
    public void buildWith(ShopBaseInfo model){
        if(model != null){
            String nickName;
            String provName;
            String cityName;
            String townName;
            String shopFansCount;
            String serverIncome;
            String tradeVolume;
            String faceUrl;
            String abilityName;
            int goldstatus;
            nickName = model.brandname;
            provName = model.provname;
            cityName = model.cityName;
            townName = model.townName;
            shopFansCount = model.followCount;
            serverIncome = model.lastQuarterIncome;
            tradeVolume = model.lastQuarterIncomeTimes;
            faceUrl = model.face_url;
            abilityName = model.ability_name;

            goldstatus = model.goldstatus;
            TextView shopNickNameTextView = (TextView) findViewById(R.id.shop_nickname_text_view);
            shopNickNameTextView.setText(nickName);

            // An empty or null town drops the third part; the parts are joined by two spaces,
            // giving province and city, or province, city and town.
            if(TextUtils.isEmpty(townName)){
                TextView shopLocalTextView = (TextView) findViewById(R.id.shop_local_text_view);
                shopLocalTextView.setText(provName + "  " + cityName);
            }else{
                TextView shopLocalTextView = (TextView) findViewById(R.id.shop_local_text_view);
                shopLocalTextView.setText(provName + "  " + cityName + "  " + townName);
            }

            // A null or empty follower count is shown as 0.
            if(shopFansCount == null || "".equals(shopFansCount)){
                shopFansCount = "0";
            }
            // More than four characters means the plain digit string is at least 10000, so it is
            // divided by 10000 exactly, e.g. "123456" becomes 12.3456 and "10000" becomes 1, each
            // followed by the ten-thousand unit. The BigDecimal constructor needs a numeric string
            // here.
            if(shopFansCount.length() > 4){
                BigDecimal big = new BigDecimal(shopFansCount).divide(new BigDecimal(
                        "10000"));
                TextView shopConcernCountTextView = (TextView) findViewById(R.id.shop_concern_count_text_view);
                shopConcernCountTextView.setText(big.toString()
                        + Settings.resources.getString(R.string.ten_thousand) + Settings.resources.getString(R.string.attention));
            }else{
                TextView shopConcernCountTextView = (TextView) findViewById(R.id.shop_concern_count_text_view);
                shopConcernCountTextView.setText(shopFansCount + Settings.resources.getString(R.string.attention));
            }

            // A missing income shows a zero amount; otherwise amountParse may shorten large
            // amounts into ten-thousand units.
            if(serverIncome == null || "".equals(serverIncome)){

                TextView shopServerIncomeTextView = (TextView) findViewById(R.id.text_server_income_recent);
                shopServerIncomeTextView.setText(Settings.resources.getString(R.string.near_march_revenue)
                        + Settings.resources.getString(R.string.zero_yuan));
            }else{

                TextView shopServerIncomeTextView = (TextView) findViewById(R.id.text_server_income_recent);
                shopServerIncomeTextView.setText(Settings.resources.getString(R.string.near_march_revenue)
                        + amountParse(serverIncome) + Settings.resources.getString(R.string.yuan));
            }

            // The trade count is shown exactly as given, with a zero placeholder when it is null
            // or empty.
            if(tradeVolume == null || "".equals(tradeVolume)){

                TextView shopServerVolumeTextView = (TextView) findViewById(R.id.text_server_volume_recent);
                shopServerVolumeTextView.setText(Settings.resources.getString(R.string.trade)
                        + Settings.resources.getString(R.string.zero_pen));
            }else{

                TextView shopServerVolumeTextView = (TextView) findViewById(R.id.text_server_volume_recent);
                shopServerVolumeTextView.setText(Settings.resources.getString(R.string.trade)
                        + tradeVolume + Settings.resources.getString(R.string.pen));
            }
            //店铺头像
            face = (RoundCornerImageView) findViewById(R.id.serviceshop_face);

            // The download runs asynchronously with default_face as the placeholder; only the
            // complete and failed callbacks change isHasFace, so a started or cancelled load keeps
            // the previous value.
            ZbjImageCache.getInstance().downloadImage(face,faceUrl,
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            isHasFace = false;
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            isHasFace = true;
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    }, R.drawable.default_face) ;
            //店铺等级标签
            TextView levelTextView = (TextView)findViewById(R.id.serviceshop_level);
            // The level label needs a non-empty ability name and a platform other than 2; its
            // background comes from abilityColor through ZbjLevelDrawableTool.
            if(!TextUtils.isEmpty(abilityName) && model.platform!=2) {
                levelTextView.setVisibility(VISIBLE);
                levelTextView.setText(abilityName);
                int levelNameColor = model.abilityColor;
                levelTextView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(levelNameColor));
            }else{
                levelTextView.setVisibility(GONE);
            }


            TextView tpFlagTv =(TextView) findViewById(R.id.shop_tp_flag_tv);
            // The flag is the counterpart of the level label and is shown only for platform 2.
            if(model.platform==2){
                tpFlagTv.setVisibility(VISIBLE);
            }else{
                tpFlagTv.setVisibility(GONE);
            }
            setGoldStatusBg(goldstatus,model.platform);
            // Listeners are attached even when the label or flag is hidden; a GONE view receives
            // no clicks.
            findViewById(R.id.serviceshop_level).setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    jumpToZBJLevelWeb(ZHUXJIE_WEB);
                }
            });
            tpFlagTv.setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    jumpToZBJLevelWeb(TIANPENG);
                }
            });
        }
    }

    /**
     * Platform 2 hides the member icon and attaches no click listener. Otherwise goldstatus picks
     * the icon: 0 hides it, and values with no case leave its image as it was.
     */
    private void setGoldStatusBg(int goldstatus,int platform){
        ImageView serviceshopType = (ImageView)findViewById(R.id.serviceshop_type);
        if(platform==2){
            serviceshopType.setVisibility(GONE);
        }else {
            // Made visible before the switch so that case 0 can hide it again.
            serviceshopType.setVisibility(VISIBLE);
            switch (goldstatus) {
                case 0:
                    serviceshopType.setVisibility(GONE);

                    break;
                case 1:
                    serviceshopType.setImageResource(R.drawable.ico_member_2);
                    break;
                case 2:
                    serviceshopType.setImageResource(R.drawable.ico_member_3);
                    break;
                case 3:
                    serviceshopType.setImageResource(R.drawable.ico_member_4);
                    break;
                case 4:
                    serviceshopType.setImageResource(R.drawable.ico_member_5);
                    break;
                case 6:
                    serviceshopType.setImageResource(R.drawable.ico_member_6);
                    break;
            }
            // The listener is attached again on each call and replaces the previous one.
            serviceshopType.setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    jumpToZBJLevelWeb(MEMBERLEVEL);
                }
            });
        }

    }

    /**
     * The url extra is SHOP_TAG_INFO followed by ?type= and the given value, e.g. ?type=2 for the
     * member icon, and both boolean extras are false. The click log is written before navigation,
     * with a null label for any type outside the three constants.
     */
    private void jumpToZBJLevelWeb(String type){
        Bundle bundle = new Bundle();
        bundle.putString("url",
                Config.SHOP_TAG_INFO
                        + "?type="+type);
        bundle.putBoolean("isbreak", false);
        bundle.putBoolean("share", false);
        switch (type){
            case ZHUXJIE_WEB:
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("provider_attribute",
                                Settings.resources.getString(R.string.click_type_string_zhuxjie)));
                break;
            case MEMBERLEVEL:
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("provider_attribute",
                                Settings.resources.getString(R.string.click_type_string_vip_level)));
                break;
            case TIANPENG:
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("provider_attribute",
                                Settings.resources.getString(R.string.click_type_string_tianpeng)));
                break;
            default:
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("provider_attribute", null));
                break;
        }
        PageRouter.getInstance().navigate(
                this.getContext(), "web", bundle);
    }

    /**
     * Amounts above 10000 are divided by 10000 and rounded half up to two decimals. For example
     * "25000" gives 2.5, because doubleValue drops the trailing zero of 2.50, and "123456" gives
     * 12.35; each is followed by the ten-thousand unit. Smaller amounts come back as the original
     * string.
     */
    private String amountParse(String amount) {
        if (amount != null) {
            Double data = ZbjStringUtils.parseDouble(amount);
            if (data > 10000) {
                BigDecimal bd = new BigDecimal(data / 10000);
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                amount = "" + bd.doubleValue() + Settings.resources.getString(R.string.ten_thousand);
            }
        }
        return amount;
    }
    /**
     * Set only by the avatar loader callbacks; stays false until a download has completed.
     */
    private boolean isHasFace;
    /**
     * Returns the avatar's bitmap when the last load completed; otherwise it decodes the launcher
     * icon from resources again on every call. The cast requires the loader to have put a
     * BitmapDrawable into face.
     */
    public Bitmap getFace() {
        if(isHasFace){
            BitmapDrawable bmpDraw= (BitmapDrawable) face.getDrawable();
            Bitmap bmp=bmpDraw.getBitmap();
            return bmp;
        }else{
            Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), com.youku.player.ui.R.drawable.ic_launcher);
            return bmp;
        }
    }

    /**
     * Replaces the avatar reference that getFace reads; the next buildWith sets it back to the
     * layout's own view.
     */
    public void setFace(RoundCornerImageView face) {
        this.face = face;
    }
}
