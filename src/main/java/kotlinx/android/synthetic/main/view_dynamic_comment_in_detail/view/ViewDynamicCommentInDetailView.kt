/*
 * Extension properties that look up the comment, collect and thumbs-up views by id each time they
 * are read. findViewById searches the receiver and all its descendants, so any view that contains
 * these ids can be the receiver; an absent id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.view_dynamic_comment_in_detail.view

import android.view.View
import com.telnoren.lite.R

val View.comment_click_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.comment_click_layout)!!
val View.comment_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.comment_layout)!!
val View.content_divid: android.view.View get() = findViewById<android.view.View>(R.id.content_divid)!!
val View.ll_detail_collect: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_detail_collect)!!
/**
 * view_guide_buy_in_dynamic declares title_layout on the same id and type, so either import reads
 * the same view.
 */
val View.title_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.title_layout)!!
val View.tv_comment: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_comment)!!
val View.tv_detail_collect: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_detail_collect)!!
val View.tv_detail_thumbs_up: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_detail_thumbs_up)!!
val View.tv_head_collect: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_head_collect)!!
val View.tv_head_thumbs_up: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_head_thumbs_up)!!
val View.tv_see_all_comment: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_see_all_comment)!!
