/*
 * Connects the views of one search-result row layout to the fields of
 * ServiceRecyclerAdapter.ViewHolder, and later detaches them. The constructor runs when the
 * holder's constructor calls ButterKnife.bind. It looks up each view under the given source by
 * resource id and stores it on the target. unbind then sets the same fields back to null. The
 * holder must be bound before onBindViewHolder reads its fields, and unbind works only once per
 * instance.
 */
package com.alvatia.bundle_search.adapter;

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

public class ServiceRecyclerAdapter$ViewHolder_ViewBinding<T extends ServiceRecyclerAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, and that null marks the bindings
     * as cleared.
     */
    protected T target;

    @UiThread
    public ServiceRecyclerAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. A layout missing any of these views therefore fails when the holder is created,
        // not at first use. The quoted text names the field in that error.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.server_title, "field 'mTitleText'", TianPengTextView.class);
        target.mPriceText = Utils.findRequiredViewAsType(source, R.id.server_price, "field 'mPriceText'", TextView.class);
        target.mThreeNumber = Utils.findRequiredViewAsType(source, R.id.shop_all_service_order_number_text_view, "field 'mThreeNumber'", TextView.class);
        target.mCityLayout = Utils.findRequiredViewAsType(source, R.id.shop_all_service_order_layout, "field 'mCityLayout'", LinearLayout.class);
        target.mCityName = Utils.findRequiredViewAsType(source, R.id.shop_city_name, "field 'mCityName'", TextView.class);
        target.mTagSame = Utils.findRequiredViewAsType(source, R.id.service_tag_text_view, "field 'mTagSame'", TextView.class);
        target.mSpecialPriceForPhoneText = Utils.findRequiredViewAsType(source, R.id.server_special_price_for_phone, "field 'mSpecialPriceForPhoneText'", TextView.class);
        target.imageGuaranteeIcon = Utils.findRequiredViewAsType(source, R.id.guarantee_search_list_icon, "field 'imageGuaranteeIcon'", ImageView.class);
        target.tvPreferentialOne = Utils.findRequiredViewAsType(source, R.id.ic_hty, "field 'tvPreferentialOne'", TextView.class);
        target.tvBenefitExperience = Utils.findRequiredViewAsType(source, R.id.tv_hty_price, "field 'tvBenefitExperience'", TextView.class);
        target.tvBackEnyTime = Utils.findRequiredViewAsType(source, R.id.ic_sst, "field 'tvBackEnyTime'", TextView.class);
        target.llTagLay = Utils.findRequiredViewAsType(source, R.id.ll_tag_in_service, "field 'llTagLay'", LinearLayout.class);
        target.mTagAdv = Utils.findRequiredViewAsType(source, R.id.tv_adv_tag, "field 'mTagAdv'", TextView.class);
        target.serverFace = Utils.findRequiredViewAsType(source, R.id.server_face, "field 'serverFace'", ImageView.class);
        target.serviceVideoImg = Utils.findRequiredViewAsType(source, R.id.server_video_url, "field 'serviceVideoImg'", ImageView.class);
        // cityLine is stored as a plain View, so it is fetched without a type check.
        target.cityLine = Utils.findRequiredView(source, R.id.city_line, "field 'cityLine'");
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleText = null;
        target.mPriceText = null;
        target.mThreeNumber = null;
        target.mCityLayout = null;
        target.mCityName = null;
        target.mTagSame = null;
        target.mSpecialPriceForPhoneText = null;
        target.imageGuaranteeIcon = null;
        target.tvPreferentialOne = null;
        target.tvBenefitExperience = null;
        target.tvBackEnyTime = null;
        target.llTagLay = null;
        target.mTagAdv = null;
        target.serverFace = null;
        target.serviceVideoImg = null;
        target.cityLine = null;
        target.adLayout = null;

        // Cleared last, so the guard above sees the cleared state on any later call.
        this.target = null;
    }
}
