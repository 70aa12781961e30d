/*
 * Previews a goods card in fullscreen, with the screen kept on, as it would look in a live room.
 * The good arrives as a serialized extra and becomes row 1, filled with its name, intro, price and
 * cover. A placeholder row 2 with a generic price label is always appended. When the cover URL is
 * not remote, the image comes from the localFileUrl extra.
 */
package com.alvatia.bundle_live.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_live.model.AddLiveGoodByHandRequest
import com.alvatia.client.R
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.activity_live_preview.*

class LivePreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        setContentView(R.layout.activity_live_preview)
        initView()
    }

    private fun initView() {
        img_close.setOnClickListener { onBackPressed() }
        try {
            // If goodVO is missing or of another type, the cast throws, the catch drops row 1, and
            // only the placeholder row is shown.
            val good = intent.getSerializableExtra("goodVO") as AddLiveGoodByHandRequest
            data_layout.addView(getGoodItem(good, 1))
        } catch (e: Exception) {
        }

        data_layout.addView(getGoodItem(null, 2))
    }

    // Inflates one buy-row view; a non-null goodsVO fills it with real data, while null produces
    // the placeholder with the divider hidden. pos is shown as the row number.
    private fun getGoodItem(goodsVO: AddLiveGoodByHandRequest?, pos: Int): View {
        val item = View.inflate(this, R.layout.include_live_good_buy, null)
        if (goodsVO != null) {
            val commodityName = item.findViewById<TextView>(R.id.tv_service_title)//商品名称
            commodityName.text = goodsVO.commodityName

            val brief_introduction = item.findViewById<TextView>(R.id.view_sell_content)//商品简介
            brief_introduction.text = goodsVO.briefIntroduction

            val price = item.findViewById<TextView>(R.id.price)//商品价格
            // A null price passes null into removeTailZero; the result is then formatted together
            // with unitSplit.
            val p = ZbjCommonUtils.removeTailZero(goodsVO.price?.toString())
            price.text = ShowUtils.getFormatPrice(p, goodsVO.unitSplit)

            val coverUrl = item.findViewById<ImageView>(R.id.coverUrl)//商品图片
            // Only a cover URL starting with "http" is loaded remotely; an empty or non-http cover
            // falls back to the localFileUrl extra, with the header drawable as placeholder.
            if (!TextUtils.isEmpty(goodsVO.coverUrl)) {
                if (goodsVO.coverUrl.startsWith("http")) {
                    ZbjImageCache.getInstance().downloadImage(coverUrl, goodsVO.coverUrl, R.drawable.discover_server_header)
                } else {
                    ZbjImageCache.getInstance().downloadImage(coverUrl, intent.getStringExtra("localFileUrl"), R.drawable.discover_server_header)
                }
            } else {
                ZbjImageCache.getInstance().downloadImage(coverUrl, intent.getStringExtra("localFileUrl"), R.drawable.discover_server_header)
            }
        } else {
            val line = item.findViewById<View>(R.id.line)
            line.visibility = View.GONE
            val price = item.findViewById<TextView>(R.id.price)//商品价格
            val sizeSpan = AbsoluteSizeSpan(10, true)
            val builder = SpannableString(resources.getString(R.string.rmb) + "价格")
            // Only the first character, the start of the rmb string, is shrunk to 10dp; the rest
            // keeps the view's text size.
            builder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            price.text = builder
        }
        val numer = item.findViewById<TextView>(R.id.qrb_number)//商品序号
        // Concatenating with "" turns the Int into the displayed row number, e.g. 2 becomes "2".
        numer.text = "" + pos
        return item
    }
}
