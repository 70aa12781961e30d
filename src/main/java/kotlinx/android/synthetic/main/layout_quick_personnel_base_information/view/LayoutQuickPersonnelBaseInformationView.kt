/*
 * Eleven typed lookups for an inflated profile block: name, place, price, stage and time
 * TextViews, a ZBJFlowLayout, an expand control pair, a RelativeLayout and an image. Each read
 * calls findViewById on the receiver, casts to the declared class and applies !!, so a missing id
 * throws NullPointerException. Results are not kept, so repeated reads repeat the tree search.
 */
package kotlinx.android.synthetic.main.layout_quick_personnel_base_information.view

import android.view.View
import com.telnoren.lite.R

val View.iv_expand: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_expand)!!
val View.layoutMore: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.layoutMore)!!
val View.layout_place: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_place)!!
val View.personnel_name_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.personnel_name_view)!!
val View.personnel_place_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.personnel_place_view)!!
val View.personnel_point: com.alvatia.widget.ZBJFlowLayout get() = findViewById<com.alvatia.widget.ZBJFlowLayout>(R.id.personnel_point)!!
val View.personnel_price_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.personnel_price_view)!!
val View.personnel_stage_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.personnel_stage_view)!!
val View.personnel_time_view: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.personnel_time_view)!!
/**
 * tv_expand and iv_expand are separate ids, so updating both costs two independent searches.
 */
val View.tv_expand: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_expand)!!
val View.head_face_image_view: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.head_face_image_view)!!
