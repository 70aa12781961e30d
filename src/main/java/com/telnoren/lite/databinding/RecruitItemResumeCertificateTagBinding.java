/*
 * Binds a certificate tag item: a rounded linear layout root holding one content text view.
 * Because there is just one child, bind checks it directly without a labeled block, and throws
 * with the view's resource name if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeCertificateTagBinding implements ViewBinding {
  /**
   * Root held with its QMUI rounded layout type, so callers of getRoot need no cast.
   */
  private final QMUIRoundLinearLayout rootView;

  public final TextView tvContent;

  private RecruitItemResumeCertificateTagBinding(QMUIRoundLinearLayout rootView,
      TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  public static RecruitItemResumeCertificateTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecruitItemResumeCertificateTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes layout params; attaching is done by the
    // explicit addView when requested.
    View root = inflater.inflate(R.layout.recruit_item_resume_certificate_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecruitItemResumeCertificateTagBinding bind(View rootView) {
    // The ID comes from another package's R class, so the lookup relies on that constant matching
    // the ID in the inflated layout.
    TextView tvContent = (TextView) rootView.findViewById(com.alvatia.client.R.id.tv_content);
    if (tvContent == null) {
      // The same ID is resolved to a readable name, so the message shows the resource name rather
      // than a number.
      String missingId = rootView.getResources().getResourceName(com.alvatia.client.R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a QMUIRoundLinearLayout; any other root type throws
    // ClassCastException.
    return new RecruitItemResumeCertificateTagBinding((QMUIRoundLinearLayout) rootView,
        tvContent);
  }
}
