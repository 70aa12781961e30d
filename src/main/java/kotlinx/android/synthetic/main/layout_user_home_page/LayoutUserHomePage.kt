/*
 * Seven Activity-scoped lookups for a page with a bar, a list and a refresh wrapper.
 * Activity.findViewById searches the window content, so reads are valid only after setContentView.
 * Each read repeats the search, casts to the declared class and throws NullPointerException if the
 * id is missing.
 */
package kotlinx.android.synthetic.main.layout_user_home_page

import android.app.Activity
import com.telnoren.lite.R

val Activity.attention_edit_view: com.alvatia.bundle_basic.user.view.UserHomePageButton get() = findViewById<com.alvatia.bundle_basic.user.view.UserHomePageButton>(R.id.attention_edit_view)!!
/**
 * The name back hides no Activity member, but it shadows nothing else either; it simply resolves
 * R.id.back.
 */
val Activity.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
val Activity.bar_shop_imageview: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bar_shop_imageview)!!
val Activity.bar_shop_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.bar_shop_title)!!
val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val Activity.shop_bar_root: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.shop_bar_root)!!
val Activity.swipe_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout)!!
