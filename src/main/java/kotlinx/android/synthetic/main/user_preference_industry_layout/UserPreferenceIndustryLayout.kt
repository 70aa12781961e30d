/*
 * Activity-scoped lookups for a TextView, a RecyclerView and a QMUITopBar. They are valid only
 * after setContentView, and each read repeats the search and throws NullPointerException if the id
 * is absent.
 */
package kotlinx.android.synthetic.main.user_preference_industry_layout

import android.app.Activity
import com.telnoren.lite.R

val Activity.preference_next_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.preference_next_view)!!
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
