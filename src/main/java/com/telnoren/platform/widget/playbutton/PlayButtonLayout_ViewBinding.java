/*
 * Binds PlayButtonLayout's fields to its child views and its onPlay click handler, and undoes
 * both. The constructor looks up each required child in the source view, casts it to the field's
 * type, and routes debounced clicks on the play button to onPlay. unbind clears the fields and the
 * listener. It may run only once: a second call throws.
 */
package com.telnoren.platform.widget.playbutton;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.framework.R;
import com.alvatia.bundle_server_new.view.MediaPlayerPre;
import com.alvatia.bundle_server_new.view.playbutton.PlayButtonView;

public class PlayButtonLayout_ViewBinding implements Unbinder {
  private PlayButtonLayout target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field is
   * nulled.
   */
  private View playButtonRootView;

  public PlayButtonLayout_ViewBinding(PlayButtonLayout target) {
    // Uses the layout itself as the view to search, since init inflates the children into it.
    this(target, target);
  }

  public PlayButtonLayout_ViewBinding(final PlayButtonLayout target, View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.view_service_audio_txt, "field 'time'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message names both if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.view_service_audio_play, "field 'playButtonView' and method 'onPlay'");
    target.playButtonView = Utils.castView(view, R.id.view_service_audio_play, "field 'playButtonView'", PlayButtonView.class);
    playButtonRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlay();
      }
    });
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.service_audio, "field 'mediaView'", MediaPlayerPre.class);
  }

  @Override
  public void unbind() {
    PlayButtonLayout target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.playButtonView = null;
    target.mediaView = null;

    playButtonRootView.setOnClickListener(null);
    playButtonRootView = null;
  }
}
