/*
 * Fills a ranking strip with tappable rounded images taken from a leaderboard response. The item
 * width w is computed once during construction, and bindRankView relies on it when it sizes each
 * image. bindRankView chooses one of two containers from posType, sets the matching title and its
 * click handler, and adds the images built by initRankItem. Taps on the title and on images are
 * logged, then goRankActivity opens one of two rank screens based on the target type.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.alvatia.bundle_basic.home_new.model.GetHomeOtherAdverResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.widget.RoundCornerImageView

class DynamicRankView : LinearLayout {

    // Width of one rank item: a quarter of the screen width minus the side spacing
    var w: Int = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // As an example, a width of 1080 with 50dp converting to 150 px gives w = 930 / 4 = 232,
        // using integer division.
        w = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50f)) / 4
        // Passing this as the root attaches the inflated children directly to this view, which
        // lets bindRankView find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_dynamic_rank, this)
    }

    fun bindRankView(response: GetHomeOtherAdverResponse?, posType: Int?) {
        // posType above 2 uses the first layout variant, otherwise the second
        val layout_root: LinearLayout = if (posType != null && posType > 2) {
            findViewById<LinearLayout>(R.id.layout_root_1)
        } else {
            findViewById<LinearLayout>(R.id.layout_root_2)
        }
        // Only the chosen container is cleared and hidden here, so a null or empty response leaves
        // it empty and gone rather than showing images from an earlier bind.
        layout_root.removeAllViews()
        layout_root.visibility = View.GONE
        // Returning early leaves the title text, its listener and the visibility of rank_lay_1 and
        // rank_lay_2 as they were.
        if (response == null || response?.data == null || response?.data?.leaderBoardItemVOS == null 
            || response?.data?.leaderBoardItemVOS!!.isEmpty()
        ) {
            return
        }
        if (posType != null && posType > 2) {
            val rankall = findViewById<TextView>(R.id.title_view)
            val titleAll = findViewById<ViewGroup>(R.id.rank_all_view)
            rankall.text = response!!.data!!.leadertTitle
            // The listener captures response and always passes type 1 and an empty categoryId. The
            // title's target type is parsed from the leaderTargetType string.
            titleAll.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("ranking_more", null))
                    goRankActivity(ZbjStringUtils.parseInt(response!!.data!!.leaderTargetType), 1, "")
                }
            })
            // Only one rank layout is visible at a time, and the else branch mirrors this with the
            // roles swapped.
            val rank_lay_1 = findViewById<LinearLayout>(R.id.rank_lay_1)
            rank_lay_1.visibility = View.VISIBLE
            val rank_lay_2 = findViewById<LinearLayout>(R.id.rank_lay_2)
            rank_lay_2.visibility = View.GONE
        } else {
            val rankall = findViewById<TextView>(R.id.title_view_2)
            val titleAll = findViewById<ViewGroup>(R.id.all_view2)
            rankall.text = response!!.data!!.leadertTitle
            titleAll.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("ranking_more", null))
                    goRankActivity(ZbjStringUtils.parseInt(response!!.data!!.leaderTargetType), 1, "")
                }
            })
            val rank_lay_1 = findViewById<LinearLayout>(R.id.rank_lay_1)
            rank_lay_1.visibility = View.GONE
            val rank_lay_2 = findViewById<LinearLayout>(R.id.rank_lay_2)
            rank_lay_2.visibility = View.VISIBLE

        }
        val gap = ZbjConvertUtils.dip2px(context, 3f)
        // Each group from splitList is read at index 0 and, when present, index 1. Each element is
        // cast to HomeOtherInfo, and its entranceVOS must be non-null or the !! throws.
        val mDataLists = AdverBaseView.splitList(response!!.data!!.leaderBoardItemVOS!!, 2)
        for (list in mDataLists) {
            // At most two entries per element are added. A size of 5 gives the range 0..1, so two
            // images are added, while a size of 0 gives 0..-1, which adds none.
            for (i in 0..Math.min(2, (list.get(0) as GetHomeOtherAdverResponse.HomeOtherInfo).entranceVOS!!.size).minus(
                1
            )
            ) {
                layout_root.addView(
                    initRankItem(
                        (list.get(0) as GetHomeOtherAdverResponse.HomeOtherInfo).entranceVOS!!.get(
                            i
                        ),
                        gap
                    )
                )
            }
            // A group with a single element skips this second pass.
            if (list.size >= 2) {
                for (i in 0..Math.min(2, (list.get(1) as GetHomeOtherAdverResponse.HomeOtherInfo).entranceVOS!!.size).minus(
                    1
                )
                ) {
                    layout_root.addView(
                        initRankItem(
                            (list.get(1) as GetHomeOtherAdverResponse.HomeOtherInfo).entranceVOS!!.get(
                                i
                            ),
                            gap
                        )
                    )
                }
            }
        }
        // The container is shown only after every image has been added, even if no image was
        // added.
        layout_root.visibility = View.VISIBLE
    }

    fun initRankItem(item: GetHomeOtherAdverResponse.HomeOtherInfoItem, gap: Int): RoundCornerImageView {
        val imageView = RoundCornerImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setmRadius(4f)
        // The height keeps the image's aspect ratio against w using integer arithmetic. For
        // example, w = 232 with a 300x150 item gives 232 * 150 / 300 = 116 px. An item width of 0
        // throws ArithmeticException.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            w * item.height / item.width,
            1f
        )
        layoutParams.setMargins(gap, gap / 2, gap, gap / 2)
        imageView.layoutParams = layoutParams
        ZbjImageCache.getInstance().downloadImage(imageView, item.icon, 0)
        imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The item's title is logged before navigating with the item's own targetType,
                // type and categoryId.
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("ranking_picture", item.title))
                goRankActivity(item.targetType, item.type, item.categoryId)
            }
        })
        return imageView
    }

    private fun goRankActivity(targetType: Int, type: Int, categoryId: String) {
        // A targetType of 1 opens the shop rank screen with rankType and categoryId. Any other
        // value opens the service rank screen with categoryId only and ignores type.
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
