/*
 * Binds a layout whose top view is itself the refresh container, exposing that container and
 * sixteen looked-up children as public final fields. inflate builds the tree and passes its root
 * to bind. bind checks each child by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. The refresh container is not looked up: it is the
 * root cast to its type, so rootView and smartRefreshLayout refer to one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentSearchproviderstalentsBinding implements ViewBinding {
  /**
   * Same object as smartRefreshLayout below; getRoot returns it typed as the refresh container.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clPublishFloat;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivPublishButton;

  @NonNull
  public final TextView ivPublishDesc;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final LinearLayout llSolveNum;

  @NonNull
  public final NestedScrollView nestedScrollEmpty;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowView shadeOnekeypublish;

  /**
   * Not found by id; bind fills it by casting the root, so it is always the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOnekeypublish;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so only bind creates instances, and only after all sixteen lookups returned non-null.
   */
  private FragmentSearchproviderstalentsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clPublishFloat, @NonNull ImageView ivEmpty,
      @NonNull TextView ivPublishButton, @NonNull TextView ivPublishDesc,
      @NonNull ImageView ivPublishIcon, @NonNull LinearLayout llSolveNum,
      @NonNull NestedScrollView nestedScrollEmpty, @NonNull RecyclerView recyEmpty,
      @NonNull RecyclerView recyclerView, @NonNull ShadowView shadeOnekeypublish,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvMainTitle, @NonNull TextView tvOnekeypublish, @NonNull TextView tvPub,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPublishFloat = clPublishFloat;
    this.ivEmpty = ivEmpty;
    this.ivPublishButton = ivPublishButton;
    this.ivPublishDesc = ivPublishDesc;
    this.ivPublishIcon = ivPublishIcon;
    this.llSolveNum = llSolveNum;
    this.nestedScrollEmpty = nestedScrollEmpty;
    this.recyEmpty = recyEmpty;
    this.recyclerView = recyclerView;
    this.shadeOnekeypublish = shadeOnekeypublish;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvMainTitle = tvMainTitle;
    this.tvOnekeypublish = tvOnekeypublish;
    this.tvPub = tvPub;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchproviderstalentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchproviderstalentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root, but attaching is deferred to the step below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_searchproviderstalents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchproviderstalentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the exception code; the return inside it runs
    // only when every lookup has succeeded.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed; the order
      // of these steps decides which missing view is reported first.
      id = R.id.cl_publish_float;
      ConstraintLayout clPublishFloat = rootView.findViewById(R.id.cl_publish_float);
      if (clPublishFloat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_publish_button;
      TextView ivPublishButton = rootView.findViewById(R.id.iv_publish_button);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.iv_publish_desc;
      TextView ivPublishDesc = rootView.findViewById(R.id.iv_publish_desc);
      if (ivPublishDesc == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = rootView.findViewById(R.id.iv_publish_icon);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = R.id.ll_solveNum;
      LinearLayout llSolveNum = rootView.findViewById(R.id.ll_solveNum);
      if (llSolveNum == null) {
        break missingId;
      }

      id = R.id.nestedScroll_empty;
      NestedScrollView nestedScrollEmpty = rootView.findViewById(R.id.nestedScroll_empty);
      if (nestedScrollEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(com.alvatia.client.R.id.recy_empty);
      if (recyEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Declared as a ShadowView; the element with this id must be of that type, or assigning the
      // lookup result throws ClassCastException.
      id = R.id.shade_onekeypublish;
      ShadowView shadeOnekeypublish = rootView.findViewById(R.id.shade_onekeypublish);
      if (shadeOnekeypublish == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is not updated and this step can never
      // trigger a break; if the top view is another type, this cast throws ClassCastException once
      // the first ten lookups have passed.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // This id comes from a different R class than most of its neighbours; it still has to match
      // the id the inflated layout uses, or this lookup returns null and bind fails here.
      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.domob.sdk.ads.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(com.alvatia.client.R.id.tv_mainTitle);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_onekeypublish;
      TextView tvOnekeypublish = rootView.findViewById(R.id.tv_onekeypublish);
      if (tvOnekeypublish == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(com.alvatia.client.R.id.tv_pub);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(R.id.tv_subTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(com.alvatia.client.R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the same object fills both rootView
      // and smartRefreshLayout.
      return new FragmentSearchproviderstalentsBinding((SmartRefreshLayout) rootView,
          clPublishFloat, ivEmpty, ivPublishButton, ivPublishDesc, ivPublishIcon, llSolveNum,
          nestedScrollEmpty, recyEmpty, recyclerView, shadeOnekeypublish, smartRefreshLayout,
          tvEmpty, tvMainTitle, tvOnekeypublish, tvPub, tvSubTitle, tvTips);
    }
    // Only reached via a break. For example, if tv_subTitle is the sole missing view, the checks
    // before it pass, id holds its value, and getResourceName turns that int into the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
