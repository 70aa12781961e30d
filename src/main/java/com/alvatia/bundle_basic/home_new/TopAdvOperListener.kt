/*
 * When the trade top advert is closed, clears the presenter's class-level needShowTopAdv flag, so
 * the choice is not tied to one presenter instance.
 */
package com.alvatia.bundle_basic.home_new

import com.alvatia.bundle_basic.home_trade.presenter.IndexTradeListViewPresenter
import com.alvatia.bundle_basic.home_trade.view.TradeTopAdvView

internal class TopAdvOperListener//隐藏TOF视图的广告图

: TradeTopAdvView.OperListener {

    override
    fun onClose() {
        IndexTradeListViewPresenter.needShowTopAdv = false
    }
}
