/*
 * Binds the layout_im_pub_svr_case_new_dialog tree, a LinearLayout root with four RecyclerViews, a
 * search EditText, two images, two LinearLayouts and eight text views. inflate builds the tree and
 * always passes the new root to bind, which resolves each of the seventeen children by id in
 * order. The first id that findViewById cannot resolve ends the lookups and becomes part of a
 * NullPointerException message, so no binding is ever built with a missing view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutImPubSvrCaseNewDialogBinding implements ViewBinding {
  /**
   * Returned from getRoot as a LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerCase;

  @NonNull
  public final RecyclerView recyclerSvr;

  @NonNull
  public final RecyclerView recyclerViate;

  @NonNull
  public final RecyclerView recycleviewScrllow;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPushCase;

  @NonNull
  public final TextView tvPushSvr;

  @NonNull
  public final TextView tvPushVitae;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which passes views it has already null-checked, so
   * every public field is non-null.
   */
  private LayoutImPubSvrCaseNewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btCancel, @NonNull EditText etSearch, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llData, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerCase, @NonNull RecyclerView recyclerSvr,
      @NonNull RecyclerView recyclerViate, @NonNull RecyclerView recycleviewScrllow,
      @NonNull TextView tvEmpty, @NonNull TextView tvPushCase, @NonNull TextView tvPushSvr,
      @NonNull TextView tvPushVitae, @NonNull TextView tvSearch, @NonNull TextView tvSelected,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.recyclerCase = recyclerCase;
    this.recyclerSvr = recyclerSvr;
    this.recyclerViate = recyclerViate;
    this.recycleviewScrllow = recycleviewScrllow;
    this.tvEmpty = tvEmpty;
    this.tvPushCase = tvPushCase;
    this.tvPushSvr = tvPushSvr;
    this.tvPushVitae = tvPushVitae;
    this.tvSearch = tvSearch;
    this.tvSelected = tvSelected;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImPubSvrCaseNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImPubSvrCaseNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that the inflater returns the inflated root itself, never the
    // parent, whatever attachToParent says.
    View root = inflater.inflate(R.layout.layout_im_pub_svr_case_new_dialog, parent, false);
    // Attaching with a null parent throws at addView, so a true attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImPubSvrCaseNewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before findViewById, so after a break id holds exactly the id that
    // failed; lookups after it are never made.
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      ImageView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // ll_data, recycler_viate and tv_push_vitae use the app's own R class; the others come from
      // other R classes, and because only int values are compared, each must match the id compiled
      // into the layout.
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler_case;
      RecyclerView recyclerCase = rootView.findViewById(id);
      if (recyclerCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler_svr;
      RecyclerView recyclerSvr = rootView.findViewById(id);
      if (recyclerSvr == null) {
        break missingId;
      }

      id = R.id.recycler_viate;
      RecyclerView recyclerViate = rootView.findViewById(id);
      if (recyclerViate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycleview_scrllow;
      RecyclerView recycleviewScrllow = rootView.findViewById(id);
      if (recycleviewScrllow == null) {
        break missingId;
      }

      // This id is taken from a library's R class; lookup succeeds only if that int equals the
      // tv_empty id in this layout.
      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_push_case;
      TextView tvPushCase = rootView.findViewById(id);
      if (tvPushCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_push_svr;
      TextView tvPushSvr = rootView.findViewById(id);
      if (tvPushSvr == null) {
        break missingId;
      }

      // Each typed local casts the found view on assignment, so a widget of the wrong class throws
      // ClassCastException rather than the missing-view error.
      id = R.id.tv_push_vitae;
      TextView tvPushVitae = rootView.findViewById(id);
      if (tvPushVitae == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // tv_title resolves through com.telnoren.base.R, so it must carry the same id value as the view
      // in this layout.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, after all
      // children have been found.
      return new LayoutImPubSvrCaseNewDialogBinding((LinearLayout) rootView, btCancel, etSearch,
          ivEmpty, llData, llEmpty, recyclerCase, recyclerSvr, recyclerViate, recycleviewScrllow,
          tvEmpty, tvPushCase, tvPushSvr, tvPushVitae, tvSearch, tvSelected, tvSend, tvTitle);
    }
    // Reached only by a break; for example, if et_search is absent, bt_cancel has already been
    // found and the message ends in id/et_search, while an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
