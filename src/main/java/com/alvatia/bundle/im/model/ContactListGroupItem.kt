package com.alvatia.bundle.im.model

/** One contact group of the user (ids -1, -2 and -3 are reserved groups). */
class ContactListGroupItem {
    var groupId: Int = 0
    var groupName: String? = null
    var count: Int = 0
}
