/*
 * Extension properties for three tabs, each a TextView button and a separate line view, found by
 * id on every read. Nothing here ties a button to its line, and a missing id throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.view_personnel_tab_layout.view

import android.view.View
import com.telnoren.lite.R

val View.evalute_tab_button: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.evalute_tab_button)!!
val View.evalute_tab_line: android.view.View get() = findViewById<android.view.View>(R.id.evalute_tab_line)!!
val View.personnel_detail_tab_button: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.personnel_detail_tab_button)!!
val View.personnel_detail_tab_line: android.view.View get() = findViewById<android.view.View>(R.id.personnel_detail_tab_line)!!
val View.personnel_tab_button: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.personnel_tab_button)!!
val View.personnel_tab_line: android.view.View get() = findViewById<android.view.View>(R.id.personnel_tab_line)!!
