/*
 * Provides the back image, data layout, word input, add TextView, RecyclerView, SmartRefreshLayout
 * and label of a screen as Activity properties. et_word, qrb_add and tv_label also appear in the
 * block-word package with the same types, so either import resolves the same ids to the same
 * classes.
 */
package kotlinx.android.synthetic.main.activity_live_admin

import android.app.Activity
import com.telnoren.lite.R

val Activity.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
val Activity.data_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.data_layout)!!
val Activity.et_word: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_word)!!
val Activity.qrb_add: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.qrb_add)!!
val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
val Activity.tv_label: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_label)!!
