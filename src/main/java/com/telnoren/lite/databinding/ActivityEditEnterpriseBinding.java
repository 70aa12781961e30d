/*
 * Binds the views of the activity_edit_enterprise layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and then
 * hand the root to bind, and bind can also be called directly on a tree that is already inflated.
 * bind looks up fifteen required ids under the root in a fixed order. It builds the object only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityEditEnterpriseBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, and none is null once bind
   * returns, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView companyScaleView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final TextView identityNameView;

  @NonNull
  public final RadioGroup radioUserType;

  @NonNull
  public final RadioButton radioUserTypeCompany;

  @NonNull
  public final RadioButton radioUserTypeGoverment;

  @NonNull
  public final RadioButton radioUserTypePersonnal;

  @NonNull
  public final LinearLayout settingCompany;

  @NonNull
  public final LinearLayout settingIcompanyScale;

  @NonNull
  public final LinearLayout settingIdentity;

  @NonNull
  public final TextView tvCompanyNameLabel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserTypeLabel;

  @NonNull
  public final LinearLayout userTypeLay;

  /**
   * Private so that every instance comes from bind, which has already found all fifteen child
   * views before calling it.
   */
  private ActivityEditEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView companyScaleView, @NonNull EditText etCompanyName,
      @NonNull TextView identityNameView, @NonNull RadioGroup radioUserType,
      @NonNull RadioButton radioUserTypeCompany, @NonNull RadioButton radioUserTypeGoverment,
      @NonNull RadioButton radioUserTypePersonnal, @NonNull LinearLayout settingCompany,
      @NonNull LinearLayout settingIcompanyScale, @NonNull LinearLayout settingIdentity,
      @NonNull TextView tvCompanyNameLabel, @NonNull TextView tvSubmit,
      @NonNull TextView tvUserTypeLabel, @NonNull LinearLayout userTypeLay) {
    this.rootView = rootView;
    this.back = back;
    this.companyScaleView = companyScaleView;
    this.etCompanyName = etCompanyName;
    this.identityNameView = identityNameView;
    this.radioUserType = radioUserType;
    this.radioUserTypeCompany = radioUserTypeCompany;
    this.radioUserTypeGoverment = radioUserTypeGoverment;
    this.radioUserTypePersonnal = radioUserTypePersonnal;
    this.settingCompany = settingCompany;
    this.settingIcompanyScale = settingIcompanyScale;
    this.settingIdentity = settingIdentity;
    this.tvCompanyNameLabel = tvCompanyNameLabel;
    this.tvSubmit = tvSubmit;
    this.tvUserTypeLabel = tvUserTypeLabel;
    this.userTypeLay = userTypeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only lets it build layout
    // params for the root that fit that container.
    View root = inflater.inflate(R.layout.activity_edit_enterprise, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish in bind, so freshly inflated trees get the same required-view
    // checks as views bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityEditEnterpriseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed check jumps out of this block past the return, leaving id on the view that was
    // not found; the throw after the block is reached no other way.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants and gives null when no view carries
      // this id.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.company_scale_view;
      TextView companyScaleView = rootView.findViewById(R.id.company_scale_view);
      if (companyScaleView == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(R.id.et_company_name);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.identity_name_view;
      TextView identityNameView = rootView.findViewById(R.id.identity_name_view);
      if (identityNameView == null) {
        break missingId;
      }

      id = R.id.radio_user_type;
      RadioGroup radioUserType = rootView.findViewById(R.id.radio_user_type);
      if (radioUserType == null) {
        break missingId;
      }

      id = R.id.radio_user_type_company;
      RadioButton radioUserTypeCompany = rootView.findViewById(R.id.radio_user_type_company);
      if (radioUserTypeCompany == null) {
        break missingId;
      }

      id = R.id.radio_user_type_goverment;
      RadioButton radioUserTypeGoverment = rootView.findViewById(R.id.radio_user_type_goverment);
      if (radioUserTypeGoverment == null) {
        break missingId;
      }

      id = R.id.radio_user_type_personnal;
      RadioButton radioUserTypePersonnal = rootView.findViewById(R.id.radio_user_type_personnal);
      if (radioUserTypePersonnal == null) {
        break missingId;
      }

      id = R.id.setting_company;
      LinearLayout settingCompany = rootView.findViewById(R.id.setting_company);
      if (settingCompany == null) {
        break missingId;
      }

      id = R.id.setting_icompany_scale;
      LinearLayout settingIcompanyScale = rootView.findViewById(R.id.setting_icompany_scale);
      if (settingIcompanyScale == null) {
        break missingId;
      }

      id = R.id.setting_identity;
      LinearLayout settingIdentity = rootView.findViewById(R.id.setting_identity);
      if (settingIdentity == null) {
        break missingId;
      }

      id = R.id.tv_company_name_label;
      TextView tvCompanyNameLabel = rootView.findViewById(R.id.tv_company_name_label);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_type_label;
      TextView tvUserTypeLabel = rootView.findViewById(R.id.tv_user_type_label);
      if (tvUserTypeLabel == null) {
        break missingId;
      }

      id = R.id.user_type_lay;
      LinearLayout userTypeLay = rootView.findViewById(R.id.user_type_lay);
      if (userTypeLay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new ActivityEditEnterpriseBinding((LinearLayout) rootView, back, companyScaleView,
          etCompanyName, identityNameView, radioUserType, radioUserTypeCompany,
          radioUserTypeGoverment, radioUserTypePersonnal, settingCompany, settingIcompanyScale,
          settingIdentity, tvCompanyNameLabel, tvSubmit, tvUserTypeLabel, userTypeLay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // com.telnoren.lite:id/et_company_name when the third lookup fails after back and
    // company_scale_view were found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the views after it in the order above are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
