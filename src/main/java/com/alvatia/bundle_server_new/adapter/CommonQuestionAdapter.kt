/*
 * Adapter for a list of question-and-answer rows that expand and collapse when tapped. convert
 * sets the divider, the arrow and the answer's visibility from the row's position. A click on the
 * question area then toggles the answer and the arrow directly on the views.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement

class CommonQuestionAdapter(var mContext: Context, ensureType: Int?) :
    BaseQuickAdapter<ServiceStandardResponse.ServiceQuestions, BaseViewHolder>(R.layout.item_common_question) {
    override fun convert(helper: BaseViewHolder, item: ServiceStandardResponse.ServiceQuestions?) {
        item ?: return
        // setGone(id, false) hides the view. The divider is hidden on the first and last rows and
        // shown on the rows between them.
        if (helper.layoutPosition == data.size-1||helper.layoutPosition==0){
            helper.setGone(R.id.v_line,false)
        }else{
            helper.setGone(R.id.v_line,true)
        }

        // Only the first row starts expanded, with the open arrow; every other row starts
        // collapsed.
        if (helper.layoutPosition==0){
            helper.setBackgroundRes(
                R.id.ivArrrow,
                R.drawable.icon_service_open_new
            )
            helper.setGone(R.id.tvAnswer,true)
        }else{
            helper.setBackgroundRes(
                R.id.ivArrrow,
                R.drawable.icon_service_close_new
            )
            helper.setGone(R.id.tvAnswer,false)
        }
        val layout = helper.getView<RelativeLayout>(R.id.rlQuestion)
        val quesAnser = helper.getView<TextView>(R.id.tvAnswer)
        helper.setText(R.id.tvQuestion, item.question)
        quesAnser.text = item.answer
        // The toggle reads the answer's current visibility rather than any field of the item. Only
        // expanding is logged, with a 1-based row number, so position 2 logs the third question.
        layout.setOnClickListener {
            if (quesAnser.visibility == View.VISIBLE) {
                helper.setBackgroundRes(
                    R.id.ivArrrow,
                    R.drawable.icon_service_close_new
                )
                helper.setGone(R.id.tvAnswer,false)
            } else {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("expand", "第${helper.layoutPosition + 1}个问题"))
                helper.setBackgroundRes(
                    R.id.ivArrrow,
                    R.drawable.icon_service_open_new
                )
                helper.setGone(R.id.tvAnswer,true)

            }
        }

    }
}
