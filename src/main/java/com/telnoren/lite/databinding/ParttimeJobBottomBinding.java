/*
 * Wraps the parttime_job_bottom layout, whose root is a CardView, and exposes its eight child
 * views as final fields so callers need no lookups of their own. Both inflate overloads end in
 * bind. bind finds each required child by ID in field order and stops at the first missing one
 * with a NullPointerException that names its ID. The private constructor sets every field once, so
 * an instance stays tied to the view tree it was bound to.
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

public final class ParttimeJobBottomBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * CardView.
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

  private ParttimeJobBottomBinding(@NonNull CardView rootView,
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
  public static ParttimeJobBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeJobBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so a parent only supplies layout parameters,
    // and attaching happens separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.parttime_job_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeJobBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw while id still holds the ID that was not found. For example, if both
    // panels are found but parttimen_job_draftordetail_next is not, id stops at that third ID and
    // the message names it.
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

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // CardView, and any other root type fails here with a ClassCastException.
      return new ParttimeJobBottomBinding((CardView) rootView, parttimenJobBottomPanel,
          parttimenJobBottomPanelTwo, parttimenJobDraftordetailNext, parttimenJobNext,
          parttimenJobPrior, parttimenJobSave, tvStepTishi, viewShadow);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
