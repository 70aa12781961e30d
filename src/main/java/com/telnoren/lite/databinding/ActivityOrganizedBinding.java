/*
 * Holds typed references into the organized screen layout, whose root is a LinearLayout: a next
 * button, content and error containers, an image, another LinearLayout, a top bar and a text view.
 * inflate builds the tree and passes it to bind, which fetches the seven children in field order
 * and returns a binding only if each exists, throwing with the first missing resource name
 * otherwise.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityOrganizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout mLLOrgan;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvContent;

  private ActivityOrganizedBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNext, @NonNull LinearLayout content, @NonNull LinearLayout error,
      @NonNull ImageView ivImg, @NonNull LinearLayout mLLOrgan, @NonNull QMUITopBar topbar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.content = content;
    this.error = error;
    this.ivImg = ivImg;
    this.mLLOrgan = mLLOrgan;
    this.topbar = topbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_organized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.btn_next;
      QMUIRoundButton btnNext = (QMUIRoundButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Unlike the other lookups, which use com.alvatia.client.R, this ID comes from
      // com.kwad.sdk.R, and the layout's content view must carry that exact value.
      id = com.kwad.sdk.R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.error;
      LinearLayout error = (LinearLayout) rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLLOrgan;
      LinearLayout mLLOrgan = (LinearLayout) rootView.findViewById(id);
      if (mLLOrgan == null) {
        break missingId;
      }

      // topbar is cast to QMUITopBar; any other class under this ID throws ClassCastException
      // rather than reaching the null check.
      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = (QMUITopBar) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a LinearLayout, matching the type getRoot returns.
      return new ActivityOrganizedBinding((LinearLayout) rootView, btnNext, content, error, ivImg,
          mLLOrgan, topbar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
