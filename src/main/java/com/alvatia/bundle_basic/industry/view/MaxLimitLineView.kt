/*
 * Shows a block of text that folds to a set number of lines, with a toggle button below it that
 * expands or folds it again, and can put a tag drawn as a rounded gradient image in front of the
 * text. setText turns the string into clickable link spans and, after the next layout, folds the
 * text and shows the toggle only when the text runs past the limit. The toggle flips the shared
 * isExpand flag, which the layout callbacks also read. When an ExpandClickListener is set, it
 * takes over the toggle completely.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.BbsTransactionTitleVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.view_max_line_text.view.*

class MaxLimitLineView : LinearLayout {

    // Used only to build link spans for setText; it is never added to the layout.
    lateinit var richTextView: NewsRichTextView
    // Builds the clickable spans for setTitleList.
    lateinit var newsRichTextView: NewsRichTextView

    // Line limit used when folding; setText overwrites it, and -1 means never fold.
    private var maxLine = 5
    // True while the text is shown in full; it is flipped on each toggle click that no listener
    // handles.
    private var isExpand = false

    interface ExpandClickListener {
        fun onExpandClick()
    }

    var listener: ExpandClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    init {
        initView()
    }

    private fun initView() {
        richTextView = NewsRichTextView(getContext())
        // The inflated layout supplies tv_content and tv_expand, so the click listener below can
        // only be attached after this call.
        LayoutInflater.from(context).inflate(R.layout.view_max_line_text, this);
        newsRichTextView = NewsRichTextView(context)
        tv_expand.setOnClickListener {

            // A set listener handles the click on its own: maxLines, the toggle label and isExpand
            // stay unchanged and no click is logged.
            listener?.run {
                listener?.onExpandClick()
                return@setOnClickListener
            }

            // Folding restores the saved maxLine, and expanding lifts the limit; each branch logs
            // its own click element.
            if (isExpand) {
                tv_content.maxLines = maxLine
                tv_expand.text = "展开"
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("fold", ""))
            } else {
                tv_content.maxLines = Integer.MAX_VALUE
                tv_expand.text = "收起"
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("all", ""))
            }
            isExpand = !isExpand
        }
    }

    fun setText(text: String?, maxLine: Int) {
        if (TextUtils.isEmpty(text)) {
            tv_content.visibility = View.GONE
        } else {
            tv_content.visibility = View.VISIBLE
            this.maxLine = maxLine
            tv_content.text = richTextView.getClickableUrlSpan(text)
            tv_content.movementMethod = LinkMovementMethod.getInstance();
            // Line count is only known after layout, so folding is decided in a layout callback,
            // once: setting maxLines lays the text out again.
            tv_content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tv_content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The lambda reads the maxLine parameter, which holds the same value just
                    // stored in the field.
                    if (maxLine == -1) {
                        // 不展开
                        tv_content.maxLines = Integer.MAX_VALUE
                        tv_expand.visibility = View.GONE
                        return
                    }
                    //判断字数是否超过指定行数，超过则折叠
                    if (tv_content.lineCount > maxLine && !isExpand) {
                        tv_content.maxLines = maxLine
                    } else {
                        tv_content.maxLines = Integer.MAX_VALUE
                    }
                    // Read after maxLines may have been set above, so the toggle appears only when
                    // the laid-out text still has more lines than maxLine, for example 7 lines
                    // against a limit of 5.
                    val line = tv_content.lineCount
                    tv_expand.visibility = if (line > maxLine) View.VISIBLE else View.GONE
                }
            })
        }



    }

    // Does the same as the two-argument setText, but an image of the tag is put in front when tag
    // is not empty, and that image counts toward the measured lines.
    fun setText(tag: String?, text: String?, maxLine: Int) {
        if (TextUtils.isEmpty(text)) {
            tv_content.visibility = View.GONE
        } else {
            tv_content.visibility = View.VISIBLE
            this.maxLine = maxLine
            val spannableString = richTextView.getClickableUrlSpan(text)
            if (TextUtils.isEmpty(tag)) {
                tv_content.text = spannableString
            } else {
                tv_content.text = getImgTagSpan(tag!!, spannableString)
            }
            tv_content.movementMethod = LinkMovementMethod.getInstance()
            tv_content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tv_content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (maxLine == -1) {
                        // 不展开
                        tv_content.maxLines = Integer.MAX_VALUE
                        tv_expand.visibility = View.GONE
                        return
                    }
                    //判断字数是否超过指定行数，超过则折叠
                    if (tv_content.lineCount > maxLine && !isExpand) {
                        tv_content.maxLines = maxLine
                    } else {
                        tv_content.maxLines = Integer.MAX_VALUE
                    }
                    val line = tv_content.lineCount
                    tv_expand.visibility = if (line > maxLine) View.VISIBLE else View.GONE
                }
            })
        }

    }

    // Measures the tag and text as one plain string in the content paint. If the width is more
    // than the screen width minus 35dp, the tag image gets 18dp of bottom padding instead of 9dp.
    // At density 3 on a 1080px screen, that switch happens above 975px.
    fun getImgTagSpan(tag: String, spannableString: SpannableString): SpannableStringBuilder {
        val textLenth = tv_content.paint.measureText(tag + spannableString)
        var default = ZbjConvertUtils.dip2px(context, 9f)
        default = if (textLenth > BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 35f)) ZbjConvertUtils.dip2px(context, 18f) else default
        val builder = SpannableStringBuilder(spannableString)
        // A placeholder space at index 0 is what the ImageSpan replaces, so the original text is
        // shifted but left whole.
        builder.insert(0, " ")
        val bitmap = getCirleBitmap(tag, default)
        builder.setSpan(ImageSpan(bitmap), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder

    }

    // Draws the tag text centered on a rounded gradient background
    fun getCirleBitmap(drawText: String, paddingBottom: Int): Bitmap {
        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = Color.WHITE
        textPaint.textSize = ZbjConvertUtils.dip2px(context, 28f).toFloat()
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        // 4dp of side padding on each side of the measured text sets the width of the rounded
        // background.
        val textLenth = textPaint.measureText(drawText) + ZbjConvertUtils.dip2px(context, 4f).toFloat() * 2

        val rectPaint = Paint().apply {
            isAntiAlias = true
        }
        // The bitmap is 5dp wider and paddingBottom taller than the background rectangle, so the
        // right strip and bottom rows stay transparent and space the tag from the text.
        val bitmap = Bitmap.createBitmap((textLenth + ZbjConvertUtils.dip2px(context, 5f)).toInt(), ZbjConvertUtils.dip2px(context, 40f) + paddingBottom, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)


        val radius = ZbjConvertUtils.dip2px(context, 4f)
        rectPaint.color = Color.YELLOW
        val rectF = RectF(0f, 0f, textLenth, ZbjConvertUtils.dip2px(context, 40f).toFloat())
        // The gradient runs diagonally across the 40dp-high rectangle and replaces the yellow
        // color while the rectangle is drawn.
        rectPaint.shader = LinearGradient(0f, 0f, textLenth, ZbjConvertUtils.dip2px(context, 40f).toFloat(), intArrayOf(resources.getColor(R.color._ffa402), resources.getColor(R.color._ffbc44)), null, Shader.TileMode.CLAMP)
        val fontMetrics = textPaint.fontMetrics
        val top = fontMetrics.top//为基线到字体上边框的距离
        val bottom = fontMetrics.bottom//为基线到字体下边框的距离
        // top is negative and bottom positive, so this centers the glyph box. For example, centerY
        // 60, top -30 and bottom 8 give a baseline of 60 + 15 - 4 = 71.
        val baseLineY = rectF.centerY() - top / 2 - bottom / 2//基线中间点的y轴计算公式
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), rectPaint)
        rectPaint.shader = null
        canvas.drawText(drawText, rectF.centerX(), baseLineY, textPaint)
        return bitmap
    }

    fun setExpandText(title: String) {
        tv_expand.text = title
    }

    // Sets spans directly, without the folding callback or any change to the toggle's visibility.
    fun setTitleList(titleList: List<BbsTransactionTitleVO>) {
        tv_content.text = newsRichTextView.getClickableSpan(titleList)
        tv_content.movementMethod = LinkMovementMethod.getInstance()
    }

    // Gives callers direct access to the content view, so changes they make bypass the folding
    // state kept here.
    fun getQMUILinkTextView(): QMUILinkTextView{
        return tv_content
    }

    fun setExpandClickListener(tmpListener: ExpandClickListener) {
        listener = tmpListener
    }
}
