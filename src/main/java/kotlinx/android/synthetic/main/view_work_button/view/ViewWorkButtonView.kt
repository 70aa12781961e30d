/*
 * Finds ivTip, switch_work and work_button_text_state by id under the receiver at every read,
 * throwing if one is missing.
 */
package kotlinx.android.synthetic.main.view_work_button.view

import android.view.View
import com.telnoren.lite.R

val View.ivTip: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivTip)!!
val View.switch_work: com.alvatia.widget.SwitchButton get() = findViewById<com.alvatia.widget.SwitchButton>(R.id.switch_work)!!
val View.work_button_text_state: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.work_button_text_state)!!
