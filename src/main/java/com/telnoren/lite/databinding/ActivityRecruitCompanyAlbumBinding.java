/*
 * Binds the company album layout to typed fields. `inflate` builds the view tree and hands it to
 * `bind`. `bind` looks up the back image, the MultiPictureView and three text views, in that
 * order, and then wraps them with the LinearLayout root. The fields are final, so they keep
 * pointing at the same views for the life of the binding.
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
import com.alvatia.bundle_recruit.view.multiPicView.MultiPictureView;

public final class ActivityRecruitCompanyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MultiPictureView picLayout;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  /**
   * Only `bind` calls this, after every lookup has returned a non-null view.
   */
  private ActivityRecruitCompanyAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull MultiPictureView picLayout,
      @NonNull TextView tvMaxSize, @NonNull TextView tvSave, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.picLayout = picLayout;
    this.tvMaxSize = tvMaxSize;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is done separately below, so `bind` receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recruit_company_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCompanyAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A `break` out of this block skips the constructor call, leaving `id` set to the lookup that
    // failed.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The ids mix this module's R with other modules' R classes; `findViewById` matches only the
      // int value, so the layout must contain a view with that id whichever module declares it.
      id = R.id.pic_layout;
      // The generic result of `findViewById` is cast at this assignment, so a view with this id
      // that is not a MultiPictureView throws ClassCastException instead of taking the missing-id
      // path.
      MultiPictureView picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.tv_max_size;
      TextView tvMaxSize = rootView.findViewById(id);
      if (tvMaxSize == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ActivityRecruitCompanyAlbumBinding((LinearLayout) rootView, ivBack, picLayout,
          tvMaxSize, tvSave, tvSize);
    }
    // `getResourceName` throws Resources.NotFoundException if the id is unknown to these
    // resources; that would surface instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
