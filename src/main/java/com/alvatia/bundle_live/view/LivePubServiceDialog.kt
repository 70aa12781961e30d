/*
 * Shows a bottom-sheet list of an anchor's goods for a live stream, with a single hot slot above a
 * paged list. bindId or refresh resets paging and calls requestHot. requestHot fills the hot slot
 * and then calls requestData(false) whether it succeeds or fails, and load-more calls
 * requestData(true). The hasHot flag set by requestHot is read by requestData to choose between
 * the empty view and the list, and to cap the list height, so the hot request must run first.
 * Clicks on the hot item open a web or service page, push a link, or start a purchase that comes
 * back through fastDemand.
 */
package com.alvatia.bundle_live.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_live.activity.LiveMyGoodsActivity
import com.alvatia.bundle_live.adapter.LivePubGoodsAdapter
import com.alvatia.bundle_live.model.CommodityVO
import com.alvatia.bundle_live.model.LiveGoodListRequest
import com.alvatia.bundle_live.model.LiveGoodListResponse
import com.alvatia.bundle_live.model.LiveHotGoodRequest
import com.alvatia.bundle_live.model.LiveHotGoodResponse
import com.alvatia.bundle_live.model.LivePobLinkRequest
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_server_new.Interactor.ServiceInteractor
import com.alvatia.bundle_server_new.model.BuyServiceSpecNumModel
import com.alvatia.bundle_server_new.model.ServiceInfoResponse
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.net.ZbjDataCallBack

/**
 * Implements FastDemandListener so the dialog can pass itself to DemandProxy.startDemandActivity
 * and receive fastDemand when that flow completes.
 */
class LivePubServiceDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom), DemandProxy.FastDemandListener {

    lateinit var adapter: LivePubGoodsAdapter
    /**
     * Set to true only when requestHot adds at least one item with shelvesStatus 1. It is reset to
     * false in bindId and refresh before each hot request.
     */
    private var hasHot = false
    private var anchorId: String? = null
    private var liveId: Long? = null
    /**
     * Shared by first-page and load-more requests; its pageNum is changed in place and serves as
     * the paging cursor.
     */
    var mRequest: LiveGoodListRequest = LiveGoodListRequest()
    /**
     * Keyed by this dialog's hashCode(); used only by buyService, which dereferences it with !!.
     */
    var mIndexInteractor: ServiceInteractor? = ServiceInteractor.getInteractor(hashCode())
    init {
        // Runs in the constructor, so every view and the adapter exist before bindId or refresh
        // can touch them.
        initView()
    }

