/*
 * Shows a shop's certificates as thumbnails with names. Tapping one opens the dynamic_image_view
 * bundle at that certificate's index with the whole list of image URLs, then logs a click with the
 * names from onClickValue. buildWith returns null for a null or empty list, otherwise itself.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.bean.index.ShopCertificate;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺资质
 */
public class ShopAptitudeMoudleView extends LinearLayout {

    private Context mContext;
    private String mEn;
    private String mEc;
    /**
     * Shared by all click listeners; since they run only after the loop has finished, each sees
     * every URL. Each buildWith call appends again.
     */
    private List<String> picUrls = new ArrayList<>();

    public ShopAptitudeMoudleView(Context context) {
        super(context);
        mContext = context;
        setOrientation(VERTICAL);
    }

    /**
     * 填充资质认证数据
     */
    public ShopAptitudeMoudleView buildWith(List<ShopCertificate> certList) {
        if (certList == null || certList.size() == 0) {
            return null;
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_shop_aptitude_moudle, this, true);
        LinearLayout llPic = (LinearLayout) view.findViewById(R.id.iv_shop_aptitude_moudle_content);

        for (int i = 0; i < certList.size(); i++) {
            ShopCertificate cert = certList.get(i);
            final String name = cert.getName();
            String url = cert.getImage();
            picUrls.add(url);
            View oneView = View.inflate(getContext(), R.layout.item_shop_aptitude_moudle, null);
            RoundCornerImageView ivApt = (RoundCornerImageView) oneView.findViewById(R.id.ivApt);
            final TextView tvAptName = (TextView) oneView.findViewById(R.id.tvAptName);

            ZbjImageCache.getInstance().downloadImage(ivApt, url, R.drawable.default_ico);
            tvAptName.setText(name);
            
            // Copied into a final local so each listener keeps its own position.
            final int index = i;
            oneView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("img_postion", index);
                // The cast holds because the field is created as an ArrayList.
                bundle.putStringArrayList("image_path_list", (ArrayList<String>) picUrls);
                bundle.putBoolean("addWatermark",true);
                if (mContext != null) {
                    ZbjContainer.getInstance().goBundle(mContext, "dynamic_image_view", bundle);
                }
                // Logged even when mContext is null; mEn and mEc are read at click time, so
                // onClickValue may be called after buildWith.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn, mEc));
            });
            llPic.addView(oneView);
        }

        return this;
    }

    public void onClickValue(String en, String ec) {
        mEn = en;
        mEc = ec;
    }
}
