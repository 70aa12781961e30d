/*
 * Binds the item_pilgrimage_recommend_qa layout, a LinearLayout root with thirteen children found
 * by id, to typed public fields. inflate creates the views and calls bind, which walks the ids in
 * a fixed sequence and builds the object only if all are found. The first missing id ends the walk
 * and is reported by name in a NullPointerException. llParent is the root itself rather than a
 * looked-up child, so it needs no check. Instances hold nothing but these final references.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemPilgrimageRecommendQaBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as llParent, both pointing at the LinearLayout given to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llGuanzhu;

  /**
   * The same object as rootView, taken by cast in bind rather than by id.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final QMUIRadiusImageView2 qrivHeader;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Reachable only from bind, so each view argument is non-null and llParent equals rootView.
   */
  private ItemPilgrimageRecommendQaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDianzan, @NonNull ImageView ivGuanzhu,
      @NonNull LinearLayout llDianzan, @NonNull LinearLayout llGuanzhu,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llUser,
      @NonNull QMUIRadiusImageView2 qrivHeader, @NonNull TextView tvAnswer,
      @NonNull TextView tvBtn, @NonNull TextView tvContent, @NonNull TextView tvDianzan,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivDianzan = ivDianzan;
    this.ivGuanzhu = ivGuanzhu;
    this.llDianzan = llDianzan;
    this.llGuanzhu = llGuanzhu;
    this.llParent = llParent;
    this.llUser = llUser;
    this.qrivHeader = qrivHeader;
    this.tvAnswer = tvAnswer;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvGuanzhu = tvGuanzhu;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageRecommendQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root is not in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageRecommendQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined at inflation and done afterwards by addView when requested,
    // which means parent may be null only if attachToParent is false.
    View root = inflater.inflate(R.layout.item_pilgrimage_recommend_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the root after any attach, so an exception from bind leaves the root
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageRecommendQaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if ll_guanzhu is missing, the later views are
      // never searched and id keeps ll_guanzhu's value.
      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu;
      ImageView ivGuanzhu = rootView.findViewById(id);
      if (ivGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = rootView.findViewById(id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu;
      LinearLayout llGuanzhu = rootView.findViewById(id);
      if (llGuanzhu == null) {
        break missingId;
      }

      // The cast is placed between ll_guanzhu and ll_user. A root of another type throws
      // ClassCastException here after four successful lookups, never the missing-view exception.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.qriv_header;
      QMUIRadiusImageView2 qrivHeader = rootView.findViewById(id);
      if (qrivHeader == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // tv_content and tv_title below use ids from com.alvatia.client.R and com.telnoren.base.R.
      // findViewById matches by number, so the layout must carry those values.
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

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, and the repeated cast cannot fail because the earlier one
      // passed.
      return new ItemPilgrimageRecommendQaBinding((LinearLayout) rootView, ivDianzan, ivGuanzhu,
          llDianzan, llGuanzhu, llParent, llUser, qrivHeader, tvAnswer, tvBtn, tvContent, tvDianzan,
          tvGuanzhu, tvTitle, tvUser);
    }
    // Only reachable by a break. getResourceName gives the package:type/entry name of the failed
    // id and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
