/*
 * Six typed lookups inside an inflated view: an image, a sticky scroll layout, a refresh wrapper,
 * a RecyclerView, a tab layout and a DetailImgView. Each read calls findViewById afresh, casts the
 * result and throws NullPointerException when the id is absent.
 */
package kotlinx.android.synthetic.main.layout_index_tab_yanxuan_new.view

import android.view.View
import com.telnoren.lite.R

val View.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
val View.scroll: com.dortarel.widget.stickynav.layout.StickyNavScrollLayout get() = findViewById<com.dortarel.widget.stickynav.layout.StickyNavScrollLayout>(R.id.scroll)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
/**
 * This is a RecyclerView here but a TabViewPager in the index-page file. The id name is the same
 * while the cast differs, so the imported package must match the inflated layout.
 */
val View.sticky_nav_tab_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sticky_nav_tab_view)!!
val View.tab: com.alvatia.bundle_server_new.view.ScrollTabLayout get() = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.tab)!!
val View.yxProdutInfos: com.alvatia.bund.DetailImgView get() = findViewById<com.alvatia.bund.DetailImgView>(R.id.yxProdutInfos)!!
