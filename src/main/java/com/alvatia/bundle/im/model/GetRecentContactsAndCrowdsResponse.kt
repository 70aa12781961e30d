/*
 * Holds one page of an answer: data wraps the page position and that page's rows, each a PagerData
 * whose fields cover contacts, groups and customer-service conversations alike.
 */
package com.alvatia.bundle.im.model

/**
 * One page of the user's recent contacts and groups.
 */
class GetRecentContactsAndCrowdsResponse : ZBJIMBaseResponse() {
    var data: DataBean? = null

    class DataBean {
        /**
         * Both page numbers default to 0 until the answer fills them, and dataList stays null when
         * no rows come back.
         */
        var nowPage: Int = 0
        var totalPage: Int = 0
        var dataList: List<PagerData>? = null

        /** One contact (resType 1), group (2) or customer-service conversation (other). */
        class PagerData {
            var resType: Int = 0
            var identityType: Long = 0
            var contactId: Long = 0
            var contactRongCloudId: String? = null
            var contactSeatId: String? = null
            /**
             * Unlike the other numeric ids, this is a nullable Int, so readers must allow null.
             */
            var contactOrganizeId: Int? = 0
            var currentRongCloudId: String? = null
            var currentSeatId: String? = null
            var crowdId: Long = 0
            var crowdName: String? = null
            var brandName: String? = null
            var remark: String? = null
            var faceUrl: String? = null
            var content: String? = null
            var objectName: String? = null
            var senderRongCloudId: String? = null
            var timestamp: Long = 0
            var unreadNumber: Int = 0
            var targetVirtualType: String? = null
            var fromVirtualType: String? = null
            var zbjEmployeeGroupCode: String? = null
            var zbjEmployeeGroupName: String? = null
            var targetGroupId: String? = null
        }
    }
}
