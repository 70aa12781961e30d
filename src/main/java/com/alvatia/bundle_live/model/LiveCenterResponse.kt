/*
 * Plain holder of nullable LiveCenterData, extending no base response class.
 */
package com.alvatia.bundle_live.model

class LiveCenterResponse {
    var data: LiveCenterData? = null
}
