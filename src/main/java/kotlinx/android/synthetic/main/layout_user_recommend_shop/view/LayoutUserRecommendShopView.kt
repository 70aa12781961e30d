package kotlinx.android.synthetic.main.layout_user_recommend_shop.view

import android.view.View
import com.telnoren.lite.R

val View.empty_view: android.view.View get() = findViewById<android.view.View>(R.id.empty_view)!!
val View.recycler_view: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler_view)!!
