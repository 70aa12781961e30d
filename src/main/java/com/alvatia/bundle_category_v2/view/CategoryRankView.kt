/*
 * Shows up to four leaderboard banner images: at most two entrances from the first leaderboard
 * list and at most two from the second. The view stays hidden until parseData finds a usable first
 * entrance, then rebuilds the images and shows itself. Each image's height follows its icon's
 * aspect ratio at the fixed width w. Tapping an image, or the "all" area, goes through
 * goRankActivity, which picks the shop or service rank page by target type.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_category_v2.model.CategoryPageVO
import com.alvatia.bundle_category_v2.model.LeaderBoardItemVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.RoundCornerImageView

/**
 * Description: <类目页排行榜广告位View><br>
 */
class CategoryRankView : LinearLayout {

    var rootLay: LinearLayout? = null

    /**
     * Per-image width in pixels: screen width minus 86dp, split four ways; for example, with a
     * width of 1080 at density 3 this gives (1080 - 258) / 4 = 205.
     */
    var w = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        w = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 16f + 70f)) / 4

        LayoutInflater.from(context).inflate(R.layout.layout_category_more_adver, this)
    }

    fun parseData(response: CategoryPageVO?) {
        // The view is hidden first, so every early return below leaves it gone.
        visibility = View.GONE
        val leaderBoardItemLists = response?.leaderboardCategoryPageVO?.leaderBoardItemVOS
        // Returns when there is no response, the leaderboard list is missing or empty, or the
        // first list has no non-null first entrance; the second list is not required.
        if (response == null || leaderBoardItemLists.isNullOrEmpty() || leaderBoardItemLists[0] == null ||
                leaderBoardItemLists[0].entranceVOS.isNullOrEmpty() || leaderBoardItemLists[0].entranceVOS!![0] == null) return
        val layout = findViewById<LinearLayout>(R.id.layout_root)
        // Clearing the old images stops repeated parseData calls from stacking up duplicates.
        layout.removeAllViews()
        val titleView = findViewById<TextView>(R.id.title_view)
        titleView.text = response.leaderboardCategoryPageVO?.leadertTitle

        val margin = ZbjConvertUtils.dip2px(context, 3f)

        for (i in 0.until(Math.min(2, leaderBoardItemLists[0].entranceVOS!!.size))) {
            val item = leaderBoardItemLists[0].entranceVOS!![i]
            layout.addView(initItem(item, margin))
        }

        if (leaderBoardItemLists.size >= 2) {
            // A null second list or null entrance list gives a bound of 0, so the loop adds
            // nothing.
            for (i in 0.until(Math.min(2, leaderBoardItemLists[1]?.entranceVOS?.size ?: 0))) {
                val item = leaderBoardItemLists[1]!!.entranceVOS!![i]
                layout.addView(initItem(item, margin))
            }
        }

        val allView = findViewById<RelativeLayout>(R.id.all_view)
        allView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranking_more", null))
            // The "more" entry passes the parsed leaderTargetType with rank type 1 and an empty
            // category id.
            goRankActivity(ZbjStringUtils.parseInt(response.leaderboardCategoryPageVO?.leaderTargetType), 1, "")
        }

        visibility = View.VISIBLE
    }

    fun initItem(item: LeaderBoardItemVO, margin: Int): RoundCornerImageView {
        val imageView = RoundCornerImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setmRadius(4f)
        // Height is w scaled by the icon's height-to-width ratio; for example, with w 205 and a
        // 300x200 icon, 205 * 200 / 300 gives 136 pixels; both sizes must be non-null.
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (1f * w * item.height!! / item.width!!).toInt(), 1f)
        layoutParams.setMargins(margin, margin, margin, margin)
        imageView.layoutParams = layoutParams
        ZbjImageCache.getInstance().downloadImage(imageView, item.icon, 0)

        imageView.setOnClickListener {
            goRankActivity(item.targetType, item.type.toInt(), item.categoryId)
        }

        return imageView
    }

    /**
     * type: 1:综合榜; 2:修复案例; 3:服务榜; 同targetType=1时
     */
    private fun goRankActivity(targetType: Int, type: Int, categoryId: String) {
        // Any targetType other than 1 opens the service rank page with only the category id; 1
        // opens the shop rank page and also passes the rank type.
        if (targetType != 1) {
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            ZbjContainer.getInstance().goBundle(context, "rank_service_activity", bundle)
        } else {
            val bundle = Bundle()
            bundle.putInt("rankType", type)
            bundle.putString("categoryId", categoryId)
            ZbjContainer.getInstance().goBundle(context, "rank_shop_activity", bundle)
        }
    }
}
