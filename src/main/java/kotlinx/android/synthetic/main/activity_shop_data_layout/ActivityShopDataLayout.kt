/*
 * Binds the views of a shop data page to Activity properties. They cover root and top layouts,
 * several info TextViews, a back view, a ZBJFlowLayout with an open image and its root layout, and
 * a more view. Each getter runs findViewById on every read and throws NullPointerException when
 * its id is absent.
 */
package kotlinx.android.synthetic.main.activity_shop_data_layout

import android.app.Activity
import com.telnoren.lite.R

val Activity.layoutRoot: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layoutRoot)!!
/**
 * layoutTop is a ShopHeadRelativeLayout, the same class the shop and topic packages bind under
 * titleView and layoutHead.
 */
val Activity.layoutTop: com.alvatia.widget.ShopHeadRelativeLayout get() = findViewById<com.alvatia.widget.ShopHeadRelativeLayout>(R.id.layoutTop)!!
/**
 * shop_base_data_view, shop_data_back and shop_more are plain View types, which limits callers to
 * base View methods.
 */
val Activity.shop_base_data_view: android.view.View get() = findViewById<android.view.View>(R.id.shop_base_data_view)!!
val Activity.shop_complete_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shop_complete_view)!!
val Activity.shop_data_back: android.view.View get() = findViewById<android.view.View>(R.id.shop_data_back)!!
val Activity.shop_empler_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shop_empler_view)!!
val Activity.shop_good_gridview: com.alvatia.widget.ZBJFlowLayout get() = findViewById<com.alvatia.widget.ZBJFlowLayout>(R.id.shop_good_gridview)!!
val Activity.shop_good_open_imageview: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.shop_good_open_imageview)!!
val Activity.shop_good_open_root: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.shop_good_open_root)!!
val Activity.shop_good_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shop_good_view)!!
val Activity.shop_more: android.view.View get() = findViewById<android.view.View>(R.id.shop_more)!!
val Activity.shop_scale_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shop_scale_view)!!
val Activity.shop_score_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shop_score_view)!!
val Activity.shop_time_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.shop_time_view)!!
