/*
 * Binds the view_common_question layout. inflate builds the tree, and bind collects an ImageView,
 * a RecyclerView and a TextView by ID. bind also exposes the root LinearLayout itself as
 * serviceOther. Any failed lookup ends the labeled block and turns the last attempted ID into the
 * exception message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rlvCommonQuestion;

  /**
   * Refers to the same object that getRoot returns. bind assigns the root here directly and does
   * no lookup for it.
   */
  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewCommonQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rlvCommonQuestion, @NonNull LinearLayout serviceOther,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlvCommonQuestion = rlvCommonQuestion;
    this.serviceOther = serviceOther;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives this layout's root. The parent, if given, only
    // supplies layout params until attachToParent adds the root.
    View root = inflater.inflate(R.layout.view_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonQuestionBinding bind(@NonNull View rootView) {
    // id is set before each ID-based lookup, so a break names the view whose lookup came back
    // null.
    int id;
    missingId: {
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(com.telnoren.face.R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvCommonQuestion;
      RecyclerView rlvCommonQuestion = rootView.findViewById(com.alvatia.client.R.id.rlvCommonQuestion);
      if (rlvCommonQuestion == null) {
        break missingId;
      }

      // No ID is checked here, so id still holds rlvCommonQuestion and this step can never take
      // the missing-view path. If the root is not a LinearLayout, the cast throws
      // ClassCastException before tv_common_question is looked up.
      LinearLayout serviceOther = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(com.alvatia.client.R.id.tv_common_question);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      return new ViewCommonQuestionBinding((LinearLayout) rootView, iv, rlvCommonQuestion,
          serviceOther, tvCommonQuestion);
    }
    // For example, if only tv_common_question is absent, id equals that ID at the break and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
