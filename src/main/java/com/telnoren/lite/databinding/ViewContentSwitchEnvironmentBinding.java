/*
 * Gives typed access to the views of the view_content_switch_environment layout, so callers can
 * reach its five text fields, five round buttons, images, titles and three sections without
 * repeated lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id in a fixed order and stops at the first one that is missing,
 * throwing with that id's resource name. When all 21 views are found, bind calls the private
 * constructor, and the final fields then hold that one inflated tree for the binding's whole life.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and every public field points at a view already found under rootView.
 */
public final class ViewContentSwitchEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCase;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final EditText etService;

  @NonNull
  public final EditText etShop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDemand;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivService;

  /**
   * Declared as TextView, so the view the layout gives this id must be a TextView or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView ivServiceTitle;

  @NonNull
  public final RelativeLayout layoutChuck;

  @NonNull
  public final RelativeLayout layoutPub;

  @NonNull
  public final RelativeLayout layoutTest;

  @NonNull
  public final QMUIRoundButton qrbCase;

  @NonNull
  public final QMUIRoundButton qrbLogin;

  @NonNull
  public final QMUIRoundButton qrbOrder;

  @NonNull
  public final QMUIRoundButton qrbService;

  @NonNull
  public final QMUIRoundButton qrbShop;

  @NonNull
  public final TextView tvDemandTitle;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewContentSwitchEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCase, @NonNull EditText etLogin, @NonNull EditText etOrder,
      @NonNull EditText etService, @NonNull EditText etShop, @NonNull ImageView ivClose,
      @NonNull ImageView ivDemand, @NonNull ImageView ivDynamic, @NonNull ImageView ivService,
      @NonNull TextView ivServiceTitle, @NonNull RelativeLayout layoutChuck,
      @NonNull RelativeLayout layoutPub, @NonNull RelativeLayout layoutTest,
      @NonNull QMUIRoundButton qrbCase, @NonNull QMUIRoundButton qrbLogin,
      @NonNull QMUIRoundButton qrbOrder, @NonNull QMUIRoundButton qrbService,
      @NonNull QMUIRoundButton qrbShop, @NonNull TextView tvDemandTitle,
      @NonNull TextView tvDynamicTitle, @NonNull TextView tvTitle) {
    // Only stores references and does no lookup or checking, so it must be reached only after bind
    // has confirmed every view.
    this.rootView = rootView;
    this.etCase = etCase;
    this.etLogin = etLogin;
    this.etOrder = etOrder;
    this.etService = etService;
    this.etShop = etShop;
    this.ivClose = ivClose;
    this.ivDemand = ivDemand;
    this.ivDynamic = ivDynamic;
    this.ivService = ivService;
    this.ivServiceTitle = ivServiceTitle;
    this.layoutChuck = layoutChuck;
    this.layoutPub = layoutPub;
    this.layoutTest = layoutTest;
    this.qrbCase = qrbCase;
    this.qrbLogin = qrbLogin;
    this.qrbOrder = qrbOrder;
    this.qrbService = qrbService;
    this.qrbShop = qrbShop;
    this.tvDemandTitle = tvDemandTitle;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentSwitchEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentSwitchEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters suited to parent while
    // still returning the layout's own root rather than parent; bind needs that root to cast it.
    View root = inflater.inflate(R.layout.view_content_switch_environment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentSwitchEnvironmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still holding the failed lookup and skips
    // the constructor. A full pass returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // These first six ids come from the com.alvatia.client R class, so they match only if the
      // layout's views carry those same resource ids.
      id = com.alvatia.client.R.id.etCase;
      // findViewById is generic, so its result is cast to EditText on assignment; a view with this
      // id but of another class raises ClassCastException instead of reaching the missing-view
      // error.
      EditText etCase = rootView.findViewById(id);
      if (etCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etLogin;
      EditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etOrder;
      EditText etOrder = rootView.findViewById(id);
      if (etOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etService;
      EditText etService = rootView.findViewById(id);
      if (etService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etShop;
      EditText etShop = rootView.findViewById(id);
      if (etShop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // From here the ids come from this module's R class, and tvTitle below comes from
      // com.telnoren.base.R. Each must equal the id the layout assigns.
      id = R.id.ivDemand;
      ImageView ivDemand = rootView.findViewById(id);
      if (ivDemand == null) {
        break missingId;
      }

      id = R.id.ivDynamic;
      ImageView ivDynamic = rootView.findViewById(id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivServiceTitle;
      TextView ivServiceTitle = rootView.findViewById(id);
      if (ivServiceTitle == null) {
        break missingId;
      }

      id = R.id.layoutChuck;
      RelativeLayout layoutChuck = rootView.findViewById(id);
      if (layoutChuck == null) {
        break missingId;
      }

      id = R.id.layoutPub;
      RelativeLayout layoutPub = rootView.findViewById(id);
      if (layoutPub == null) {
        break missingId;
      }

      id = R.id.layoutTest;
      RelativeLayout layoutTest = rootView.findViewById(id);
      if (layoutTest == null) {
        break missingId;
      }

      id = R.id.qrbCase;
      QMUIRoundButton qrbCase = rootView.findViewById(id);
      if (qrbCase == null) {
        break missingId;
      }

      id = R.id.qrbLogin;
      QMUIRoundButton qrbLogin = rootView.findViewById(id);
      if (qrbLogin == null) {
        break missingId;
      }

      id = R.id.qrbOrder;
      QMUIRoundButton qrbOrder = rootView.findViewById(id);
      if (qrbOrder == null) {
        break missingId;
      }

      id = R.id.qrbService;
      QMUIRoundButton qrbService = rootView.findViewById(id);
      if (qrbService == null) {
        break missingId;
      }

      id = R.id.qrbShop;
      QMUIRoundButton qrbShop = rootView.findViewById(id);
      if (qrbShop == null) {
        break missingId;
      }

      id = R.id.tvDemandTitle;
      TextView tvDemandTitle = rootView.findViewById(id);
      if (tvDemandTitle == null) {
        break missingId;
      }

      id = R.id.tvDynamicTitle;
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all 21 lookups pass. If rootView is, say, a RelativeLayout that
      // holds every view, the lookups succeed and this line then throws ClassCastException.
      return new ViewContentSwitchEnvironmentBinding((LinearLayout) rootView, etCase, etLogin,
          etOrder, etService, etShop, ivClose, ivDemand, ivDynamic, ivService, ivServiceTitle,
          layoutChuck, layoutPub, layoutTest, qrbCase, qrbLogin, qrbOrder, qrbService, qrbShop,
          tvDemandTitle, tvDynamicTitle, tvTitle);
    }
    // getResourceName gives a package:type/entry name. Only the first missing view is reported: if
    // both etLogin and etShop are absent, the etLogin check breaks first, so the message ends in
    // id/etLogin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never built with a null field, so callers need no null
    // checks on the public views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
