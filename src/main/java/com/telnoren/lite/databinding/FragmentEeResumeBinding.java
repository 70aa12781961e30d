/*
 * Binds the views of the fragment_ee_resume layout to typed final fields. The inflate methods
 * inflate the layout and pass its root to bind, which looks up each required view by id in the
 * order of the constructor parameters. The first absent view ends the lookup with a
 * NullPointerException naming its id, so a returned binding has all twelve child fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentEeResumeBinding implements ViewBinding {
  /**
   * Root passed to bind, cast there to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llFileResume;

  @NonNull
  public final LinearLayout llOnlineResume;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvFileResume;

  @NonNull
  public final TextView tvOnlineResume;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentEeResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout llFileResume, @NonNull LinearLayout llOnlineResume,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSearch,
      @NonNull TextView tvFileResume, @NonNull TextView tvOnlineResume,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSearch, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.llFileResume = llFileResume;
    this.llOnlineResume = llOnlineResume;
    this.llPrivacy = llPrivacy;
    this.llSearch = llSearch;
    this.tvFileResume = tvFileResume;
    this.tvOnlineResume = tvOnlineResume;
    this.tvPrivacy = tvPrivacy;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout_ parameters are not applied and nothing
   * is attached.
   */
  @NonNull
  public static FragmentEeResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEeResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ee_resume, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEeResumeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception. For example,
    // if ll_privacy is absent, the three head views and both resume rows are found first, then id
    // stays at R.id.ll_privacy.
    missingId: {
      id = com.alvatia.client.R.id.et_search;
      // The cast throws ClassCastException if the view with this id is not a TextView, which is a
      // different failure from a missing id.
      TextView etSearch = (TextView) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Ids mix this module's R with com.alvatia.client.R. Each must equal the id in the layout
      // file, or bind throws.
      id = R.id.ll_file_resume;
      LinearLayout llFileResume = (LinearLayout) rootView.findViewById(id);
      if (llFileResume == null) {
        break missingId;
      }

      id = R.id.ll_online_resume;
      LinearLayout llOnlineResume = (LinearLayout) rootView.findViewById(id);
      if (llOnlineResume == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = (LinearLayout) rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_file_resume;
      TextView tvFileResume = (TextView) rootView.findViewById(id);
      if (tvFileResume == null) {
        break missingId;
      }

      id = R.id.tv_online_resume;
      TextView tvOnlineResume = (TextView) rootView.findViewById(id);
      if (tvOnlineResume == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Parameters share types, so this argument order must follow the constructor's exactly; a
      // swap compiles but binds the wrong views.
      return new FragmentEeResumeBinding((LinearLayout) rootView, etSearch, headLayout, imgBack,
          llFileResume, llOnlineResume, llPrivacy, llSearch, tvFileResume, tvOnlineResume,
          tvPrivacy, tvSearch, tvType);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
