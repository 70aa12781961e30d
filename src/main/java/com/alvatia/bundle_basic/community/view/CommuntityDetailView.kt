/*
 * Renders the detail section for one community space: an image banner, title, a description that
 * collapses past three lines, up to two phone numbers, vacancy counts with booking buttons, a map,
 * and a row of nearby activities. bindView must run first, because it sets communtityInfo, which
 * the bind helpers, navigation methods and banner holders all read. bindFaceView fills faceList
 * and phoneList; the banner holders read faceList to show the page counter, and the phone dialog
 * dials from phoneList. bindActivityData is a separate entry point that shows or hides the
 * activities row. Clicks log a named event through ZbjClickManager before they navigate.
 */
package com.alvatia.bundle_basic.community.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONArray
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.alvatia.container.ZbjContainer
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.community.CommunityPlaceActivity
import com.alvatia.bundle_basic.community.modle.CommunityActiveResponse
import com.alvatia.bundle_basic.community.modle.CommunityActiveResponse.Active
import com.alvatia.bundle_basic.community.modle.CommuntityDetailResponse
import com.alvatia.bundle_basic.community.modle.CommuntityDetailResponse.CommnutityFace
import com.alvatia.bundle_basic.community.modle.CommuntityDetailResponse.CommuntityPhone
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.widget.BottomRoundDialog
import com.alvatia.widget.RoundCornerImageView

/**
 * Compound view that inflates its layout into itself and fills it in when data arrives through
 * bindView and bindActivityData.
 */
class CommuntityDetailView : LinearLayout {

