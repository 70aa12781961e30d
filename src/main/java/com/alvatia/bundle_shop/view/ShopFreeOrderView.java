/*
 * Shows a shop's free-order promotion: a banner image and one inflated row per promoted service.
 * Each row has a struck-through price, a remaining-count text, a countdown and a grab button.
 * setViewUi builds the rows and starts a one-second scheduler whose messages drive mHandler. The
 * handler lowers each row's countdown by parsing and rewriting its own timer text, and changes
 * button labels and state when a countdown runs out. Tapping grab, after login and own-shop
 * checks, opens the buy page or runs a captcha request, then the grab request, then a result
 * dialog. The owner must call closeTime to stop the scheduler.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseApplication;
import com.alvatia.event.ShopEvent;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server_new.model.Free88BuyServiceResponse;
import com.alvatia.bundle_server_new.model.Free88GetCodeResponse;
import com.alvatia.bundle_server_new.view.Free88EventDialog;
import com.alvatia.bundle_server_new.view.Free88VerCodeDialog;
import com.alvatia.bundle_shop.ServiceShopForNewActivity;
import com.alvatia.bundle_shop.model.ShopAugst8thFreeData;
import com.alvatia.bundle_shop.model.ShopAugst8thFreeService;
import com.alvatia.bundle_shop.model.ShopAugst8thFreeServiceButton;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import io.rong.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ShopFreeOrderView extends LinearLayout {

    /**
     * Typed as the concrete activity because this view reads its window manager, isFinishing,
     * shopId and mCommonProxy.
     */
    ServiceShopForNewActivity mContext;
    ServerLogic mServerLogic;

    AutoScaleImageView shopFreeServiceTopBannerIv;
    LinearLayout shopFreeOrderLayout;

    /**
     * Single-thread scheduler that posts one tick per second; null means no countdown is running.
     */
    ScheduledExecutorService grabFreeTimer;

    private String mPi;
    private String mEn;
    private String mEc;

    public ShopFreeOrderView(ServiceShopForNewActivity context, ServerLogic serverLogic) {
        super(context);
        mContext = context;
        mServerLogic = serverLogic;

        LayoutInflater.from(context).inflate(R.layout.layout_shop_free_order, this);
        shopFreeServiceTopBannerIv = (AutoScaleImageView) findViewById(R.id.shop_free_service_top_banner_iv);
        shopFreeServiceTopBannerIv.setFitWidth(true);
        shopFreeOrderLayout = (LinearLayout) findViewById(R.id.shop_free_order_layout);
    }

    /**
     * Stops a second ShopEvent(2) within one handler pass; the scheduler thread sets it back to 0
     * after queuing each tick.
     */
    int refCount = 0;
    /**
     * Last list passed to setViewUi; the handler pairs service i with child row i of
     * shopFreeOrderLayout.
     */
    List<ShopAugst8thFreeService> shopAugst8thFreeServices = null;

    /**
     * Inflated without a parent, so each call returns a fresh row that setViewUi adds itself.
     */
    public View getView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_shop_free_order_view, null);
    }

    public void setViewUi(Context context, ShopAugst8thFreeData shopAugst8thFreeData) {

        // Null data leaves the banner and any existing rows as they were, and no timer is started.
        if (shopAugst8thFreeData == null) {
            return;
        }
        long nowTime = shopAugst8thFreeData.getNowTime();
        shopAugst8thFreeServices = shopAugst8thFreeData.getChargeService();
        String chargeTitleImage = shopAugst8thFreeData.getChargeTitleImage();
        String chargeUrl = shopAugst8thFreeData.getChargeUrl();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The banner is only made visible and clickable when a title image URL is present; its tag
        // holds the page URL opened on click.
        if (null != chargeTitleImage && !"".equals(chargeTitleImage)) {
            shopFreeServiceTopBannerIv.setOnClickListener(new ViewOnClickListener());
            shopFreeServiceTopBannerIv.setTag(chargeUrl);
            shopFreeServiceTopBannerIv.setVisibility(VISIBLE);
            ZbjImageCache.getInstance().downloadImage(shopFreeServiceTopBannerIv, chargeTitleImage, R.drawable.free_service_banner);
        }
        DisplayMetrics metric = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        // Height keeps a 1125:150 ratio to the screen width; for example, width 1080 gives 150 *
        // 0.96 = 144 pixels.
        LinearLayout.LayoutParams linearparams = new LinearLayout.LayoutParams(width, (int) (150 * (width / 1125.0F)));
        shopFreeServiceTopBannerIv.setLayoutParams(linearparams);

        // An empty or null list returns before removeAllViews, so rows from an earlier call stay
        // on screen and no timer starts.
        if (null == shopAugst8thFreeServices || shopAugst8thFreeServices.size() == 0) {
            return;
        } else {
            // Rows are rebuilt from scratch so that child index i matches list index i, which
            // mHandler relies on.
            shopFreeOrderLayout.removeAllViews();
            for (int i = 0; i < shopAugst8thFreeServices.size(); i++) {
                View orderView = getView(mContext);
                LinearLayout shopAugst8thServiceLayout = (LinearLayout) orderView.findViewById(R.id.shop_augst8th_service_layout);
                ImageView shopAugst8thServiceHeadIv = (ImageView) orderView.findViewById(R.id.shop_augst8th_service_head_iv);
                TextView shopAugst8thServiceNameTv = (TextView) orderView.findViewById(R.id.shop_augst8th_service_name_tv);
                TextView shopAugst8ThServiceGrabPriceTv = (TextView) orderView.findViewById(R.id.shop_augst8th_service_grab_price_tv);
                TextView shopAugst8thFreeCountTv = (TextView) orderView.findViewById(R.id.shop_augst8th_free_count_tv);
                TextView shopAugst8thGrabTimerTv = (TextView) orderView.findViewById(R.id.shop_augst8th_grab_timer_tv);
                TextView shopAugst8thGrabTimerDescTv = (TextView) orderView.findViewById(R.id.shop_augst8th_grab_timer_desc_tv);
                TextView shopAugst8thGrabButtonTv = (TextView) orderView.findViewById(R.id.shop_augst8th_grab_button_tv);

                ShopAugst8thFreeService serverFreeMeetSelectServer = shopAugst8thFreeServices.get(i);
                String serviceImg = serverFreeMeetSelectServer.getServiceImg();
                String serviceName = serverFreeMeetSelectServer.getServiceName();
                serverFreeMeetSelectServer.isSign();
                serverFreeMeetSelectServer.getChargeDesc();
                String amount = serverFreeMeetSelectServer.getAmount();
                String unit = serverFreeMeetSelectServer.getUnit();
                String singleNum = serverFreeMeetSelectServer.getSingleNum();
                long endTime = serverFreeMeetSelectServer.getEndTime();
                String chargeEndDesc = serverFreeMeetSelectServer.getChargeEndDesc();
                ShopAugst8thFreeServiceButton button = serverFreeMeetSelectServer.getButton();

                // The row and the grab button both carry the service object as their tag;
                // ViewOnClickListener reads it back on click.
                shopAugst8thServiceLayout.setTag(serverFreeMeetSelectServer);
                shopAugst8thServiceLayout.setOnClickListener(new ViewOnClickListener());

                ZbjImageCache.getInstance().downloadImage(shopAugst8thServiceHeadIv, serviceImg, R.drawable.discover_server_header);
                shopAugst8thServiceNameTv.setText(serviceName);
                if (unit != null && !"".equals(unit)) {
                    shopAugst8ThServiceGrabPriceTv.setText(amount + "/" + unit);
                } else {
                    shopAugst8ThServiceGrabPriceTv.setText(amount);
                }
                // Replacing the paint flags with only the strike-through flag shows the original
                // price as crossed out.
                shopAugst8ThServiceGrabPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                shopAugst8ThServiceGrabPriceTv.getPaint().setAntiAlias(true);
                shopAugst8thFreeCountTv.setText(singleNum);
                shopAugst8thGrabTimerDescTv.setText(chargeEndDesc);

                // The grab button gets a listener only when the service has a button object, so
                // the click handler can call getButton without a null check.
                if (button != null) {
                    String buttonTitle = button.getTitle();
                    int state = button.getState();
                    // State 0 means the button starts disabled and grey; mHandler enables it once
                    // the countdown ends.
                    if (state == 0) {
                        shopAugst8thGrabButtonTv.setEnabled(false);
                        shopAugst8thGrabButtonTv.setBackgroundResource(R.drawable.gray_round);
                    } else {
                        shopAugst8thGrabButtonTv.setEnabled(true);
                        shopAugst8thGrabButtonTv.setBackgroundResource(R.drawable.orange_deep_round);
                    }
                    shopAugst8thGrabButtonTv.setText(buttonTitle);
                    shopAugst8thGrabButtonTv.setTag(serverFreeMeetSelectServer);
                    shopAugst8thGrabButtonTv.setOnClickListener(new ViewOnClickListener());
                }

                // Both times are milliseconds cut to whole seconds. For example, now 1000500 and
                // end 1004000 give 1000 and 1004, so the difference is 4 seconds, shown as
                // "00:00:04".
                long nowSecond = nowTime / 1000;
                long endSecond = endTime / 1000;
                long diffSecond = endSecond - nowSecond;
                String str = sec2Time(diffSecond);
                shopAugst8thGrabTimerTv.setText(str);
                // Only the timer is hidden when time is up; the description stays at whatever
                // visibility the layout gives it.
                if (str.equals("00:00:00") || (int) diffSecond <= 0) {
                    shopAugst8thGrabTimerTv.setVisibility(GONE);
                } else {
                    shopAugst8thGrabTimerTv.setVisibility(VISIBLE);
                    shopAugst8thGrabTimerDescTv.setVisibility(VISIBLE);
                }

                shopFreeOrderLayout.addView(orderView, params);
            }
            // Starts the per-second ticks only once, even if setViewUi runs again.
            dealGrabFreeTimer();
        }
    }

    // 每秒刷新倒计时，时间到后更新抢购状态
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);

            // Runs on the thread that created this view, once per scheduler tick. The loop bound l
            // is the smaller of the service count and the row count, so neither list is read past
            // its end; with no rows or no services nothing happens.
            int n = shopFreeOrderLayout.getChildCount();
            int m = shopAugst8thFreeServices == null ? 0 : shopAugst8thFreeServices.size();
            int l = 0;
            if (m < n) {
                l = m;
            }
            if (m > n) {
                l = n;
            }
            if (m == n) {
                l = m;
            }
            if (l == 0) {
                return;
            }
            for (int i = 0; i < l; i++) {
                ShopAugst8thFreeService shopAugst8thFreeService = shopAugst8thFreeServices.get(i);
                View orderView = shopFreeOrderLayout.getChildAt(i);
                TextView shopAugst8thGrabTimerTv = (TextView) orderView.findViewById(R.id.shop_augst8th_grab_timer_tv);
                TextView shopAugst8ThGrabTimerDescTv = (TextView) orderView.findViewById(R.id.shop_augst8th_grab_timer_desc_tv);
                TextView shopAugst8thFreeCountTv = (TextView) orderView.findViewById(R.id.shop_augst8th_free_count_tv);
                // The countdown lives only in the timer text: it is parsed back to seconds,
                // reduced by one and written again, so text from another source changes the count.
                String timerText = shopAugst8thGrabTimerTv.getText().toString();
                long timerSecond = time2int(timerText);
                timerSecond = timerSecond - 1;
                String timerSecondStr;
                if (timerSecond > 0) {
                    timerSecondStr = sec2Time(timerSecond);
                } else {
                    timerSecondStr = sec2Time(0);
                }
                // Expired when the reduced value is zero or less. Expired rows no longer have
                // their timer text rewritten, so they come back into this branch on every later
                // tick.
                if ("0".equals((int) timerSecond + "") || (int) timerSecond <= 0 || "00:00:00".equals(timerSecondStr) || "0".equals(timerSecondStr)) {//时间到
                    TextView shopDgbGrabButtonTv = (TextView) orderView.findViewById(R.id.shop_augst8th_grab_button_tv);
                    ShopAugst8thFreeServiceButton freeButton = shopAugst8thFreeService.getButton();
                    // Without a button object, type 0 and state 1 are used, which skip every
                    // type-based relabel and the enable step below.
                    int type = freeButton != null ? freeButton.getType() : 0;
                    int state = freeButton != null ? freeButton.getState() : 1;
                    boolean isSign = shopAugst8thFreeService.isSign();
                    int serviceState = shopAugst8thFreeService.getState();
                    // A service in state 0 posts ShopEvent(2) at most once per pass.
                    if (serviceState == 0 && refCount == 0) {
                        EventBus.getDefault().post(new ShopEvent(2));
                        refCount++;
                    } else if (serviceState == 1) {
                        // The timer view's tag "isFirst" marks that the one-minute priority window
                        // has already been started for this row.
                        String tag = "";
                        if (shopAugst8thGrabTimerTv.getTag() != null) {
                            tag = shopAugst8thGrabTimerTv.getTag().toString();
                        }
                        int isShowTimerVisibility = shopAugst8thGrabTimerTv.getVisibility();
                        // For an unsigned service whose timer is still visible, the row switches
                        // to the panic-buying texts and hides the timer.
                        if (!isSign && isShowTimerVisibility != GONE) {//可显示正在抢购
                            shopAugst8ThGrabTimerDescTv.setText(Settings.resources.getString(R.string.crazy_panic_buying));
                            shopAugst8thFreeCountTv.setText(Settings.resources.getString(R.string.panic_buying));
                            shopAugst8thGrabTimerTv.setVisibility(GONE);
                        } else if (type == 2 && isSign && "isFirst".equals(tag)) {
                            // Second expiry for a signed type-2 row, after the priority minute has
                            // run out: shows panic-buying texts and the free-grab label.
                            shopAugst8ThGrabTimerDescTv.setText(Settings.resources.getString(R.string.crazy_panic_buying));
                            shopAugst8thFreeCountTv.setText(Settings.resources.getString(R.string.panic_buying));
                            shopDgbGrabButtonTv.setText(Settings.resources.getString(R.string.grab_a_free_single));
                            shopAugst8thGrabTimerTv.setVisibility(GONE);
                        }

                        // First expiry for a signed type-2 row starts a priority window. Setting
                        // the text to "00:01:00" means the next tick parses 60 and shows
                        // "00:00:59", counting down through the normal branch for 60 ticks.
                        if (type == 2 && isSign && !"isFirst".equals(tag)) {
                            shopDgbGrabButtonTv.setText(Settings.resources.getString(R.string.priority_grab));
                            shopAugst8thGrabTimerTv.setTag("isFirst");
                            shopAugst8ThGrabTimerDescTv.setText(Settings.resources.getString(R.string.priority_grabing));
                            shopAugst8thGrabTimerTv.setText("00:01:00");
                        } else if (type == 1 && !isSign) {
                            shopDgbGrabButtonTv.setText(Settings.resources.getString(R.string.grab_a_free_single));
                            ShopAugst8thFreeServiceButton button = shopAugst8thFreeService.getButton();
                            button.setType(2);
                        } else if (type == 2 && !isSign) {
                            shopDgbGrabButtonTv.setText(Settings.resources.getString(R.string.grab_a_free_single));
                        }

                    }
                    // A button that started disabled is enabled with the orange background once
                    // its countdown ends.
                    if (state == 0) {//button active
                        shopDgbGrabButtonTv.setEnabled(true);
                        shopDgbGrabButtonTv.setBackgroundResource(R.drawable.orange_deep_round);
                    }
                } else {
                    // Still running: shows the timer and description again, and resets the count
                    // text in case earlier panic-buying text replaced it.
                    shopAugst8thGrabTimerTv.setVisibility(VISIBLE);
                    shopAugst8ThGrabTimerDescTv.setVisibility(VISIBLE);
                    shopAugst8thGrabTimerTv.setText(timerSecondStr);
                    shopAugst8thFreeCountTv.setText(shopAugst8thFreeService.getSingleNum());
                }
            }
        }
    };

    /**
     * First step of the grab flow: fetches a verification challenge, then on confirm passes the
     * answer to getAugust8thGrab.
     */
    private void getAugust8thVCode(final String serviceId) {

        mServerLogic.doGetAugust8thVCode(serviceId, new ZbjDataCallBack<Free88GetCodeResponse>() {
            @Override
            public void onComplete(int code, final Free88GetCodeResponse data, final String msg) {
                // The dialog is built only for code 0 with a data payload. Code 0 without a
                // payload shows the server message, and other codes show nothing here.
                if (code == 0 && data != null && data.getData() != null) {
                    final Free88VerCodeDialog dialog = new Free88VerCodeDialog(mContext).buildWith(data);
                    dialog.listener(new Free88VerCodeDialog.OnRightButtonListener() {
                        @Override
                        public void onClick(String captcha, String seed, String tokenKey) {
                            // The service id is sent as "stockId" along with the captcha answer,
                            // seed and token from the dialog.
                            Map<String, String> VCResult = new HashMap<>();
                            VCResult.put("stockId", serviceId);
                            VCResult.put("captcha", captcha);
                            VCResult.put("seed", seed);
                            VCResult.put("tokenKey", tokenKey);
                            getAugust8thGrab(VCResult);
                        }
                    });
                    // Checked so that a dialog is not shown on an activity that is finishing.
                    if (mContext != null && !mContext.isFinishing()) {
                        dialog.show();
                    }
                } else {
                    if (code == 0 && data != null) {
                        Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
        }, false);

    }

    /**
     * Second step: submits the captcha result. On success it shows a dialog whose three buttons
     * lead to the buy page, the main venue page or the red-envelope venue page.
     */
    private void getAugust8thGrab(final Map<String, String> VCResult) {
        mServerLogic.doGetAugust8thGrab(VCResult, new ZbjDataCallBack<Free88BuyServiceResponse>() {
            @Override
            public void onComplete(int code, final Free88BuyServiceResponse data, final String msg) {
                if (code == 0 && data != null && data.data != null) {
                    Free88EventDialog event88Dialog = new Free88EventDialog(mContext).buildWith(data);
                    event88Dialog.listener(new Free88EventDialog.OnRightButtonListener() {
                        @Override
                        public void onBuyService() {
                            // Reuses the service id stored under "stockId" by getAugust8thVCode.
                            String stockId = VCResult.get("stockId");
                            skipBuyService(stockId);
                        }

                        @Override
                        public void onJumpMainMeet() {
                            Bundle bundle = new Bundle();
                            String url = Config.WAP_URL + "freeorder/main";
                            bundle.putString("url", url);
                            String title = Settings.resources.getString(R.string.main_venue);
                            bundle.putString("title", title);
                            PageRouter.getInstance().open(mContext, "web", bundle);
                        }

                        @Override
                        public void onJumpRedPraketMainMeet() {
                            String url = Config.APP_BASE_URL + "sports/hongbao-activity88/";
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            String title =  Settings.resources.getString(R.string.main_venue_of_the_red_envelope);
                            bundle.putString("title", title);
                            PageRouter.getInstance().open(mContext, "web", bundle);
                        }
                    });
                    event88Dialog.show();
                    // Posted after a successful grab, the same event the countdown posts for
                    // state-0 services.
                    EventBus.getDefault().post(new ShopEvent(2));

                } else {
                    // As in getAugust8thVCode, only code 0 with an empty payload shows a toast.
                    if (code == 0 && data != null) {
                        Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
        }, false);
    }

    private void dealGrabFreeTimer() {
        // The null check keeps repeated setViewUi calls from starting more schedulers.
        if (grabFreeTimer == null) {
            grabFreeTimer = Executors.newScheduledThreadPool(1);
            // The first tick comes after 1 second and then every 1 second. The tick runs on the
            // scheduler thread, so it only queues a message and leaves view work to mHandler.
            grabFreeTimer.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    mHandler.sendEmptyMessage(0);
                    if (refCount != 0) {
                        refCount = 0;
                    }
                }
            }, 1000, 1000, TimeUnit.MILLISECONDS);
        }
    }

    public void closeTime() {
        if (grabFreeTimer != null) {
            // Setting the field to null lets dealGrabFreeTimer start a new scheduler later.
            grabFreeTimer.shutdown();
            grabFreeTimer = null;
        }
    }

    /**
     * 把秒转化为00:00:00格式 例如 2小时12分50秒 --> 02:12:50
     */
    public String sec2Time(long times) {
        String str = "00:00:00";
        // Zero or negative input gives "00:00:00", which setViewUi and mHandler treat as expired.
        if (times <= 0) {
            return str;
        } else {
            long minute = times / 60;
            // Under an hour, for example 3599 gives minute 59 and second 59, shown as "00:59:59".
            if (minute < 60) {
                long second = times % 60;
                str = "00:" + unitFormat(minute) + ":" + unitFormat(second);
                return str;
            } else {
                long hour = minute / 60;

                // Twenty-four hours or more adds a day field. For example, 90061 gives minute 1501
                // and hour 25, then day 1, hour 1, minute 1 and second 1. That yields "01" plus
                // the day string, then ":01:01:01".
                if (hour > 23) {
                    long day = hour / 24;
                    hour = hour % 24;
                    minute = minute % 60;
                    long second = times - day * 24 * 3600 - hour * 3600 - minute * 60;
                    str = unitFormat(day) + getResources().getString(R.string.day) + ":" + unitFormat(hour) + ":" + unitFormat(minute) + ":"
                            + unitFormat(second);
                    return str;
                } else {
                    // Under a day, for example 7970 gives minute 132 and hour 2, then minute 12
                    // and second 7970 - 7200 - 720 = 50, shown as "02:12:50".
                    minute = minute % 60;
                    long second = times - hour * 3600 - minute * 60;
                    str = unitFormat(hour) + ":" + unitFormat(minute) + ":"
                            + unitFormat(second);
                    return str;
                }
            }
        }
    }

    /**
     * 小时或分或秒为单位转化为00:00:00的一部分
     *
     * @param i 例如1
     * @return 01
     */
    public String unitFormat(long i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero; 5 gives "05", while 123 and negative values are printed
        // as they are.
        if (i >= 0 && i < 10) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    /**
     * 将a:b:c 分解成秒 a小时，b分，c秒
     */
    public long time2int(String str) {
        // Inverse of sec2Time. Text that is not numeric in every field, including an empty string,
        // makes Long.parseLong throw NumberFormatException.
        long result = 0;
        String[] mString = str.split(":");
        // Four fields come from the day form of sec2Time. The first field is split on the day
        // string to get the day count, so "01<day>:01:01:01" becomes 86400 + 3600 + 60 + 1 =
        // 90061.
        if (mString.length > 3) {
            String[] s = mString[0].split(Settings.resources.getString(R.string.day));
            result = Long.parseLong(s[0]) * 3600 * 24 + Long.parseLong(mString[1]) * 60 * 60 + Long.parseLong(mString[2]) * 60 + Long.parseLong(mString[3]);
        } else {
            // Three fields are hours, minutes and seconds, so "02:12:50" gives 7200 + 720 + 50 =
            // 7970; two fields are minutes and seconds, and one field is seconds.
            if (mString.length == 3) {
                result = Long.parseLong(mString[0]) * 3600 + Long.parseLong(mString[1]) * 60 + Long.parseLong(mString[2]);
            } else if (mString.length == 2) {
                result = Long.parseLong(mString[0]) * 60 + Long.parseLong(mString[1]);
            } else if (mString.length == 1) {
                result = Long.parseLong(mString[0]);
            }
        }
        return result;
    }


    /**
     * One listener class serves the banner, the service rows and the grab buttons, telling them
     * apart by view id and reading each view's tag.
     */
    class ViewOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.shop_free_service_top_banner_iv:

                    // The tag set in setViewUi is the charge URL, opened in the web page with the
                    // main-venue title.
                    String url = (String) view.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    String title = Settings.resources.getString(R.string.main_venue);
                    bundle.putString("title", title);
                    PageRouter.getInstance().open(mContext, "web", bundle);
                    ClickElement clickElement = new ClickElement("shop_88", Settings.resources.getString(R.string.enter_the_venue));
                    ZbjClickManager.getInstance().insertNormalLog(clickElement);

                    break;
                case R.id.shop_augst8th_service_layout:
                    ClickElement clickElement2 = new ClickElement("shop_88_service", Settings.resources.getString(R.string.enter_service_details));
                    ZbjClickManager.getInstance().insertNormalLog(clickElement2);
                    ShopAugst8thFreeService shopAugst8thFreeService = (ShopAugst8thFreeService) view.getTag();
                    String serviceId = shopAugst8thFreeService.getServiceId();
                    skipService(serviceId);
                    break;
                // Type 1 opens the buy page directly; any other type goes through the captcha and
                // grab requests. Nothing happens unless isLoginAndDef passes.
                case R.id.shop_augst8th_grab_button_tv:
                    ShopAugst8thFreeService freeService = (ShopAugst8thFreeService) view.getTag();
                    ShopAugst8thFreeServiceButton serviceButton = freeService.getButton();

                    String serviceId1 = freeService.getServiceId();
                    int type = serviceButton.getType();
                    if (isLoginAndDef()) {
                        if (type == 1) {
                            skipBuyService(serviceId1);
                        } else {
                            getAugust8thVCode(serviceId1);
                        }
                        // The click is logged as a priority grab when the button currently shows
                        // the priority-grab label, which mHandler sets during the one-minute
                        // window.
                        String s = ((TextView) view).getText().toString();
                        if (Settings.resources.getString(R.string.priority_grab).equals(s)) {
                            ClickElement clickElement3 = new ClickElement("shop_88_firstbuy", null);
                            ZbjClickManager.getInstance().insertNormalLog(clickElement3);
                        } else {
                            ClickElement clickElement3 = new ClickElement("shop_88_0buy", null);
                            ZbjClickManager.getInstance().insertNormalLog(clickElement3);
                        }
                    }
                    break;
            }
        }
    }

    public void onClickValue(String pi, String en, String ec) {
        mPi = pi;    //  点击事件中的 pi
        mEc = ec;    //  点击事件中的 ec
        mEn = en;    //  点击事件中的 en
    }

    /**
     * 方法名称 ：isLoginAndDef
     * 函数描述 ：判断登录，当前用户和商铺用户是否同一人
     * 返回类型 ：boolean
     */
    private boolean isLoginAndDef() {
        // 用户登录判断
        if (UserCache.getInstance().getUser() == null) {
            Bundle bundle = new Bundle();
            // Not logged in: opens the login page with from 4 and stops the purchase.
            bundle.putInt("from", 4);
            BaseApplication.loginFrom = 4;// 记录用户登录跳转的界面
            PageRouter.getInstance().open(getContext(), "login", bundle);
            return false;
        } else {// 判断登录的用户和商铺是不是同一个用户
            // The activity's shopId is compared directly with the logged-in user's id; if they
            // match, the user is told they cannot buy their own service.
            String currentShopId = mContext.shopId;
            if (currentShopId != null && currentShopId.equals(UserCache.getInstance().getUser().getUser_id())) {
                Toast.makeText(mContext, Settings.resources.getString(R.string.you_cant_buy_your_own_service), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void skipService(String serverId) {
        Bundle bundle = new Bundle();
        bundle.putString("serverId", serverId);
        // Opens service details through the activity's proxy with the service id.
        mContext.mCommonProxy.goServerInfo(serverId);
    }

    private void skipBuyService(String serverId) {
        Bundle bundle = new Bundle();
        bundle.putString("serverId", serverId);
        // Opens the "buy_service" page with the service id under "serverId".
        PageRouter.getInstance().open(mContext, "buy_service", bundle);
    }
}
