/*
 * Looks up a data LinearLayout and a close ImageView on any Activity, and throws if either id is
 * absent.
 */
package kotlinx.android.synthetic.main.activity_live_preview

import android.app.Activity
import com.telnoren.lite.R

val Activity.data_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.data_layout)!!
val Activity.img_close: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_close)!!