    /**
     * Set by bindView; reading it before that throws, so each method that uses it depends on
     * bindView having run.
     */
    lateinit var communtityInfo: CommuntityDetailResponse.Data
    /**
     * Shared with HeadImageHolderView, which uses its size as the denominator of the page counter.
     */
    lateinit var faceList: List<CommnutityFace>
    /**
     * Created once on the first bind and reused by later binds.
     */
    private var holderView: CBViewHolderCreator<HeadImageHolderView>? = null
    var checkBannerView: ConvenientBanner<CommnutityFace>? = null
    /**
     * Filled by bindFaceView and read by showPhoneDialog, so a dialog index maps straight back to
     * a number here.
     */
    var phoneList: ArrayList<String> = ArrayList(2)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Both constructors run this, so the layout and the phone click handler exist before any data
     * is bound.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_communtity_detail_view, this)
        checkBannerView = findViewById<View>(R.id.communtity_detail_image_layout) as ConvenientBanner<CommnutityFace>?
        //点击电话
        findViewById<View>(R.id.communtity_detail_phone_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("call", null) as ZbjClickElement)
            showPhoneDialog()
        }


    }

    /**
     * The bind helpers run in this order; each one reads the communtityInfo stored on the first
     * line.
     */
    fun bindView(communtityInfo: CommuntityDetailResponse.Data) {

        this.communtityInfo = communtityInfo
        bindFaceView()
        bindSpaceView()
        (findViewById<View>(R.id.communtity_detail_facility_view) as CommunityFacilitiesView).bindData(communtityInfo)
    }

    /**
     * Besides the banner, this also binds the title, the collapsible description, the phone line
     * and the map.
     */
    private fun bindFaceView() {

        // 图集
        if (holderView == null)
            holderView = object : CBViewHolderCreator<HeadImageHolderView> {
                override fun createHolder(): HeadImageHolderView {
                    return HeadImageHolderView()
                }
            }
        if (null != communtityInfo){
            faceList = communtityInfo.mediaDtos
        }
        if(null != faceList && faceList.isNotEmpty())
            checkBannerView!!.setPages(holderView, faceList)
        // A single image turns off looping and auto-scrolling; two or more loop and advance every
        // 5000 ms.
        if (communtityInfo.mediaDtos.size == 1) {
            checkBannerView!!.setCanLoop(false)
            checkBannerView!!.stopTurning()
        } else {
            checkBannerView!!.setCanLoop(true)
            checkBannerView!!.startTurning(5000)
        }

        val Sid = findViewById<View>(R.id.communtity_detail_title_view) as TextView
        Sid.text=communtityInfo.spaceName

        val Siddetail = findViewById<View>(R.id.communtity_detail_content_view) as TextView
        Siddetail.text=communtityInfo.detail

        //判断行数
        findViewById<View>(R.id.communtity_detail_content_view)!!.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // lineCount is only known after layout, so the check runs here, and the
                    // listener removes itself first so it fires once. For example, a six-line
                    // description is clamped to three lines and the expand control is shown.
                    override fun onGlobalLayout() {
                        findViewById<View>(R.id.communtity_detail_content_view)!!
                                .viewTreeObserver.removeOnGlobalLayoutListener(this)
                        //判断输入的字符长度是否大于指定的最大行数，
                        findViewById<TextView>(R.id.communtity_detail_content_view).lineCount.let {
                            if (it > 3) {
                                findViewById<TextView>(R.id.communtity_detail_content_view).maxLines=3
                                findViewById<TextView>(R.id.communtity_detail_open_layout).visibility=View.VISIBLE
                            }
                        }

                    }
                })

        //点击展开
        findViewById<View>(R.id.communtity_detail_open_layout)!!.setOnClickListener{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("information_fold", null) as ZbjClickElement)

            // Lifting the line limit and hiding the control lets the text grow to full length; the
            // control stays hidden after that.
            findViewById<TextView>(R.id.communtity_detail_content_view).maxLines=Integer.MAX_VALUE
            findViewById<TextView>(R.id.communtity_detail_open_layout).visibility=View.GONE
        }

        //公司电话
        var phoneString = ""//需要显示的string
        // Cleared before each rebind so numbers from an earlier bind are not carried over.
        phoneList.clear()
        if (communtityInfo.phone!=null) {
            // The phone field is a JSON array string, parsed into CommuntityPhone objects.
            var conmntityTel: List<CommuntityPhone> = JSONArray.parseArray(communtityInfo.phone, CommuntityPhone::class.java)

            // Any exception during the loop is swallowed, so the numbers collected up to that
            // point are still shown and dialable.
            try {
                for (data in conmntityTel) {
                    phoneList.add(data!!.phonenum)
                    // The display string is rebuilt on every pass from the first one or two
                    // entries. With three numbers, phoneString shows the first two, split by a
                    // light grey bar, while phoneList holds all three for the dialog.
                    if (phoneList.size > 0) {
                        phoneString = "<font color='#333333'>" + phoneList.get(0) + "</font>"
                    }
                    if (phoneList.size >= 2) {
                        phoneString = phoneString + "<font color='#dddddd'> &nbsp;|&nbsp; </font> <font color='#333333'>" + phoneList.get(1) + "</font>"
                    }
                }
            }catch (e: Exception){

            }


        }
        // Html.fromHtml applies the font colors in phoneString; with no phone data the string
        // stays empty and the text is cleared.
        findViewById<TextView>(R.id.communtity_detail_phone_view).text = Html.fromHtml(phoneString)

        //地图view
        findViewById<CommuntityMapView>(R.id.communtity_detail_map_view).bindData(communtityInfo)

    }

    /**
     * The whole block is skipped when the statistics object is null, which leaves the counts and
     * buttons as the layout defines them.
     */
    fun bindSpaceView() {
        if (communtityInfo.spaceBasicStaticsDto != null) {
            val data = communtityInfo.spaceBasicStaticsDto
            findViewById<TextView>(R.id.communtity_work1_number).text = Html.fromHtml(getSpaceValue(data.unUseFixedStationNum))
            findViewById<TextView>(R.id.communtity_work1_button).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("appointment_workstaion", null) as ZbjClickElement)
                // Tab indexes 0 to 3 follow the order of the four rows here: fixed stations,
                // offices, boardrooms, places.
                toCommunityPlace(0)
            }
            findViewById<TextView>(R.id.communtity_work2_number).text = Html.fromHtml(getSpaceValue(data.unUseOfficeNum))
            findViewById<TextView>(R.id.communtity_work2_button).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("appointment_office", null) as ZbjClickElement)
                toCommunityPlace(1)
            }
            findViewById<TextView>(R.id.communtity_work3_number).text = Html.fromHtml(getSpaceValue(data.boardroomNum))
            findViewById<TextView>(R.id.communtity_work3_button).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("appointment_meetingroom", null) as ZbjClickElement)
                toCommunityPlace(2)
            }
            findViewById<TextView>(R.id.communtity_work4_number).text = Html.fromHtml(getSpaceValue(data.placeNum))
            findViewById<TextView>(R.id.communtity_work4_button).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("appointment_space", null) as ZbjClickElement)
                toCommunityPlace(3)
            }

        }
    }

    /**
     * Opens the "web" bundle with the configured subscribe URL followed by the space id, then logs
     * the click with the space name.
     */
    fun toWebCommunity() {
        val bundle = Bundle()
        bundle.putString("url", Config.ZWORK_SUBSCRIBE_URL + communtityInfo!!.spaceId)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("community", communtityInfo!!.spaceName) as ZbjClickElement)
    }

    /**
     * Does nothing unless spaceId is positive. The target screen receives the tab index plus
     * one-element id and name lists that hold only this space.
     */
    fun toCommunityPlace(tabIndex: Int) {
        if (communtityInfo!!.spaceId > 0) {
            var intent = Intent(context, CommunityPlaceActivity::class.java)
            intent.putExtra("place_tab_index", tabIndex)
            intent.putExtra("place_community_cur_id", communtityInfo.spaceId)
            var curCommunityIds = ArrayList<Int>()
            var curCommunityNames = ArrayList<String>()
            curCommunityIds.add(communtityInfo.spaceId)
            curCommunityNames.add(communtityInfo.spaceName)
            intent.putIntegerArrayListExtra("place_community_ids", curCommunityIds)
            intent.putStringArrayListExtra("place_community_names", curCommunityNames)
            (context as BaseActivity).startActivity(intent)
        }
    }

    /**
     * Inner class, so it can read faceList and look up the counter view on the enclosing detail
     * view.
     */
    inner class HeadImageHolderView : Holder<CommnutityFace> {

        private var headImageView: ImageView? = null

        /**
         * Stores the inflated ImageView so UpdateUI can load images into it.
         */
        override fun createView(context: Context): View {
            val v = View.inflate(context, R.layout.communtity_detail_head_item, null)
            headImageView = v.findViewById<View>(R.id.communtity_detail_image) as ImageView?
            return v
        }

        /**
         * Loads the image from mediaLink, with default_face as the placeholder.
         */
        override fun UpdateUI(context: Context, position: Int, data: CommnutityFace) {
            ZbjImageCache.getInstance().downloadImage(headImageView, data.mediaLink

                    , R.drawable.default_face)

            //设置页头
            var position = if (position == 0) faceList.size else position//设置页码
            var v = findViewById<View>(R.id.communtity_detail_number) as TextView?
            v!!.setText(position.toString() + "/" + faceList.size)
        }
    }

    /**
     * A null response, null data or empty list hides both the title and the activity section.
     */
    fun bindActivityData(data : CommunityActiveResponse?) {
        if(data  == null  || data.data == null || data.data.size == 0){
            findViewById<View>(R.id.communtity_detail_near_layout_title).setVisibility(View.GONE);
            findViewById<View>(R.id.communtity_detail_near_layout).setVisibility(View.GONE);
        }else {
            var activeList: List<Active> = data.data
            // For example, 15 activities are cut to the first 10 before the cards are built.
            if (data.data.size > 10){//数据大于10个则只显示前10个数据
                activeList = data.data.subList(0, 10)
            }
            findViewById<View>(R.id.communtity_detail_near_layout_title).setVisibility(View.VISIBLE);
            findViewById<View>(R.id.communtity_detail_near_layout).setVisibility(View.VISIBLE);
            initActivityView(activeList)
        }
    }

    /**
     * Rebuilds the horizontal row of activity cards and ends it with a "more" tile.
     */
    private fun initActivityView(mActiveList: List<Active>) {
        // Clearing the container first stops repeated binds from stacking duplicate cards.
        findViewById<LinearLayout>(R.id.communtity_detail_near_active).removeAllViews();
        val spaceDp8 = ZbjConvertUtils.dip2px(context, 14f)
        // Every card shares one params object: 155dp wide, wrap-content tall, with a spaceDp8
        // right margin, which is 14dp converted to pixels.
        val params = LinearLayout.LayoutParams(ZbjConvertUtils.dip2px(context, 155f), ViewGroup.LayoutParams.WRAP_CONTENT)

        params.rightMargin = spaceDp8
        // 动态添加item
        for (mActive: Active in mActiveList) {
            val item = View.inflate(context, R.layout.detail_active_item, null);

            // The activity id rides on the view's tag, and the click handler reads it back to
            // build the detail URL.
            item.tag = mActive.id;
            item.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_detail", null) as ZbjClickElement)
                val id = item.tag as Int
                val bundle = Bundle()
                bundle.putString("url", Config.ACTVITITY_DETAIL + id)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            val cover = item.findViewById<View>(R.id.nearby_active_cover) as RoundCornerImageView
            ZbjImageCache.getInstance().downloadImage(cover, mActive.bannerUrl, R.drawable.default_ico)
            val title = item.findViewById<View>(R.id.nearby_active_title) as TextView
            title.setText(mActive.activityTitle)
            val time = item.findViewById<View>(R.id.nearby_active_time) as TextView
            time.setText(mActive.beginTimeText)
            val address = item.findViewById<View>(R.id.nearby_active_address) as TextView
            var provinceName = mActive.provinceName
            // Province and city are joined only when they differ, so a city-level region whose
            // province and city names match is shown once.
            if (mActive.provinceName != mActive.cityName) {
                provinceName += mActive.cityName;
            }
            address.setText(provinceName)
            findViewById<LinearLayout>(R.id.communtity_detail_near_active).addView(item, params);
        }

        // 查看更多活动
        val bannerWidth = ZbjConvertUtils.dip2px(context, 107f)
        val layout = View.inflate(context, R.layout.layout_activity_more, null)
        // The trailing "more" tile is a 107dp square with the same right margin as the cards.
        val layoutParams = LinearLayout.LayoutParams(bannerWidth, bannerWidth)
        layoutParams.setMargins(0, 0, spaceDp8, 0)

        // The section header's "more" view and the trailing tile both go to toAllActive.
        findViewById<View>(R.id.communtity_detail_active_more)!!.setOnClickListener {
            toAllActive()
        }
        layout.setOnClickListener {
            toAllActive()
        }
        findViewById<LinearLayout>(R.id.communtity_detail_near_active).addView(layout, layoutParams)
    }

    /**
     * Opens the "main" bundle with fixed skipTab 2 and currentTab 1.
     */
    private fun toAllActive(){
        val bundle = Bundle()
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_more", null) as ZbjClickElement)
        bundle.putInt("skipTab", 2)
        bundle.putInt("currentTab", 1)
        communtityInfo!!.let {
            // The province and city filters are added only when spaceId is positive.
            if(communtityInfo!!.spaceId >0){
                bundle.putInt("data_filter_province_id", communtityInfo!!.provinceCode)
                bundle.putString("data_filter_city_name", communtityInfo!!.cityName)
            }
        }
        ZbjContainer.getInstance().goBundle(context, "main", bundle)
    }

    //拨打电话
    fun showPhoneDialog (){
        BottomRoundDialog(context)
                .setContentList(phoneList).setOnContentItemClickListener(object : BottomRoundDialog.OnContentItemClickListener {
                    override fun onClick(dialog: BottomRoundDialog?, position: Int, content: String?) {
                        dialog!!.dismiss()
                        val intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        intent.data = Uri.parse("tel:" + phoneList[position])
                        context.startActivity(intent)
                    }
                }).show()
    }

    /**
     * Builds HTML with the count in orange between grey prefix and suffix text; for example, 5
     * becomes the grey prefix, an orange "5", then the grey suffix, and callers pass the result to
     * Html.fromHtml.
     */
    fun getSpaceValue(value: Int): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("<font color='#666666'>仅剩</font>")
        stringBuilder.append("<font color='#FF6900'>")
        stringBuilder.append("$value")
        stringBuilder.append("</font>")
        stringBuilder.append("<font color='#666666'>个</font>")
        return stringBuilder.toString()
    }

}
