/*
 * Builds a white, full-width footer for the conversation list entirely in code. It holds a centred
 * loading text with a small progress spinner to its left. The spinner's LEFT_OF rule refers to the
 * text view's id, so that id must be set for the two children to sit side by side.
 */
package com.alvatia.bundle.im.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvevio.bobowitkey.R
import com.lanvevio.bobowitkey.widget.RevealView.RelativeRevealView
import com.alvatia.bundle.im.utils.dp2px

class ZbjConversationListFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeRevealView(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.WHITE)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // dp2px converts 8 dp of padding above and below into pixels, so the footer's height
        // follows the wrapped text plus that padding.
        setPadding(0, dp2px(8f), 0, dp2px(8f))
        setLayoutParams(layoutParams)


        run {
            val textView = TextView(context)
            textView.setText("正在加载。。。")
            textView.setId(R.id.bundle_app_conversation_list_footer_text_view)
            val layoutParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(CENTER_IN_PARENT)
            addView(textView, layoutParams)
        }

        run {
            val progressBar = ProgressBar(context)
            progressBar.setId(R.id.bundle_app_conversation_list_footer_progress_bar)
            // The spinner is a 24 dp square with an 8 dp gap before the text. It is centred
            // vertically in the footer.
            val layoutParams = RelativeLayout.LayoutParams(dp2px(24f), dp2px(24f))
            layoutParams.setMargins(0, 0, dp2px(8f), 0)
            layoutParams.addRule(LEFT_OF, R.id.bundle_app_conversation_list_footer_text_view)
            layoutParams.addRule(CENTER_VERTICAL)

            addView(progressBar, layoutParams)
        }


    }


}
