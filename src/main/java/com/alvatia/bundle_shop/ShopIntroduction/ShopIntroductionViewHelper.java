/*
 * Builds a shop introduction screen from several separate response models, turning each into a
 * section view and inserting it into a shared LinearLayout. Each init method tags its view with a
 * type byte, and calculatePosition uses the tags already present to pick the insertion index, so
 * sections stay sorted whatever order the responses arrive in. The host must forward onResume,
 * onPause and onDestroy so the map section can show, hide and clean up its map view.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatia.bundle_shop.model.ShopIntroductionGuaranteeResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceBaseInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceLocationResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceTeamInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceVideoResponse;

public class ShopIntroductionViewHelper {

    /**
     * These values set the display order from top to bottom: promise, self info, map, license,
     * areas, designers, video. They must stay byte, because tags are read back as Byte.
     */
    public static final byte TYPE_PROMISE = 1;
    public static final byte TYPE_SELF_INFO = 2;
    public static final byte TYPE_MAP = 3;
    public static final byte TYPE_LICENSE = 4;
    public static final byte TYPE_AREAS = 5;
    public static final byte TYPE_DESIGNER = 6;
    public static final byte TYPE_VIDEO = 7;

    /**
     * Shared by all init methods for inflating section layouts; obtained once from the context's
     * system service.
     */
    private LayoutInflater mInflater;
    private ShopIntroduceLicenseViewHelper mLicenseViewHelper;
    private ShopIntroduceMapViewHelper mMapViewHelper;

    /**
     * The shop name and address are passed only to the map helper, which keeps them for its map
     * section.
     */
    public ShopIntroductionViewHelper(Context context, String shopName, String address) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLicenseViewHelper = new ShopIntroduceLicenseViewHelper(context);
        mMapViewHelper = new ShopIntroduceMapViewHelper(context, shopName, address);
    }

    /**
     * Returns the index of the first child whose tag is strictly greater than type, or the child
     * count if none is. For example, with children tagged 1, 3 and 6, inserting type 4 returns 2.
     * An empty parent gives 0, and a duplicate type goes after the equal tag.
     */
    public static int calculatePosition(byte type, LinearLayout parent) {
        int childCount = parent.getChildCount();
        int i = 0;
        for (; i < childCount; i++) {
            // Every child of parent must carry a Byte tag, as the init methods set, or this cast
            // and unboxing fail.
            if (type < (Byte) parent.getChildAt(i).getTag()) {
                break;
            }
        }
        return i;
    }

    public void onResume() {
        mMapViewHelper.showMap();
    }

    public void onPause() {
        mMapViewHelper.hideMap();
    }

    public void onDestroy() {
        mMapViewHelper.cleanMapView();
    }

    /**
     * Adds up to three sections: self info, license and areas. Each is skipped when its helper
     * returns null.
     */
    public void initBaseInfoView(Context context, LinearLayout parent, ShopIntroduceBaseInfoResponse model) {
        View selfInfoView = ShopIntroduceSelfInfoViewHelper.getSelfInfoView(mInflater, model);
        if (null != selfInfoView) {
            selfInfoView.setTag(TYPE_SELF_INFO);
            parent.addView(selfInfoView, calculatePosition(TYPE_SELF_INFO, parent));
        }

        View licenseView = mLicenseViewHelper.getLicenseView(mInflater, model);
        // The license section also needs a non-null model and data with at least one license
        // image, even if the helper built a view.
        boolean showLicense = (null != model && null != model.getData() && model.getData().getLicenseImages().size()
                > 0);
        if (null != licenseView && showLicense) {
            licenseView.setTag(TYPE_LICENSE);
            parent.addView(licenseView, calculatePosition(TYPE_LICENSE, parent));
        }

        //熟悉城市
        View areasView = ShopIntroduceAreasViewHelper.getAreasView(context, mInflater, model);
        if (null != areasView) {
            areasView.setTag(TYPE_AREAS);
            parent.addView(areasView, calculatePosition(TYPE_AREAS, parent));
        }

    }

    public void initLocationView(LinearLayout parent, ShopIntroduceLocationResponse model) {
        View mapView = mMapViewHelper.getMapView(mInflater, model);
        if (null != mapView) {
            mapView.setTag(TYPE_MAP);
            parent.addView(mapView, calculatePosition(TYPE_MAP, parent));
        }

    }

    /**
     * getNewGuarantee chooses the builder: 1 uses the guarantee types, 0 needs non-null
     * securities, and any other value adds nothing. model and its data must be non-null here.
     */
    public void initGuaranteeView(Context context, LinearLayout parent, ShopIntroductionGuaranteeResponse model) {
        if (model.getData().getNewGuarantee() == 1) {
            //新的店铺保证
            View promiseView = ShopIntroducePromiseViewHelper.getNewPromiseView(context, mInflater, model.getData()
                    .getGuaranteeTypes());
            if (null != promiseView) {
                promiseView.setTag(TYPE_PROMISE);
                parent.addView(promiseView, calculatePosition(TYPE_PROMISE, parent));
            }
        } else if (model.getData().getNewGuarantee() == 0 && null != model.getData().getSecurities()) {
            //旧的店铺保证
            View promiseView = ShopIntroducePromiseViewHelper.getOldPromiseView(mInflater, model.getData()
                    .getSecurities());
            if (null != promiseView) {
                promiseView.setTag(TYPE_PROMISE);
                parent.addView(promiseView, calculatePosition(TYPE_PROMISE, parent));
            }
        }

    }

    /**
     * Adds the designer section only when the helper returns a view.
     */
    public void initTeamInfoView(Context context, LinearLayout parent, ShopIntroduceTeamInfoResponse model) {
        View designerView = ShopIntroduceDesignerViewHelper.getDesignerView(context, mInflater, model);
        if (null != designerView) {
            designerView.setTag(TYPE_DESIGNER);
            parent.addView(designerView, calculatePosition(TYPE_DESIGNER, parent));
        }
    }

    /**
     * Adds the video section only when the helper returns a view.
     */
    public void initVideoView(Context context, LinearLayout parent, ShopIntroduceVideoResponse model) {
        View videoView = ShopIntroduceVideoViewHelper.getVideoView(mInflater, model);
        if (null != videoView) {
            videoView.setTag(TYPE_VIDEO);
            parent.addView(videoView, calculatePosition(TYPE_VIDEO, parent));
        }
    }

}
