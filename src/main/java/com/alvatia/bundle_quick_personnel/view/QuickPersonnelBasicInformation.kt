/*
 * Fills a profile card layout from one QuickPersonnelResponse.QuickPersonnelInfo. bindData stores
 * the record in baseInfo, then writes the avatar, hire status, tags, name line, price, working
 * time and work method with regions into the inflated child views. bindFlags reads the same
 * baseInfo, so it only works after bindData has assigned it. After layout, a long work-method text
 * is clipped to three lines and gets a tap-to-expand toggle, and collapsing it notifies
 * mOperListener.
 */
package com.alvatia.bundle_quick_personnel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.layout_quick_personnel_base_information.view.*
import org.apache.commons.lang3.StringUtils

/**
 * The child views are reached through synthetic properties, so every bind call needs initView to
 * have inflated the layout first; both constructors do this.
 */
class QuickPersonnelBasicInformation : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Replaced on every bindData call and read by bindFlags; null leaves most fields empty.
     */
    var baseInfo :QuickPersonnelResponse.QuickPersonnelInfo? = null
    /**
     * Called only when the expanded place text is collapsed again, never on expand.
     */
    var mOperListener :OperListener? = null

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_quick_personnel_base_information, this)
    }

    fun bindData(data : QuickPersonnelResponse.QuickPersonnelInfo?){
        baseInfo = data
        //图片
        var imgUrl = baseInfo?.serviceInfo?.imgurl
        if (!TextUtils.isEmpty(imgUrl) && imgUrl!!.startsWith("//")){
            imgUrl = "http:$imgUrl"
        }
        ZbjImageCache.getInstance().downloadImage(head_face_image_view, imgUrl, 0)
        //可雇用
        personnel_stage_view.text = if(baseInfo?.isHire == 1) "可雇用" else "不可雇佣"
        bindFlags()
        //姓名
        var nameSb = StringBuilder()
        // Subject and workStation are joined with " | "; when only workStation is present the text
        // starts with the separator.
        if (!ZbjStringUtils.isEmpty(baseInfo?.serviceInfo?.subject)) {
            nameSb.append(baseInfo?.serviceInfo?.subject)
        }
        if (!ZbjStringUtils.isEmpty(baseInfo?.talentServiceInfo?.workStation)) {
            nameSb.append(" | ").append(baseInfo?.talentServiceInfo?.workStation)
        }
        personnel_name_view.text = nameSb
        //工作价格
        if (null != baseInfo?.serviceInfo?.amountApp) {
            personnel_price_view.text = "￥${baseInfo?.serviceInfo?.amountApp}/${baseInfo?.serviceInfo?.unit}"
        } else {
            personnel_price_view.text = "￥${baseInfo?.serviceInfo?.amount}/${baseInfo?.serviceInfo?.unit}"
        }
        //工作时间
        var timeStr = StringBuilder("工作时间： ")
        val workDayStatus = baseInfo?.talentServiceInfo?.workDayStatus
        val weekendStatus = baseInfo?.talentServiceInfo?.weekendStatus
        // Both flags 1 gives "工作日、周末", only weekend gives "周末", and neither leaves just the
        // prefix.
        if (null != workDayStatus && workDayStatus == 1) {
            timeStr.append("工作日")
        }
        if (null != weekendStatus && weekendStatus == 1) {
            if (null != workDayStatus && workDayStatus == 1) {
                timeStr.append("、周末")
            } else {
                timeStr.append("周末")
            }
        }
        personnel_time_view.text = timeStr.toString()
        //工作方式
        var workTypeStr = StringBuilder("工作方式： ")
        // The name list is joined only when workType is non-null; regions, if any, follow in
        // parentheses, e.g. "线上(北京、上海)".
        if (null != baseInfo?.talentServiceInfo?.workType) {
            workTypeStr.append(StringUtils.join(baseInfo?.talentServiceInfo?.workTypeNameList, "、"))
        }
        val regionList = baseInfo?.talentServiceInfo?.regionList
        if (null != regionList && regionList.size > 0) {
            workTypeStr.append("(")
            workTypeStr.append(StringUtils.join(regionList, "、"))
            workTypeStr.append(")")
        }
        personnel_place_view.text = workTypeStr.toString()
        //判断工作地点的行数 大于三行就折叠
        val mLinstener =object : View.OnClickListener{
            var isExpand =false
            override fun onClick(v: View?) {
                if (isExpand) { //折叠
                    personnel_place_view.maxLines = 3
                    iv_expand.rotation = 0f
                    tv_expand.text = "展开更多"
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("Collapse", null))
                    mOperListener?.onWorkTypeExpandUp()
                    isExpand =false
                }else{
                    personnel_place_view.maxLines = Int.MAX_VALUE
                    iv_expand.rotation = 180f
                    tv_expand.text = "收起更多"
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("Expand_More", null))
                    isExpand =true
                }
            }
        }
        // lineCount is only known after the TextView has been laid out, so the check is posted to
        // run after layout instead of running inline.
        personnel_place_view.post {
            if (personnel_place_view.lineCount > 3) {
                personnel_place_view.maxLines = 3
                iv_expand.rotation = 0f
                tv_expand.text = "展开更多"
                layout_place.setOnClickListener(mLinstener)
                layoutMore.visibility = View.VISIBLE
            }else{
                // Clears a toggle left over from an earlier bind whose text was longer.
                layout_place.setOnClickListener(null)
                layoutMore.visibility = View.GONE
            }
        }
    }

    //标签
    private fun bindFlags() {
        // A null or empty tag list hides the tag container entirely.
        if (null == baseInfo?.talentServiceTipsList || baseInfo?.talentServiceTipsList!!.isEmpty()) {
            personnel_point.visibility = View.GONE
        } else {
            personnel_point.lines = 2
            // Removes tags from a previous bind so rebinding does not duplicate them.
            personnel_point.removeAllViews()
            personnel_point.visibility = View.VISIBLE
            for (item in baseInfo?.talentServiceTipsList!!) {
                val itemLayout = LayoutInflater.from(context).inflate(R.layout.item_personnel_flags, null) as LinearLayout
                val text = itemLayout.findViewById<View>(R.id.personnel_flag_name) as TextView
                // Null items or items with empty titles are skipped, and their inflated view is
                // discarded.
                if (null!=item && !TextUtils.isEmpty(item.title)) {
                    text.text = item.title
                    personnel_point.addView(itemLayout)
                }
            }
        }
    }

    /**
     * Lets the host react when the work-method text is folded back to three lines.
     */
    interface  OperListener{
        fun onWorkTypeExpandUp()
    }
}
