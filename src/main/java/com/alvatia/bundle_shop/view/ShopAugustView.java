/*
 * Shows a shop module: an optional tap-through banner above a nested list of services driven by
 * ServiceAugustAdapter. Callers pass the server's DataBean to one of two methods, and both hand
 * the service list to the adapter. setRecommendService shows the banner only while the activity is
 * in period; setNoImgRecommendService always hides it. setClickEn supplies the click event names
 * for the banner and, through the adapter, for the items.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.container.ZbjContainer;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_server_new.model.RecommendService88Response;
import com.alvatia.bundle_server_new.model.RecommendService88Response.DataBean.ServiceItemInfo;
import com.alvatia.bundle_shop.adapter.ServiceAugustAdapter;
import com.alvatia.client.R;

import java.util.List;

public class ShopAugustView extends LinearLayout {
    private ServiceAugustAdapter augustAdapter;
    private ImageView adImage;
    private String clickEnImg;

    public ShopAugustView(Context context) {
        super(context);
        // Attaching to this view must happen before initView, because its lookups search this
        // view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_shop_moudle_august, this, true);
        initView();
    }

    private void initView() {

        adImage = (ImageView) findViewById(R.id.view_august_ad_title);

        InnerListView serviceListView = (InnerListView) findViewById(R.id.service_list_view);
        augustAdapter = new ServiceAugustAdapter(getContext());
        serviceListView.setAdapter(augustAdapter);

    }


    public void setAdImage(String imgSrc, final String aTag) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adImage.getLayoutParams();
        layoutParams.width = BaseApplication.WIDTH;
        // Height is 0.13333334 of the app width, about 2/15: a width of 1080 gives 144 px.
        layoutParams.height = (int) (BaseApplication.WIDTH * 0.13333334f);
        ZbjImageCache.getInstance().downloadInfoImage(adImage, imgSrc);
        adImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logs under the name from setClickEn, which is null if that was never called.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement(clickEnImg,""));

                Bundle bundle = new Bundle();
                // Opens the web bundle with the activity url under the "url" key.
                bundle.putString("url",aTag);
                ZbjContainer.getInstance().goBundle(getContext(), "web",bundle);

            }
        });

    }

    public void addAllData(List<ServiceItemInfo> recommendService) {
        augustAdapter.addAll(recommendService);
    }

    public void setRecommendService(RecommendService88Response.DataBean body) {
        
        if(body.isInPeriod()){
            // desc serves as the banner image address and activityUrl as its tap target.
            String imgSrc = body.getDesc();
            String activityUrl = body.getActivityUrl();
            setAdImage(imgSrc, activityUrl);

        }else{
            adImage.setVisibility(GONE);
        }

        List<ServiceItemInfo> serviceList = body.getService();

        addAllData(serviceList);

    }
    
    public void setNoImgRecommendService(RecommendService88Response.DataBean body){
        adImage.setVisibility(GONE);
        List<ServiceItemInfo> serviceList = body.getService();
        addAllData(serviceList);
    }
    
    /**
     * The first name is for the banner's click log; the second goes to the adapter for the service
     * items.
     */
    public void setClickEn(String clickEnImg,String clickEn){
        
        this.clickEnImg = clickEnImg;
        augustAdapter.setClickEn(clickEn);
    }


}
