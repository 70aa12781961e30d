/*
 * A single ScrollTabLayout lookup in an inflated view. It throws via !! if the id is absent.
 */
package kotlinx.android.synthetic.main.layout_recommend_service_group.view

import android.view.View
import com.telnoren.lite.R

val View.user_center_tab_layout: com.alvatia.bundle_server_new.view.ScrollTabLayout get() = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.user_center_tab_layout)!!
