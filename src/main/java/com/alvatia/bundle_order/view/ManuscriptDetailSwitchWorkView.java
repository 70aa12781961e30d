/*
 * Shows previous and next arrows that step through the works of a manuscript list and tell an
 * IManuscriptDetailListener which work became current. Both constructors inflate the arrow layout
 * into this LinearLayout, bind the two ImageViews and route their clicks through onClick. initView
 * must run before any click: it stores the listener, the current work and the list. It then
 * disables an arrow and gives it the seat_ico background when there is nothing in that direction.
 * Each click finds the current work by id, moves one step, updates both arrows and reports the new
 * work.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.bundle_order.listener.IManuscriptDetailListener;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;
import com.alvatia.client.R;

import java.util.List;

/**
 * @Description <p>作品详情切换作品</p>
 */

public class ManuscriptDetailSwitchWorkView extends LinearLayout implements View.OnClickListener {

  private IManuscriptDetailListener listener;

  private Context mContext;
  /**
   * Null until initView; clicks do nothing while it is null.
   */
  private List<WorkInfo> allManuscripts = null;
  private WorkInfo wrokInfo;
  @BindView(R.id.previous_image_view)
  ImageView previousImageView;
  @BindView(R.id.next_image_view)
  ImageView nextImageView;

  public ManuscriptDetailSwitchWorkView(Context context) {
    super(context);
    this.mContext = context;
    LayoutInflater.from(mContext).inflate(R.layout.manuscript_detail_switch_work_view, this);
    ButterKnife.bind(this);

    previousImageView.setOnClickListener(this);
    nextImageView.setOnClickListener(this);
  }

  public ManuscriptDetailSwitchWorkView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    LayoutInflater.from(mContext).inflate(R.layout.manuscript_detail_switch_work_view, this);
    ButterKnife.bind(this);

    previousImageView.setOnClickListener(this);
    nextImageView.setOnClickListener(this);
  }

  public void initView(ManuscriptListResponse.DataBean data, WorkInfo wrokInfo, IManuscriptDetailListener listener) {
    this.listener = listener;
    this.wrokInfo = wrokInfo;
    this.allManuscripts = data.getWorkList();
    // With no list or at most one work, both arrows get the placeholder background and are
    // disabled.
    if (allManuscripts == null || allManuscripts.size() <= 1) {
      previousImageView.setBackgroundResource(R.drawable.seat_ico);
      nextImageView.setBackgroundResource(R.drawable.seat_ico);
      previousImageView.setEnabled(false);
      nextImageView.setEnabled(false);
    } else {
      previousImageView.setVisibility(VISIBLE);
      nextImageView.setVisibility(VISIBLE);
      // A current id of 0 never matches, so position 0 is used; the same holds when the id is not
      // in the list.
      long currentId = wrokInfo.getWorksId();
      int currentPostion = 0;
      int size = allManuscripts.size();
      for (int i = 0; i < size; i++) {
        long workId = allManuscripts.get(i).getWorksId();
        if (currentId != 0 && currentId == workId) {
          currentPostion = i;
        }
      }

      if (currentPostion == 0) {
        previousImageView.setBackgroundResource(R.drawable.seat_ico);
        previousImageView.setEnabled(false);
      }
      // For ids 10, 20, 30 with current 30, the position is 2, which equals size - 1, so only next
      // is disabled; with current 20 neither arrow is changed.
      if (currentPostion == size - 1) {
        nextImageView.setBackgroundResource(R.drawable.seat_ico);
        nextImageView.setEnabled(false);
      }
    }
  }

  private void previousImageViewClicked() {
    if (allManuscripts == null) {
      return;
    }
    // The loop replaces wrokInfo with the entry before the match and records that index; if
    // nothing matches, the position stays 0, previous becomes disabled and wrokInfo is unchanged.
    int currentPostion = 0;
    long currentId = wrokInfo.getWorksId();
    int size = allManuscripts.size();
    for (int i = 0; i < size; i++) {
      long workId = allManuscripts.get(i).getWorksId();
      if (currentId != 0 && currentId == workId) {
        if (i != 0) {
          wrokInfo = allManuscripts.get(i - 1);
        }
        currentPostion = i - 1;
      }
    }

    if (currentPostion == 0) {
      previousImageView.setBackgroundResource(R.drawable.seat_ico);
      previousImageView.setEnabled(false);
    }
    // After a step back there is a later work to go to, so next is re-enabled with its arrow icon.
    nextImageView.setBackgroundResource(R.drawable.next_arrow_ico);
    nextImageView.setEnabled(true);
    listener.onPreviousManuscript(wrokInfo, wrokInfo.getWorksId() + "");
  }

  private void nextImageViewClicked() {
    if (allManuscripts == null) {
      return;
    }
    int currentPostion = 0;
    long currentId = wrokInfo.getWorksId();
    int size = allManuscripts.size();
    for (int i = 0; i < size; i++) {
      long workId = allManuscripts.get(i).getWorksId();
      if (currentId != 0 && currentId == workId) {
        if (i != size - 1) {
          // For ids 10, 20, 30 with current 20, wrokInfo becomes 30 and the position 2 equals size
          // - 1, so next is disabled while previous is re-enabled.
          wrokInfo = allManuscripts.get(i + 1);
        }
        currentPostion = i + 1;
      }
    }

    if (currentPostion == size - 1) {
      nextImageView.setBackgroundResource(R.drawable.seat_ico);
      nextImageView.setEnabled(false);
    }
    previousImageView.setBackgroundResource(R.drawable.previous_arrow_ico);
    previousImageView.setEnabled(true);
    // The listener receives the new work and its id as a decimal string.
    listener.onNextManuscript(wrokInfo, wrokInfo.getWorksId() + "");
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.previous_image_view:
        previousImageViewClicked();
        break;
      case R.id.next_image_view:
        nextImageViewClicked();
        break;
      default:
        break;
    }
  }
}
