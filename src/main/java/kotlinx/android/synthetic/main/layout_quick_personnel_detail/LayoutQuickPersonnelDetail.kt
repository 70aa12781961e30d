package kotlinx.android.synthetic.main.layout_quick_personnel_detail

import android.app.Activity
import com.telnoren.lite.R

val Activity.detail_view_root: com.alvatia.widget.ServiceBottomButtonView get() = findViewById<com.alvatia.widget.ServiceBottomButtonView>(R.id.detail_view_root)!!
val Activity.head_view_root: com.alvatia.widget.ServiceBottomButtonView get() = findViewById<com.alvatia.widget.ServiceBottomButtonView>(R.id.head_view_root)!!
val Activity.personnel_bottom_btview: com.alvatia.widget.ServiceBottomButtonView get() = findViewById<com.alvatia.widget.ServiceBottomButtonView>(R.id.personnel_bottom_btview)!!
val Activity.personnel_detail_info_scrollview: android.widget.ScrollView get() = findViewById<android.widget.ScrollView>(R.id.personnel_detail_info_scrollview)!!
