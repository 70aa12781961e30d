/*
 * Gives typed access to the views of the fragment_quick_recruit_er_info layout, so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each of the nineteen child views by id in a fixed order and throws
 * at the first one it cannot find, naming that id. Only when every lookup succeeds does bind call
 * the private constructor, so an instance never holds a null view. getRoot returns the root view
 * that bind received, typed as the LinearLayout the layout's root must be.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentQuickRecruitErInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is the view a fragment or activity would
   * show, and every field below is a descendant of it or the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llCertified;

  @NonNull
  public final LinearLayout llCertify;

  @NonNull
  public final RelativeLayout llNamePosition;

  @NonNull
  public final RelativeLayout llSex;

  @NonNull
  public final RelativeLayout llUncertified;

  @NonNull
  public final TextView tvCertify;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Typed as EditText despite its prefix, so bind's cast requires the layout's view with this id
   * to be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvNamePosition;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Private, so bind is the only way to get an instance, and it reaches this call only after all
   * nineteen lookups returned non-null views.
   */
  private FragmentQuickRecruitErInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivPosition,
      @NonNull LinearLayout llCertified, @NonNull LinearLayout llCertify,
      @NonNull RelativeLayout llNamePosition, @NonNull RelativeLayout llSex,
      @NonNull RelativeLayout llUncertified, @NonNull TextView tvCertify,
      @NonNull TextView tvCompanyName, @NonNull EditText tvNamePosition, @NonNull TextView tvNum,
      @NonNull TextView tvSex, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivPosition = ivPosition;
    this.llCertified = llCertified;
    this.llCertify = llCertify;
    this.llNamePosition = llNamePosition;
    this.llSex = llSex;
    this.llUncertified = llUncertified;
    this.tvCertify = tvCertify;
    this.tvCompanyName = tvCompanyName;
    this.tvNamePosition = tvNamePosition;
    this.tvNum = tvNum;
    this.tvSex = tvSex;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickRecruitErInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params for the root, so the
    // root's layout_width and layout_height attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickRecruitErInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with true LayoutInflater would return the parent instead
    // of the layout's root and bind would search the wrong view; the parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_quick_recruit_er_info, parent, false);
    // When attachToParent is true, parent is dereferenced, so the caller must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws for a missing view the root
    // stays in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuickRecruitErInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // et_name, iv_back, tv_company_name and tv_num are read from R classes of other packages,
      // while the rest come from this module's R; each constant must equal the id used in the
      // layout, or the lookup returns null.
      id = com.alvatia.client.R.id.et_name;
      // If a view with this id exists but is not an EditText, the cast throws ClassCastException
      // rather than reaching the missing-view path.
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = (ImageView) rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ll_certified;
      LinearLayout llCertified = (LinearLayout) rootView.findViewById(id);
      if (llCertified == null) {
        break missingId;
      }

      id = R.id.ll_certify;
      LinearLayout llCertify = (LinearLayout) rootView.findViewById(id);
      if (llCertify == null) {
        break missingId;
      }

      id = R.id.ll_name_position;
      RelativeLayout llNamePosition = (RelativeLayout) rootView.findViewById(id);
      if (llNamePosition == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      RelativeLayout llSex = (RelativeLayout) rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_uncertified;
      RelativeLayout llUncertified = (RelativeLayout) rootView.findViewById(id);
      if (llUncertified == null) {
        break missingId;
      }

      id = R.id.tv_certify;
      TextView tvCertify = (TextView) rootView.findViewById(id);
      if (tvCertify == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      EditText tvNamePosition = (EditText) rootView.findViewById(id);
      if (tvNamePosition == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = (TextView) rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = (TextView) rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = (TextView) rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated or passed view is not a
      // LinearLayout.
      return new FragmentQuickRecruitErInfoBinding((LinearLayout) rootView, etName, ivBack,
          ivPosition, llCertified, llCertify, llNamePosition, llSex, llUncertified, tvCertify,
          tvCompanyName, tvNamePosition, tvNum, tvSex, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
          tvTitle5, tvTitle6);
    }
    // Example: if the layout lacks iv_position, the et_name and iv_back lookups succeed, id still
    // holds the iv_position constant at the break, and getResourceName yields a name of the form
    // package:id/iv_position. Only the first missing view is reported, so after adding it a later
    // one may fail next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
