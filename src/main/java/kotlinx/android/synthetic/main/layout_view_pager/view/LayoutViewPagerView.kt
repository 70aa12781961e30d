/*
 * A single lookup cast to the support-library android.support.v7.widget.RecyclerView.
 */
package kotlinx.android.synthetic.main.layout_view_pager.view

import android.view.View
import com.telnoren.lite.R

val View.recycler_view: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recycler_view)!!
