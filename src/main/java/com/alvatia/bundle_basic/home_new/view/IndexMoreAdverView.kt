/*
 * A home-page strip that fills four sections of one inflated layout (ranking images, a two-item
 * "yanxuan" row, a community row and a pair of live/web cards) as an IndexOtherViewPresenter
 * delivers each response. bindData creates a presenter and fires the four requests, and the
 * presenter answers through the bind*View callbacks this class implements. Each bind method first
 * hides its section and shows it again only when the response has usable data. Clicks log a click
 * element and then navigate, either through ZbjContainer.goBundle or through the IndexFragment set
 * by bingFragment. bingFragment must be called with a non-null fragment before the yanxuan header
 * or a type-2 live card is tapped.
 */
package com.alvatia.bundle_basic.home_new.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.adver_bundle.views.AdverBaseView
import com.alvatia.container.ZbjContainer
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.home_new.IndexFragment
import com.alvatia.bundle_basic.home_new.model.GetHomeLiveAdverResponse
import com.alvatia.bundle_basic.home_new.model.GetHomeOtherAdverResponse
import com.alvatia.bundle_basic.home_new.model.IndexCommunityListResponse
import com.alvatia.bundle_basic.home_new.model.IndexYanXuanListResponse
import com.alvatia.bundle_basic.home_new.presenter.IndexOtherViewPresenter
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.CommunitySelectedEvent
import com.alvatia.widget.RoundCornerImageView

import kotlin.math.min

import xiaofei.library.hermeseventbus.HermesEventBus

class IndexMoreAdverView : LinearLayout, IndexOtherViewPresenter.View {

