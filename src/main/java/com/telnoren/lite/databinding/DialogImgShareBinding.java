/*
 * Binds dialog_img_share: a LinearLayout root with a scroll view, a large image, a close image, a
 * main image layout, four view stubs, a RecyclerView and a title. Both inflate overloads delegate
 * to bind. bind resolves all ten children in order and builds the binding only if none is missing.
 * The ViewStub fields are placeholders that the caller inflates later.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogImgShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView imgScrollView;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final ImageView ivClose;

  /**
   * ViewStub.inflate() replaces the stub in the hierarchy with the inflated view, so this field
   * keeps pointing at the detached stub, not at the new content. A given stub can be inflated only
   * once.
   */
  @NonNull
  public final ViewStub layoutCase;

  @NonNull
  public final LinearLayout layoutImgMain;

  @NonNull
  public final ViewStub layoutNote;

  @NonNull
  public final ViewStub layoutService;

  @NonNull
  public final ViewStub layoutShop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private DialogImgShareBinding(@NonNull LinearLayout rootView, @NonNull ScrollView imgScrollView,
      @NonNull ImageView ivBigImg, @NonNull ImageView ivClose, @NonNull ViewStub layoutCase,
      @NonNull LinearLayout layoutImgMain, @NonNull ViewStub layoutNote,
      @NonNull ViewStub layoutService, @NonNull ViewStub layoutShop, @NonNull RecyclerView rvMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgScrollView = imgScrollView;
    this.ivBigImg = ivBigImg;
    this.ivClose = ivClose;
    this.layoutCase = layoutCase;
    this.layoutImgMain = layoutImgMain;
    this.layoutNote = layoutNote;
    this.layoutService = layoutService;
    this.layoutShop = layoutShop;
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added below, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_img_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.imgScrollView;
      ScrollView imgScrollView = rootView.findViewById(id);
      if (imgScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivBigImg;
      ImageView ivBigImg = rootView.findViewById(id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById finds a stub only while it is still in the tree; once a stub has been
      // inflated and removed, its own id is no longer there to find.
      id = com.alvatia.client.R.id.layoutCase;
      ViewStub layoutCase = rootView.findViewById(id);
      if (layoutCase == null) {
        break missingId;
      }

      // Only layoutImgMain's id comes from the app's own R; the other lookups in this method use
      // other R classes.
      id = R.id.layoutImgMain;
      LinearLayout layoutImgMain = rootView.findViewById(id);
      if (layoutImgMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutNote;
      ViewStub layoutNote = rootView.findViewById(id);
      if (layoutNote == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutService;
      ViewStub layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutShop;
      ViewStub layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rvMain;
      // The binding only holds the RecyclerView; nothing here sets its adapter or layout manager.
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      // tvTitle's id comes from com.telnoren.base.R, as in DialogImgShareItemBinding; the layout must
      // use that id.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws a ClassCastException.
      return new DialogImgShareBinding((LinearLayout) rootView, imgScrollView, ivBigImg, ivClose,
          layoutCase, layoutImgMain, layoutNote, layoutService, layoutShop, rvMain, tvTitle);
    }
    // Only the first missing view is reported: with both rvMain and tvTitle absent, the break
    // happens at rvMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
