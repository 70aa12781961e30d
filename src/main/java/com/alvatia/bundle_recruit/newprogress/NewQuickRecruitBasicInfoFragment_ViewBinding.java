/*
 * Attaches the basic-info step's views to a NewQuickRecruitBasicInfoFragment, wires four tappable
 * views to its handlers, and undoes both in unbind. The constructor fills the fragment's text
 * inputs, labels, three option rows, their containers and five title views from the inflated root.
 * It then stores each clickable view, with its listener, in a field of this class. Those fields
 * exist so unbind can remove the listeners, which hold the fragment. unbind clears every field it
 * set and throws if called a second time.
 */
package com.alvatia.bundle_recruit.newprogress;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class NewQuickRecruitBasicInfoFragment_ViewBinding implements Unbinder {
  private NewQuickRecruitBasicInfoFragment target;

  /**
   * view2131296345 holds the back arrow, view2131296455 the type row and view2131296422 the
   * workspace row, each until unbind.
   */
  private View view2131296345;

  private View view2131296422;

  private View view2131296455;

  private View workView;

  public NewQuickRecruitBasicInfoFragment_ViewBinding(
      final NewQuickRecruitBasicInfoFragment target, View source) {
    this.target = target;

    View view;
    // Ids mix this module's R with other resource classes. Each lookup throws
    // IllegalStateException naming the field if the view is missing or is of another class.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvWorkspace = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_workspace, "field 'tvWorkspace'", TextView.class);
    target.tvRecruitType = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_recruit_type, "field 'tvRecruitType'", TextView.class);
    // Despite their tv prefix, these three are bound as LinearLayout, so the layout must declare
    // them that way or the type check throws.
    target.tvWaibao = Utils.findRequiredViewAsType(source, R.id.tv_waibao, "field 'tvWaibao'", LinearLayout.class);
    target.tvJianZhi = Utils.findRequiredViewAsType(source, R.id.tv_jianzhi, "field 'tvJianZhi'", LinearLayout.class);
    target.tvZhaoPin = Utils.findRequiredViewAsType(source, R.id.tv_zhaopin, "field 'tvZhaoPin'", LinearLayout.class);
    target.scrollHorizontal = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.scroll_horizontal, "field 'scrollHorizontal'", HorizontalScrollView.class);
    target.solutionItemTitle = Utils.findRequiredViewAsType(source, R.id.solution_item_title, "field 'solutionItemTitle'", TextView.class);
    target.solutionItemDesc = Utils.findRequiredViewAsType(source, R.id.solution_item_desc, "field 'solutionItemDesc'", TextView.class);
    target.solutionItemTitleTwo = Utils.findRequiredViewAsType(source, R.id.solution_item_title_two, "field 'solutionItemTitleTwo'", TextView.class);
    target.solutionItemDescTwo = Utils.findRequiredViewAsType(source, R.id.solution_item_desc_two, "field 'solutionItemDescTwo'", TextView.class);
    target.solutionItemTitleThree = Utils.findRequiredViewAsType(source, R.id.solution_item_title_three, "field 'solutionItemTitleThree'", TextView.class);
    target.solutionItemThree = Utils.findRequiredViewAsType(source, R.id.solution_item_three, "field 'solutionItemThree'", TextView.class);
    // The three containers must be RelativeLayout; they are bound as fields only and get no
    // listener here.
    target.rlWaibaoContainer = Utils.findRequiredViewAsType(source, R.id.rl_waibao_container, "field 'rlWaibaoContainer'", RelativeLayout.class);
    target.rlJianzhiContainer = Utils.findRequiredViewAsType(source, R.id.rl_jianzhi_container, "field 'rlJianzhiContainer'", RelativeLayout.class);
    target.rlZhaopinContainer = Utils.findRequiredViewAsType(source, R.id.rl_zhaopin_container, "field 'rlZhaopinContainer'", RelativeLayout.class);
    // The five title views are plain fields with no click handling in this class.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    // Only this view and the three rows below get listeners; every view bound above is a field
    // only.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_type, "method 'onTypeClicked'");
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_workspace, "method 'onWorkspaceClicked'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkspaceClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_recruit_type, "method 'onRecruitTypeClicked'");
    // workView plays the same role as the numbered fields: it keeps the recruit-type row so unbind
    // can detach its listener.
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecruitTypeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewQuickRecruitBasicInfoFragment target = this.target;
    // A second call throws here, before any field already set to null could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment drop its references to the views of a layout that is going
    // away.
    target.etName = null;
    target.etDescription = null;
    target.tvType = null;
    target.tvWorkspace = null;
    target.tvRecruitType = null;
    target.tvWaibao = null;
    target.tvJianZhi = null;
    target.tvZhaoPin = null;
    target.scrollHorizontal = null;
    target.solutionItemTitle = null;
    target.solutionItemDesc = null;
    target.solutionItemTitleTwo = null;
    target.solutionItemDescTwo = null;
    target.solutionItemTitleThree = null;
    target.solutionItemThree = null;
    target.rlWaibaoContainer = null;
    target.rlJianzhiContainer = null;
    target.rlZhaopinContainer = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvTitle5 = null;

    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    // workView is cleared last, matching its place as the last listener attached in the
    // constructor.
    workView.setOnClickListener(null);
    workView = null;
  }
}