    private fun initView() {
        setContentView(R.layout.layout_live_pub_service_dilaog)
        setCanceledOnTouchOutside(true)
        setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_add_god).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ToSet", null))
            goLiveGoodActivity(LiveMyGoodsActivity.TYPE_NOT_SHEILF)
        }
        findViewById<TextView>(R.id.tv_set).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ServiceShelf", null))
            goLiveGoodActivity(LiveMyGoodsActivity.TYPE_HAS_SHEILF)
        }
        // Opens the not-shelved tab, the same as tv_add_god, but logs the same click element as
        // tv_set.
        findViewById<RelativeLayout>(R.id.layout_add).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ServiceShelf", null))
            goLiveGoodActivity(LiveMyGoodsActivity.TYPE_NOT_SHEILF)
        }
        // Pull-to-refresh is off; the list reloads only through bindId or refresh, and grows only
        // through load-more.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            requestData(true)
        }
        findViewById<RecyclerView>(R.id.rv_goods).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = LivePubGoodsAdapter(emptyList(), true)
        adapter.mOperListener = (object :LivePubGoodsAdapter.OperListener{
            override fun pop(data: CommodityVO) {
                //弹出后关闭对话框
                try {
                    // dismiss is wrapped so any exception it throws is swallowed and the adapter
                    // callback returns normally.
                    this@LivePubServiceDialog.dismiss()
                }catch (e :Exception){

                }

            }
        })
        findViewById<RecyclerView>(R.id.rv_goods).adapter = adapter
    }

    fun goLiveGoodActivity(type: Int) {
        val intent = Intent(context, LiveMyGoodsActivity::class.java)
        intent.putExtra("anchorId", anchorId)
        // Sent as a string, or as null when no liveId has been bound.
        intent.putExtra("liveId", liveId?.toString())
        intent.putExtra("curLoc", type)
        context.startActivity(intent)
    }


    /**
     * Must be called before anything shows. It stores the ids and asks only for goods with
     * shelvesStatus 1, the same value the hot loop keeps.
     */
    fun bindId(anchorId: String?, liveId: Long?) {
        this.anchorId = anchorId
        this.liveId = liveId
        mRequest.anchorId = anchorId
        mRequest.pageNum = 1
        mRequest.shelvesStatus = 1
        hasHot = false
        requestHot()
    }

    /**
     * Keeps the anchorId and shelvesStatus from the last bindId and only restarts paging and the
     * hot request.
     */
    fun refresh(){
        hasHot = false
        mRequest.pageNum = 1
        requestHot()
    }

    private fun requestHot() {
        Tina.build().host(Config.LIVE_API_HOST).call(LiveHotGoodRequest().apply {
            anchorId = this@LivePubServiceDialog.anchorId
        }).callBack(object : TinaSingleCallBack<LiveHotGoodResponse>() {
            override fun onSuccess(response: LiveHotGoodResponse?) {
                if (response?.data?.list.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_hot_title).text = "热门位（0/1）"
                    findViewById<LinearLayout>(R.id.dialog_hot_service_root).removeAllViews()
                    findViewById<ImageView>(R.id.iv_line).setImageBitmap(null)
                    requestData(false)
                    return
                }
                // Resets to the empty slot before the loop, so if every item is skipped the title
                // still reads 0/1; addHot changes it to 1/1.
                findViewById<TextView>(R.id.tv_hot_title).text = "热门位（0/1）"
                findViewById<LinearLayout>(R.id.dialog_hot_service_root).removeAllViews()
                findViewById<ImageView>(R.id.iv_line).setImageBitmap(null)
                // addHot clears the hot area on each call, so only the last item with status 1
                // stays visible. For example, with [A(1), B(0), C(1)] C is shown and hasHot is
                // true.
                response?.data!!.list.forEach {
                    if (it.shelvesStatus != 1) {
                        return@forEach
                    }
                    addHot(it)
                    hasHot = true
                }
                requestData(false)
            }

            override fun onFail(exception: TinaException?) {
                // The list is loaded even when the hot request fails; hasHot then stays false.
                requestData(false)
            }
        }).request()

    }
    /**
     * isNext true advances pageNum by one; false restarts at page 1, so a first-page call also
     * discards any earlier paging.
     */
    private fun requestData(isNext :Boolean){
        if(isNext){
            mRequest.pageNum++
        }else{
            mRequest.pageNum =1
        }
        mRequest.fromCache =2
        Tina.build().host(Config.LIVE_API_HOST).call(mRequest).callBack(object :TinaSingleCallBack<LiveGoodListResponse>(){
            override fun onSuccess(response: LiveGoodListResponse?) {
                if(isNext){
                    // An empty next page still goes through bindData, whose size check (0 < 10)
                    // marks the list as having no more data.
                    if(response?.data?.list.isNullOrEmpty()){
                        bindData(emptyList(),isNext)
                        return
                    }
                    bindData(response?.data!!.list,isNext)
                }else{
                    // The empty view appears only when there is no hot item and no list items.
                    // With a hot item and an empty list, the list area stays visible with an empty
                    // adapter.
                    if(!hasHot&&response?.data?.list.isNullOrEmpty()){
                        showEmptyView()
                    }else{
                        findViewById<LinearLayout>(R.id.layout_empty).visibility =View.GONE
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =View.VISIBLE
                        val data = response?.data
                        if (data != null) {
                            findViewById<TextView>(R.id.dialog_case_service_title).text ="全部商品 ${data.total}"
                            adapter.total = data.total
                        }
                        bindData(data?.list ?: emptyList(),isNext)
                        // Caps the visible rows at 2 when a hot item is shown, else 3, at 131dp
                        // per row. For example, with no hot item and 5 items the height is 3 ×
                        // dip2px(131); with 3 items, 3 > 3 is false, so the height wraps.
                        val heightNum: Int = if (hasHot) 2 else 3
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).layoutParams.height = if ((data?.list?.size ?: 0) > heightNum) ZbjConvertUtils.dip2px(context, 131f) * heightNum else ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }

            override fun onFail(exception: TinaException?) {
                if (isNext) {
                    // Undoes the increment so the next load-more asks for the same page again. A
                    // failed first page changes nothing on screen.
                    mRequest.pageNum--
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(false)
                }
            }

        }).request()
    }


    //添加热门
    private fun addHot(item: CommodityVO) {
        // Clearing first keeps at most one hot view in the slot.
        findViewById<LinearLayout>(R.id.dialog_hot_service_root).removeAllViews()
        findViewById<ImageView>(R.id.iv_line).setImageResource(R.drawable.icon_live_dotted)
        findViewById<TextView>(R.id.tv_hot_title).text = "热门位（1/1）"
        //推荐服务
        val recommendServiceView = View.inflate(context, R.layout.view_live_recommend_service, null)
        val recommendServiceHeader: QMUIRadiusImageView = recommendServiceView.findViewById(R.id.qriv_header)
        val recommendServiceName: TextView = recommendServiceView.findViewById(R.id.tv_service_title)
        val recommendServicePrice: TextView = recommendServiceView.findViewById(R.id.tv_price)
        val recommendServiceDesc: TextView = recommendServiceView.findViewById(R.id.view_sell_content)
        val qrbOpen :TextView = recommendServiceView.findViewById(R.id.qrb_open)
        val recommendServiceBuy: TextView = recommendServiceView.findViewById(R.id.qrb_buy)
        val recommendServiceRate: QMUIRoundButton = recommendServiceView.findViewById(R.id.qrb_number)
        val ivHot: ImageView = recommendServiceView.findViewById(R.id.iv_hot)

        //服务封面
        val serviceHeaderUrl = item.coverUrl
        //服务名称
        val serviceName = item.commodityName
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(recommendServiceHeader, serviceHeaderUrl,
                ZbjConvertUtils.dip2px(context, 81f), ZbjConvertUtils.dip2px(context, 81f), R.drawable.discover_server_header)
        recommendServiceName.text = serviceName
        //直播价格不为空则显示直播价格
        if (!item.livePrice.isNullOrEmpty()) {
            recommendServicePrice.text = "¥${item.livePrice}"
        } else {
            recommendServicePrice.text = "¥${item.price}"
        }
        //简介
        recommendServiceDesc.text = item.briefIntroduction
        recommendServiceBuy.setOnClickListener {
            buyService(item.serviceId.toString())

        }
        // hotStatus 2 shows the hot icon; any other value hides it and shows commodityId in the
        // round button instead.
        when(item.hotStatus){
            2 ->{
                ivHot.visibility = View.VISIBLE
                recommendServiceRate.visibility = View.GONE
            }
            else ->{
                ivHot.visibility = View.GONE
                recommendServiceRate.visibility =View.VISIBLE
                recommendServiceRate.text =item.commodityId
            }
        }
        qrbOpen.visibility = View.VISIBLE
        qrbOpen.setOnClickListener {
            // The link request is sent only when both ids are present; otherwise the tap does
            // nothing.
            if(item.anchorId!=null&&item.commodityId!=null){
                openLink(item)
            }
        }
        recommendServiceView.setOnClickListener {
            goService(item)
        }
        findViewById<LinearLayout>(R.id.dialog_hot_service_root).addView(recommendServiceView)
    }

    private fun showEmptyView(){
        findViewById<LinearLayout>(R.id.layout_empty).visibility =View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility =View.GONE
    }


    /**
     * Copies the data into a new mutable list before giving it to the adapter. A next page is
     * appended; a first page replaces the contents.
     */
    fun bindData(data: List<CommodityVO>,isNext: Boolean) {
        val listNew :MutableList<CommodityVO> = mutableListOf()
        listNew.addAll(data)
        if(isNext){
            listNew.let { adapter.addData(it) }
        }else{
            listNew.let { adapter.setNewData(it) }
        }
        // Always ends the loading indicator first. A batch shorter than 10 items then marks the
        // end: 7 items means no further load-more.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        if(data.size<10){
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Stretches the window to the full screen width and pins it to the bottom. window is
     * dereferenced with !!, and initView calls this after setContentView.
     */
    fun setLayoutParams(height: Int) {
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.gravity = Gravity.BOTTOM;
        window!!.attributes = layoutParams
    }

    /**
     * On success the dialog is dismissed and a toast is shown. onFail is empty, so a failed
     * request leaves the dialog open with no message.
     */
    private fun openLink(data: CommodityVO) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("BombUrl", null))
        val request = LivePobLinkRequest().apply {
            anchorId = data.anchorId
            commodityId = data.commodityId
        }

        Tina.build()
                .host(com.alvatia.config.Config.LIVE_API_HOST)
                .call(request)
                .callBack(object :TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        if(response!=null){
                            try {
                                this@LivePubServiceDialog.dismiss()
                            }catch (e :Exception){

                            }

                            ZbjToast.show(context, "弹链接成功")
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }

                }).request()
    }

    private fun goService(serviceInfo: CommodityVO) {
        // A serviceId of 0 routes to the web container with commodityUrl, and nothing happens if
        // that URL is empty. Any other id opens the service detail route.
        if (serviceInfo.serviceId == 0) {
            // H5
            if (!TextUtils.isEmpty(serviceInfo.commodityUrl)) {
                val bundle = Bundle()
                bundle.putString("url", serviceInfo.commodityUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        } else {
            // 服务详情
            val bundle = Bundle()
            bundle.putString("serviceId", "" + serviceInfo.serviceId)
            ZbjContainer.getInstance().goBundle(context, "service", bundle)
        }
    }

    /**
     * Fetches service details first; the purchase continues only when result is 0 and data is
     * non-null.
     */
    private fun buyService(serviceId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("GrabImmediately", null))
        mIndexInteractor!!.doGetServiceDetailInfo(serviceId, object : ZbjDataCallBack<ServiceInfoResponse>() {
            override fun onComplete(result: Int, response: ServiceInfoResponse?, errMsg: String) {
                if (result == 0) {
                    if (response?.data != null) {
                        goNewBuyServiceAct(response?.data!!, null, "")
                    }
                }
            }
        })

    }

    /**
     * Called here with a null spec model and an empty hallId, so the hallId key is left out of the
     * bundle. The dialog is passed as the FastDemandListener, so completion arrives in fastDemand.
     */
    fun goNewBuyServiceAct(pageVo: ServiceIntroducePageVo?,
                           specNumModel: BuyServiceSpecNumModel?, hallId: String?) {
        val bundle = Bundle()
        bundle.putSerializable("serverInfo", pageVo)
        bundle.putSerializable("serviceSpecNum", specNumModel)
        if (!TextUtils.isEmpty(hallId)) {
            bundle.putString("hallId", hallId)
        }
        bundle.putString("communitySharerId", "")
        bundle.putString("title", "确认订单")

        bundle.putInt(DemandProxy.KEY_BUS_MODULE, Integer.valueOf(143))
        DemandProxy(context)
                .startDemandActivity(bundle, DemandProxy.TAG_FAST_DEMAND, this@LivePubServiceDialog, true)

    }

    /**
     * Forwards the bundle returned by the demand flow unchanged to the new_buy_service route.
     */
    override fun fastDemand(isNewDemand: Boolean, data: Bundle?) {
        ZbjContainer.getInstance().goBundle(context, "new_buy_service", data)
    }
}
