/*
 * Holds a LinearLayout-rooted placeholder made of a QMUIRoundButton, an ImageView and a TextView,
 * each resolved once by bind. It works standalone through inflate, or as a nested binding over an
 * included view in the demand list binding. In both cases bind applies the same root cast and the
 * same lookups.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class NewBusinessLayoutHomePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  private NewBusinessLayoutHomePlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNext, @NonNull ImageView ivImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBusinessLayoutHomePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBusinessLayoutHomePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added manually afterwards, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.new_business_layout_home_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBusinessLayoutHomePlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run btn_next, then iv_img, then tv_content, and the first null stops the pass. If
      // iv_img and tv_content are both missing, only iv_img is named.
      id = R.id.btn_next;
      QMUIRoundButton btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // This is reached only when all three lookups are non-null, which the @NonNull fields rely
      // on. The cast still requires the root to be a LinearLayout.
      return new NewBusinessLayoutHomePlaceholderBinding((LinearLayout) rootView, btnNext, ivImg,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
