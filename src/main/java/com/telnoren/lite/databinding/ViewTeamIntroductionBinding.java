/*
 * Wraps the view_team_introduction layout, whose LinearLayout root is also exposed as the
 * teamIntroduction field. bind looks up three child ids taken from two different R classes and
 * reuses the root for the fourth field without a lookup. A missing child ends in the same named
 * NullPointerException that the other holders throw.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewTeamIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTeamIntroduction;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout teamIntroduction;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewTeamIntroductionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivTeamIntroduction, @NonNull LinearLayout teamIntroduction,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTeamIntroduction = ivTeamIntroduction;
    this.teamIntroduction = teamIntroduction;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the LinearLayout itself, not parent, comes back for bind
    // and becomes teamIntroduction.
    View root = inflater.inflate(R.layout.view_team_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamIntroductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // iv's id is taken from com.telnoren.face.R. The other two ids come from com.alvatia.client.R.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTeamIntroduction;
      ImageView ivTeamIntroduction = rootView.findViewById(id);
      if (ivTeamIntroduction == null) {
        break missingId;
      }

      // There is no lookup here; the root is cast directly, so this step cannot break to the
      // throw. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout teamIntroduction = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as teamIntroduction.
      return new ViewTeamIntroductionBinding((LinearLayout) rootView, iv, ivTeamIntroduction,
          teamIntroduction, tvCommonQuestion);
    }
    // Only a failed lookup of one of the three children leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
