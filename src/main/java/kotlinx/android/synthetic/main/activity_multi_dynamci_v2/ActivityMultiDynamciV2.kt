/*
 * Gives Activity properties for a DynamicInfoV2View, a CircleImageView, a back image, a shop title
 * TextView and an attention control. bt_attention is typed as an ImageView, so it takes image and
 * click calls rather than Button methods.
 */
package kotlinx.android.synthetic.main.activity_multi_dynamci_v2

import android.app.Activity
import com.telnoren.lite.R

val Activity.dynamic_info_v2: com.alvatia.bundle_basic.industry.view.DynamicInfoV2View get() = findViewById<com.alvatia.bundle_basic.industry.view.DynamicInfoV2View>(R.id.dynamic_info_v2)!!
val Activity.img_shop_title: com.telnoren.platform.widget.CircleImageView get() = findViewById<com.telnoren.platform.widget.CircleImageView>(R.id.img_shop_title)!!
val Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)!!
val Activity.tv_shop_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_shop_title)!!
val Activity.bt_attention: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.bt_attention)!!
