/*
 * Binds the activity_member_inform_remark layout to seven typed child views under a LinearLayout
 * root. inflate creates the tree without attaching it, adds it to a parent only when asked, and
 * passes the root to bind. bind resolves each child by id in a fixed order and constructs the
 * binding only if none is missing. The first missing id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityMemberInformRemarkBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemarkNumber;

  /**
   * Receives only references that bind has already checked for null; the constructor itself does
   * no lookups.
   */
  private ActivityMemberInformRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etWord, @NonNull QMUIRadiusImageView ivHead,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRemarkNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etWord = etWord;
    this.ivHead = ivHead;
    this.topbar = topbar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemarkNumber = tvRemarkNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInformRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInformRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately so
    // that bind always gets the layout's root.
    View root = inflater.inflate(R.layout.activity_member_inform_remark, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInformRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check leaves this block with id set to the lookup that returned null. For
    // example, if btnSave is found but et_word is missing, the exception names the et_word
    // resource.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_word;
      EditText etWord = rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivHead;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvRemarkNumber;
      TextView tvRemarkNumber = rootView.findViewById(id);
      if (tvRemarkNumber == null) {
        break missingId;
      }

      // Built only when all seven views exist. A non-LinearLayout root fails the cast here.
      return new ActivityMemberInformRemarkBinding((LinearLayout) rootView, btnSave, etWord, ivHead,
          topbar, tvName, tvNumber, tvRemarkNumber);
    }
    // Looks up the resource name of the failing id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
