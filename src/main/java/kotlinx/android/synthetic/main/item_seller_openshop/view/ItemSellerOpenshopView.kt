/*
 * Four lookups inside an inflated row. Here iv_jl is cast to QMUIRadiusImageView2, while the
 * part-time row file casts the same R.id.iv_jl to ImageView, so the imported package decides which
 * type the caller gets.
 */
package kotlinx.android.synthetic.main.item_seller_openshop.view

import android.view.View
import com.telnoren.lite.R

val View.tv_score: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_score)!!
val View.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
val View.tv_ws: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.tv_ws)!!
val View.iv_jl: com.qmuiteam.qmui.widget.QMUIRadiusImageView2 get() = findViewById<com.qmuiteam.qmui.widget.QMUIRadiusImageView2>(R.id.iv_jl)!!
