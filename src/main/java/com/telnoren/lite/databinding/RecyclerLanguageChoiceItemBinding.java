/*
 * Binds a language choice list item rooted in a RelativeLayout that holds a plain View, a title
 * TextView and a nested RecyclerView. inflate builds the tree and hands it to bind, which resolves
 * the three children in a fixed order. The fields are final and set once in the private
 * constructor, so an instance can come only from bind after every child has been found.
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

public final class RecyclerLanguageChoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mLine;

  /**
   * bind returns the nested RecyclerView as found and sets no adapter or layout manager on it; the
   * caller must assign both before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerChildLanguageChoice;

  @NonNull
  public final TextView tvLanguageChoiceTitle;

  private RecyclerLanguageChoiceItemBinding(@NonNull RelativeLayout rootView, @NonNull View mLine,
      @NonNull RecyclerView recyclerChildLanguageChoice, @NonNull TextView tvLanguageChoiceTitle) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.recyclerChildLanguageChoice = recyclerChildLanguageChoice;
    this.tvLanguageChoiceTitle = tvLanguageChoiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLanguageChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root gets no parent-derived
    // layout params until a caller, such as a list adapter, adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLanguageChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_language_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLanguageChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mLine;
      // Declared as plain View, so any widget class with this id satisfies the lookup.
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.recycler_child_language_choice;
      RecyclerView recyclerChildLanguageChoice = rootView.findViewById(id);
      if (recyclerChildLanguageChoice == null) {
        break missingId;
      }

      id = R.id.tv_language_choice_title;
      TextView tvLanguageChoiceTitle = rootView.findViewById(id);
      if (tvLanguageChoiceTitle == null) {
        break missingId;
      }

      return new RecyclerLanguageChoiceItemBinding((RelativeLayout) rootView, mLine,
          recyclerChildLanguageChoice, tvLanguageChoiceTitle);
    }
    // id still holds the id whose lookup returned null. For example, if the nested list is
    // missing, id is R.id.recycler_child_language_choice when the exception is built, and the
    // title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
