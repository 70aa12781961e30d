/*
 * Finds the QMUILinkTextView tv_content and the tv_expand TextView by id under the receiver on
 * each read.
 */
package kotlinx.android.synthetic.main.view_max_line_text.view

import android.view.View
import com.telnoren.lite.R

val View.tv_content: com.qmuiteam.qmui.widget.textview.QMUILinkTextView get() = findViewById<com.qmuiteam.qmui.widget.textview.QMUILinkTextView>(R.id.tv_content)!!
val View.tv_expand: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_expand)!!
