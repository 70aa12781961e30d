/*
 * Butter Knife binding for the nearby-service list row: the constructor looks up each row view by
 * id inside the inflated row and assigns it to the matching ViewHolder field, and unbind clears
 * those same fields. The ViewHolder constructor triggers this class through ButterKnife.bind, so
 * both classes must list the same fields and ids. A field added to one without the other is never
 * bound or never cleared.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.client.R;

public class NearByServiceInfoAdapter$ViewHolder_ViewBinding<T extends NearByServiceInfoAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder whose fields are bound; it is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    protected T target;

    @UiThread
    public NearByServiceInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent from the row layout or the view is not of the given class. A layout change
        // that drops or retypes one of these views therefore fails on the first inflate rather
        // than later.
        target.serverFace = Utils.findRequiredViewAsType(source, R.id.server_face, "field 'serverFace'", ImageView.class);
        target.serverImageLayout = Utils.findRequiredViewAsType(source, R.id.server_image_layout, "field 'serverImageLayout'", RelativeLayout.class);
        target.serverTitle = Utils.findRequiredViewAsType(source, R.id.server_title, "field 'serverTitle'", TianPengTextView.class);
        target.serverPrice = Utils.findRequiredViewAsType(source, R.id.server_price, "field 'serverPrice'", TextView.class);
        target.serverPriceLayout = Utils.findRequiredViewAsType(source, R.id.server_price_layout, "field 'serverPriceLayout'", LinearLayout.class);
        target.serverSpecialPriceForPhone = Utils.findRequiredViewAsType(source, R.id.server_special_price_for_phone, "field 'serverSpecialPriceForPhone'", TextView.class);
        target.icHty = Utils.findRequiredViewAsType(source, R.id.ic_hty, "field 'icHty'", TextView.class);
        target.tvHtyPrice = Utils.findRequiredViewAsType(source, R.id.tv_hty_price, "field 'tvHtyPrice'", TextView.class);
        target.icSst = Utils.findRequiredViewAsType(source, R.id.ic_sst, "field 'icSst'", TextView.class);
        target.tvAdvTag = Utils.findRequiredViewAsType(source, R.id.tv_adv_tag, "field 'tvAdvTag'", TextView.class);
        target.serviceTagTextView = Utils.findRequiredViewAsType(source, R.id.service_tag_text_view, "field 'serviceTagTextView'", TextView.class);
        target.shopAllServiceCategoryTextView = Utils.findRequiredViewAsType(source, R.id.shop_all_service_category_text_view, "field 'shopAllServiceCategoryTextView'", TextView.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
        target.shopCityName = Utils.findRequiredViewAsType(source, R.id.shop_city_name, "field 'shopCityName'", TextView.class);
        // cityLine is declared as a plain View, so it is looked up without a type check or cast.
        target.cityLine = Utils.findRequiredView(source, R.id.city_line, "field 'cityLine'");
        target.shopAllServiceOrderNumberTextView = Utils.findRequiredViewAsType(source, R.id.shop_all_service_order_number_text_view, "field 'shopAllServiceOrderNumberTextView'", TextView.class);
        target.shopAllServiceOrderLayout = Utils.findRequiredViewAsType(source, R.id.shop_all_service_order_layout, "field 'shopAllServiceOrderLayout'", LinearLayout.class);
        target.layoutServiceInfoItem = Utils.findRequiredViewAsType(source, R.id.layout_service_info_item, "field 'layoutServiceInfoItem'", RelativeLayout.class);
        target.catalogTextView = Utils.findRequiredViewAsType(source, R.id.catalog_tv, "field 'catalogTextView'", TextView.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_service_layout, "field 'adLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the holder's references to the row views.
        target.serverFace = null;
        target.serverImageLayout = null;
        target.serverTitle = null;
        target.serverPrice = null;
        target.serverPriceLayout = null;
        target.serverSpecialPriceForPhone = null;
        target.icHty = null;
        target.tvHtyPrice = null;
        target.icSst = null;
        target.tvAdvTag = null;
        target.serviceTagTextView = null;
        target.shopAllServiceCategoryTextView = null;
        target.tagLayout = null;
        target.shopCityName = null;
        target.cityLine = null;
        target.shopAllServiceOrderNumberTextView = null;
        target.shopAllServiceOrderLayout = null;
        target.layoutServiceInfoItem = null;
        target.catalogTextView = null;
        target.adLayout = null;

        this.target = null;
    }
}
