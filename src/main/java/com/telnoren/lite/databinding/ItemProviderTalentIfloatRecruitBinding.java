/*
 * Binds the item_provider_talent_ifloat_recruit layout, a LinearLayout root with one
 * QMUIRoundButton child. Both inflate overloads go through bind, which returns a binding only
 * after that button is found, so qrbPpmd is never null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemProviderTalentIfloatRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton qrbPpmd;

  private ItemProviderTalentIfloatRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton qrbPpmd) {
    this.rootView = rootView;
    this.qrbPpmd = qrbPpmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderTalentIfloatRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderTalentIfloatRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; if attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_provider_talent_ifloat_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderTalentIfloatRecruitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if it fails, id still holds this value and the message below names it.
      id = com.alvatia.client.R.id.qrb_ppmd;
      QMUIRoundButton qrbPpmd = rootView.findViewById(id);
      if (qrbPpmd == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemProviderTalentIfloatRecruitBinding((LinearLayout) rootView, qrbPpmd);
    }
    // Turns the id into its full resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
