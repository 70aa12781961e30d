/*
 * Butterknife binder for UserFragment. The constructor looks up fifteen views in source and stores
 * them in the fragment's fields. It then routes clicks on thirteen views to the fragment's onClick
 * through one shared listener. unbind undoes both, nulling the fields and detaching the listener,
 * and may run only once. Some views, such as the head, name and edit button, are both stored and
 * listened to.
 */
package com.alvatia.bundle_FAQ.fragment;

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
import com.alvatia.client.R;
import com.telnoren.platform.widget.CircleImageView;

/**
 * Binds UserFragment's views, and its onClick handler to every view of its switch.
 */
public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  /**
   * The ids whose views get the shared click listener. clickedViews keeps their views at the same
   * indexes, so unbind can detach them.
   */
  private static final int[] CLICKED = {R.id.fragment_faq_user_tab_edit_btn, R.id.fragment_faq_user_tab_help_button,
      R.id.faq_expandtext_tigger, R.id.fragment_faq_user_tab_head, R.id.fragment_faq_user_tab_name,
      R.id.fragment_faq_user_tab_hunter_button, R.id.fragment_faq_user_tab_ask_button,
      R.id.fragment_faq_user_tab_answer_button, R.id.fragment_faq_user_tab_hear_button,
      R.id.fragment_faq_user_tab_operate_btn, R.id.fragment_faq_user_tab_amount_text_view,
      R.id.fragment_faq_user_tab_follow_text_view, R.id.fragment_faq_user_tab_follower_text_view};

  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View[] clickedViews = new View[CLICKED.length];

  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // naming the field in the message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_scroll_view, "field 'scrollView'", PullToRefreshScrollView.class);
    target.headerIV = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_head, "field 'headerIV'", CircleImageView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_edit_btn, "field 'editBtn'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_name, "field 'nameTV'", TextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_description, "field 'descriptionTV'", TextView.class);
    target.introduceTV = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_introduce_tv, "field 'introduceTV'", ExpandableTextView.class);
    target.operateBtn = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_operate_btn, "field 'operateBtn'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_amount_text_view, "field 'amountTextView'", TextView.class);
    target.followTextView = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_follow_text_view, "field 'followTextView'", TextView.class);
    target.followerTextView = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_follower_text_view, "field 'followerTextView'", TextView.class);
    target.askButton = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_ask_button, "field 'askButton'", Button.class);
    target.answerButton = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_answer_button, "field 'answerButton'", Button.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_answer_button_red_point, "field 'redPoint'", ImageView.class);
    target.hearButton = Utils.findRequiredViewAsType(source, R.id.fragment_faq_user_tab_hear_button, "field 'hearButton'", Button.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    // One listener serves all thirteen views, and the fragment's onClick tells them apart by the
    // view passed in. The debouncing base drops further clicks on any bound view until the
    // re-enable step it posts to the main thread has run, so a quick double tap yields one
    // onClick.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    };
    for (int i = 0; i < CLICKED.length; i++) {
      // Unlike the typed lookups above, this one only checks that the view exists, since any View
      // accepts a click listener.
      clickedViews[i] = Utils.findRequiredView(source, CLICKED[i], "method 'onClick'");
      clickedViews[i].setOnClickListener(listener);
    }
  }

  /**
   * A subclass overriding unbind must call this one so these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of running on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.scrollView = null;
    target.headerIV = null;
    target.editBtn = null;
    target.nameTV = null;
    target.descriptionTV = null;
    target.introduceTV = null;
    target.operateBtn = null;
    target.amountTextView = null;
    target.followTextView = null;
    target.followerTextView = null;
    target.askButton = null;
    target.answerButton = null;
    target.redPoint = null;
    target.hearButton = null;
    target.expandCollapse = null;

    // Detaching the listener stops later clicks from reaching a fragment whose views have been
    // released.
    for (View view : clickedViews) {
      view.setOnClickListener(null);
    }
    clickedViews = null;
  }
}
