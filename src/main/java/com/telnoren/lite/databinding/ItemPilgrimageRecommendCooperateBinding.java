/*
 * Wraps the item_pilgrimage_recommend_cooperate layout, a LinearLayout root with sixteen children
 * found by id, in an object of typed view references. inflate creates the view tree and passes it
 * to bind. bind checks the children one at a time in declaration order and stops at the first
 * missing one, which it reports by resource name in a NullPointerException. Success always goes
 * through the private constructor, so no public field is ever null. llParent is not a separate
 * child but the root itself, which is why bind never searches for it.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemPilgrimageRecommendCooperateBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given, also exposed publicly as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llDianzan;

  /**
   * Refers to the same object as rootView and getRoot, so changes to it act on the whole item, not
   * on a nested container.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final QMUIRadiusImageView qrivBanner1;

  @NonNull
  public final QMUIRadiusImageView qrivBanner2;

  @NonNull
  public final QMUIRadiusImageView qrivBanner3;

  @NonNull
  public final QMUIRadiusImageView2 qrivHeader;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, and the parameter order must match the order of the fields bind passes
   * in. Two arguments are always the same object: rootView and llParent.
   */
  private ItemPilgrimageRecommendCooperateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivDianzan,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llDianzan, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llUser,
      @NonNull QMUIRadiusImageView qrivBanner1, @NonNull QMUIRadiusImageView qrivBanner2,
      @NonNull QMUIRadiusImageView qrivBanner3, @NonNull QMUIRadiusImageView2 qrivHeader,
      @NonNull TextView tvBtn, @NonNull TextView tvCollection, @NonNull TextView tvContent,
      @NonNull TextView tvDianzan, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivDianzan = ivDianzan;
    this.llBanner = llBanner;
    this.llCollection = llCollection;
    this.llDianzan = llDianzan;
    this.llParent = llParent;
    this.llShare = llShare;
    this.llUser = llUser;
    this.qrivBanner1 = qrivBanner1;
    this.qrivBanner2 = qrivBanner2;
    this.qrivBanner3 = qrivBanner3;
    this.qrivHeader = qrivHeader;
    this.tvBtn = tvBtn;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageRecommendCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageRecommendCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, which keeps inflate returning the layout's
    // root rather than the parent. The optional attach happens in the next step instead.
    View root = inflater.inflate(R.layout.item_pilgrimage_recommend_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so a lookup failure
    // leaves an attached but unbound view in parent.
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageRecommendCooperateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById also checks the root itself, and when two views share an id it returns the
      // first one its search reaches, so a duplicated id binds only one of them.
      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = rootView.findViewById(id);
      if (llDianzan == null) {
        break missingId;
      }

      // The cast sits between the ll_dianzan and ll_share lookups. If the root is not a
      // LinearLayout, the five earlier lookups have already run and a ClassCastException is thrown
      // here instead of the missing-view exception.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.qriv_banner1;
      QMUIRadiusImageView qrivBanner1 = rootView.findViewById(id);
      if (qrivBanner1 == null) {
        break missingId;
      }

      id = R.id.qriv_banner2;
      QMUIRadiusImageView qrivBanner2 = rootView.findViewById(id);
      if (qrivBanner2 == null) {
        break missingId;
      }

      id = R.id.qriv_banner3;
      QMUIRadiusImageView qrivBanner3 = rootView.findViewById(id);
      if (qrivBanner3 == null) {
        break missingId;
      }

      id = R.id.qriv_header;
      QMUIRadiusImageView2 qrivHeader = rootView.findViewById(id);
      if (qrivHeader == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      // The id comes from com.alvatia.client.R, so the view in the layout must carry that id
      // value.
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast a second time here, which cannot fail because the same cast already
      // succeeded above.
      return new ItemPilgrimageRecommendCooperateBinding((LinearLayout) rootView, ivCollection,
          ivDianzan, llBanner, llCollection, llDianzan, llParent, llShare, llUser, qrivBanner1,
          qrivBanner2, qrivBanner3, qrivHeader, tvBtn, tvCollection, tvContent, tvDianzan, tvUser);
    }
    // Only a break reaches this line, so id always holds the value whose lookup returned null.
    // getResourceName converts it to package:type/entry form and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
