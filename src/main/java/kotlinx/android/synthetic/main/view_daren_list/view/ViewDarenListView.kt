/*
 * Finds the layoutItem LinearLayout by id under the receiver on each read.
 */
package kotlinx.android.synthetic.main.view_daren_list.view

import android.view.View
import com.telnoren.lite.R

val View.layoutItem: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layoutItem)!!
