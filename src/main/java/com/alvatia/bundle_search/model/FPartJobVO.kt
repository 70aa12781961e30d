/*
 * Serializable model of a topic's id, name, intro and cover image, all nullable.
 */
package com.alvatia.bundle_search.model

import java.io.Serializable

class FPartJobVO : Serializable {
    var topicId: Int? = null
    var topicName: String? = null
    var intro: String? = null
    var coverImg: String? = null
}
