/*
 * Gives typed access to the views of a RelativeLayout page combining a GerenalTitleView, a hint
 * RelativeLayout with an image view, a SmartRefreshLayout, a LinearLayout, a CaptureWebView and a
 * ProgressWebView. inflate builds the tree and hands the root to bind. bind resolves all seven
 * children by ID before constructing the binding, and otherwise throws a NullPointerException
 * naming the first missing ID. The fields are final, so each inflated tree needs its own binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.ProgressWebView;
import com.alvatia.bundle_basic.web.CaptureWebView;
import com.alvatia.widget.GerenalTitleView;

public final class LayoutGerenalTitleBridgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its class is CaptureWebView, separate from the ProgressWebView held in webView1; the two are
   * distinct views with distinct IDs.
   */
  @NonNull
  public final CaptureWebView captureWebview;

  @NonNull
  public final GerenalTitleView gerenalTitleView;

  @NonNull
  public final ImageView ivHintClose;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ProgressWebView webView1;

  @NonNull
  public final LinearLayout webViewLayout;

  private LayoutGerenalTitleBridgeBinding(@NonNull RelativeLayout rootView,
      @NonNull CaptureWebView captureWebview, @NonNull GerenalTitleView gerenalTitleView,
      @NonNull ImageView ivHintClose, @NonNull RelativeLayout rlHint,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ProgressWebView webView1,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.captureWebview = captureWebview;
    this.gerenalTitleView = gerenalTitleView;
    this.ivHintClose = ivHintClose;
    this.rlHint = rlHint;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView1 = webView1;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGerenalTitleBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGerenalTitleBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's RelativeLayout root for bind;
    // parent, when given, still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.layout_gerenal_title_bridge, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGerenalTitleBridgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the throw after the block names exactly the view that was
    // null. smartRefreshLayout's ID comes from com.alvatia.client.R.
    missingId: {
      id = R.id.captureWebview;
      CaptureWebView captureWebview = rootView.findViewById(id);
      if (captureWebview == null) {
        break missingId;
      }

      id = R.id.gerenal_title_view;
      GerenalTitleView gerenalTitleView = rootView.findViewById(id);
      if (gerenalTitleView == null) {
        break missingId;
      }

      id = R.id.iv_hint_close;
      ImageView ivHintClose = rootView.findViewById(id);
      if (ivHintClose == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView1;
      ProgressWebView webView1 = rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      LinearLayout webViewLayout = rootView.findViewById(id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after every lookup succeeds, so a root of another
      // class ends in a ClassCastException, not the missing-ID message.
      return new LayoutGerenalTitleBridgeBinding((RelativeLayout) rootView, captureWebview,
          gerenalTitleView, ivHintClose, rlHint, smartRefreshLayout, webView1, webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
