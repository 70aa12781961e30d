/*
 * Binds the view_channel_text layout, whose root is a LinearLayout, to typed references tvContent,
 * tvMore, tvTitle and vLine. inflate builds the tree and passes its root to bind. bind checks the
 * four IDs in turn and constructs the holder only when all are present, otherwise it throws naming
 * the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewChannelTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ViewChannelTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params from that
    // parent while still returning the root itself for bind. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_channel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelTextBinding bind(@NonNull View rootView) {
    // A break leaves id at the failed lookup's value. The lookups run in field order, so when
    // several views are absent tv_content is reported before the others.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.alvatia.client.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // The IDs come from R classes of several packages, and each lookup reports the same constant
      // it searched for.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(com.telnoren.face.R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found. A wrong root type therefore
      // surfaces as ClassCastException rather than the missing-ID error.
      return new ViewChannelTextBinding((LinearLayout) rootView, tvContent, tvMore, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
