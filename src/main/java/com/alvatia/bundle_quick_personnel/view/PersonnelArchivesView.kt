/*
 * Renders a person's archive profile (an about text, a work timeline, an education timeline and a
 * certificate carousel) inside a vertical LinearLayout that inflates its own layout. The only
 * public entry is bindData, which hides the whole view when there is no basic info and otherwise
 * shows or hides each section depending on whether its list is non-empty. The work and education
 * lists are rebuilt as inflated rows appended to container layouts. Certificates are handed to a
 * ConvenientBanner, which creates a PersonnelBannerHolderView per page and calls its UpdateUI with
 * each item.
 */
package com.alvatia.bundle_quick_personnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse
import com.alvatia.client.R

class PersonnelArchivesView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Attaching the inflated layout to this view is what makes every later findViewById in
        // bindData and the bind helpers resolve, so both constructors must call this before any
        // binding.
        LayoutInflater.from(context).inflate(R.layout.layout_personnel_archives, this)
    }

    fun bindData(data: QuickPersonnelResponse.QuickPersonnelInfo?){
        val info = data?.talentBasicInfo
        // A null response and a response without basic info are treated alike: the entire view
        // collapses and no section is touched.
        if(info == null){
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.archives_details_view).text = info.about

        val workList = info.workInfoList
        // Each section's header layout and content are shown only for a non-null, non-empty list,
        // so an empty list hides the section rather than showing an empty header.
        if(workList != null && workList.size > 0){
            findViewById<RelativeLayout>(R.id.layout_work).visibility = View.VISIBLE
            bindWorkView(workList)
        }else{
            findViewById<RelativeLayout>(R.id.layout_work).visibility = View.GONE
        }
        val studyList = info.studyInfoList
        if(studyList != null && studyList.size > 0){
            findViewById<RelativeLayout>(R.id.layout_study).visibility = View.VISIBLE
            bindStudyView(studyList)
        }else{
            findViewById<RelativeLayout>(R.id.layout_study).visibility = View.GONE
        }
        val quaList = info.userCertificateList
        if(quaList != null && quaList.size > 0){
            // Certificates toggle both the banner and its header layout, unlike work and study,
            // which only toggle the header layout.
            findViewById<ConvenientBanner<QuickPersonnelResponse.UserCertificateList>>(R.id.qualification_root_view).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_qua).visibility = View.VISIBLE
            bindQualificationView(quaList)
        }else{
            findViewById<ConvenientBanner<QuickPersonnelResponse.UserCertificateList>>(R.id.qualification_root_view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_qua).visibility = View.GONE
        }
    }

    //bindData work Data 工作经历列表
    private fun bindWorkView(list: List<QuickPersonnelResponse.WorkInfoList>){
        // Clearing the container first keeps repeated bindData calls from stacking duplicate rows.
        findViewById<LinearLayout>(R.id.work_root_view).removeAllViews()
        list.let {
            for(a in list.indices){
                var convertView = LayoutInflater.from(context).inflate(R.layout.personnel_work_item, null)
                val detailTop = convertView.findViewById<View>(R.id.detail_left_line_top)
                val detailBottom = convertView.findViewById<View>(R.id.detail_left_line_bottom)
                val detailsTitle = convertView.findViewById<TextView>(R.id.title_view)
                val detailsTime = convertView.findViewById<TextView>(R.id.time_view)
                val detailsDescription = convertView.findViewById<TextView>(R.id.content_view)
                val item = list[a] // 工作经历item
                // The top connector line is hidden on the first row and the bottom one on the
                // last, so the timeline has no dangling ends; with a single item both are hidden.
                if(a == 0){
                    detailTop.visibility = View.INVISIBLE
                }else{
                    detailTop.visibility = View.VISIBLE
                }
                if(a == list.size - 1){
                    detailBottom.visibility = View.INVISIBLE
                }else{
                    detailBottom.visibility = View.VISIBLE
                }
                detailsTitle.text = item.title
                var start = ""
                var end = ""
                try{
                    // Only the part before the first hyphen is shown, so a start of "2018-09" and
                    // an end of "2021-06" display as "2018-2021"; a value without a hyphen is
                    // shown whole.
                    start = if(item.start.contains("-")){
                        item.start.split("-")[0]
                    }else{
                        item.start
                    }
                    end = if(item.end.contains("-")){
                        item.end.split("-")[0]
                    }else{
                        item.end
                    }
                }catch (e: Exception){
                }
                // If the try block throws, start and end keep whatever was assigned before the
                // failure, so the text can fall back to "-" or "2018-".
                detailsTime.text = "$start-$end"
                detailsDescription.text = item.description
                findViewById<LinearLayout>(R.id.work_root_view).addView(convertView)
            }
        }
    }

    //bindData study Data 教育经历列表
    private fun bindStudyView(list: List<QuickPersonnelResponse.StudyInfoList>){
        // Same clear-then-append approach as the work list, and the same first and last row rules
        // for the connector lines.
        findViewById<LinearLayout>(R.id.study_root_view).removeAllViews()
        list.let {
            for(a in list.indices){
                var convertView = LayoutInflater.from(context).inflate(R.layout.personnel_study_item, null)
                val detailTop = convertView.findViewById<View>(R.id.detail_left_line_top)
                val detailBottom = convertView.findViewById<View>(R.id.detail_left_line_bottom)
                val detailsTitle = convertView.findViewById<TextView>(R.id.title_view)
                val detailsTime = convertView.findViewById<TextView>(R.id.time_view)
                val detailsMojor = convertView.findViewById<TextView>(R.id.mojor_view)
                val detailsDescription = convertView.findViewById<TextView>(R.id.content_view)
                val item = list[a] // 教育经历item
                if(a == 0){
                    detailTop.visibility = View.INVISIBLE
                }else{
                    detailTop.visibility = View.VISIBLE
                }
                if(a == list.size - 1){
                    detailBottom.visibility = View.INVISIBLE
                }else{
                    detailBottom.visibility = View.VISIBLE
                }
                detailsTitle.text = item.title //学校
                var start = ""
                var end = ""
                try{
                    start = if(item.start.contains("-")){
                        item.start.split("-")[0]
                    }else{
                        item.start
                    }
                    end = if(item.end.contains("-")){
                        item.end.split("-")[0]
                    }else{
                        item.end
                    }
                }catch (e: Exception){
                }
                detailsTime.text = "$start-$end"
                // The major line is the field followed by a space and a label for educlass codes
                // "1" to "6"; any other code gives an empty label. For example, field "Math" with
                // educlass "4" yields "Math 本科", while an unknown code leaves "Math " with a
                // trailing space.
                detailsMojor.text = item.field + " " + when(item.educlass){
                    "1" -> "初中"
                    "2" -> "高中/中专"
                    "3" -> "大专"
                    "4" -> "本科"
                    "5" -> "硕士"
                    "6" -> "博士"
                    else -> ""
                }
                detailsDescription.text = item.description
                findViewById<LinearLayout>(R.id.study_root_view).addView(convertView)
            }
        }
    }

    //bindData qualification Data 资质证书列表
    private fun bindQualificationView(list: List<QuickPersonnelResponse.UserCertificateList>){
        findViewById<ConvenientBanner<QuickPersonnelResponse.UserCertificateList>>(R.id.qualification_root_view)
                .setPages(object : CBViewHolderCreator<Any> {
                    override fun createHolder(): PersonnelBannerHolderView {
                        return PersonnelBannerHolderView()
                    }
                }, list)
                .setPageIndicator(intArrayOf(R.drawable.bg_personal_indicator_no, R.drawable.bg_personal_indicator_yes))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // Looping is turned off, so paging stops at the first and last certificate.
        findViewById<ConvenientBanner<QuickPersonnelResponse.UserCertificateList>>(R.id.qualification_root_view).setCanLoop(false)
        // With exactly one certificate the indicator dots are hidden; with two or more they are
        // shown.
        if (list != null && list.size == 1) {
            findViewById<ConvenientBanner<QuickPersonnelResponse.UserCertificateList>>(R.id.qualification_root_view).setPointViewVisible(false)
        } else {
            findViewById<ConvenientBanner<QuickPersonnelResponse.UserCertificateList>>(R.id.qualification_root_view).setPointViewVisible(true)
        }
    }

    /**
     * 资质banner 图
     */
    class PersonnelBannerHolderView : Holder<QuickPersonnelResponse.UserCertificateList> {
        /**
         * These fields are set in createView and read in UpdateUI, so UpdateUI depends on
         * createView having run on the same holder first.
         */
        lateinit var imageView : ImageView
        lateinit var textView : TextView
        lateinit var imageSign: ImageView
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_personnel_qualification, null)
            imageView = view.findViewById<View>(R.id.qualification_view) as ImageView
            textView = view.findViewById<View>(R.id.qualification_text) as TextView
            imageSign = view.findViewById<View>(R.id.sign_view) as ImageView
            return view;
        }
        override fun UpdateUI(context: Context, position: Int, data: QuickPersonnelResponse.UserCertificateList?) {
            data?.let {
                // The certificate image is loaded into the cached image view by URL; the
                // surrounding let skips the whole update when data is null.
                ZbjImageCache.getInstance().downloadImage(imageView, data.imgUrl, 0)
                textView.text = data.name
                // Only an isCert value of 1 shows the certified badge; any other value shows the
                // uncertified badge.
                if(it.isCert == 1){
                    imageSign.setImageResource(R.drawable.certed)
                }else{
                    imageSign.setImageResource(R.drawable.no_certed)
                }
            }
        }
    }
}
