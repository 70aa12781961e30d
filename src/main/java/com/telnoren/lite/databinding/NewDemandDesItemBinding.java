/*
 * Binds a RelativeLayout-rooted item holding an EditText, a TextView and two plain views, giving
 * typed access after a single lookup pass. inflate creates the tree from the layout resource and
 * delegates to bind. bind also accepts a tree inflated elsewhere, provided its root is a
 * RelativeLayout and all four ids resolve.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class NewDemandDesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContentHint;

  /**
   * This field and viewSpaceNoClicked are typed only as View, so callers get no widget-specific
   * methods on them without a cast.
   */
  @NonNull
  public final View viewSpaceClicked;

  @NonNull
  public final View viewSpaceNoClicked;

  private NewDemandDesItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvContentHint, @NonNull View viewSpaceClicked,
      @NonNull View viewSpaceNoClicked) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContentHint = tvContentHint;
    this.viewSpaceClicked = viewSpaceClicked;
    this.viewSpaceNoClicked = viewSpaceNoClicked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDemandDesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDemandDesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root as this item rather than the parent; when
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.new_demand_des_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDemandDesItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // The order et_content, tv_content_hint, view_space_clicked, view_space_no_clicked decides
      // which id the error names when several are missing.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = rootView.findViewById(R.id.tv_content_hint);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.view_space_clicked;
      View viewSpaceClicked = rootView.findViewById(R.id.view_space_clicked);
      if (viewSpaceClicked == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all four lookups returned
      // non-null.
      id = R.id.view_space_no_clicked;
      View viewSpaceNoClicked = rootView.findViewById(R.id.view_space_no_clicked);
      if (viewSpaceNoClicked == null) {
        break missingId;
      }

      return new NewDemandDesItemBinding((RelativeLayout) rootView, etContent, tvContentHint,
          viewSpaceClicked, viewSpaceNoClicked);
    }
    // getResourceName renders the failing id, for example as package:id/view_space_no_clicked when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
