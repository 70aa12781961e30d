/*
 * Gives typed access to the activity_im_editinfo layout: a back image, three edit fields, three
 * title texts and an OK text. inflate builds the view tree and passes it to bind, and bind can
 * also wrap a tree built elsewhere. bind resolves ids from three different R classes. The layout
 * must therefore declare each id where its lookup expects it, or the lookup returns null and bind
 * throws with that id's resource name.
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

public final class ActivityImEditinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOtherTitle;

  private ActivityImEditinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etAddress, @NonNull EditText etNick, @NonNull EditText etOther,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvNickTitle, @NonNull TextView tvOk,
      @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etAddress = etAddress;
    this.etNick = etNick;
    this.etOther = etOther;
    this.tvAddressTitle = tvAddressTitle;
    this.tvNickTitle = tvNickTitle;
    this.tvOk = tvOk;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater so that addView below runs at most once. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_im_editinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImEditinfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // back is looked up under com.taobao.weex.R, not the app's R, so the layout's back id must
      // be the one that class defines.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(com.taobao.weex.R.id.back);
      if (back == null) {
        break missingId;
      }

      // Ids here mix com.alvatia.client.R and the app's R. Each id is assigned before its lookup
      // so the reported name matches the view that was missing.
      id = com.alvatia.client.R.id.et_address;
      EditText etAddress = rootView.findViewById(com.alvatia.client.R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_nick;
      EditText etNick = rootView.findViewById(com.alvatia.client.R.id.et_nick);
      if (etNick == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_other;
      EditText etOther = rootView.findViewById(com.alvatia.client.R.id.et_other);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(R.id.tv_address_title);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick_title;
      TextView tvNickTitle = rootView.findViewById(R.id.tv_nick_title);
      if (tvNickTitle == null) {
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

      // All eight lookups succeeded at this point. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityImEditinfoBinding((LinearLayout) rootView, back, etAddress, etNick, etOther,
          tvAddressTitle, tvNickTitle, tvOk, tvOtherTitle);
    }
    // This point is reached only by a break, so id names the first missing view in lookup order.
    // For example, if etNick is missing after etAddress was found, the message ends with the
    // et_nick entry name, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
