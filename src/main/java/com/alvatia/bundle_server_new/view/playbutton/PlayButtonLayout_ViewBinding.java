/*
 * Does the ButterKnife binding for PlayButtonLayout. The constructor looks up the three required
 * views in source, stores them in the target's fields and routes clicks on the play button to
 * onPlay. unbind undoes this by clearing those fields and the click listener, and it works only
 * once.
 */
package com.alvatia.bundle_server_new.view.playbutton;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_server_new.view.MediaPlayerPre;
import com.alvatia.client.R;

public class PlayButtonLayout_ViewBinding<T extends PlayButtonLayout> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can take the click listener off the same view.
     */
    private View playButtonViewRef;

    @UiThread
    public PlayButtonLayout_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when the id is not in source; the description string
        // names the field in that error.
        target.time = Utils.findRequiredViewAsType(source, R.id.view_service_audio_txt, "field 'time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_service_audio_play, "field 'playButtonView' and method 'onPlay'");
        target.playButtonView = Utils.castView(view, R.id.view_service_audio_play, "field 'playButtonView'", PlayButtonView.class);
        playButtonViewRef = view;
        // The debouncing listener drops clicks that follow too closely on an earlier one, so a
        // fast double tap does not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlay();
            }
        });
        target.mediaView = Utils.findRequiredViewAsType(source, R.id.service_audio, "field 'mediaView'", MediaPlayerPre.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.time = null;
        target.playButtonView = null;
        target.mediaView = null;

        playButtonViewRef.setOnClickListener(null);
        playButtonViewRef = null;

        this.target = null;
    }
}
