/*
 * Binds the views of a search screen to Activity properties: the input and search controls, two
 * history containers, a HotSearchView, a keyword ListView and the header layout. Each property is
 * a getter over findViewById with !!. Nothing is cached, and a missing id throws where the
 * property is read.
 */
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import com.telnoren.lite.R

val Activity.et_search: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_search)!!
/**
 * fl_history is a ZBJFlowLayout while fl_history_expand is a QMUIFloatLayout. Code that fills both
 * works with two different container classes.
 */
val Activity.fl_history: com.alvatia.widget.ZBJFlowLayout get() = findViewById<com.alvatia.widget.ZBJFlowLayout>(R.id.fl_history)!!
val Activity.fl_history_expand: com.qmuiteam.qmui.widget.QMUIFloatLayout get() = findViewById<com.qmuiteam.qmui.widget.QMUIFloatLayout>(R.id.fl_history_expand)!!
val Activity.history_tag_lay: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.history_tag_lay)!!
val Activity.hot_search_view: com.alvatia.bundle_search_tab.view.HotSearchView get() = findViewById<com.alvatia.bundle_search_tab.view.HotSearchView>(R.id.hot_search_view)!!
val Activity.img_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_back)!!
val Activity.img_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_more)!!
/**
 * iv_clear is declared as a plain View, so only the base View API is available through it.
 */
val Activity.iv_clear: android.view.View get() = findViewById<android.view.View>(R.id.iv_clear)!!
val Activity.iv_search: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_search)!!
val Activity.layout_history: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.layout_history)!!
val Activity.lv_keyword: android.widget.ListView get() = findViewById<android.widget.ListView>(R.id.lv_keyword)!!
val Activity.tv_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_search)!!
val Activity.head_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.head_layout)!!
