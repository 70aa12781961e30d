/*
 * Wraps the item_find_enter layout, rooted in a RelativeLayout, and exposes a LogoView and two
 * TextViews. The inflate methods build the tree and then call bind, which also works on an
 * existing view. bind finds the three children by id and returns a binding only if all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemFindEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvCompany;

  @NonNull
  public final TextView mTvName;

  private ItemFindEnterBinding(@NonNull RelativeLayout rootView, @NonNull LogoView mLogoView,
      @NonNull TextView mTvCompany, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mLogoView = mLogoView;
    this.mTvCompany = mTvCompany;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below so bind gets the layout
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_find_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids come from com.alvatia.client.R. The layout must use exactly these ids.
      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvCompany;
      TextView mTvCompany = rootView.findViewById(id);
      if (mTvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ItemFindEnterBinding((RelativeLayout) rootView, mLogoView, mTvCompany, mTvName);
    }
    // After a break, id names the view that was not found, given here in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
