/*
 * Activity-scoped lookups for a detail screen: custom detail and head views, a bottom button view
 * and a support-library NestedScrollView. They are valid only after setContentView has installed a
 * layout with these ids. Each read searches the window content again and throws
 * NullPointerException via !! if the id is absent.
 */
package kotlinx.android.synthetic.main.layout_quick_personnel_detail

import android.app.Activity
import com.telnoren.lite.R

val Activity.detail_view_root: com.alvatia.bundle_quick_personnel.view.QuickPersonnelDetailView get() = findViewById<com.alvatia.bundle_quick_personnel.view.QuickPersonnelDetailView>(R.id.detail_view_root)!!
val Activity.head_view_root: com.alvatia.bundle_quick_personnel.view.QuickPersonnelHeadView get() = findViewById<com.alvatia.bundle_quick_personnel.view.QuickPersonnelHeadView>(R.id.head_view_root)!!
val Activity.personnel_bottom_btview: com.alvatia.widget.ServiceBottomButtonView get() = findViewById<com.alvatia.widget.ServiceBottomButtonView>(R.id.personnel_bottom_btview)!!
val Activity.personnel_detail_info_scrollview: android.support.v4.widget.NestedScrollView get() = findViewById<android.support.v4.widget.NestedScrollView>(R.id.personnel_detail_info_scrollview)!!
