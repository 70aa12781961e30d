/*
 * Shows a promotional bar whose background image, title and countdown come from a
 * Free88EventResponse; tapping it opens the response's link in the "web" bundle. buildWith derives
 * the remaining time from the event status and the current time. When time remains, it shows and
 * starts the countdown and sizes the bar from the space left of its right panel. Otherwise it
 * hides that panel and uses a fixed screen ratio. Both height changes run in a posted Runnable and
 * cast the layout params to LinearLayout.LayoutParams, so the bar must sit in a LinearLayout.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.container.ZbjContainer;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_server_new.model.Free88EventResponse;
import com.alvatia.bundle_server_new.view.timerview.CountdownView;
import com.alvatia.client.R;
import com.alvatia.config.ZbjConfig;

public class MultipleBarView extends FrameLayout {

    @BindView(R.id.free_88_time_view)
    CountdownView mFree88TimeView;
    @BindView(R.id.free_88_bg_imageview)
    ImageView mFree88BgImageview;
    @BindView(R.id.free_88_title_view)
    TextView mFree88TitleView;

    @BindView(R.id.free_88_multibar_right)
    LinearLayout free88MultibarRight;

    public MultipleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_service_multiple_bar, this, true);
        ButterKnife.bind(this);
    }


    public void buildWith(Free88EventResponse response, CountdownView.OnCountdownEndListener listener, CountdownView.OnCountdownTickListener tickListener) {
        int type = response.getData().getStatus();
        // Statuses other than 1, 2 and 3 keep zero and take the no-time-left branch.
        long leftSecond = 0;
        switch (type) {
            case 1:
            case 2:
                // Statuses 1 and 2 count to the current seckill's start; status 3 counts to its
                // end.
                leftSecond = response.getData().getCurrentSeckill().getStartTime() - ZbjConfig.getCurrentTime();
                break;
            case 3:
                leftSecond = response.getData().getCurrentSeckill().getEndTime() - ZbjConfig.getCurrentTime();
                break;

        }
        if (leftSecond > 0) {
            mFree88TitleView.setVisibility(VISIBLE);
            mFree88TimeView.setVisibility(VISIBLE);
            if (listener != null) mFree88TimeView.setOnCountdownEndListener(listener);
            if(tickListener!=null) mFree88TimeView.setOnCountdownTickListener(tickListener);
            mFree88TimeView.start(leftSecond);
            // Values above 86,400,000 use the format with the day suffix enabled; 90,000,000 does,
            // 3,600,000 does not.
            if (leftSecond > 86400 * 1000) {
                mFree88TimeView.customTimeShow(true, "天", true, ":", true, ":", true, "", false, "");
            } else {
                mFree88TimeView.customTimeShow(false, "", true, ":", true, ":", true, "", false, "");
            }
            mFree88TitleView.setText(response.getData().getForenotice().getImgTitel());
            // Posted so the right panel has been measured; before layout its width would be zero.
            post(new Runnable() {
                @Override
                public void run() {
                    int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                    int minus = screenWidth - free88MultibarRight.getWidth();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
                    // A 1080-pixel screen and a 300-pixel right panel give 780 * 0.19455253,
                    // truncated to 151.
                    params.height = (int) (minus * 0.19455253F);
                    setLayoutParams(params);
                }
            });
        }else if (leftSecond <=0) {
            post(new Runnable() {
                @Override
                public void run() {
                    int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
                    // Fixed 100:750 ratio of screen width; 1080 gives 144.
                    params.height = (int) (screenWidth * 100f / 750f);
                    setLayoutParams(params);
                }
            });
            free88MultibarRight.setVisibility(GONE);
        }
        // Runs for every status, so the background and click target are set even without a
        // countdown.
        ZbjImageCache.getInstance().downloadImage(mFree88BgImageview, response.getData().getForenotice().getImgAZ(), 0);
        final String url = response.getData().getForenotice().getImgUrl();
        // The url is captured once here; a later buildWith replaces this listener with one for the
        // new url.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("88_entrance_17",""));
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
