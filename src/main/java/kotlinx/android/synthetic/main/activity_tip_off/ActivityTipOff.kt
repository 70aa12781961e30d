/*
 * Looks up a tip-off EditText, a RecyclerView and a hint TextView on any Activity. A missing id
 * throws NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_tip_off

import android.app.Activity
import com.telnoren.lite.R

val Activity.et_tip_off: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_tip_off)!!
val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val Activity.tv_hint: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_hint)!!
