/*
 * Builds a home-screen block that fills in fixed title texts, then requests a community list for a
 * city and adds one square tile per returned entry to the layoutItem container. renderView is the
 * only entry point and runs initView before initData. Tapping "more" or a tile logs a click and
 * switches the host activity to fragment 1. A tile tap also posts the tapped entry's province on
 * the event bus. A failed request hides the whole block.
 */
package com.alvatia.bundle_basic.home_new.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.home_new.model.IndexCommunityListRequest
import com.alvatia.bundle_basic.home_new.model.IndexCommunityListResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.CommunitySelectedEvent
import xiaofei.library.hermeseventbus.HermesEventBus

public class IndexCommunityAdverView(context: Context) : BaseView(context)  {

    /**
     * Set true on the first renderView and never reset here, so later renderView calls return at
     * once and tiles are never added twice.
     */
    var isLoading = false;

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_index_yanxuan, null)
    }

    override fun renderView(data: Bundle?) {

        if(isLoading){
            return;
        }

        isLoading = true;

        initView();

        // Falls back to 1 when the bundle is null or lacks "cityId"; the value is sent as the
        // request's provinceId.
        initData(data?.getInt("cityId",1)?:1);
    }

    private fun initView(){

        var tvTitle:TextView = findViewById(R.id.tvTitle);
        tvTitle.text = "办公空间";

        var tvIntro:TextView = findViewById(R.id.tvIntro);
        tvIntro.text = "工位预定 / 生意机会 / 成长交流";

        var tvMore:TextView = findViewById(R.id.tvMore);
        tvMore.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // The cast below requires the view's context to be a MainFragmentActivity, or it
                // throws.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("more2", null)) ;
                (context as MainFragmentActivity).selectFragment(1);
            }
        })
    }

    private fun initData(cityId:Int){

        var request = IndexCommunityListRequest();
        request.type = 2;
        request.provinceId = cityId;

        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<IndexCommunityListResponse?>() {
                override fun onSuccess(responseData: IndexCommunityListResponse?) {
                    var list = responseData?.data;
                    if(list!=null) {
                        // Each tile is a square a quarter of the screen width, e.g. a WIDTH of
                        // 1080 gives 270 px sides.
                        var itemWid:Int = (BaseApplication.WIDTH/4f).toInt();
                        var margin:Int = ZbjConvertUtils.dip2px(context,10f);
                        for (vo in list!!) {

                            var itemView = View.inflate(context, R.layout.item_index_community, null);
                            var ivBg: ImageView? = itemView.findViewById(R.id.ivBg)
                            var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
                            var tvNum: TextView = itemView.findViewById(R.id.tvNum)

                            ZbjImageCache.getInstance().downloadImage(ivBg, vo.spaceUrl, R.drawable.default_ico);
                            tvTitle.text = vo.provinceName;
                            tvNum.text = "共"+vo.spaceNum + "个社区";

                            var itemLp = LinearLayout.LayoutParams(itemWid,itemWid);
                            // Half the margin on the left and right, so adjacent tiles sit one
                            // full margin apart, with a full margin above and below.
                            itemLp.setMargins(margin/2,margin,margin/2,margin);

                            // Tiles are only appended, never cleared, which is why the isLoading
                            // guard matters.
                            findViewById<LinearLayout>(R.id.layoutItem).addView(itemView, itemLp);

                            itemView.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // Any exception here, including a failed context cast, is
                                    // caught and ignored, so the tap then does nothing further.
                                    try {
                                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotcommunity", vo.provinceName));
                                        (context as MainFragmentActivity).selectFragment(1);

                                        val second = CommunitySelectedEvent()
                                        // Carries the tapped entry's provinceId to subscribers of
                                        // the default HermesEventBus.
                                        second.provinceId = vo.provinceId
                                        HermesEventBus.getDefault().post(second)
                                    } catch (e: Exception) {
                                    }
                                }
                            });

                        }
                    }
                }

                override fun onFail(exception: TinaException?) {
                    // Hides the block; isLoading stays true, so no retry happens through
                    // renderView.
                    setVisibility(GONE);
                }

            }).request();


    }

}
