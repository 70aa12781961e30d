package kotlinx.android.synthetic.main.layout_shop_monthly_list.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: android.view.View get() = findViewById<android.view.View>(R.id.emptyView)!!
val View.shop_monthly_sort_view: com.alvatia.bundle_basic.industry.view.DynamicImageView get() = findViewById<com.alvatia.bundle_basic.industry.view.DynamicImageView>(R.id.shop_monthly_sort_view)!!
