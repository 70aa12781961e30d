/*
 * Shows case cards for one shop and one category under a service detail, plus a link to the shop
 * page. buildWith stores the shop id and sends a case request with page size 2. On success,
 * updateView appends one tappable image-and-title card per returned case to serviceNewCaseView. On
 * failure or an empty result, the whole view is hidden. Tapping a card opens the shopcase_detail
 * bundle for that case, and the all-cases link opens shop_detail using the stored shop id.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabRequest;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class ServiceDetailNewCaseView extends LinearLayout {
    /**
     * The context passed to the constructor. It is used to build the card views and to open the
     * shop bundle.
     */
    private Context mContext;

    private String mShopId;
    @BindView(R.id.service_new_case)
    LinearLayout serviceNewCaseView;
    @BindView(R.id.tv_all_case)
    TextView tvAllCase;

    public ServiceDetailNewCaseView(Context context) {
        super(context);
        init(context);
    }

    public ServiceDetailNewCaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServiceDetailNewCaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(getContext()).inflate(R.layout.view_service_detail_new_case, this, true);
        ButterKnife.bind(this, this);
    }

    public void buildWith(String baseCategoryId, String shopId) {
        this.mShopId = shopId;
        List<String> ids = new ArrayList<>();
        // The request accepts a list, but only this one category id is sent.
        ids.add(baseCategoryId);
        CaseInFirstTabRequest request = new CaseInFirstTabRequest();
        request.setShopId(shopId);
        request.setBaseCategoryIds(ids);
        request.setPagesize(2);
        // getContext() is cast to Activity before request() runs. If this view is hosted in any
        // other kind of context, a ClassCastException is thrown and no request is sent.
        Tina.build().call(request).callBack(new TinaSingleCallBack<CaseInFirstTabResponse>() {
            @Override
            public void onSuccess(CaseInFirstTabResponse caseInFirstTabResponse) {
                updateView(caseInFirstTabResponse.getData());
            }

            @Override
            public void onFail(TinaException e) {
                // Any failure hides the whole section; no error is shown.
                setVisibility(GONE);
            }
        }).deamon((Activity) getContext()).request();
    }

    @OnClick(R.id.tv_all_case)
    void onIntoShop(){
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("go_shop", null));
        Bundle bundle = new Bundle();
        // mShopId is set only by buildWith, so a tap before buildWith has run puts null under
        // user_id.
        bundle.putString("user_id", mShopId);
        bundle.putInt("tabIndex", 3);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
    }

    private void updateView(CaseInFirstTabResponse.PageVO pageVO){
        // A null page or an empty list hides the section and adds no cards.
        if(pageVO== null || pageVO.getList().size()<= 0){
            setVisibility(GONE);
            return;
        }
        // Cards are appended in response order, and existing children are never removed. Each
        // successful buildWith call therefore adds to the cards already shown.
        for(CaseInfo caseInfo:pageVO.getList()){
            String imgUrl = caseInfo.getCoverFileUrl();
            String title = caseInfo.getTitle();

            LinearLayout linearLayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(VERTICAL);

            ImageView imageView = new ImageView(mContext);
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels. The image gets 30 px on each side. The title gets 30 px
            // on each side plus 20 px above and below.
            imageParams.setMargins(30,0,30,0);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            textParams.setMargins(30,20,30,20);

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // FIT_XY stretches the cover to fill the card's width. The 400 px minimum height keeps
            // room for the image before it has loaded.
            imageView.setMinimumHeight(400);
            linearLayout.addView(imageView, imageParams);
            linearLayout.addView(textView, textParams);

            ZbjImageCache.getInstance().downloadImage(imageView, imgUrl, R.color._eeeeee);
            textView.setText(title);

            serviceNewCaseView.addView(linearLayout, layoutParams);
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The string case id is converted to the long directoryId for shopcase_detail.
                    // The same id, as a string, goes into the click log.
                    bundle.putLong("directoryId", ZbjStringUtils.parseLong(caseInfo.getCaseId()));
                    ZbjContainer.getInstance().goBundle(getContext(), "shopcase_detail", bundle);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("related_case", caseInfo.getCaseId() + ""));
                }
            });
        }
    }
}
