/*
 * Binds the parttime_job_bottom_new layout, whose root is a CardView, to typed fields for its two
 * bottom panels, four action text views, a step hint text and a shadow view. Both inflate
 * overloads create the tree and pass it to bind. bind looks each child up by ID in a fixed order
 * and fails fast with a NullPointerException naming the first ID it cannot find. Fields are
 * assigned only in the private constructor and are final, so one instance always reflects one
 * bound tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ParttimeJobBottomNewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout parttimenJobBottomPanel;

  @NonNull
  public final LinearLayout parttimenJobBottomPanelTwo;

  @NonNull
  public final TextView parttimenJobDraftordetailNext;

  @NonNull
  public final TextView parttimenJobNext;

  @NonNull
  public final TextView parttimenJobPrior;

  @NonNull
  public final TextView parttimenJobSave;

  @NonNull
  public final TextView tvStepTishi;

  @NonNull
  public final View viewShadow;

  private ParttimeJobBottomNewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout parttimenJobBottomPanel,
      @NonNull LinearLayout parttimenJobBottomPanelTwo,
      @NonNull TextView parttimenJobDraftordetailNext, @NonNull TextView parttimenJobNext,
      @NonNull TextView parttimenJobPrior, @NonNull TextView parttimenJobSave,
      @NonNull TextView tvStepTishi, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.parttimenJobBottomPanel = parttimenJobBottomPanel;
    this.parttimenJobBottomPanelTwo = parttimenJobBottomPanelTwo;
    this.parttimenJobDraftordetailNext = parttimenJobDraftordetailNext;
    this.parttimenJobNext = parttimenJobNext;
    this.parttimenJobPrior = parttimenJobPrior;
    this.parttimenJobSave = parttimenJobSave;
    this.tvStepTishi = tvStepTishi;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeJobBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeJobBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only shapes the root's layout parameters.
    // When attachToParent is true, the parent must be non-null because addView is then called on
    // it directly.
    View root = inflater.inflate(R.layout.parttime_job_bottom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeJobBottomNewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id left at the failing
    // lookup's ID. If the first six views are found but tv_step_tishi is missing, id holds the
    // tv_step_tishi ID when the break happens and that name appears in the message.
    missingId: {
      id = com.alvatia.client.R.id.parttimen_job_bottom_panel;
      LinearLayout parttimenJobBottomPanel = rootView.findViewById(id);
      if (parttimenJobBottomPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.parttimen_job_bottom_panel_two;
      LinearLayout parttimenJobBottomPanelTwo = rootView.findViewById(id);
      if (parttimenJobBottomPanelTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.parttimen_job_draftordetail_next;
      TextView parttimenJobDraftordetailNext = rootView.findViewById(id);
      if (parttimenJobDraftordetailNext == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.parttimen_job_next;
      TextView parttimenJobNext = rootView.findViewById(id);
      if (parttimenJobNext == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.parttimen_job_prior;
      TextView parttimenJobPrior = rootView.findViewById(id);
      if (parttimenJobPrior == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.parttimen_job_save;
      TextView parttimenJobSave = rootView.findViewById(id);
      if (parttimenJobSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_tishi;
      TextView tvStepTishi = rootView.findViewById(id);
      if (tvStepTishi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view. The cast assumes the root is a CardView and
      // throws ClassCastException for any other type.
      return new ParttimeJobBottomNewBinding((CardView) rootView, parttimenJobBottomPanel,
          parttimenJobBottomPanelTwo, parttimenJobDraftordetailNext, parttimenJobNext,
          parttimenJobPrior, parttimenJobSave, tvStepTishi, viewShadow);
    }
    // Converts the numeric ID to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
