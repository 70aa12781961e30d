/*
 * Wires a ServiceDetailInfoActivity to its layout by assigning each annotated view field from the
 * source view by id, with a type check. The back view also gets a debounced click handler that
 * calls onBack. Only the back view is kept in this binding, because it is the one view with a
 * listener that unbind must remove. unbind nulls the same set of fields it filled and may be
 * called once; a second call throws IllegalStateException.
 */
package com.alvatia.bundle_server_new.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taobao.weex.R;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.ServiceDetailCaseView;
import com.alvatia.bundle_server_new.view.ServiceInvalidateView;
import com.alvatia.bundle_server_new.view.SimpleTabLayout;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.ServiceBottomButtonView;

public class ServiceDetailInfoActivity_ViewBinding implements Unbinder {
  private ServiceDetailInfoActivity target;

  private View view2131296513;

  /**
   * Convenience form that binds against the window's decor view, so setContentView must already
   * have run.
   */
  public ServiceDetailInfoActivity_ViewBinding(ServiceDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailInfoActivity_ViewBinding(final ServiceDetailInfoActivity target, View source
      ) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws with the quoted field name in its message when the id is
    // missing from source or the view has another class, so a layout mismatch fails here at bind
    // time.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mSlidingTabLayout'", SimpleTabLayout.class);
    target.mMoreBtn = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.service_more, "field 'mMoreBtn'", ImageView.class);
    target.ivBac = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.ivBac, "field 'ivBac'", ImageView.class);
    target.ivBac2 = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.ivBac2, "field 'ivBac2'", ImageView.class);
    // One lookup serves both the back field and the onBack handler; castView then checks that this
    // same view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Stored so unbind can detach the listener; the other views get no listener and are not kept
    // here.
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.tvServiceTitle, "field 'tvServiceTitle'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tvServiceTitle1 = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.tvServiceTitle1, "field 'tvServiceTitle1'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.service_detail_info_scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.layoutQuiteContainer = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.layout_quite_container, "field 'layoutQuiteContainer'", LinearLayout.class);
    target.serviceDetailContainer = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.serviceDetailContainer, "field 'serviceDetailContainer'", DrainageFrameLayout.class);
    target.siv = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.siv, "field 'siv'", ServiceInvalidateView.class);
    target.authorizedCertificationView = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.authorizedCertificationView, "field 'authorizedCertificationView'", AuthorizedCertificationView.class);
    target.drainageQuestionView = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.drainageQuestionView, "field 'drainageQuestionView'", DrainageQuestionView.class);
    target.serviceCaseView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.service_case_banner, "field 'serviceCaseView'", ServiceDetailCaseView.class);
    target.serviceBottomBtView = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.service_bottom_btview, "field 'serviceBottomBtView'", ServiceBottomButtonView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mSlidingTabLayout = null;
    target.mMoreBtn = null;
    target.ivBac = null;
    target.ivBac2 = null;
    target.back = null;
    target.tvServiceTitle = null;
    target.iv_logo = null;
    target.tvServiceTitle1 = null;
    target.mScrollview = null;
    target.layoutQuiteContainer = null;
    target.serviceDetailContainer = null;
    target.siv = null;
    target.authorizedCertificationView = null;
    target.drainageQuestionView = null;
    target.serviceCaseView = null;
    target.serviceBottomBtView = null;

    // Removing the listener cuts the link from the back view to the activity through the anonymous
    // handler.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
