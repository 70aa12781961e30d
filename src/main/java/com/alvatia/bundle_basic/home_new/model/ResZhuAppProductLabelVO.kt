/*
 * Pairs a product id with a label title; both stay null until assigned.
 */
package com.alvatia.bundle_basic.home_new.model

class ResZhuAppProductLabelVO {
    var yxProductId: Long? = null
    var title: String? = null
}
