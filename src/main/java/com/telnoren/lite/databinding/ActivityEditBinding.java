/*
 * Binds the edit screen layout to typed fields: an input field, a back image, a list, two counter
 * texts, a save text and a title. inflate builds the tree and calls bind, which finds the seven
 * views by id in field order. bind throws on the first one that is absent, so every returned
 * binding has all fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditTextDeleteView, so the view with this id must be that class or a subclass, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final EditTextDeleteView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every field is final and set only here, so the binding cannot be pointed at other views later.
   */
  private ActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextDeleteView etContent, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycler, @NonNull TextView tvCount, @NonNull TextView tvNum,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root's layout_ attributes
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root by hand instead of letting the inflater attach it, which keeps the return
    // value the inflated root. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.et_content;
      EditTextDeleteView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The back image and the title below take their ids from com.telnoren.base.R, and the count
      // text takes its id from com.domob.sdk.ads.R. Each view must carry that exact int id.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null. The cast requires a
      // LinearLayout root.
      return new ActivityEditBinding((LinearLayout) rootView, etContent, ivBack, recycler, tvCount,
          tvNum, tvSave, tvTitle);
    }
    // The name comes from the id recorded just before the failing lookup, so the message points at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
