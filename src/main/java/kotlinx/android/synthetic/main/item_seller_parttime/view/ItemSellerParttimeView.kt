/*
 * Lookups for an inflated row with a title, a score, a round button, an image and four numbered
 * groups of a LinearLayout, a TextView and a title TextView. Each read calls findViewById on the
 * receiver and applies !!, so a missing id throws NullPointerException and nothing is cached
 * between reads. tv_score, tv_title, tv_ws and iv_jl share names and receiver type with the
 * open-shop row file. Star-importing both packages therefore makes these names ambiguous at the
 * call site.
 */
package kotlinx.android.synthetic.main.item_seller_parttime.view

import android.view.View
import com.telnoren.lite.R

val View.ll_1: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_1)!!
val View.ll_2: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_2)!!
val View.ll_3: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_3)!!
val View.ll_4: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_4)!!
val View.tv_1: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_1)!!
val View.tv_2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_2)!!
val View.tv_3: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_3)!!
val View.tv_4: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_4)!!
val View.tv_score: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_score)!!
val View.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val View.tv_title_1: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title_1)!!
val View.tv_title_2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title_2)!!
val View.tv_title_3: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title_3)!!
val View.tv_title_4: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title_4)!!
val View.tv_ws: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.tv_ws)!!
/**
 * A plain ImageView in this package, so members specific to QMUIRadiusImageView2 are not reachable
 * through this import, even though the id is the same.
 */
val View.iv_jl: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_jl)!!
