/*
 * Binds the dialog_deadline layout, which combines a TextView, a CheckBox, a month calendar widget
 * and a plain View under a LinearLayout root. The static inflate methods create the tree and defer
 * to bind. bind resolves the four children in order and constructs the binding only when every one
 * exists; otherwise it throws with the name of the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.calendar.month.MonthCalendarView;

public final class DialogDeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDeadlineString;

  @NonNull
  public final CheckBox dialogDeadlineUnlimit;

  /**
   * Typed as the calendar widget class, so the view with the mcvCalendar id must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final MonthCalendarView mcvCalendar;

  @NonNull
  public final View temp;

  private DialogDeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDeadlineString, @NonNull CheckBox dialogDeadlineUnlimit,
      @NonNull MonthCalendarView mcvCalendar, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogDeadlineString = dialogDeadlineString;
    this.dialogDeadlineUnlimit = dialogDeadlineUnlimit;
    this.mcvCalendar = mcvCalendar;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes from the XML get no params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deadline, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeadlineBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id below.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.dialog_deadline_string;
      TextView dialogDeadlineString = rootView.findViewById(id);
      if (dialogDeadlineString == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_deadline_unlimit;
      CheckBox dialogDeadlineUnlimit = rootView.findViewById(id);
      if (dialogDeadlineUnlimit == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so the calendar may sit at any
      // depth under the root.
      id = com.alvatia.client.R.id.mcvCalendar;
      MonthCalendarView mcvCalendar = rootView.findViewById(id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      return new DialogDeadlineBinding((LinearLayout) rootView, dialogDeadlineString,
          dialogDeadlineUnlimit, mcvCalendar, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
