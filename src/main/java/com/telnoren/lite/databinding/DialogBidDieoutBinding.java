/*
 * Binds dialog_bid_dieout, exposing its LinearLayout root, a RadioGroup with two RadioButtons, and
 * a plain View named temp. bind resolves the four children in order: the first three by
 * com.telnoren.lite.R ids and temp by a com.alvatia.client.R id. If one cannot be found, it throws
 * NullPointerException with the resource name of the first missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogBidDieoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rb;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final View temp;

  private DialogBidDieoutBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rb,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull View temp) {
    this.rootView = rootView;
    this.rb = rb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidDieoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidDieoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bid_dieout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidDieoutBinding bind(@NonNull View rootView) {
    // Each id assignment precedes its lookup, so a failed lookup leaves id pointing at the missing
    // view; e.g. if rb_2 is absent, rb and rb_1 are found, id becomes R.id.rb_2, and the break
    // jumps to the throw.
    int id;
    missingId: {
      id = R.id.rb;
      RadioGroup rb = rootView.findViewById(R.id.rb);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(R.id.rb_1);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(R.id.rb_2);
      if (rb2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      // temp is typed as View, so this assignment accepts whatever widget class the layout uses
      // for it; only its absence can fail.
      View temp = rootView.findViewById(com.alvatia.client.R.id.temp);
      if (temp == null) {
        break missingId;
      }

      return new DialogBidDieoutBinding((LinearLayout) rootView, rb, rb1, rb2, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
