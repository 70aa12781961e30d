/*
 * Binds the data interest dialog layout: a rounded linear root with a submit button, a close icon,
 * a RecyclerView and a content text view. inflate delegates to bind, which searches for the four
 * children in field order and builds the binding only when all are present. On the first absent
 * child it throws, naming that child's resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.XButton;

public final class BusinessDialogDataInterestBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final XButton btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  private BusinessDialogDataInterestBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull XButton btnSubmit, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogDataInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogDataInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent, so bind always gets the rounded root. The
    // optional attach happens below.
    View root = inflater.inflate(R.layout.business_dialog_data_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogDataInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids in this method are read from three different R classes. findViewById compares only
      // the int value, so each must match the id that the inflated layout assigned to its view.
      id = R.id.btn_submit;
      XButton btnSubmit = (XButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // If nothing under the root carries this id, the search for tvContent is skipped, and the
      // message names this RecyclerView's id.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The constructor runs only when all four lookups succeeded, so every public field is
      // non-null once a binding exists.
      return new BusinessDialogDataInterestBinding((QMUIRoundLinearLayout) rootView, btnSubmit,
          ivClose, recyclerView, tvContent);
    }
    // The name comes from whichever R entry id last held, for example the close icon's id when
    // that lookup alone failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
