/*
 * Gives typed access to the activity_im_editremark layout: a back image, an intro EditText, an
 * EditTextDeleteView, two title texts and an OK text. inflate builds the tree, and bind checks
 * each view in field order, returning a binding only when all six are present. Ids come from
 * com.taobao.weex.R, com.alvatia.client.R and the app's R, so each must be declared where its
 * lookup expects it.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

public final class ActivityImEditremarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etIntro;

  /**
   * This field is typed as EditTextDeleteView, so the view with this id must be of that class. If
   * it is not, the cast implied by the generic findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextDeleteView etOther;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOtherTitle;

  private ActivityImEditremarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etIntro, @NonNull EditTextDeleteView etOther, @NonNull TextView tvIntroTitle,
      @NonNull TextView tvOk, @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etIntro = etIntro;
    this.etOther = etOther;
    this.tvIntroTitle = tvIntroTitle;
    this.tvOk = tvOk;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImEditremarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImEditremarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching follows below, only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_im_editremark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImEditremarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(com.taobao.weex.R.id.back);
      if (back == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_intro;
      EditText etIntro = rootView.findViewById(com.alvatia.client.R.id.et_intro);
      if (etIntro == null) {
        break missingId;
      }

      // This is the same et_other id that the edit-info binding reads as an EditText. Here it must
      // resolve to an EditTextDeleteView.
      id = com.alvatia.client.R.id.et_other;
      EditTextDeleteView etOther = rootView.findViewById(com.alvatia.client.R.id.et_other);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(R.id.tv_intro_title);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(com.alvatia.client.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(R.id.tv_other_title);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. A root that is not a LinearLayout fails
      // the cast.
      return new ActivityImEditremarkBinding((LinearLayout) rootView, back, etIntro, etOther,
          tvIntroTitle, tvOk, tvOtherTitle);
    }
    // id holds the first id whose lookup returned null. For example, it is tv_intro_title when
    // back, et_intro and et_other were found. getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
