/*
 * Fills the eight @BindView fields of an EvaluateTabFragment from a given root view and sets them
 * back to null in unbind. No listeners are attached, so unbinding only clears fields, and a second
 * unbind throws IllegalStateException.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public class EvaluateTabFragment_ViewBinding implements Unbinder {
  private EvaluateTabFragment target;

  /**
   * Receives as source the layout that onCreateView passes to ButterKnife.bind(this, view).
   */
  public EvaluateTabFragment_ViewBinding(EvaluateTabFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another class, so the layout must contain all eight ids.
    target.mTotalScoreProgress = Utils.findRequiredViewAsType(source, R.id.progressbar_totalscore, "field 'mTotalScoreProgress'", RatingBar.class);
    target.mTotalScoreTextView = Utils.findRequiredViewAsType(source, R.id.tv_totalscore, "field 'mTotalScoreTextView'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
    target.mImpressionLayout = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.flowLayout, "field 'mImpressionLayout'", ZBJFlowLayout.class);
    target.mTextImpressionNumber = Utils.findRequiredViewAsType(source, R.id.text_impression_number, "field 'mTextImpressionNumber'", TextView.class);
    target.mTextImpression = Utils.findRequiredViewAsType(source, R.id.text_impression, "field 'mTextImpression'", TextView.class);
    target.impressionRoot = Utils.findRequiredViewAsType(source, R.id.shop_good_open_root, "field 'impressionRoot'", LinearLayout.class);
    target.impressionOpenView = Utils.findRequiredViewAsType(source, R.id.shop_good_open_imageview, "field 'impressionOpenView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluateTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    // Clears the fragment's fields so it no longer refers to the bound views.
    target.mTotalScoreProgress = null;
    target.mTotalScoreTextView = null;
    target.layoutTag = null;
    target.mImpressionLayout = null;
    target.mTextImpressionNumber = null;
    target.mTextImpression = null;
    target.impressionRoot = null;
    target.impressionOpenView = null;
  }
}
