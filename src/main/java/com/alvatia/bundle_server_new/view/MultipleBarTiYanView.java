/*
 * Inflates a bar with a price label, a title and a countdown, and fills them from a
 * HuiTiYanResponse. The price shows the formatted activity price, with the unit appended when one
 * is present. The countdown length and title text depend on the response type. The title and timer
 * are made visible and the countdown started only when that length is positive.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.bundle_server_new.model.HuiTiYanResponse;
import com.alvatia.bundle_server_new.view.timerview.CountdownView;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

public class MultipleBarTiYanView extends FrameLayout {

    @BindView(R.id.free_88_time_view)
    CountdownView mFree88TimeView;
    @BindView(R.id.free_88_title_view)
    TextView mFree88TitleView;


    @BindView(R.id.service_tiyan_price)
    TextView tiyanPrice;


    public MultipleBarTiYanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_service_multiple_tiyan_bar, this, true);
        ButterKnife.bind(this);
    }


    public void buildWith(HuiTiYanResponse response, CountdownView.OnCountdownEndListener listener) {
        if (response != null && response.data != null) {
            // Default length for types other than 31 to 34 is end minus begin, with the title text
            // left as the layout set it.
            long leftSecond = response.data.scheduleEndTime - response.data.scheduleBeginTime;

            if(response.data.activityPrice!=null) {
                // A blank or whitespace-only unit is treated as absent.
                if (response.data.unit != null && response.data.unit.trim().length() != 0) {
                    tiyanPrice.setText(ZbjCommonUtils.getDecimalFormat(response.data.activityPrice) + response.data.unit);
                } else {
                    tiyanPrice.setText(ZbjCommonUtils.getDecimalFormat(response.data.activityPrice));
                }
            }
            // Type 31 counts to the schedule start; begin 5000 and current 2000 give 3000.
            if (response.data.type == 31) {
                leftSecond = response.data.scheduleBeginTime - response.data.scheduleCurrentTime;
                mFree88TitleView.setText(Settings.resources.getString(R.string.from_the_start_there));
            } else if (response.data.type == 32 || response.data.type == 33 || response.data.type == 34) {
                leftSecond = response.data.scheduleEndTime - response.data.scheduleCurrentTime;
                mFree88TitleView.setText(Settings.resources.getString(R.string.from_the_end_of_the_event_only));
            }
            // A zero or negative length leaves the title and timer as the layout declared them,
            // and no countdown starts.
            if (leftSecond > 0) {
                mFree88TitleView.setVisibility(VISIBLE);
                mFree88TimeView.setVisibility(VISIBLE);
                if (listener != null) mFree88TimeView.setOnCountdownEndListener(listener);
                mFree88TimeView.start(leftSecond);
            }
        }
    }

}
