/*
 * Previous and next arrows for stepping through a list of works. initView stores the listener, the
 * current work and the response's work list. It then shows both arrows when the list has more than
 * one entry and disables whichever arrow would step past an end. Each click finds the current work
 * by id, moves wrokInfo one place, updates both arrows, and passes the new work and its id as a
 * string to the listener. Clicks do nothing until initView has supplied a non-null list.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.bundle_basic.order.listener.IManuscriptDetailListener;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.client.R;

import java.util.List;

/**
 *
 * 稿件切换View，用来切换稿件 分上下两个按钮
 */
public class ManuscriptDetailSwitchWorkView extends LinearLayout implements View.OnClickListener {
    private Context mContext;

    @BindView(R.id.previous_image_view)
    ImageView previousImageView;

    @BindView(R.id.next_image_view)
    ImageView nextImageView;

    private IManuscriptDetailListener listener;
    /**
     * Ordered list of works that both handlers search; it stays null until initView sets it.
     */
    private List<WorkInfo> allManuscripts = null;
    /**
     * The work currently shown, found in the list by works id and replaced on each step.
     */
    private WorkInfo wrokInfo;

    public ManuscriptDetailSwitchWorkView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(this.mContext).inflate(R.layout.manuscript_detail_switch_work_view, this);
        ButterKnife.bind(this);
        // The constructors register this view as the click handler for both arrows, so onClick
        // below receives their taps.
        previousImageView.setOnClickListener(this);
        nextImageView.setOnClickListener(this);
    }

    public ManuscriptDetailSwitchWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(this.mContext).inflate(R.layout.manuscript_detail_switch_work_view, this);
        ButterKnife.bind(this);
        previousImageView.setOnClickListener(this);
        nextImageView.setOnClickListener(this);
    }

    /**
     *
     * @param response 稿件list
     * @param workInfo 当前稿件
     * @param listener 事件监听
     */
    public void initView(ManuscriptListResponse.DataBean response, WorkInfo workInfo, IManuscriptDetailListener listener) {

        this.listener = listener;
        this.wrokInfo = workInfo;
        allManuscripts = response.getWorkList();

        // 若大于1个稿件则显示按钮，否则两个按钮都置为不可点
        if (allManuscripts != null && allManuscripts.size() > 1 ) {
            previousImageView.setVisibility(VISIBLE);
            nextImageView.setVisibility(VISIBLE);

            // 遍历稿件list找到当前稿件的sn,根据sn对上下按钮进行不可点的处理
            long workId = workInfo.getWorksId();
            int size = allManuscripts.size();
            int sn = 0;
            for (int i = 0; i < size; i++) {
                WorkInfo work = allManuscripts.get(i);
                long mWorkId = work.getWorksId();
                // A works id of 0 never matches, so such a work is not located.
                if(workId != 0 && workId == mWorkId){
                    sn = i;
                }
            }
            if (sn == 0) {
                previousImageView.setBackgroundResource(R.drawable.seat_ico);
                previousImageView.setEnabled(false);
            }
            if (sn == size - 1) {
                nextImageView.setBackgroundResource(R.drawable.seat_ico);
                nextImageView.setEnabled(false);
            }
        } else {
            // A null or single-entry list leaves both arrows disabled with the seat icon; this
            // branch does not change their visibility.
            previousImageView.setBackgroundResource(R.drawable.seat_ico);
            nextImageView.setBackgroundResource(R.drawable.seat_ico);
            previousImageView.setEnabled(false);
            nextImageView.setEnabled(false);
        }
    }

    private void previousImageViewClicked() {
        if (allManuscripts != null) {
            // Example: ids 10, 20, 30 with the current work at 20. wrokInfo becomes 10 and sn
            // becomes 0, so previous is disabled, next is re-enabled, and the listener gets work
            // 10 with "10".
            long workId = wrokInfo.getWorksId();
            int size = allManuscripts.size();
            int sn = 0;
            for (int i = 0; i < size; i++) {
                WorkInfo work = allManuscripts.get(i);
                long mWorkId = work.getWorksId();
                if(workId != 0 && workId == mWorkId){
                    if (i != 0) {
                        wrokInfo = allManuscripts.get(i - 1);
                    }
                    sn = i - 1;
                }
            }
            if (sn == 0) {
                previousImageView.setBackgroundResource(R.drawable.seat_ico);
                previousImageView.setEnabled(false);
            }
            // A step back leaves a later work in the list, so next is re-enabled with its arrow
            // drawable.
            nextImageView.setBackgroundResource(R.drawable.next_arrow_ico);
            nextImageView.setEnabled(true);
            listener.onPreviousManuscript(wrokInfo, wrokInfo.getWorksId() + "");
        }
    }

    private void nextImageViewClicked() {
        if (allManuscripts != null) {
            // Example: ids 10, 20, 30 with the current work at 20. wrokInfo becomes 30 and sn
            // becomes 2, which equals size - 1, so next is disabled, previous is re-enabled, and
            // the listener gets "30".
            long workId = wrokInfo.getWorksId();
            int size = allManuscripts.size();
            int sn = 0;
            for (int i = 0; i < size; i++) {
                WorkInfo work = allManuscripts.get(i);
                long mWorkId = work.getWorksId();
                if(workId != 0 && workId == mWorkId){
                    if (i != size - 1) {
                        wrokInfo = allManuscripts.get(i + 1);
                    }
                    sn = i + 1;
                }
            }
            if (sn == size - 1) {
                nextImageView.setBackgroundResource(R.drawable.seat_ico);
                nextImageView.setEnabled(false);
            }
            // A step forward leaves an earlier work in the list, so previous is re-enabled with
            // its arrow drawable.
            previousImageView.setBackgroundResource(R.drawable.previous_arrow_ico);
            previousImageView.setEnabled(true);
            listener.onNextManuscript(wrokInfo, wrokInfo.getWorksId() + "");
        }
    }

    @Override
    public void onClick(View view) {
        // Sends each tap by view id to the matching handler; taps from any other view are ignored.
        switch (view.getId()) {
            case R.id.previous_image_view:
                previousImageViewClicked();
                break;
            case R.id.next_image_view:
                nextImageViewClicked();
                break;
        }
    }
}
