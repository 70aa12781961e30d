/*
 * Wraps the dialog_communication_filter layout. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up ten required child views by id, takes the root itself as
 * rlContainer, and stores them all in final fields of a new instance. If any lookup returns null,
 * bind throws a NullPointerException naming that view's resource, so a returned binding never
 * holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Instances come only from bind, because the constructor is private; each field is set once there
 * and never changes afterwards.
 */
public final class DialogCommunicationFilterBinding implements ViewBinding {
  /**
   * This is the same object as rlContainer, since both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbReceiver;

  @NonNull
  public final CheckBox cbReceiverTwo;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRemindContainerTwo;

  /**
   * This is not a looked-up child. bind casts the root itself to RelativeLayout, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRemindOne;

  @NonNull
  public final TextView tvRemindTwo;

  @NonNull
  public final LinearLayout viewLineSpace;

  @NonNull
  public final LinearLayout viewLineSpaceTwo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all arguments are
   * non-null.
   */
  private DialogCommunicationFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbReceiver, @NonNull CheckBox cbReceiverTwo,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llRemindContainerTwo, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvRemindOne, @NonNull TextView tvRemindTwo,
      @NonNull LinearLayout viewLineSpace, @NonNull LinearLayout viewLineSpaceTwo) {
    this.rootView = rootView;
    this.cbReceiver = cbReceiver;
    this.cbReceiverTwo = cbReceiverTwo;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llRemindContainerTwo = llRemindContainerTwo;
    this.rlContainer = rlContainer;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRemindOne = tvRemindOne;
    this.tvRemindTwo = tvRemindTwo;
    this.viewLineSpace = viewLineSpace;
    this.viewLineSpaceTwo = viewLineSpaceTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static DialogCommunicationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies the root's layout params during inflation. Attaching is
   * a separate addView call made only when attachToParent is true, so in that case parent must be
   * non-null.
   */
  @NonNull
  public static DialogCommunicationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_communication_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout lacking a required id fails here,
    // at inflation time.
    return bind(root);
  }

  @NonNull
  public static DialogCommunicationFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw with id still set to that lookup. For example, if cb_receiver is found but
    // cb_receiver_two is not, the message names cb_receiver_two.
    missingId: {
      id = com.alvatia.client.R.id.cb_receiver;
      CheckBox cbReceiver = rootView.findViewById(id);
      if (cbReceiver == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.cb_receiver_two;
      CheckBox cbReceiverTwo = rootView.findViewById(id);
      if (cbReceiverTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_remind_container_two;
      LinearLayout llRemindContainerTwo = rootView.findViewById(id);
      if (llRemindContainerTwo == null) {
        break missingId;
      }

      // The root is taken without a lookup; this cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // This id comes from a different R class than the other lookups, so the title view in the
      // layout must carry that id or bind throws.
      id = com.zhihu.matisse.R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_remind_one;
      TextView tvRemindOne = rootView.findViewById(id);
      if (tvRemindOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_remind_two;
      TextView tvRemindTwo = rootView.findViewById(id);
      if (tvRemindTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_line_space;
      LinearLayout viewLineSpace = rootView.findViewById(id);
      if (viewLineSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_line_space_two;
      LinearLayout viewLineSpaceTwo = rootView.findViewById(id);
      if (viewLineSpaceTwo == null) {
        break missingId;
      }

      return new DialogCommunicationFilterBinding((RelativeLayout) rootView, cbReceiver,
          cbReceiverTwo, llClose, llContainer, llRemindContainerTwo, rlContainer, tvDialogTitle,
          tvRemindOne, tvRemindTwo, viewLineSpace, viewLineSpaceTwo);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
