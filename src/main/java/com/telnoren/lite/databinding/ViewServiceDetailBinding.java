/*
 * Binds view_service_detail, whose LinearLayout root also serves as serviceOther, to a
 * CommonQuestionView, an attribute container, a RecyclerView and two text views. inflate builds
 * the tree and calls bind. bind casts the root in the middle of its lookups, so a missing child
 * can be reported before a wrong root type is. All looked-up ids come from com.alvatia.client.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.CommonQuestionView;

public final class ViewServiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CommonQuestionView from com.alvatia.bundle_server_new.view or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CommonQuestionView commonQuestionView;

  @NonNull
  public final LinearLayout llAttr;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Same object as the root, because bind passes the cast rootView for both.
   */
  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvDescription;

  private ViewServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonQuestionView commonQuestionView, @NonNull LinearLayout llAttr,
      @NonNull RecyclerView rlv, @NonNull LinearLayout serviceOther,
      @NonNull TextView tvCommonQuestion, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.commonQuestionView = commonQuestionView;
    this.llAttr = llAttr;
    this.rlv = rlv;
    this.serviceOther = serviceOther;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.view_service_detail, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below; only a full set of views reaches the return.
    missingId: {
      id = com.alvatia.client.R.id.commonQuestionView;
      CommonQuestionView commonQuestionView = rootView.findViewById(com.alvatia.client.R.id.commonQuestionView);
      if (commonQuestionView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llAttr;
      LinearLayout llAttr = rootView.findViewById(com.alvatia.client.R.id.llAttr);
      if (llAttr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlv;
      RecyclerView rlv = rootView.findViewById(com.alvatia.client.R.id.rlv);
      if (rlv == null) {
        break missingId;
      }

      // The cast runs after the rlv lookup and before tv_common_question, so a non-LinearLayout
      // root throws ClassCastException only once the first three views are found.
      LinearLayout serviceOther = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(com.alvatia.client.R.id.tv_common_question);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(com.alvatia.client.R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      // This second cast of the same root fills the private field returned by getRoot.
      return new ViewServiceDetailBinding((LinearLayout) rootView, commonQuestionView, llAttr, rlv,
          serviceOther, tvCommonQuestion, tvDescription);
    }
    // For example, if tvDescription is missing, id is com.alvatia.client.R.id.tvDescription, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
