/*
 * Holds typed references to the views of layout_imgandmarquee so callers can reach them without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by id, stops at the first one missing with an exception naming it, and
 * otherwise hands every view to the private constructor. The root is stored twice, as rootView and
 * as clMarquee, so the binding holds one ConstraintLayout under two names.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.MarqueeView;

public final class LayoutImgandmarqueeBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object that clMarquee holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMarquee;

  @NonNull
  public final ImageView ivMarqueeImg;

  @NonNull
  public final MarqueeView marqueeViewDesc;

  @NonNull
  public final ImageView marqueeViewIcon;

  private LayoutImgandmarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMarquee, @NonNull ImageView ivMarqueeImg,
      @NonNull MarqueeView marqueeViewDesc, @NonNull ImageView marqueeViewIcon) {
    this.rootView = rootView;
    this.clMarquee = clMarquee;
    this.ivMarqueeImg = ivMarqueeImg;
    this.marqueeViewDesc = marqueeViewDesc;
    this.marqueeViewIcon = marqueeViewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgandmarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgandmarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params, while the addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_imgandmarquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgandmarqueeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clMarquee is not looked up by id; the root itself is cast. A root that is not a
      // ConstraintLayout throws ClassCastException before any child lookup runs.
      ConstraintLayout clMarquee = (ConstraintLayout) rootView;

      // Each step stores its id before the lookup, so after a break the handler below reports
      // exactly the view that failed. Later lookups are skipped.
      id = com.alvatia.client.R.id.iv_marquee_img;
      ImageView ivMarqueeImg = rootView.findViewById(id);
      if (ivMarqueeImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.marqueeView_desc;
      MarqueeView marqueeViewDesc = rootView.findViewById(id);
      if (marqueeViewDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.marqueeView_icon;
      ImageView marqueeViewIcon = rootView.findViewById(id);
      if (marqueeViewIcon == null) {
        break missingId;
      }

      return new LayoutImgandmarqueeBinding((ConstraintLayout) rootView, clMarquee, ivMarqueeImg,
          marqueeViewDesc, marqueeViewIcon);
    }
    // This line is reached only through a break. getResourceName turns the failing int id into a
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
