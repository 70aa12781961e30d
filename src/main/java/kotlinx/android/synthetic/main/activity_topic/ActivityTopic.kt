/*
 * Provides Activity properties for a topic screen that holds an AppBarLayout and a
 * CollapsingToolbarLayout. It also covers a head layout, a Toolbar, tab containers, a send button,
 * a TabViewPager and several TextViews. Each property calls findViewById with !! every time it is
 * read. It therefore needs the layout installed first and throws otherwise.
 */
package kotlinx.android.synthetic.main.activity_topic

import android.app.Activity
import com.telnoren.lite.R

val Activity.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)!!
val Activity.collapsingToolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout get() = findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)!!
val Activity.layoutHead: com.alvatia.widget.ShopHeadRelativeLayout get() = findViewById<com.alvatia.widget.ShopHeadRelativeLayout>(R.id.layoutHead)!!
val Activity.ll_topic_tab_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_topic_tab_lay)!!
val Activity.qrbSend: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.qrbSend)!!
val Activity.sticky_nav_tab_view: com.dortarel.sticky.view.TabViewPager get() = findViewById<com.dortarel.sticky.view.TabViewPager>(R.id.sticky_nav_tab_view)!!
/**
 * toolbar is the androidx.appcompat Toolbar, so it can be passed to
 * AppCompatActivity.setSupportActionBar when the host is such an activity.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
val Activity.topTvName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.topTvName)!!
/**
 * topic_tab_layout is a ScrollTabLayout, the same class the all-topic package binds as
 * dynamic_tab_layout.
 */
val Activity.topic_tab_layout: com.alvatia.bundle_server_new.view.ScrollTabLayout get() = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.topic_tab_layout)!!
val Activity.tvCount1: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCount1)!!
val Activity.tvCount2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvCount2)!!
val Activity.tvIntro: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvIntro)!!
val Activity.tvTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvTitle)!!
