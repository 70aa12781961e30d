/*
 * Two lookups in an inflated detail view. communtity_detail_mapview is typed LinearLayout, so only
 * LinearLayout members are reachable without a further cast.
 */
package kotlinx.android.synthetic.main.layout_communtity_detail_map.view

import android.view.View
import com.telnoren.lite.R

val View.communtity_detail_adress_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.communtity_detail_adress_view)!!
val View.communtity_detail_mapview: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.communtity_detail_mapview)!!
