package com.alvatia.bundle_server_new.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.alvatia.bundle_search.model.FShopVO

/**
 * The standard detail page of a service, opened with the extras serviceId and shopId: it hands on to the
 * app's service page (the "service" bundle) for that service.
 */
class ServiceDetailStandardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goServerInfo(intent.getStringExtra("serviceId"))
        finish()
    }

    companion object {
        /**
         * Opens the page of a service card. The page reads serviceId and shopId; the card's two
         * flags, version, leaderboard, ad data and position code are not read by this page.
         */
        @JvmStatic
        fun open(
            context: Context,
            serviceId: String,
            flag: Boolean,
            shopId: String,
            flag2: Boolean,
            standardVersion: String?,
            leaderboard: FShopVO.Leaderboard?,
            adDto: IncreaseAdInfo?,
            pst: String?
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("shopId", shopId)
            context.startActivity(intent)
        }
    }
}
