/*
 * Fills each view field of the service-card holder from the inflated card view, and nulls them all
 * again on unbind. Each lookup checks both that the id exists and the view's type, and fails with
 * the field name otherwise. The brand name is cast to the custom `TianPengTextView`, and `icSst`
 * is bound as a plain `TextView`. `unbind` clears `target` last, so a repeated call throws
 * `IllegalStateException`.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.client.R;

public class XrvServiceAdpter$ViewHolder_ViewBinding<T extends XrvServiceAdpter.ViewHolder> implements Unbinder {
  /**
   * Non-null only between construction and `unbind`.
   */
  protected T target;

  @UiThread
  public XrvServiceAdpter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.indexUserlikeFace = Utils.findRequiredViewAsType(source, R.id.index_userlike_face, "field 'indexUserlikeFace'", ImageView.class);
    target.indexZbjMeal = Utils.findRequiredViewAsType(source, R.id.index_zbj_meal, "field 'indexZbjMeal'", ImageView.class);
    // Cast to the custom text view type that provides the TianPeng and normal text modes used by
    // the adapter.
    target.indexUserlikeBrandname = Utils.findRequiredViewAsType(source, R.id.index_userlike_brandname, "field 'indexUserlikeBrandname'", TianPengTextView.class);
    target.indexUserlikePrice = Utils.findRequiredViewAsType(source, R.id.index_userlike_price, "field 'indexUserlikePrice'", TextView.class);
    target.indexUserlikeAoe = Utils.findRequiredViewAsType(source, R.id.index_userlike_aoe, "field 'indexUserlikeAoe'", TextView.class);
    target.viewUserlikeFlag = Utils.findRequiredViewAsType(source, R.id.view_userlike_flag, "field 'viewUserlikeFlag'", LinearLayout.class);
    target.viewUserlikeCity = Utils.findRequiredViewAsType(source, R.id.view_userlike_city, "field 'viewUserlikeCity'", TextView.class);
    target.viewUserlikeDealCount = Utils.findRequiredViewAsType(source, R.id.view_userlike_deal_count, "field 'viewUserlikeDealCount'", TextView.class);
    target.icSst = Utils.findRequiredViewAsType(source, R.id.ic_sst, "field 'icSst'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // One-shot guard: the null check fires on any second `unbind`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indexUserlikeFace = null;
    target.indexZbjMeal = null;
    target.indexUserlikeBrandname = null;
    target.indexUserlikePrice = null;
    target.indexUserlikeAoe = null;
    target.viewUserlikeFlag = null;
    target.viewUserlikeCity = null;
    target.viewUserlikeDealCount = null;
    target.icSst = null;

    // Clearing this reference is what makes the guard above trip on later calls.
    this.target = null;
  }
}
