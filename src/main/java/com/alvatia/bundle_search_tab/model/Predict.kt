/*
 * Holds a plain image, a square image and a target URL, all nullable.
 */
package com.alvatia.bundle_search_tab.model

class Predict {
    // 普通图
    var image: String ?= null
    // 方形图
    var imageSquare: String ?= null
    // 跳转url
    var url: String ?= null
}
