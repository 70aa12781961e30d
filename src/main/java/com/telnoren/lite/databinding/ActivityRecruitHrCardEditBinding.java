/*
 * Binds the fifteen views of an editing layout, including a radio group and its two buttons, to
 * final fields. Callers get an instance from inflate or bind. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass the root to bind. bind looks up each view in
 * a fixed order and stops at the first absent one with an exception naming its id. Ids come from
 * several R classes, and each view in the layout must carry the id value of the class this code
 * reads it from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * The private constructor means a binding is only ever built by bind after every lookup has
 * succeeded.
 */
public final class ActivityRecruitHrCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final RadioButton rbSexMan;

  @NonNull
  public final RadioButton rbSexWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ActivityRecruitHrCardEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llHeader, @NonNull LinearLayout llMail,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPosition,
      @NonNull RadioButton rbSexMan, @NonNull RadioButton rbSexWoman, @NonNull RadioGroup rgSex,
      @NonNull TextView tvCompany, @NonNull TextView tvMail, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llCompany = llCompany;
    this.llHeader = llHeader;
    this.llMail = llMail;
    this.llName = llName;
    this.llPosition = llPosition;
    this.rbSexMan = rbSexMan;
    this.rbSexWoman = rbSexWoman;
    this.rgSex = rgSex;
    this.tvCompany = tvCompany;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as its root view.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitHrCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitHrCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, which makes it return the inflated root rather than the
    // parent. When attaching is requested, the root is added by hand below, so the parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_recruit_hr_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitHrCardEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every lookup that finds null breaks out here with id set to that view's id, and later
    // lookups are skipped. With several views missing, only the first in this order is reported.
    missingId: {
      id = com.alvatia.client.R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      // iv_back is resolved through com.telnoren.base.R, and the view in this layout must use that id.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_mail;
      LinearLayout llMail = rootView.findViewById(id);
      if (llMail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      // The two radio buttons and rg_sex are each looked up separately by their own id, so each
      // must be present in the layout under that id, whatever their nesting.
      id = com.alvatia.client.R.id.rb_sex_man;
      RadioButton rbSexMan = rootView.findViewById(id);
      if (rbSexMan == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_sex_woman;
      RadioButton rbSexWoman = rootView.findViewById(id);
      if (rbSexWoman == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      // Unlike its neighbours, tv_name is read from yet another R class. The view in this layout
      // must carry that class's id value, or the lookup returns null and bind throws.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // All fifteen views were found. The cast requires the root to be a LinearLayout and throws
      // ClassCastException if it is not.
      return new ActivityRecruitHrCardEditBinding((LinearLayout) rootView, btnFinish, ivBack,
          ivHead, llCompany, llHeader, llMail, llName, llPosition, rbSexMan, rbSexWoman, rgSex,
          tvCompany, tvMail, tvName, tvPosition);
    }
    // Converts the id left by the failed lookup into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming that resource, so bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
