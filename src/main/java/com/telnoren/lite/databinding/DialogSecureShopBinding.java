/*
 * Binds the dialog_secure_shop layout: a LinearLayout root holding a NestedScrollView, three
 * RecyclerViews, support and not-support sections with their titles, a button area, close and
 * image views and a content text view. Inflate loads the layout and passes the root to bind. Bind
 * checks fourteen child lookups one after another and builds the binding only if none is null. A
 * missing child ends bind with a NullPointerException naming that child's resource, so a layout
 * that drops or renames an id fails as soon as it is bound.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSecureShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPac;

  @NonNull
  public final RelativeLayout layoutMore;

  /**
   * Section containers; the binding only holds them and changes no visibility or content.
   */
  @NonNull
  public final LinearLayout llBtnBac;

  @NonNull
  public final LinearLayout llNotSupport;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView mTvNotSupportTitle;

  @NonNull
  public final TextView mTvSupportTitle;

  /**
   * The scroll container is a child of the LinearLayout root here, not the root itself, so it is
   * found by id like any other view.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * Three separate RecyclerViews, each with its own id; swapping two of them in the layout would
   * still bind without error, since only type and presence are checked.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvBase;

  @NonNull
  public final RecyclerView rlvNotSupport;

  @NonNull
  public final TextView tvContent;

  private DialogSecureShopBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivClose, @NonNull ImageView ivPac, @NonNull RelativeLayout layoutMore,
      @NonNull LinearLayout llBtnBac, @NonNull LinearLayout llNotSupport,
      @NonNull LinearLayout llSupport, @NonNull TextView mTvNotSupportTitle,
      @NonNull TextView mTvSupportTitle, @NonNull NestedScrollView nsv, @NonNull RecyclerView rlv,
      @NonNull RecyclerView rlvBase, @NonNull RecyclerView rlvNotSupport,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.llBtnBac = llBtnBac;
    this.llNotSupport = llNotSupport;
    this.llSupport = llSupport;
    this.mTvNotSupportTitle = mTvNotSupportTitle;
    this.mTvSupportTitle = mTvSupportTitle;
    this.nsv = nsv;
    this.rlv = rlv;
    this.rlvBase = rlvBase;
    this.rlvNotSupport = rlvNotSupport;
    this.tvContent = tvContent;
  }

  /**
   * Returns the same root object bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecureShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecureShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; with
    // attachToParent true the root is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_secure_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecureShopBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first one missing, break out with its id.
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById, so after a break id names exactly
      // the view that failed.
      id = com.alvatia.client.R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPac;
      ImageView ivPac = rootView.findViewById(id);
      if (ivPac == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      // Most ids here come from com.alvatia.client.R and some from this module's R. Each view in
      // the layout must use the same id as its lookup.
      id = R.id.llBtnBac;
      LinearLayout llBtnBac = rootView.findViewById(id);
      if (llBtnBac == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llNotSupport;
      LinearLayout llNotSupport = rootView.findViewById(id);
      if (llNotSupport == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNotSupportTitle;
      TextView mTvNotSupportTitle = rootView.findViewById(id);
      if (mTvNotSupportTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSupportTitle;
      TextView mTvSupportTitle = rootView.findViewById(id);
      if (mTvSupportTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvBase;
      RecyclerView rlvBase = rootView.findViewById(id);
      if (rlvBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvNotSupport;
      RecyclerView rlvNotSupport = rootView.findViewById(id);
      if (rlvNotSupport == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; several share a type, so swapping two
      // LinearLayouts or RecyclerViews here would compile and put the wrong views in the fields.
      return new DialogSecureShopBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
          layoutMore, llBtnBac, llNotSupport, llSupport, mTvNotSupportTitle, mTvSupportTitle, nsv,
          rlv, rlvBase, rlvNotSupport, tvContent);
    }
    // Example: a layout without rlvBase passes the first eleven checks and throws with rlvBase's
    // resource name; later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
