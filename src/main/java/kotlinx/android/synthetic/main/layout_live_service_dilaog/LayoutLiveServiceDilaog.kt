/*
 * Four lookups on a Dialog: a title, an empty-state container, a RecyclerView and its
 * SmartRefreshLayout. Reads go through the dialog's window, so the content must be set first. A
 * missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.layout_live_service_dilaog

import android.app.Dialog
import com.telnoren.lite.R

val Dialog.dialog_case_service_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.dialog_case_service_title)!!
val Dialog.layout_empty: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_empty)!!
val Dialog.rv_goods: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods)!!
val Dialog.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
