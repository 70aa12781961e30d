/*
 * Shows a video cover that opens the video when tapped. Both constructors inflate the layout;
 * setViewUi then loads the cover, works out a video id from the ShopVideo and sets the click
 * handler. A tap logs a click under the page, name and code given to onClickValue, then either
 * posts an AudioFinishEvent and opens the "video_youku" bundle with the id, or shows an
 * invalid-video toast when no id is known.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatia.container.ZbjContainer;
import com.alvatia.event.AudioFinishEvent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.ShopVideo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.widget.RoundCornerImageView;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ShopVideoMoudleView extends LinearLayout {

    Context mContext;

    private View videoLayout;
    private RoundCornerImageView rivBg;
    private String pageId;

    private String clickCode;
    private String clickName;

    /**
     * Empty means no id. Only a successful lookup overwrites it, so a later ShopVideo without an
     * id keeps the earlier one.
     */
    String youkuId = "";


    public ShopVideoMoudleView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ShopVideoMoudleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.view_shop_video_moudle, this);
        videoLayout = findViewById(R.id.videoLayout);
        rivBg = findViewById(R.id.rivBg);
    }

    public void setViewUi(ShopVideo shopVideo){
        if (shopVideo != null){
            //视频封面
            String videoCover = shopVideo.getThumbnail();
            String videoUrl = shopVideo.getLink();
            String videoId  = shopVideo.getId();

            ZbjImageCache.getInstance().downloadImage(rivBg, videoCover, R.drawable.default_ico);

            // An explicit id wins over parsing the link.
            if (!TextUtils.isEmpty(videoId)){
                youkuId=videoId;
            }else if(videoUrl!=null&&!"".equals(videoUrl)){
                try {
                    int idStart = videoUrl.lastIndexOf("id_");
                    if (idStart >= 0) {
                        // The id is the text between the last "id_" and the last ".html", so a
                        // link ending in "id_ab12.html" gives "ab12".
                        youkuId= videoUrl.substring(idStart+3, videoUrl.lastIndexOf(".html"));
                    }
                }catch (Exception e){
                    ZbjLog.e("error","substring YoukuId error");
                }
            }
        }

        // The listener is set even for a null ShopVideo; a tap then shows the toast unless an
        // earlier call found an id.
        videoLayout.setOnClickListener(v -> {
            ZbjClickManager.getInstance().setPageValue(pageId);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickName, clickCode));
            if (!"".equals(youkuId)) {
                AudioFinishEvent audioFinishEvent = new AudioFinishEvent();
                HermesEventBus.getDefault().post(audioFinishEvent);
                Bundle bundle = new Bundle();
                bundle.putString("videoId", youkuId);
                ZbjContainer.getInstance().goBundle(getContext(), "video_youku", bundle);
            } else {
                ZbjToast.show(mContext, Settings.resources.getString(R.string.invalid_video));
            }
        });
    }

    public void onClickValue(String pageId,String clickName, String clickCode){
        this.pageId = pageId;
        this.clickCode = clickCode;
        this.clickName = clickName;
    }
}
