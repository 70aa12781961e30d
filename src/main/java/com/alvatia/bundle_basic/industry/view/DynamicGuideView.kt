/*
 * Shows a two-step onboarding overlay on the publish screen. The "next" button on step one logs a
 * click and hides only the step one panel, which leaves step two showing. Skipping from step one
 * or finishing step two calls setHide, which logs the step number, hides the whole overlay, clears
 * the dynamicShow guide setting and asks the activity to show the keyboard. showView must run
 * first, because it sets the activity that setHide uses.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.PublishDynamicActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings

class DynamicGuideView : FrameLayout {
    /**
     * If setHide runs before showView assigns this, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: PublishDynamicActivity

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.dynamic_guide_layout,this)
        findViewById<TextView>(R.id.dynamic_guide_view1_next).setOnClickListener(object : OnClickListener{
            override fun onClick(v: View) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("next_onbording", "1")as ZbjClickElement)
                findViewById<RelativeLayout>(R.id.dynamic_guide_view1).visibility = GONE
            }
        })

        findViewById<TextView>(R.id.dynamic_guide_view1_skip).setOnClickListener(object : OnClickListener{
            override fun onClick(v: View) {
                setHide(1)
            }
        })

        findViewById<TextView>(R.id.dynamic_guide_view2_next).setOnClickListener(object : OnClickListener{
            override fun onClick(v: View) {
                setHide(2)
            }
        })
    }

    fun showView(isShow: Boolean, activity: PublishDynamicActivity){
        this.activity = activity
        var userCache = UserCache.getInstance()
        // When no user is cached, the guide stays hidden regardless of isShow.
        if(userCache.user == null){
            visibility = GONE
            return
        }
        if(isShow){
            visibility = VISIBLE
        }else{
            visibility = GONE
        }
    }

    fun setHide(number : Int){
        // The number records where the guide ended: 1 when skipped from step one, 2 when finished
        // from step two.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("finish_onbording", number.toString())as ZbjClickElement)
        visibility = GONE
        Settings.guideSetting.dynamicShow = false
        activity.showKeyboard()
    }

}
