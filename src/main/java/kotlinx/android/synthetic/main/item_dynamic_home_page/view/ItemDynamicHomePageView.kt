/*
 * Typed lookups for the parts of an inflated list item, including text fields, images, a grid and
 * a line-limit view. Each property re-runs findViewById on the receiver, so binding one item
 * through several reads costs one tree search per read. A missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.item_dynamic_home_page.view

import android.view.View
import com.telnoren.lite.R

val View.auto_roll_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.auto_roll_layout)!!
val View.bt_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.bt_edit)!!
val View.bt_stage: android.widget.Button get() = findViewById<android.widget.Button>(R.id.bt_stage)!!
val View.desc_layout: android.view.View get() = findViewById<android.view.View>(R.id.desc_layout)!!
val View.head_info_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.head_info_lay)!!
val View.image_layout: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.image_layout)!!
val View.img_grid_layout: com.telnoren.platform.widget.NoScrollGridView get() = findViewById<com.telnoren.platform.widget.NoScrollGridView>(R.id.img_grid_layout)!!
val View.img_shop_face: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_shop_face)!!
val View.img_single: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_single)!!
val View.tv_dynamic_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_dynamic_time)!!
/**
 * Typed as ImageView despite its tv_ prefix, so the found view is cast to ImageView and TextView
 * members are not available through it.
 */
val View.tv_dynamic_top: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.tv_dynamic_top)!!
val View.tv_shop_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_shop_name)!!
val View.view_max_line: com.alvatia.bundle_basic.industry.view.MaxLimitLineView get() = findViewById<com.alvatia.bundle_basic.industry.view.MaxLimitLineView>(R.id.view_max_line)!!
