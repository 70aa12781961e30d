/*
 * A mutable holder for one favourited task. Identity and text, category, amount, works count and
 * time-range fields are nullable. State, mode, the hosted flag and the favourite id default to
 * zero.
 */
package com.alvatia.bundle_basic.user.favority.respose

class FavorityTaskInfo {
    /**
     * 任务id
     */
    var taskId: Long = 0
    /**
     * 任务标题
     */
    var taskTitle: String? = null
    /**
     * 任务内容
     */
    var taskContent: String? = null
    var categoryId: Int? = null
    var categoryName: String? = null
    var worksNum: Int? = null
    var amount: Double? = null
    var endtime: Long? = null
    var starttime: Long? = null
    var state: Int = 0
    var mode:Int=0


    /*----------------字段扩展------------------*/

    var category1id: Int? = null
    var category2id: Int? = null


    var hostedAmount :Double?=null
    var hosted =0;





    var favId =0L;
}
