/*
 * Four lookups in an inflated view: a ZBJFlowLayout, two TextViews and a LinearLayout. Each getter
 * searches the receiver's subtree on every read and throws NullPointerException via !! when the id
 * is missing.
 */
package kotlinx.android.synthetic.main.layout_personnel_evaluate.view

import android.view.View
import com.telnoren.lite.R

val View.flowLayout: com.alvatia.widget.ZBJFlowLayout get() = findViewById<com.alvatia.widget.ZBJFlowLayout>(R.id.flowLayout)!!
val View.personnel_evaluated_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.personnel_evaluated_num)!!
val View.personnel_pj_recom: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.personnel_pj_recom)!!
val View.tv_review_all: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_review_all)!!
