/*
 * Holds typed references to the views of the layout_offcial_publish_view layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up every required child by id in a fixed order. It
 * then either returns a binding holding all of them or throws, naming the first id it could not
 * find. The root must be a LinearLayout, and every field is assigned once in the private
 * constructor.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutOffcialPublishViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMatch;

  @NonNull
  public final EditText etMatchPhone;

  @NonNull
  public final EditText etText;

  /**
   * Declared as a plain View, like ivCopyright and ivPatent, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View ivBrand;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View ivCopyright;

  @NonNull
  public final View ivPatent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llTabBrand;

  @NonNull
  public final RelativeLayout llTabCopyright;

  @NonNull
  public final RelativeLayout llTabPatent;

  @NonNull
  public final QMUIRoundButton qrbTip;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMatchClear;

  @NonNull
  public final TextView tvPatent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  private LayoutOffcialPublishViewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnMatch, @NonNull EditText etMatchPhone, @NonNull EditText etText,
      @NonNull View ivBrand, @NonNull ImageView ivClear, @NonNull View ivCopyright,
      @NonNull View ivPatent, @NonNull LinearLayout llContent, @NonNull RelativeLayout llTabBrand,
      @NonNull RelativeLayout llTabCopyright, @NonNull RelativeLayout llTabPatent,
      @NonNull QMUIRoundButton qrbTip, @NonNull TextView tvBrand, @NonNull TextView tvCopyright,
      @NonNull TextView tvMainTitle, @NonNull TextView tvMatchClear, @NonNull TextView tvPatent,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.etMatchPhone = etMatchPhone;
    this.etText = etText;
    this.ivBrand = ivBrand;
    this.ivClear = ivClear;
    this.ivCopyright = ivCopyright;
    this.ivPatent = ivPatent;
    this.llContent = llContent;
    this.llTabBrand = llTabBrand;
    this.llTabCopyright = llTabCopyright;
    this.llTabPatent = llTabPatent;
    this.qrbTip = qrbTip;
    this.tvBrand = tvBrand;
    this.tvCopyright = tvCopyright;
    this.tvMainTitle = tvMainTitle;
    this.tvMatchClear = tvMatchClear;
    this.tvPatent = tvPatent;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  /**
   * Returns the same LinearLayout the constructor received, so changes made through it act on the
   * live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params are not
   * resolved against any container, and the caller must attach the root itself.
   */
  @NonNull
  public static LayoutOffcialPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffcialPublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root; attaching is done by the branch below.
    View root = inflater.inflate(R.layout.layout_offcial_publish_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the root is already inside the
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutOffcialPublishViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each findViewById, so after a break it holds exactly the id that failed.
    // The order of the steps decides which id is reported when several are missing, starting with
    // btn_match.
    missingId: {
      id = R.id.btn_match;
      // findViewById searches the root and all its descendants. Its generic return type lets the
      // result be assigned to QMUIRoundButton, so a view with this id but another type throws
      // ClassCastException instead of yielding null.
      QMUIRoundButton btnMatch = rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.et_match_phone;
      EditText etMatchPhone = rootView.findViewById(id);
      if (etMatchPhone == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      View ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_copyright;
      View ivCopyright = rootView.findViewById(id);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.iv_patent;
      View ivPatent = rootView.findViewById(id);
      if (ivPatent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tab_brand;
      RelativeLayout llTabBrand = rootView.findViewById(id);
      if (llTabBrand == null) {
        break missingId;
      }

      id = R.id.ll_tab_copyright;
      RelativeLayout llTabCopyright = rootView.findViewById(id);
      if (llTabCopyright == null) {
        break missingId;
      }

      id = R.id.ll_tab_patent;
      RelativeLayout llTabPatent = rootView.findViewById(id);
      if (llTabPatent == null) {
        break missingId;
      }

      id = R.id.qrb_tip;
      QMUIRoundButton qrbTip = rootView.findViewById(id);
      if (qrbTip == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_match_clear;
      TextView tvMatchClear = rootView.findViewById(id);
      if (tvMatchClear == null) {
        break missingId;
      }

      id = R.id.tv_patent;
      TextView tvPatent = rootView.findViewById(id);
      if (tvPatent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was given a root of another type,
      // even though every child was found.
      return new LayoutOffcialPublishViewBinding((LinearLayout) rootView, btnMatch, etMatchPhone,
          etText, ivBrand, ivClear, ivCopyright, ivPatent, llContent, llTabBrand, llTabCopyright,
          llTabPatent, qrbTip, tvBrand, tvCopyright, tvMainTitle, tvMatchClear, tvPatent, tvTitle,
          tvTitleHint);
    }
    // getResourceName turns the leftover id into its full resource name, for example one ending in
    // id/et_text when only et_text is absent. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
