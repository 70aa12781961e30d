/*
 * Wraps an inflated item_relate_news_child layout and holds typed references to its image and
 * three text views, so callers avoid repeated lookups. Either inflate overload creates the view
 * tree and passes it to bind, which finds each required child, throws if one is absent, and
 * otherwise builds the immutable binding. bind can also be called directly on a tree inflated
 * elsewhere.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemRelateNewsChildBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivPic;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final QMUIRoundRelativeLayout llChildRoot;

  @NonNull
  public final TextView tvLoadNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemRelateNewsChildBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivPic, @NonNull QMUIRoundRelativeLayout llChildRoot,
      @NonNull TextView tvLoadNum, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llChildRoot = llChildRoot;
    this.tvLoadNum = tvLoadNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemRelateNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelateNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_relate_news_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelateNewsChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. On the first null result, breaking out leaves id
    // pointing at the missing view for the error message below.
    missingId: {
      id = com.alvatia.client.R.id.ivPic;
      QMUIRadiusImageView2 ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a QMUIRoundRelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      QMUIRoundRelativeLayout llChildRoot = (QMUIRoundRelativeLayout) rootView;

      id = R.id.tvLoadNum;
      TextView tvLoadNum = rootView.findViewById(id);
      if (tvLoadNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRelateNewsChildBinding((QMUIRoundRelativeLayout) rootView, ivPic, llChildRoot,
          tvLoadNum, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
