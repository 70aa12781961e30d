package com.alvatia.bundle.im.model

/** The answer to DeleteContactRequest; only its status is read. */
class DeleteContactResponse : ZBJIMBaseResponse()