    var isLoading: Boolean = false
    /**
     * Replaced by a new presenter on every bindData call.
     */
    var prsenter: IndexOtherViewPresenter? = null
    var fragment: IndexFragment? = null
    /**
     * Base column width in pixels, used to scale rank image heights; for example, WIDTH 1080 and
     * 51dp = 153px at density 3 give (1080 - 153) / 4 = 231 after integer division.
     */
    var w = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The width is computed before inflation, so it is ready before any rank item is built.
        w = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 51f)) / 4
        LayoutInflater.from(context).inflate(R.layout.layout_index_more_adver, this)
    }

    /**
     * Only the community request depends on the city; the other three requests take no arguments.
     */
    fun bindData(city: Int) {
        prsenter = IndexOtherViewPresenter(this)
        prsenter!!.requestIndexLiveData()
        prsenter!!.requestIndexRankData()
        prsenter!!.requestIndexYanxuanData()
        prsenter!!.requestIndexCommuntityData(city)
    }

    override fun bindRankView(response: GetHomeOtherAdverResponse?) {
        // Old rank images are removed before the data check, so a later empty response leaves no
        // stale items behind the hidden section.
        findViewById<LinearLayout>(R.id.layout_rank_root).removeAllViews()
        findViewById<LinearLayout>(R.id.layout_rank_root).visibility = View.GONE
        // The section is shown only when the item list is non-null and non-empty.
        if (response?.data?.leaderBoardItemVOS != null && !response.data!!.leaderBoardItemVOS!!.isEmpty()) {
            findViewById<LinearLayout>(R.id.layout_rank_root).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_view).text = response.data!!.leadertTitle
            // The title and the "all" link behave the same: they log "more1" and open the ranking
            // with the parsed leaderTargetType, type 1 and an empty category.
            findViewById<TextView>(R.id.title_view).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("more1", ""))
                goRankActivity(ZbjStringUtils.parseInt(response.data!!.leaderTargetType), 1, "")
            }
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.title_label_view), response.data!!.leaderTagImg, 0)
            findViewById<TextView>(R.id.all_view).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("more1", ""))
                goRankActivity(ZbjStringUtils.parseInt(response.data!!.leaderTargetType), 1, "")
            }
            val margin = ZbjConvertUtils.dip2px(context, 3f)
            // Each chunk is read as one or two HomeOtherInfo entries, and it[1] is read only when
            // the chunk size is at least 2. Each entry adds at most its first two entrance images,
            // all appended in order to the same container; for example, entries with 5, 1 and 3
            // entrances add 2 + 1 + 2 = 5 images.
            AdverBaseView.splitList(response.data!!.leaderBoardItemVOS!!, 2).forEach { it ->
                for (i in 0 until min(2, (it[0] as GetHomeOtherAdverResponse.HomeOtherInfo).entranceVOS!!.size)) {
                    findViewById<LinearLayout>(R.id.layout_rank_root).addView(initRankItem((it[0] as GetHomeOtherAdverResponse.HomeOtherInfo).entranceVOS!![i], margin))
                }
                if (it.size >= 2) {
                    for (i in 0 until min(2, (it[1] as GetHomeOtherAdverResponse.HomeOtherInfo).entranceVOS!!.size)) {
                        findViewById<LinearLayout>(R.id.layout_rank_root).addView(initRankItem((it[1] as GetHomeOtherAdverResponse.HomeOtherInfo).entranceVOS!![i], margin))
                    }
                }
            }
        }
    }

    /**
     * Builds one rank image whose height keeps the item's aspect ratio against w. For example, w
     * 231 and a 300 x 150 item give 231 * 150 / 300 = 115. item.width must be non-zero, because
     * the integer division would throw.
     */
    fun initRankItem(item: GetHomeOtherAdverResponse.HomeOtherInfoItem, margin: Int): RoundCornerImageView {
        val imageView = RoundCornerImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setmRadius(4f)
        // Weight 1 with MATCH_PARENT width lets the images share the container's width when it is
        // horizontal.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, w * item.height / item.width, 1f)
        params.setMargins(margin, margin, margin, margin)
        imageView.layoutParams = params
        ZbjImageCache.getInstance().downloadImage(imageView, item.icon, 0)
        imageView.setOnClickListener {
            // The click logs the item type and then opens the ranking screen for this item's own
            // target, type and category.
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("picture_ranking", item.type.toString()))
            goRankActivity(item.targetType, item.type, item.categoryId)
        }
        return imageView
    }

    /**
     * A targetType of 1 opens the shop ranking with both rankType and categoryId. Any other value
     * opens the service ranking, and type is dropped.
     */
    private fun goRankActivity(targetType: Int, type: Int, categoryId: String) {
        if (targetType == 1) {
            val bundle = Bundle()
            bundle.putInt("rankType", type)
            bundle.putString("categoryId", categoryId)
            ZbjContainer.getInstance().goBundle(context, "rank_shop_activity", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            ZbjContainer.getInstance().goBundle(context, "rank_service_activity", bundle)
        }
    }

    override fun bindYanXuanView(responseData: IndexYanXuanListResponse?) {
        findViewById<View>(R.id.index_yanxuan_view).visibility = View.GONE
        // On a null response or null data the section stays hidden and layoutItem keeps its
        // previous children.
        if (responseData?.data == null) {
            return
        }
        findViewById<View>(R.id.index_yanxuan_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutItem).removeAllViews()
        findViewById<TextView>(R.id.tvTitle).text = responseData.data!!.introTitle
        findViewById<TextView>(R.id.tvIntro).text = responseData.data!!.introDesc
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.tv_label), responseData.data!!.tagImg, 0)
        findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            goYanxuanFragment()
        }
        findViewById<TextView>(R.id.tvIntro).setOnClickListener {
            goYanxuanFragment()
        }
        findViewById<ImageView>(R.id.tv_label).setOnClickListener {
            goYanxuanFragment()
        }

        // Raw pixels, not dp: a 1080px width gives 270 - 65 = 205px square items.
        val itemWidth = (BaseApplication.WIDTH / 4f - 65f).toInt()
        val margin = ZbjConvertUtils.dip2px(context, 7f)
        if (responseData.data?.introList != null && !responseData.data!!.introList!!.isEmpty()) {
            // At most the first two intro entries are shown.
            val list = if (responseData.data!!.introList!!.size > 2)
                responseData.data!!.introList!!.subList(0, 2)
            else
                responseData.data!!.introList!!
            list.forEach {item ->
                val itemView = inflate(context, R.layout.item_index_yanxuan_item, null)
                val ivBg = itemView.findViewById<ImageView>(R.id.ivBg)
                ZbjImageCache.getInstance().downloadImage(ivBg, item.img, R.drawable.default_ico)
                val params = LinearLayout.LayoutParams(itemWidth, itemWidth)
                params.setMargins(0, 0, margin, 0)
                findViewById<LinearLayout>(R.id.layoutItem).addView(itemView, params)
                itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url", item.url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    // The web page is opened before the click is logged.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("picture_yanxuan", item.url))
                }
            }

        }
    }

    private fun goYanxuanFragment() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("more2", ""))
        // Throws if bingFragment was never given a non-null fragment.
        fragment!!.selectYanxuan()
    }

    override fun bindCommuntityView(responseData: IndexCommunityListResponse?) {
        findViewById<View>(R.id.index_communtity_view).visibility = View.GONE
        if (responseData?.data == null) {
            return
        }
        findViewById<View>(R.id.index_communtity_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_comm_item).removeAllViews()
        // Title, subtitle and tag image are read from the response itself, while the province list
        // comes from data.
        findViewById<TextView>(R.id.tv_comm_title).text = responseData.zworkTitle
        findViewById<TextView>(R.id.tv_comm_intro).text = responseData.zworkSubtitle
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.tv_comm_label), responseData.zworkTagImg, 0)
        findViewById<TextView>(R.id.tv_comm_title).setOnClickListener {
            goCommuntityFragment()
        }
        findViewById<ImageView>(R.id.tv_comm_label).setOnClickListener {
            goCommuntityFragment()
        }
        findViewById<TextView>(R.id.tv_comm_intro).setOnClickListener {
            goCommuntityFragment()
        }

        val itemWidth = (BaseApplication.WIDTH / 4f - 65f).toInt()
        val margin = ZbjConvertUtils.dip2px(context, 7f)
        // Only index 0 and the last index are rendered. Size 5 shows items 0 and 4, and a
        // single-element list shows one item because both conditions hit the same index.
        for (i in 0 until responseData.data!!.size) {
            // only the first and the last province are shown
            if (i == 0 || i == responseData.data!!.size - 1) {
                val space = responseData.data!![i]
                val itemView = inflate(context, R.layout.item_index_community, null)
                val ivBg = itemView.findViewById<ImageView>(R.id.ivBg)
                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                val tvNum = itemView.findViewById<TextView>(R.id.tvNum)
                ZbjImageCache.getInstance().downloadImage(ivBg, space.spaceUrl, R.drawable.default_ico)
                tvTitle.text = space.provinceName
                // The label embeds the province's community count from spaceNum.
                tvNum.text = "共${space.spaceNum}个社区"
                val params = LinearLayout.LayoutParams(itemWidth, itemWidth)
                params.setMargins(0, 0, margin, 0)
                findViewById<LinearLayout>(R.id.layout_comm_item).addView(itemView, params)
                // Logs the province, switches the activity to fragment 1 and broadcasts the
                // province id over HermesEventBus. If any step throws, including the cast when the
                // context is not a MainFragmentActivity, the exception is swallowed and the later
                // steps are skipped.
                itemView.setOnClickListener {
                    try {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotcommunity", space.provinceName))
                        (context as MainFragmentActivity).selectFragment(1)
                        val event = CommunitySelectedEvent()
                        event.provinceId = space.provinceId
                        HermesEventBus.getDefault().post(event)
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    override fun bindLiveView(response: GetHomeLiveAdverResponse?) {
        findViewById<LinearLayout>(R.id.layout_live).visibility = View.GONE
        // The cards render only when exactly two entries arrive; any other count keeps the whole
        // block hidden.
        if (response?.data == null || response.data!!.size != 2) {
            return
        }
        findViewById<LinearLayout>(R.id.layout_live).visibility = View.VISIBLE
        val data1 = response.data!![0]
        val data2 = response.data!![1]
        // The first entry fills the month card and the second fills the live card.
        loadData(findViewById<View>(R.id.index_month_view), data1)
        loadData(findViewById<View>(R.id.index_live_view), data2)
    }

    private fun loadData(view: View, data: GetHomeLiveAdverResponse.Data) {
        // Card height is (WIDTH - 40dp) * 54 / 167. For example, (1080 - 120) * 54 / 167 = 310
        // after integer division.
        val itemWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 40f)) * 54 / 167
        // This edits the existing layout params in place, which assumes the inflated layout
        // already gave the view params.
        view.layoutParams.height = itemWidth
        view.findViewById<TextView>(R.id.tv_title).text = data.title
        view.findViewById<TextView>(R.id.tv_content).text = data.subTitle
        view.findViewById<TextView>(R.id.tv_btn).text = data.buttonText
        val img = view.findViewById<ImageView>(R.id.iv_avatar)
        // Avatar height is (WIDTH - 92dp) * 3 / 14. For example, (1080 - 276) * 3 / 14 = 172.
        img.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 92f)) * 3 / 14
        ZbjImageCache.getInstance().downloadImage(img, data.avatarUrl, 0)
        // Type 2 marks a live card: the indicator is shown and its drawable is started as an
        // Animatable, so that drawable must implement Animatable.
        if (data.type == 2) {
            view.findViewById<ImageView>(R.id.live_lay).visibility = View.VISIBLE
            val frameAnimation = view.findViewById<ImageView>(R.id.live_lay).drawable
            (frameAnimation as Animatable).start()
        } else {
            view.findViewById<ImageView>(R.id.live_lay).visibility = View.GONE
        }
        // A type-2 card logs and switches the fragment to live. Any other type opens targetUrl in
        // the web bundle without logging.
        view.setOnClickListener {
            if (data.type == 2) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("live_square_enter1", null))
                fragment!!.selectLive()
            } else {
                val bundle = Bundle()
                bundle.putString("url", data.targetUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
    }

    /**
     * Logs "more3" and reopens the main bundle with skipTab 1, unlike the province items, which
     * switch the fragment directly.
     */
    private fun goCommuntityFragment() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("more3", ""))
        val bundle = Bundle()
        bundle.putInt("skipTab", 1)
        ZbjContainer.getInstance().goBundle(context, "main", bundle)
    }

    /**
     * Stores the fragment used by goYanxuanFragment and by type-2 live card clicks; a null value
     * makes those taps throw.
     */
    fun bingFragment(fragment: IndexFragment?) {
        this.fragment = fragment
    }

}
