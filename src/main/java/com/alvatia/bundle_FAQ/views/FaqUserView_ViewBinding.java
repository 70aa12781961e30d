/*
 * Binds the views of a FaqUserView layout to the target's fields and sends clicks from thirteen
 * views to its single onClick method. The constructor looks up each view by id under the source
 * view. Views that have a field are cast and stored on the target, and clickable views are also
 * kept here so unbind can detach their listeners later. unbind clears the target's fields, removes
 * each listener and drops the target. It can run only once, because a second call finds the target
 * null and throws.
 */
package com.alvatia.bundle_FAQ.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_FAQ.R;

/**
 * T is bounded by FaqUserView, so any subtype with these fields and onClick can be bound. The
 * target is held until unbind.
 */
public class FaqUserView_ViewBinding<T extends FaqUserView> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields keeps one clickable view found in the constructor, only so that
   * unbind can remove its listener.
   */
  private View editBtnView;

  private View answerButtonView;

  private View askButtonView;

  private View headerIVView;

  private View nameTVView;

  private View operateBtnView;

  private View amountLlView;

  private View followLlView;

  private View followerLlView;

  private View expandTriggerView;

  private View hunterButtonView;

  private View managerButtonView;

  private View helpButtonView;

  /**
   * Must run on the UI thread. If an id is missing, findRequiredView throws IllegalStateException
   * naming the field or method in its quoted string. If a view is not of the stated class,
   * castView throws. A layout lacking any of these ids therefore cannot be bound at all.
   */
  @UiThread
  public FaqUserView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // editBtn is both a field and a click source, so the raw view is found once, cast for the
    // field, and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_edit_btn, "field 'editBtn' and method 'onClick'");
    target.editBtn = Utils.castView(view, R.id.fragment_faq_user_tab_edit_btn, "field 'editBtn'", ImageView.class);
    editBtnView = view;
    // All thirteen listeners call the same onClick, so FaqUserView must tell clicks apart by the
    // view passed in. The debouncing listener drops a click that arrives before the previous
    // debounced click's re-enable has run on the main thread, and this holds across all such
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views are only displayed, never clicked, so findRequiredViewAsType looks up and
    // casts in one step and nothing is kept here for unbind.
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_amount_text_view, "field 'amountTextView'", TextView.class);
    target.followTextView = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_follow_text_view, "field 'followTextView'", TextView.class);
    target.followerTextView = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_follower_text_view, "field 'followerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_answer_button, "field 'answerButton' and method 'onClick'");
    target.answerButton = Utils.castView(view, R.id.fragment_faq_user_tab_answer_button, "field 'answerButton'", Button.class);
    answerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_ask_button, "field 'askButton' and method 'onClick'");
    target.askButton = Utils.castView(view, R.id.fragment_faq_user_tab_ask_button, "field 'askButton'", Button.class);
    askButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_head, "field 'headerIV' and method 'onClick'");
    target.headerIV = Utils.castView(view, R.id.fragment_faq_user_tab_head, "field 'headerIV'", CircleImageView.class);
    headerIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_name, "field 'nameTV' and method 'onClick'");
    target.nameTV = Utils.castView(view, R.id.fragment_faq_user_tab_name, "field 'nameTV'", TextView.class);
    nameTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_description, "field 'descriptionTV'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_operate_btn, "field 'operateBtn' and method 'onClick'");
    target.operateBtn = Utils.castView(view, R.id.fragment_faq_user_tab_operate_btn, "field 'operateBtn'", TextView.class);
    operateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // introduceTV is typed as the library's ExpandableTextView, so the layout must use that widget
    // under this id or the cast fails.
    target.introduceTV = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_introduce_tv, "field 'introduceTV'", ExpandableTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_scroll_view, "field 'scrollView'", PullToRefreshScrollView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_answer_button_red_point, "field 'redPoint'", ImageView.class);
    // The containers from here on have no field on the target. They are found only to attach the
    // listener, so the description string names just the method.
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_amount_ll, "method 'onClick'");
    amountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_follow_ll, "method 'onClick'");
    followLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_follower_ll, "method 'onClick'");
    followerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The expand trigger has no field either. Its clicks reach the same onClick as every other
    // view here, so FaqUserView must handle this id too.
    view = Utils.findRequiredView(source, R.id.faq_expandtext_tigger, "method 'onClick'");
    expandTriggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_hunter_button, "method 'onClick'");
    hunterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_manager_button, "method 'onClick'");
    managerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_faq_user_tab_help_button, "method 'onClick'");
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field the constructor set, so the target stops holding views once its layout is
   * gone. A repeat call throws IllegalStateException from the null check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editBtn = null;
    target.amountTextView = null;
    target.followTextView = null;
    target.followerTextView = null;
    target.answerButton = null;
    target.askButton = null;
    target.headerIV = null;
    target.nameTV = null;
    target.descriptionTV = null;
    target.expandCollapse = null;
    target.operateBtn = null;
    target.introduceTV = null;
    target.scrollView = null;
    target.redPoint = null;

    // Listeners are removed before the views are dropped. Each anonymous listener captures target,
    // so a view still holding one would keep the target reachable.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    answerButtonView.setOnClickListener(null);
    answerButtonView = null;
    askButtonView.setOnClickListener(null);
    askButtonView = null;
    headerIVView.setOnClickListener(null);
    headerIVView = null;
    nameTVView.setOnClickListener(null);
    nameTVView = null;
    operateBtnView.setOnClickListener(null);
    operateBtnView = null;
    amountLlView.setOnClickListener(null);
    amountLlView = null;
    followLlView.setOnClickListener(null);
    followLlView = null;
    followerLlView.setOnClickListener(null);
    followerLlView = null;
    expandTriggerView.setOnClickListener(null);
    expandTriggerView = null;
    hunterButtonView.setOnClickListener(null);
    hunterButtonView = null;
    managerButtonView.setOnClickListener(null);
    managerButtonView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;

    // Nulling target last is what lets the check above reject a second unbind.
    this.target = null;
  }
}
