/*
 * Wraps the dialog_secure_zy_shop layout so its child views can be used as typed fields. Both
 * inflate overloads build the view tree and end in bind, or a caller can run bind on a tree it
 * already has. bind looks up eleven child views by id and stores them, with the LinearLayout root,
 * in final fields. It returns a binding only when every lookup succeeds; otherwise it throws
 * naming the first id it could not find, so a returned binding never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogSecureZyShopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast in bind, which requires
   * the layout's outermost view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPac;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout llBtnBac;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView mTvSupportTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvBase;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the only way to build an instance; each argument is assigned as is,
   * relying on bind having checked every view first.
   */
  private DialogSecureZyShopBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btCancel, @NonNull ImageView ivClose, @NonNull ImageView ivPac,
      @NonNull RelativeLayout layoutMore, @NonNull LinearLayout llBtnBac,
      @NonNull LinearLayout llSupport, @NonNull TextView mTvSupportTitle,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rlv, @NonNull RecyclerView rlvBase,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.llBtnBac = llBtnBac;
    this.llSupport = llSupport;
    this.mTvSupportTitle = mTvSupportTitle;
    this.nsv = nsv;
    this.rlv = rlv;
    this.rlvBase = rlvBase;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecureZyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecureZyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only supplies layout params and
    // root stays the layout's own top view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_secure_zy_shop, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecureZyShopBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left by break it still holds the
    // id of the view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss: if bt_cancel is found but ivClose is
    // not, id is left at ivClose and the message names ivClose, even if later views are missing
    // too.
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      QMUIRoundButton btCancel = rootView.findViewById(id);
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

      // This id comes from com.telnoren.lite.R, while the others come from com.alvatia.client.R.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.llBtnBac;
      LinearLayout llBtnBac = rootView.findViewById(id);
      if (llBtnBac == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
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

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new DialogSecureZyShopBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
          layoutMore, llBtnBac, llSupport, mTvSupportTitle, nsv, rlv, rlvBase, tvContent);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
