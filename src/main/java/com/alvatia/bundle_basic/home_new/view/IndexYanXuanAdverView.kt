/*
 * Shows a horizontal strip of picture cards whose content comes from one network request made on
 * the first render. The request is sent with Tina, and its response sets the title and intro
 * texts, then adds one fixed-size card per list item and a trailing "more" card to the layoutItem
 * row. Tapping a card opens its url in the "web" bundle and logs a click. Tapping "more", or
 * releasing a drag once the scroll view has reached its right end, logs "more1" and posts
 * IndexTopbarYanxuanSelectEvent on HermesEventBus. If the request fails, the whole view is hidden.
 */
package com.alvatia.bundle_basic.home_new.view

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.model.IndexYanXuanListRequest
import com.alvatia.bundle_basic.home_new.model.IndexYanXuanListResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.IndexTopbarYanxuanSelectEvent

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * 严选广告
 */
class IndexYanXuanAdverView : BaseView {

    /**
     * Set on the first renderView and never cleared here, so later renders neither attach the
     * touch listener again nor add duplicate cards.
     */
    var isLoading: Boolean = false
    /**
     * These three values are written on ACTION_MOVE and read on the next ACTION_UP.
     */
    var scrollViewMeasuredWidth = 0
    var sx = 0
    var w = 0

    constructor(context: Context) : super(context)

    override fun loadView(context: Context): View = View.inflate(context, R.layout.layout_index_yanxuan, null)

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        initData()
    }

    private fun initView() {
        // This listener only watches the gestures; the scroll view still does its own scrolling.
        findViewById<HorizontalScrollView>(R.id.scrollView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // Example: content width 1200, view width 400, scrollX 800 gives 800 + 400
                        // >= 1200, so the "more" action fires. Because w must be above zero, a
                        // touch with no MOVE since the last UP never fires it.
                        if (w > 0 && sx + w >= scrollViewMeasuredWidth) {//判断scrollview是否滑动到了X轴的最右方
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more1", null))
                            HermesEventBus.getDefault().post(IndexTopbarYanxuanSelectEvent())
                        }
                        // Resetting w means each gesture needs fresh MOVE samples before it can
                        // count as reaching the end.
                        w = 0
                    }
                    MotionEvent.ACTION_MOVE -> {
                        sx = view.getScrollX()//返回scrollview的最左边到X轴偏移的距离
                        w = view.getWidth()//scrollview的宽度
                        val childAt: View = findViewById<HorizontalScrollView>(R.id.scrollView).getChildAt(0)
                        // The content width is read again on every move, so cards added after the
                        // listener was attached are counted.
                        scrollViewMeasuredWidth = childAt.getMeasuredWidth()
                    }
                }


                // Returning false lets the HorizontalScrollView handle the event and keep
                // scrolling.
                return false
            }
        })

    }

    private fun initData() {
        val request = IndexYanXuanListRequest()
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<IndexYanXuanListResponse>() {
                    override fun onSuccess(responseData: IndexYanXuanListResponse?) {
                        if (responseData?.data != null) {
                            findViewById<TextView>(R.id.tvTitle).text = responseData.data!!.introTitle
                            findViewById<TextView>(R.id.tvIntro).text = responseData.data!!.introDesc
                            // Each card is a third of the screen width and 11/10 of that tall. For
                            // example, a WIDTH of 1080 gives cards 360 wide and 396 tall.
                            val baseViewWidth: Int = (BaseApplication.WIDTH / 3.0f).toInt() // 自定义view的宽
                            val margin = ZbjConvertUtils.dip2px(getContext(), 10f) //间隔



                            // With a null or empty list, only the title and intro are set, and no
                            // "more" card is added.
                            if (responseData.data!!.introList != null && !responseData.data!!.introList!!.isEmpty()) {
                                for (data in responseData.data!!.introList!!) {
                                    val view = View.inflate(getContext(), R.layout.item_index_yanxuan, null)
                                    val ivBg = view.findViewById<ImageView>(R.id.ivBg)
                                    ZbjImageCache.getInstance().downloadImage(ivBg, data.img, R.drawable.default_ico)
                                    val param = LinearLayout.LayoutParams(baseViewWidth, baseViewWidth * 11 / 10)
                                    // Half the margin on each side puts a full margin between
                                    // neighbouring cards.
                                    param.setMargins(margin / 2, margin, margin / 2, margin)
                                    findViewById<LinearLayout>(R.id.layoutItem).addView(view, param)
                                    // Each listener captures its own item, so a tap opens that
                                    // card's url.
                                    view.setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("url", data.url)
                                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
                                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_yanxuan", data.url))
                                    }
                                }

                                val view = View.inflate(getContext(), R.layout.item_index_yanxuan_more, null)
                                // The "more" card is as tall as the picture cards, but its width
                                // follows its content.
                                val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, baseViewWidth * 11/ 10)
                                param.setMargins(margin / 2, margin, margin / 2, margin)
                                findViewById<LinearLayout>(R.id.layoutItem).addView(view, param)

                                // tvMore, ivMore and the "more" card itself each trigger the same
                                // log and event as the drag-to-end gesture.
                                findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more1", null))
                                    HermesEventBus.getDefault().post(IndexTopbarYanxuanSelectEvent())
                                }

                                findViewById<ImageView>(R.id.ivMore).setOnClickListener {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more1", null))
                                    HermesEventBus.getDefault().post(IndexTopbarYanxuanSelectEvent())
                                }

                                view.setOnClickListener {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more1", null))
                                    HermesEventBus.getDefault().post(IndexTopbarYanxuanSelectEvent())
                                }
                            }
                        }
                    }

                    override fun onFail(e: TinaException) {
                        // isLoading stays true after a failure, so calling renderView again does
                        // not retry the request.
                        visibility = View.GONE
                    }
                })
                .request()
    }
}
