/*
 * Binds the three views of the activity_person_data_layout layout, an image, an edit field and a
 * text view, to typed fields. Its inflate methods create the root and pass it to bind, which
 * returns a binding only when every id is found and otherwise throws, naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPersonDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText personDataEdit;

  @NonNull
  public final TextView personDataSubmit;

  private ActivityPersonDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText personDataEdit, @NonNull TextView personDataSubmit) {
    this.rootView = rootView;
    this.back = back;
    this.personDataEdit = personDataEdit;
    this.personDataSubmit = personDataSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches the root afterwards when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is taken from com.taobao.weex's R class, so the layout must carry that same id
      // value for the lookup to succeed.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(com.taobao.weex.R.id.back);
      if (back == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.person_data_edit;
      EditText personDataEdit = rootView.findViewById(com.alvatia.client.R.id.person_data_edit);
      if (personDataEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.person_data_submit;
      TextView personDataSubmit = rootView.findViewById(com.alvatia.client.R.id.person_data_submit);
      if (personDataSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, and it
      // does so only after all three lookups have passed.
      return new ActivityPersonDataLayoutBinding((LinearLayout) rootView, back, personDataEdit,
          personDataSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
