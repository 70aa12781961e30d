/*
 * Finds two LinearLayouts and a title TextView by id under the receiver at every read, throwing
 * NullPointerException if one is missing.
 */
package kotlinx.android.synthetic.main.view_guide_buy_in_dynamic.view

import android.view.View
import com.telnoren.lite.R

val View.guide_content_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.guide_content_lay)!!
val View.guide_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.guide_title)!!
val View.title_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.title_layout)!!
