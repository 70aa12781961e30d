/*
 * Binds the activity_transfer layout and exposes its five child views as final typed fields.
 * inflate forwards the created root to bind, which looks up each child by id and either constructs
 * the object or throws, naming the first missing view.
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

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvKefu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etReason, @NonNull RecyclerView rvKefu, @NonNull TextView tvName,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.back = back;
    this.etReason = etReason;
    this.rvKefu = rvKefu;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root, not the parent.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id still holding the failing resource id; success
    // returns from inside the block.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rv_kefu;
      RecyclerView rvKefu = rootView.findViewById(R.id.rv_kefu);
      if (rvKefu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException when rootView is not a
      // LinearLayout.
      return new ActivityTransferBinding((LinearLayout) rootView, back, etReason, rvKefu, tvName,
          tvOk);
    }
    // Only the first missing view in lookup order is named; for example, back is reported before
    // et_reason when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
