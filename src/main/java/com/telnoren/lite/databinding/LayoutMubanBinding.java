/*
 * Binds a layout whose LinearLayout root holds an ObservableScrollView, a content LinearLayout,
 * and title and subtitle texts. The inflate overloads inflate the layout and delegate to bind.
 * bind finds the four children in order and throws naming the first absent one; otherwise it
 * returns a holder with typed references, and getRoot gives the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class LayoutMubanBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout contentLay;

/**
 * The view found under the scrollview ID must be an ObservableScrollView or a subclass, or the
 * assignment in bind throws ClassCastException.
 */
@NonNull
public final ObservableScrollView scrollview;

@NonNull
public final TextView tvSubTitle;

@NonNull
public final TextView tvTitle;

private LayoutMubanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLay,
        @NonNull ObservableScrollView scrollview, @NonNull TextView tvSubTitle,
        @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.contentLay = contentLay;
      this.scrollview = scrollview;
      this.tvSubTitle = tvSubTitle;
      this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
      return rootView;
}

@NonNull
public static LayoutMubanBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached with no parent, leaving layout params and placement to the caller.
      return inflate(inflater, null, false);
}

@NonNull
public static LayoutMubanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // False keeps the inflated root as the return value while the parent still shapes its layout
      // params; attaching, which requires a non-null parent, happens below only on request.
      View root = inflater.inflate(R.layout.layout_muban, parent, false);
      if (attachToParent) {
            parent.addView(root);
          }
      return bind(root);
}

@NonNull
public static LayoutMubanBinding bind(@NonNull View rootView) {
      // Holds the most recent lookup's ID so the exception after a break can name it.
      int id;
      missingId: {
            id = R.id.contentLay;
            LinearLayout contentLay = rootView.findViewById(id);
            if (contentLay == null) {
              break missingId;
            }

            id = com.alvatia.client.R.id.scrollview;
            ObservableScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
              break missingId;
            }

            // The subtitle ID and the title ID below come from different R classes; findViewById
            // compares only their int values.
            id = R.id.tv_subTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
              break missingId;
            }

            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
              break missingId;
            }

            // Reached only when all four views were found; the root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new LayoutMubanBinding((LinearLayout) rootView, contentLay, scrollview, tvSubTitle,
                tvTitle);
          }
      // If the scroll view is missing, for example, id still holds its ID, and the message reports
      // its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
