/*
 * Wraps the activity_bit_edit layout in an object with fourteen typed view fields under a
 * LinearLayout root, including an EditText, several TextViews, ImageViews and two LinearLayouts.
 * inflate creates the view tree and then calls bind, the single place that resolves the children
 * and constructs an instance. A missing child makes bind throw instead of returning a partly
 * filled object, so every field is non-null once construction succeeds.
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

public final class ActivityBitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llScanContent;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order mirrors the field order, and bind passes the lookups in that same order.
   * Swapping two arguments of the same type, such as two of the many TextViews, would still
   * compile but bind views to the wrong fields.
   */
  private ActivityBitEditBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull TextView content, @NonNull EditText etContent, @NonNull ImageView header,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llScanContent, @NonNull TextView position, @NonNull TextView tvCount,
      @NonNull TextView tvNum, @NonNull TextView tvSave, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.change = change;
    this.content = content;
    this.etContent = etContent;
    this.header = header;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.llScanContent = llScanContent;
    this.position = position;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent; the root receives no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the return value is the layout's own root; attaching is
    // done just below when requested.
    View root = inflater.inflate(R.layout.activity_bit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBitEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null. If two views are missing, only the
    // earlier one in this order appears in the exception.
    missingId: {
      id = R.id.change;
      TextView change = rootView.findViewById(R.id.change);
      if (change == null) {
        break missingId;
      }

      // findViewById matches only the integer, so this lookup succeeds only if the view carries
      // the id value held in this R class.
      id = com.kwad.sdk.R.id.content;
      TextView content = rootView.findViewById(com.kwad.sdk.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_content;
      EditText etContent = rootView.findViewById(com.alvatia.client.R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(R.id.ll_check);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_scan_content;
      LinearLayout llScanContent = rootView.findViewById(R.id.ll_scan_content);
      if (llScanContent == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(R.id.position);
      if (position == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(com.domob.sdk.ads.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = rootView.findViewById(com.alvatia.client.R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(com.alvatia.client.R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups above do not check the root's class: a root of any other class throws
      // ClassCastException even when all fourteen views exist.
      return new ActivityBitEditBinding((LinearLayout) rootView, change, content, etContent, header,
          ivBack, ivCheck, llCheck, llScanContent, position, tvCount, tvNum, tvSave, tvTip,
          tvTitle);
    }
    // The id left over from the failed step is converted to its resource name for the message. For
    // example, a missing tv_tip yields a name ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch that type also catch a layout that
    // lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
