/*
 * Full-screen hover-menu content with one control that opens Chuck's request log. A click first
 * posts a HideEvent on the HermesEventBus and then starts the activity from Chuck's launch intent,
 * using this view's context.
 */
package com.alvatia.hovermenu.introduction;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.readystatesoftware.chuck.Chuck;
import com.telnoren.hover.Content;
import com.alvatia.client.R;
import com.alvatia.hovermenu.event.HideEvent;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class RequestLogContent extends FrameLayout implements Content {

  public RequestLogContent(@NonNull Context context) {
    super(context);
    init();
  }

  private void init() {
    // Attaching the layout to this frame puts the clickable view in place before initView looks it
    // up.
    LayoutInflater.from(getContext()).inflate(R.layout.view_content_requestlog, this, true);
    initView();
  }

  private void initView() {

    findViewById(R.id.view_content_requestlog_op).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The hide event goes out before the log screen is started.
        HermesEventBus.getDefault().post(new HideEvent());
        getContext().startActivity(Chuck.getLaunchIntent(getContext()));
      }
    });
  }

  @Override
  public boolean isFullscreen() {
    return true;
  }

  @NonNull
  @Override
  public View getView() {
    return this;
  }

  @Override
  public void onShown() {

  }

  @Override
  public void onHidden() {

  }
}
