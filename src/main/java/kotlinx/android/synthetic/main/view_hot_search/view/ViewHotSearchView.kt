/*
 * Extension properties that look up a float layout, its title, a tab segment and a view pager by
 * id on each read. Nothing is kept between reads, and a missing id or a view of another class
 * throws.
 */
package kotlinx.android.synthetic.main.view_hot_search.view

import android.view.View
import com.telnoren.lite.R

val View.search_find_tag_lay: com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout get() = findViewById<com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout>(R.id.search_find_tag_lay)!!
val View.search_find_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.search_find_title)!!
val View.tabSegment: com.alvatia.widget.QMUITabSegmentZbj get() = findViewById<com.alvatia.widget.QMUITabSegmentZbj>(R.id.tabSegment)!!
val View.viewpager: com.alvatia.widget.ChangeHeightViewPagerZbj get() = findViewById<com.alvatia.widget.ChangeHeightViewPagerZbj>(R.id.viewpager)!!
