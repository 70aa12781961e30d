/*
 * Exposes a back image, a QMUITabSegmentZbj and a QMUIViewPagerZbj by id. Every read repeats the
 * lookup and asserts non-null.
 */
package kotlinx.android.synthetic.main.activity_my_goods

import android.app.Activity
import com.telnoren.lite.R

val Activity.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
val Activity.tabSegment: com.alvatia.widget.QMUITabSegmentZbj get() = findViewById<com.alvatia.widget.QMUITabSegmentZbj>(R.id.tabSegment)!!
val Activity.viewpager: com.alvatia.widget.QMUIViewPagerZbj get() = findViewById<com.alvatia.widget.QMUIViewPagerZbj>(R.id.viewpager)!!
