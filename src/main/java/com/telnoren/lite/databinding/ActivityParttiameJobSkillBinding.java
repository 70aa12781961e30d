/*
 * Binds the part-time skill layout: a RelativeLayout root with two RecyclerViews, a nested title
 * bar, a label, a save text and a divider view. inflate creates the tree and hands it to bind,
 * which resolves each child, turns the title bar's view into a CommonTitleBlackBinding through
 * that class's bind, and builds this binding only when every lookup succeeds. Any exception from
 * the nested bind passes straight out, since nothing here catches it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityParttiameJobSkillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerLanguageChoice;

  @NonNull
  public final RecyclerView recyclerLanguageDisplay;

  /**
   * A nested binding rather than a View; it is created by CommonTitleBlackBinding.bind from the
   * view found under skill_title_bar.
   */
  @NonNull
  public final CommonTitleBlackBinding skillTitleBar;

  @NonNull
  public final TextView tvLanguageChoice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLine;

  private ActivityParttiameJobSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerLanguageChoice,
      @NonNull RecyclerView recyclerLanguageDisplay,
      @NonNull CommonTitleBlackBinding skillTitleBar, @NonNull TextView tvLanguageChoice,
      @NonNull TextView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.recyclerLanguageChoice = recyclerLanguageChoice;
    this.recyclerLanguageDisplay = recyclerLanguageDisplay;
    this.skillTitleBar = skillTitleBar;
    this.tvLanguageChoice = tvLanguageChoice;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParttiameJobSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParttiameJobSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_parttiame_job_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParttiameJobSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first four IDs come from this module's R. tv_save and view_line come from
      // com.alvatia.client.R.
      id = R.id.recycler_language_choice;
      RecyclerView recyclerLanguageChoice = (RecyclerView) rootView.findViewById(id);
      if (recyclerLanguageChoice == null) {
        break missingId;
      }

      id = R.id.recycler_language_display;
      RecyclerView recyclerLanguageDisplay = (RecyclerView) rootView.findViewById(id);
      if (recyclerLanguageDisplay == null) {
        break missingId;
      }

      id = R.id.skill_title_bar;
      // Looked up as a plain View with no cast, because only the nested binding is kept; the view
      // itself is handed to CommonTitleBlackBinding.bind.
      View skillTitleBar = rootView.findViewById(id);
      if (skillTitleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem inside the title bar surfaces before a
      // missing tv_language_choice, tv_save or view_line would be reported.
      CommonTitleBlackBinding binding_skillTitleBar = CommonTitleBlackBinding.bind(skillTitleBar);

      id = R.id.tv_language_choice;
      TextView tvLanguageChoice = (TextView) rootView.findViewById(id);
      if (tvLanguageChoice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_line;
      // viewLine stays a plain View, so a widget of any class under this ID is accepted; only its
      // absence fails.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityParttiameJobSkillBinding((RelativeLayout) rootView,
          recyclerLanguageChoice, recyclerLanguageDisplay, binding_skillTitleBar, tvLanguageChoice,
          tvSave, viewLine);
    }
    // Reachable only through break; an exception thrown by the nested bind leaves through that
    // call and never reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
