/*
 * Two lookups in an inflated view: a ScrollTabLayout and an ImageView. A missing id throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.layout_rank_service_group.view

import android.view.View
import com.telnoren.lite.R

val View.rang_category_tab_layout: com.alvatia.bundle_server_new.view.ScrollTabLayout get() = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.rang_category_tab_layout)!!
val View.rang_category_tab_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.rang_category_tab_more)!!
