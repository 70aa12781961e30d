package kotlinx.android.synthetic.main.view_three_category_select.view

import android.view.View
import com.telnoren.lite.R

val View.recycler1: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler1)!!
val View.recycler2: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler2)!!
val View.recycler3: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler3)!!
