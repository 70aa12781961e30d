/*
 * Declares the same three ids twice, once on Activity and once on View. Both sets use identical
 * casts. The RecyclerView type here is android.support.v7.widget.RecyclerView rather than the
 * androidx class. Each read searches again and throws NullPointerException when the id is missing.
 */
package kotlinx.android.synthetic.main.layout_scriptures_activity_view

import android.app.Activity
import com.telnoren.lite.R

val Activity.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
val Activity.layout_activity_calendar: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_activity_calendar)!!
val Activity.sticky_nav_tab_view: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.sticky_nav_tab_view)!!

/**
 * These View-receiver copies coexist with the Activity ones because the receivers differ. A call
 * on an Activity resolves to the overloads above, and a call on a View resolves to these.
 */
val android.view.View.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
val android.view.View.layout_activity_calendar: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_activity_calendar)!!
val android.view.View.sticky_nav_tab_view: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.sticky_nav_tab_view)!!
