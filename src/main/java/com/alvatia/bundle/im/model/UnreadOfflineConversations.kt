/*
 * Holds one lazily created, shared list of recent contact and crowd page entries.
 */
package com.alvatia.bundle.im.model

class UnreadOfflineConversations {
   companion object{
       val instance by lazy {
           UnreadOfflineConversations()
       }
   }

    var list: ArrayList<GetRecentContactsAndCrowdsResponse.DataBean.PagerData> = ArrayList()

}
