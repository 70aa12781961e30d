/*
 * Binds the layer_guide layout: both inflate overloads inflate it and pass the root to bind, which
 * looks up four children by id and builds the immutable binding, or throws naming the first
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayerGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ivGuideFour;

  @NonNull
  public final LinearLayout ivGuideOne;

  @NonNull
  public final LinearLayout ivGuideThree;

  @NonNull
  public final LinearLayout ivGuideTwo;

  /**
   * Private; only bind calls it, after all four lookups succeed.
   */
  private LayerGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivGuideFour, @NonNull LinearLayout ivGuideOne,
      @NonNull LinearLayout ivGuideThree, @NonNull LinearLayout ivGuideTwo) {
    this.rootView = rootView;
    this.ivGuideFour = ivGuideFour;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideThree = ivGuideThree;
    this.ivGuideTwo = ivGuideTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // All four ids come from com.alvatia.client.R. Lookup stops at the first miss, and the
      // views after it are not checked.
      id = com.alvatia.client.R.id.ivGuideFour;
      RelativeLayout ivGuideFour = rootView.findViewById(id);
      if (ivGuideFour == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideOne;
      // Here ivGuideOne, ivGuideThree and ivGuideTwo are LinearLayout while ivGuideFour is a
      // RelativeLayout; a view of another class under these ids throws ClassCastException at the
      // assignment.
      LinearLayout ivGuideOne = rootView.findViewById(id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideThree;
      LinearLayout ivGuideThree = rootView.findViewById(id);
      if (ivGuideThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideTwo;
      LinearLayout ivGuideTwo = rootView.findViewById(id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the cast runs only after all four lookups pass.
      return new LayerGuideBinding((RelativeLayout) rootView, ivGuideFour, ivGuideOne,
          ivGuideThree, ivGuideTwo);
    }
    // If ivGuideThree is absent, id holds its value at the break and the message names it through
    // getResourceName; ivGuideTwo is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
