/*
 * Two lookups in an inflated view: a plain View and a RelativeLayout. Each read repeats the
 * search.
 */
package kotlinx.android.synthetic.main.layout_shop_dynamic_service.view

import android.view.View
import com.telnoren.lite.R

val View.line_view: android.view.View get() = findViewById<android.view.View>(R.id.line_view)!!
val View.root_view: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.root_view)!!
