/*
 * Builds the header panel for an ad module whose content is loaded through AdvertismentListMgr.
 * The first item's content and the numeric module type are passed to setIdsAndType. Only when that
 * returns true does it inflate the single-picture layout, hide its picture area and "more" link,
 * fill in the logo and title, and call getFirstAdList. Unlike the other builders it does not
 * extend AdverBaseView and takes its context when constructed.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_ad.AdvertismentListMgr;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.client.R;

import java.util.List;

public class ListAdverView {

    protected Context mContext;

    public ListAdverView(Context context) {
        mContext = context;
    }

    /**
     * Returns null when mgr is null, when the module has no items, when the first item is null, or
     * when setIdsAndType returns false.
     */
    public View createView(NewAdver ad, AdvertismentListMgr mgr) {
        View view = null;
        if (mgr != null) {
            // A non-numeric moduleType reaches setIdsAndType as 0.
            int moduleType = 0;
            try {
                moduleType = Integer.parseInt(ad.moduleType);
            } catch (Exception e) {
            }
            List<NewAdItem> listAll = ad.ads;
            if (listAll.size() == 0) {
                return view;
            }
            NewAdItem advertisementObjectForHeader = listAll.get(0);
            if (advertisementObjectForHeader != null) {
                if (mgr.setIdsAndType(advertisementObjectForHeader.content, moduleType)) {// 返回
                    // true
                    // 说明操作成功
                    // 有面板显示
                    view = View.inflate(mContext, R.layout.advertisement_type_single_pic_pingjie, null);
                    view.setTag("false");
                    LinearLayout adPicturesLinearLayout = (LinearLayout) view.findViewById(R.id.ad_picures_layout);
                    LinearLayout adNameLinearLayout = (LinearLayout) view.findViewById(R.id.ad_name_layout);
                    TextView adMoreTextView = (TextView) view.findViewById(R.id.ad_more_tv);
                    // Only the header is shown from this layout; the picture area and "more" link
                    // stay hidden.
                    adMoreTextView.setVisibility(View.GONE);
                    adPicturesLinearLayout.setVisibility(View.GONE);

                    if (!ZbjStringUtils.isEmpty(ad.icon)) {
                        AutoScaleImageView adLogo = (AutoScaleImageView) view.findViewById(R.id.view_bajie_ad_title);
                        ZbjImageCache.getInstance().downloadImage(adLogo, ad.icon);
                    }
                    // Same header rule as the other builders: no title or titleType 3 removes the
                    // name row.
                    if (TextUtils.isEmpty(ad.title) || ad.titleType == 3) {
                        adNameLinearLayout.setVisibility(View.GONE);
                    } else {
                        TextView textName = (TextView) view.findViewById(R.id.ad_name_tv);
                        textName.setText(ad.title);
                    }
                    // Called only after the header is built, and its return value is not used.
                    mgr.getFirstAdList();
                }

            }
        }
        return view;
    }
}
