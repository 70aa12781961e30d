/*
 * Gives any Activity typed access to a tab segment, a top bar and a view pager by id. Each read
 * calls findViewById again and throws if the view is missing.
 */
package kotlinx.android.synthetic.main.activity_add_guide

import android.app.Activity
import com.telnoren.lite.R

val Activity.tabSegment: com.alvatia.widget.QMUITabSegmentZbj get() = findViewById<com.alvatia.widget.QMUITabSegmentZbj>(R.id.tabSegment)!!
val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
val Activity.viewpager: com.alvatia.widget.QMUIViewPagerZbj get() = findViewById<com.alvatia.widget.QMUIViewPagerZbj>(R.id.viewpager)!!
