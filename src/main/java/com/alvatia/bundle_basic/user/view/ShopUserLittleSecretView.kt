/*
 * Renders a "little secret" card as a LinearLayout: it inflates a fixed layout, asks for a
 * LittleSecretRequest through Tina, and draws the response as a vertical timeline of tappable
 * items plus a stage image. Success and failure both go through bindView, which clears and hides
 * the card before deciding whether to show it. Each tap logs a ClickElement and opens the "web"
 * bundle with a url extra. Call rquestData after construction; each call rebuilds the item list
 * from scratch.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.LittleSecretRequest
import com.alvatia.bundle_basic.user.model.LittleSecretResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class ShopUserLittleSecretView : LinearLayout {
    /**
     * Drawables picked by the 1-based stageId: with four entries, stageId 1..4 maps to
     * stage_1..stage_4.
     */
    var stageImageList: MutableList<Int> =
        mutableListOf(R.drawable.stage_1, R.drawable.stage_2, R.drawable.stage_3, R.drawable.stage_4)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflates into this view, so ids such as little_secret_root_view and label_view resolve
     * through this view's findViewById.
     */
    private fun initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_shop_user_little_secret, this)
    }

    /**
     * 请求数据
     */
    fun rquestData() {
        Tina.build().call(LittleSecretRequest())
            .callBack(object : TinaSingleCallBack<LittleSecretResponse>() {
                override fun onSuccess(response: LittleSecretResponse) {
                    bindView(response)
                }

                // A failed request is handled like empty data: the card ends up hidden and
                // emptied.
                override fun onFail(e: TinaException) {
                    bindView(null)
                }
            }).request()
    }

    private fun bindView(response: LittleSecretResponse?) {
        // Hiding and clearing come before the checks, so items from an earlier response never stay
        // on screen when the new one is null or has no entries.
        visibility = View.GONE
        findViewById<LinearLayout>(R.id.little_secret_root_view).removeAllViews()
        if (response == null || response.data == null || response.data.warnDtoList == null || response.data.warnDtoList.size <= 0) {
            return
        }
        visibility = View.VISIBLE
        // Only in-range ids change the image; for example stageId 3 selects index 2 (stage_3),
        // while 0 or 5 skip the image and its click listener.
        if (response.data.stageId <= stageImageList.size && response.data.stageId > 0) {
            findViewById<ImageView>(R.id.label_view).setImageResource(
                stageImageList.get(
                    response.data.stageId -
                            1
                )
            )
            findViewById<ImageView>(R.id.label_view).setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_task", null))
                    val bundle = Bundle()
                    bundle.putString("url", response.data.jumpUrl)
                    ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
                }
            })
        }
        // For three items, item 0 hides its top connector and item 2 hides its bottom connector
        // and divider; a single item hits both branches.
        for (i in 0..response.data.warnDtoList.size - 1) {
            val itemData: LittleSecretResponse.LittleSecretInto = response.data.warnDtoList.get(i)
            // Inflated without a parent; it is attached by addView at the end of the iteration.
            val itemView = View.inflate(getContext(), R.layout.little_secret_item, null)
            val itemLeftLineTop = itemView.findViewById<View>(R.id.item_left_line_top)
            val itemLeftLineBottom = itemView.findViewById<View>(R.id.item_left_line_bottom)
            val itemTitleView = itemView.findViewById<TextView>(R.id.item_title_view)
            val itemContentView = itemView.findViewById<TextView>(R.id.item_content_view)
            val lineHorizontalView = itemView.findViewById<View>(R.id.line_horizontal)
            if (i == 0) {
                itemLeftLineTop.visibility = View.INVISIBLE
            }
            if (i == response.data.warnDtoList.size - 1) {
                itemLeftLineBottom.visibility = View.INVISIBLE
                lineHorizontalView.visibility = View.GONE
            }
            itemTitleView.text = itemData.title
            itemContentView.text = itemData.description
            // The listener captures this iteration's itemData, so each row opens its own tplH5
            // url.
            itemView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("task", null))
                    val bundle = Bundle()
                    bundle.putString("url", itemData.tplH5)
                    ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
                }
            })
            findViewById<LinearLayout>(R.id.little_secret_root_view).addView(itemView)
        }
    }
}
