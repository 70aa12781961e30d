/*
 * Shows up to four recently consulted shops in fixed slots, each with a face image, a brand name
 * and a tap target. createView inflates the layout, then initView caches the slot widgets in
 * fields, then initData fills them from vo.getConsultShopsData(). The fields hold the widgets of
 * the view built most recently, so this instance does not keep track of earlier views. The "more"
 * link always opens the main bundle with IM targeted.
 */
package com.alvatia.bundle_basic.guide.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.bundle_basic.guide.model.ShopItem;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

/**
 * 最近咨询的商家
 */
public class ConsultShopView extends GuiderBaseView{

    /**
     * Four parallel field groups (layout, face, name) hold the widgets for list positions 0 to 3.
     * Items past index 3 have no slot and are never shown.
     */
    private LinearLayout firstConsultLayout;
    private LinearLayout secondConsultLayout;
    private LinearLayout thirdConsultLayout;
    private LinearLayout fourthConsultLayout;
    private ImageView firstConsultFace;
    private ImageView secondConsultFace;
    private ImageView thirdConsultFace;
    private ImageView fourthConsultFace;
    private TextView firstConsultName;
    private TextView secondConsultName;
    private TextView thirdConsultName;
    private TextView fourthConsultName;
    private TextView goImTv;

    /**
     * create view
     *
     * @param context
     * @param vo
     * @return
     */
    @Override
    public View createView(final Context context, GuiderInfoVo vo) {
        View view = LayoutInflater.from(context).inflate(R.layout.consult_shop_view,null);
        // initView must run first, because initData writes to the fields that initView sets.
        initView(view);
        initData(context,vo);
        return view;
    }

    /**
     * init data
     */
    private void initData(final Context context, GuiderInfoVo vo) {

        // If the list is null or empty, no slot's visibility is touched, so each slot keeps the
        // visibility set in its layout. Only the IM link below is still wired.
        if (vo.getConsultShopsData() != null && vo.getConsultShopsData().size() > 0) {
            final List<ShopItem> data = vo.getConsultShopsData();
            int size = data.size();
            // Slot i is shown only when size > i and the item is non-null; otherwise it is
            // INVISIBLE, which keeps its space in the row. Example: with two items where the
            // second is null, slot 1 is shown and slots 2 to 4 are invisible.
            if (size > 0 && data.get(0) != null) {
                firstConsultLayout.setVisibility(View.VISIBLE);
                ZbjImageCache.getInstance().downloadImage(firstConsultFace, data.get(0).getShopPhoto(), R.drawable.default_face);
                ZbjCommonUtils.setTextIfNotNull(firstConsultName, data.get(0).getBrandName());
                // A slot gets a click listener only when its shop id is non-empty, so a shown slot
                // with no id does nothing when tapped.
                if (!TextUtils.isEmpty(data.get(0).getShopId())) {
                    firstConsultLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener reads data.get(0) at click time from the captured list.
                            // The same shop id goes into the log and into "user_id" for the
                            // "shop_detail" bundle.
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_advice",data.get(0).getShopId()));
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id",data.get(0).getShopId());
                            ZbjContainer.getInstance().goBundle(context,"shop_detail",bundle);
                        }
                    });
                }
            } else {
                firstConsultLayout.setVisibility(View.INVISIBLE);
            }
            // Same rule as the first slot, applied to index 1.
            if (size > 1 && data.get(1) != null) {
                secondConsultLayout.setVisibility(View.VISIBLE);
                ZbjImageCache.getInstance().downloadImage(secondConsultFace, data.get(1).getShopPhoto(), R.drawable.default_face);
                ZbjCommonUtils.setTextIfNotNull(secondConsultName, data.get(1).getBrandName());
                if (!TextUtils.isEmpty(data.get(1).getShopId())) {
                    secondConsultLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_advice",data.get(1).getShopId()));
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id",data.get(1).getShopId());
                            ZbjContainer.getInstance().goBundle(context,"shop_detail",bundle);
                        }
                    });
                }
            } else {
                secondConsultLayout.setVisibility(View.INVISIBLE);
            }
            // Same rule applied to index 2; the size check must come before get(2) to avoid
            // IndexOutOfBoundsException on shorter lists.
            if (size > 2 && data.get(2) != null) {
                thirdConsultLayout.setVisibility(View.VISIBLE);
                ZbjImageCache.getInstance().downloadImage(thirdConsultFace, data.get(2).getShopPhoto(), R.drawable.default_face);
                ZbjCommonUtils.setTextIfNotNull(thirdConsultName, data.get(2).getBrandName());
                if (!TextUtils.isEmpty(data.get(2).getShopId())) {
                    thirdConsultLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_advice",data.get(2).getShopId()));
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id",data.get(2).getShopId());
                            ZbjContainer.getInstance().goBundle(context,"shop_detail",bundle);
                        }
                    });
                }
            } else {
                thirdConsultLayout.setVisibility(View.INVISIBLE);
            }
            // The last slot covers index 3, the highest position this view shows.
            if (size > 3 && data.get(3) != null) {
                fourthConsultLayout.setVisibility(View.VISIBLE);
                ZbjImageCache.getInstance().downloadImage(fourthConsultFace, data.get(3).getShopPhoto(), R.drawable.default_face);
                ZbjCommonUtils.setTextIfNotNull(fourthConsultName, data.get(3).getBrandName());
                if (!TextUtils.isEmpty(data.get(3).getShopId())) {
                    fourthConsultLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_advice",data.get(3).getShopId()));
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id",data.get(3).getShopId());
                            ZbjContainer.getInstance().goBundle(context,"shop_detail",bundle);
                        }
                    });
                }
            } else {
                fourthConsultLayout.setVisibility(View.INVISIBLE);
            }
        }
        // Wired on every call, even when there are no shops. It logs a click, then opens "main"
        // with "targetIM" set to true.
        goImTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_advice_more",null));
                Bundle bundle = new Bundle();
                bundle.putBoolean("targetIM", true);
                ZbjContainer.getInstance().goBundle(context, "main", bundle);
            }
        });

    }

    /**
     * Looks up every slot widget in the freshly inflated view. The casts require each id to exist
     * with a matching widget type, or the later calls fail.
     */
    private void initView(View view) {
        firstConsultLayout = (LinearLayout)view.findViewById(R.id.first_consult_layout);
        secondConsultLayout = (LinearLayout)view.findViewById(R.id.second_consult_layout);
        thirdConsultLayout = (LinearLayout)view.findViewById(R.id.third_consult_layout);
        fourthConsultLayout = (LinearLayout)view.findViewById(R.id.fourth_consult_layout);
        firstConsultFace = (ImageView)view.findViewById(R.id.first_consult_face);
        secondConsultFace = (ImageView)view.findViewById(R.id.second_consult_face);
        thirdConsultFace = (ImageView)view.findViewById(R.id.third_consult_face);
        fourthConsultFace = (ImageView)view.findViewById(R.id.fourth_consult_face);
        firstConsultName = (TextView)view.findViewById(R.id.first_consult_name);
        secondConsultName = (TextView)view.findViewById(R.id.second_consult_name);
        thirdConsultName = (TextView)view.findViewById(R.id.third_consult_name);
        fourthConsultName = (TextView)view.findViewById(R.id.fourth_consult_name);
        goImTv = (TextView)view.findViewById(R.id.go_im_tv);

    }
}
