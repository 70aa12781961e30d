/*
 * Gives typed access to the item_note_service card, whose root is a round linear layout holding
 * content, indicator, scroll and text views. inflate creates the tree from this module's layout
 * and hands it to bind. bind looks up the six children one after another and assigns id only when
 * a lookup fails. It then breaks to the shared tail, which converts id to a resource name and
 * throws. The root is cast to QMUIRoundLinearLayout only when every child is present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

/**
 * Binds item_note_service: a QMUIRoundLinearLayout root with six required children. Most ids come
 * from com.alvatia.client's R class, and tv_title comes from com.telnoren.base's.
 */
public final class ItemNoteServiceBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  /**
   * Typed as ObservableScrollView from com.alvatia.bundle_basic. The view under scrollview must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemNoteServiceBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull ObservableScrollView scrollview,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.scrollview = scrollview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only influences layout params. The optional addView
    // below then attaches the root, and it needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLay is the only child resolved through this module's R class. It is checked first,
      // so it is reported whenever it is missing, whatever else is absent.
      LinearLayout contentLay = rootView.findViewById(R.id.contentLay);
      if (contentLay == null) {
        id = R.id.contentLay;
        break missingId;
      }

      ImageView ivIndicator = rootView.findViewById(com.alvatia.client.R.id.ivIndicator);
      if (ivIndicator == null) {
        id = com.alvatia.client.R.id.ivIndicator;
        break missingId;
      }

      // layoutIndicator is found by its own id and is not taken from the parent of ivIndicator, so
      // the two are not required to be nested in the layout.
      RelativeLayout layoutIndicator = rootView.findViewById(com.alvatia.client.R.id.layoutIndicator);
      if (layoutIndicator == null) {
        id = com.alvatia.client.R.id.layoutIndicator;
        break missingId;
      }

      ObservableScrollView scrollview = rootView.findViewById(com.alvatia.client.R.id.scrollview);
      if (scrollview == null) {
        id = com.alvatia.client.R.id.scrollview;
        break missingId;
      }

      TextView tvMore = rootView.findViewById(com.alvatia.client.R.id.tv_more);
      if (tvMore == null) {
        id = com.alvatia.client.R.id.tv_more;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        id = com.telnoren.base.R.id.tv_title;
        break missingId;
      }

      // Reached only after all six lookups have succeeded. A root of the wrong type then fails
      // with ClassCastException instead of the missing-view error.
      return new ItemNoteServiceBinding((QMUIRoundLinearLayout) rootView, contentLay, ivIndicator,
          layoutIndicator, scrollview, tvMore, tvTitle);
    }
    // The full resource name is used instead of the bare integer, so the message shows which
    // package's id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
