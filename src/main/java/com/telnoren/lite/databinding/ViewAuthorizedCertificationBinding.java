/*
 * Wraps the inflated certification layout in an object whose final fields hold its root and each
 * named child view, so callers reach those views without repeated lookups. Callers start at either
 * inflate overload, which inflates the layout resource and hands its root to bind. bind can also
 * be called directly on a view already inflated from the same layout. bind finds each child by id
 * in a fixed order and calls the private constructor only when all of them are found. The fields
 * are set once in the constructor and never reassigned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewAuthorizedCertificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object that bind also stores in
   * rootCertification.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCerStandardIcon;

  @NonNull
  public final LinearLayout llCerStandard;

  @NonNull
  public final LinearLayout llCheckContainer;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlOffice;

  @NonNull
  public final RelativeLayout rlPepoleCount;

  @NonNull
  public final RelativeLayout rlRegistMoney;

  @NonNull
  public final RelativeLayout rlRegistTime;

  /**
   * bind only finds this view. Any adapter or layout manager it needs is left to the caller.
   */
  @NonNull
  public final RecyclerView rlvCerCheck;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootCertification;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvCerContent;

  @NonNull
  public final TextView tvCerContent1;

  @NonNull
  public final TextView tvCerDetailNum;

  @NonNull
  public final TextView tvCerName;

  @NonNull
  public final TextView tvCerNum;

  @NonNull
  public final TextView tvCerStandardTitle;

  @NonNull
  public final TextView tvCerTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvPepoleCount;

  @NonNull
  public final TextView tvRegistMoney;

  @NonNull
  public final TextView tvRegistTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters arrive in the order bind passes them, so adding a view means changing the
   * field, this signature and the call in bind together.
   */
  private ViewAuthorizedCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCerStandardIcon,
      @NonNull LinearLayout llCerStandard, @NonNull LinearLayout llCheckContainer,
      @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlOffice,
      @NonNull RelativeLayout rlPepoleCount, @NonNull RelativeLayout rlRegistMoney,
      @NonNull RelativeLayout rlRegistTime, @NonNull RecyclerView rlvCerCheck,
      @NonNull LinearLayout rootCertification, @NonNull Button submit,
      @NonNull TextView tvCerContent, @NonNull TextView tvCerContent1,
      @NonNull TextView tvCerDetailNum, @NonNull TextView tvCerName, @NonNull TextView tvCerNum,
      @NonNull TextView tvCerStandardTitle, @NonNull TextView tvCerTitle,
      @NonNull TextView tvCompanyName, @NonNull TextView tvOffice, @NonNull TextView tvPepoleCount,
      @NonNull TextView tvRegistMoney, @NonNull TextView tvRegistTime) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivCerStandardIcon = ivCerStandardIcon;
    this.llCerStandard = llCerStandard;
    this.llCheckContainer = llCheckContainer;
    this.rlCompanyName = rlCompanyName;
    this.rlOffice = rlOffice;
    this.rlPepoleCount = rlPepoleCount;
    this.rlRegistMoney = rlRegistMoney;
    this.rlRegistTime = rlRegistTime;
    this.rlvCerCheck = rlvCerCheck;
    this.rootCertification = rootCertification;
    this.submit = submit;
    this.tvCerContent = tvCerContent;
    this.tvCerContent1 = tvCerContent1;
    this.tvCerDetailNum = tvCerDetailNum;
    this.tvCerName = tvCerName;
    this.tvCerNum = tvCerNum;
    this.tvCerStandardTitle = tvCerStandardTitle;
    this.tvCerTitle = tvCerTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvOffice = tvOffice;
    this.tvPepoleCount = tvPepoleCount;
    this.tvRegistMoney = tvRegistMoney;
    this.tvRegistTime = tvRegistTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout parameters are not resolved against any container,
   * and the view is left detached for the caller to add.
   */
  @NonNull
  public static ViewAuthorizedCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params made for that container,
   * and attach is always false. Attaching happens afterwards through addView, so bind receives the
   * inflated root rather than the parent, which inflater.inflate returns when asked to attach. A
   * true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewAuthorizedCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_authorized_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthorizedCertificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labelled block used as a forward jump. Each failed lookup breaks out with id still holding
    // the absent view's id, skipping the return and landing on the exception below; that is why id
    // is assigned before every lookup.
    missingId: {
      // IDs come from more than one R class, with com.telnoren.lite.R used at rlRegistTime. Each must
      // equal the id declared in the inflated layout, or the lookup returns null and bind throws.
      id = com.alvatia.client.R.id.ivBackground;
      // findViewById searches the whole subtree under rootView, so a view may sit at any depth. If
      // two views share an id, the first one found in traversal order is returned.
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivCerStandardIcon;
      ImageView ivCerStandardIcon = rootView.findViewById(id);
      if (ivCerStandardIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llCerStandard;
      LinearLayout llCerStandard = rootView.findViewById(id);
      if (llCerStandard == null) {
        break missingId;
      }

      // The resource name is snake_case while the field is camelCase, so renaming the id in the
      // layout means changing this reference by hand.
      id = com.alvatia.client.R.id.ll_check_container;
      LinearLayout llCheckContainer = rootView.findViewById(id);
      if (llCheckContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlCompanyName;
      RelativeLayout rlCompanyName = rootView.findViewById(id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlOffice;
      RelativeLayout rlOffice = rootView.findViewById(id);
      if (rlOffice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlPepoleCount;
      RelativeLayout rlPepoleCount = rootView.findViewById(id);
      if (rlPepoleCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlRegistMoney;
      RelativeLayout rlRegistMoney = rootView.findViewById(id);
      if (rlRegistMoney == null) {
        break missingId;
      }

      // Resolved from com.telnoren.lite.R, unlike its neighbours. The value must still match this
      // view's id in the layout.
      id = R.id.rlRegistTime;
      RelativeLayout rlRegistTime = rootView.findViewById(id);
      if (rlRegistTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvCerCheck;
      // The generic findViewById takes its type from the assignment. A view of another class with
      // this id therefore fails with ClassCastException instead of being reported as missing.
      RecyclerView rlvCerCheck = rootView.findViewById(id);
      if (rlvCerCheck == null) {
        break missingId;
      }

      // Cast without a null check. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout rootCertification = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCerContent;
      TextView tvCerContent = rootView.findViewById(id);
      if (tvCerContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCerContent1;
      TextView tvCerContent1 = rootView.findViewById(id);
      if (tvCerContent1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCerDetailNum;
      TextView tvCerDetailNum = rootView.findViewById(id);
      if (tvCerDetailNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCerName;
      TextView tvCerName = rootView.findViewById(id);
      if (tvCerName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCerNum;
      TextView tvCerNum = rootView.findViewById(id);
      if (tvCerNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCerStandardTitle;
      TextView tvCerStandardTitle = rootView.findViewById(id);
      if (tvCerStandardTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCerTitle;
      TextView tvCerTitle = rootView.findViewById(id);
      if (tvCerTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvOffice;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPepoleCount;
      TextView tvPepoleCount = rootView.findViewById(id);
      if (tvPepoleCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvRegistMoney;
      TextView tvRegistMoney = rootView.findViewById(id);
      if (tvRegistMoney == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvRegistTime;
      TextView tvRegistTime = rootView.findViewById(id);
      if (tvRegistTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field really
      // holds a view.
      return new ViewAuthorizedCertificationBinding((LinearLayout) rootView, ivBackground,
          ivCerStandardIcon, llCerStandard, llCheckContainer, rlCompanyName, rlOffice,
          rlPepoleCount, rlRegistMoney, rlRegistTime, rlvCerCheck, rootCertification, submit,
          tvCerContent, tvCerContent1, tvCerDetailNum, tvCerName, tvCerNum, tvCerStandardTitle,
          tvCerTitle, tvCompanyName, tvOffice, tvPepoleCount, tvRegistMoney, tvRegistTime);
    }
    // Runs only after a break. getResourceName turns the failing id into its package:type/name
    // form, and throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the tvCerTitle view is absent, the message names that resource, and
    // tvCompanyName and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
