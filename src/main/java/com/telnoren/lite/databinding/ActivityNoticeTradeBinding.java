/*
 * Binds the activity_notice_trade layout: a ConvenientBanner and a QMUI top bar under a
 * LinearLayout root. inflate creates the views unattached and adds them to a parent when asked.
 * bind resolves both children by ID or throws a NullPointerException naming the first absent one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityNoticeTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner messageCenterBanner;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ActivityNoticeTradeBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner messageCenterBanner, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.messageCenterBanner = messageCenterBanner;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes produce no LayoutParams until it is added to a
   * container.
   */
  @NonNull
  public static ActivityNoticeTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeTradeBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's ID, so the return below is
    // skipped.
    missingId: {
      id = R.id.message_center_banner;
      ConvenientBanner messageCenterBanner = rootView.findViewById(R.id.message_center_banner);
      if (messageCenterBanner == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast, not looked up, and must be a LinearLayout.
      return new ActivityNoticeTradeBinding((LinearLayout) rootView, messageCenterBanner, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
