/*
 * Provides Activity properties for a shop screen. They include living images, empty-state views, a
 * StickyNavScrollLayout, a head layout, a ChangeHeightViewPagerZbj, a ShopTabBarView, a bottom
 * button view and title controls. Each getter runs findViewById on every read and asserts non-null
 * with !!.
 */
package kotlinx.android.synthetic.main.activity_shop

import android.app.Activity
import com.telnoren.lite.R

val Activity.img_living: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_living)!!
val Activity.img_living_bg: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_living_bg)!!
val Activity.layoutEmpty: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layoutEmpty)!!
val Activity.layout_more: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_more)!!
val Activity.mScrollView: com.dortarel.widget.stickynav.layout.StickyNavScrollLayout get() = findViewById<com.dortarel.widget.stickynav.layout.StickyNavScrollLayout>(R.id.mScrollView)!!
val Activity.notice_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.notice_num)!!
val Activity.shop_detail_bottom_button_view: com.alvatia.widget.ServiceShopBottomButonView get() = findViewById<com.alvatia.widget.ServiceShopBottomButonView>(R.id.shop_detail_bottom_button_view)!!
val Activity.shop_empty_title_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.shop_empty_title_image)!!
val Activity.shop_empty_title_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shop_empty_title_text)!!
/**
 * shop_more is an ImageView here but a plain View in the shop data layout package.
 */
val Activity.shop_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.shop_more)!!
val Activity.shop_scare_view: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.shop_scare_view)!!
val Activity.shop_title_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.shop_title_back)!!
/**
 * shop_title_search is a plain View, which exposes only base View methods.
 */
val Activity.shop_title_search: android.view.View get() = findViewById<android.view.View>(R.id.shop_title_search)!!
val Activity.sticky_nav_head_view: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.sticky_nav_head_view)!!
/**
 * sticky_nav_tab_view is a ChangeHeightViewPagerZbj here but a TabViewPager in the topic, rank and
 * search packages. Reading it through the wrong import throws ClassCastException.
 */
val Activity.sticky_nav_tab_view: com.alvatia.widget.ChangeHeightViewPagerZbj get() = findViewById<com.alvatia.widget.ChangeHeightViewPagerZbj>(R.id.sticky_nav_tab_view)!!
/**
 * Despite its name, swipeRefreshLayout is declared as a LinearLayout, so no refresh API can be
 * reached through it.
 */
val Activity.swipeRefreshLayout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.swipeRefreshLayout)!!
val Activity.tabs: com.alvatia.bundle_shop.view.ShopTabBarView get() = findViewById<com.alvatia.bundle_shop.view.ShopTabBarView>(R.id.tabs)!!
val Activity.titleView: com.alvatia.widget.ShopHeadRelativeLayout get() = findViewById<com.alvatia.widget.ShopHeadRelativeLayout>(R.id.titleView)!!
