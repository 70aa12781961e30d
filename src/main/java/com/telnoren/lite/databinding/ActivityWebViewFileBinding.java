/*
 * Gives typed access to the four child views of R.layout.activity_web_view_file: a progress bar, a
 * text view, a frame container and a top bar. Callers can inflate the layout, which forwards the
 * new root to bind, or they can bind an existing tree directly. bind looks the views up in a fixed
 * order and throws with the name of the first one it cannot find. The references live in final
 * fields set only by the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityWebViewFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final FrameLayout rlTbsView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvDownload;

  private ActivityWebViewFileBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarDownload, @NonNull FrameLayout rlTbsView,
      @NonNull QMUITopBar topbar, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.progressBarDownload = progressBarDownload;
    this.rlTbsView = rlTbsView;
    this.topbar = topbar;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. addView attaches the tree
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed. For example, with rl_tbsView absent, progressBar_download is found, id stays at
    // rl_tbsView's ID, and the message reports that resource.
    missingId: {
      id = com.alvatia.client.R.id.progressBar_download;
      ProgressBar progressBarDownload = rootView.findViewById(id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_tbsView;
      FrameLayout rlTbsView = rootView.findViewById(id);
      if (rlTbsView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityWebViewFileBinding((LinearLayout) rootView, progressBarDownload,
          rlTbsView, topbar, tvDownload);
    }
    // The message joins a fixed prefix to the full resource name, which for a missing tv_download
    // ends in id/tv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
