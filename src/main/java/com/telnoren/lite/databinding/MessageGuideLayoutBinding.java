/*
 * Wraps a message guide layout so callers reach its RelativeLayout and its TextView through typed
 * fields instead of repeated id lookups. Both inflate methods build the view tree from the layout
 * resource and pass its root to bind, which resolves the two children once. bind can also wrap a
 * tree inflated elsewhere, but only if the root is a FrameLayout and both ids are present;
 * otherwise it throws.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class MessageGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout messageGuideView;

  @NonNull
  public final TextView messageGuideViewOk;

  private MessageGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout messageGuideView, @NonNull TextView messageGuideViewOk) {
    this.rootView = rootView;
    this.messageGuideView = messageGuideView;
    this.messageGuideViewOk = messageGuideViewOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while the call still returns the
    // layout's own root rather than the parent. The view is added by hand only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.message_guide_view;
      RelativeLayout messageGuideView = rootView.findViewById(R.id.message_guide_view);
      if (messageGuideView == null) {
        break missingId;
      }

      id = R.id.message_guide_view_ok;
      TextView messageGuideViewOk = rootView.findViewById(R.id.message_guide_view_ok);
      if (messageGuideViewOk == null) {
        break missingId;
      }

      return new MessageGuideLayoutBinding((FrameLayout) rootView, messageGuideView,
          messageGuideViewOk);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
