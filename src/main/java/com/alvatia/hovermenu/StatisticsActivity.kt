/*
 * Shows an image handed over in the launching intent as a byte array, then lays small translucent
 * number labels over it. onCreate decodes the image into ivPage first, then builds one TextView
 * per entry of pos and adds it to the layoutNum RelativeLayout, placed by that entry's x and y.
 */
package com.alvatia.hovermenu

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alvatia.af.BaseActivity
import com.alvatia.client.R

class StatisticsActivity : BaseActivity() {

    /**
     * Each entry gives a label position and the number it shows; x and y become pixel margins, so
     * (400f, 100f, 190) shows "190" 400 px from the left and 100 px from the top of layoutNum.
     */
    private var pos: ArrayList<StatisticsPoint> = arrayListOf(
            StatisticsPoint(100f, 100f, 66),
            StatisticsPoint(400f, 100f, 190),
            StatisticsPoint(700f, 100f, 190),
            StatisticsPoint(900f, 100f, 190))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistics)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(com.telnoren.face.R.color.white)))
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (intent != null) {
            var result1: ByteArray = intent.getByteArrayExtra("bitmap")
            var bitmap: Bitmap? = BitmapFactory.decodeByteArray(result1, 0, result1.size)
            findViewById<ImageView>(R.id.ivPage).setImageBitmap(bitmap)
        }
        for (point in pos) {
            val text = TextView(this)
            // Margins only position a child this way inside a RelativeLayout, so the params must
            // be RelativeLayout ones to match layoutNum.
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.leftMargin = point.x.toInt()
            params.topMargin = point.y.toInt()
            text.run {
                this@run.text = point.num.toString()
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                setPadding(5, 0, 5, 0)
                // Alpha 120 of 255 gives a semi-transparent black behind the white text.
                setBackgroundColor(Color.argb(120, 0, 0, 0))
                layoutParams = params
            }
            findViewById<RelativeLayout>(R.id.layoutNum).addView(text)
        }
    }
}
