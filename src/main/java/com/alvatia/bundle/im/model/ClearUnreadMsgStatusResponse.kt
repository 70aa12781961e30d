package com.alvatia.bundle.im.model

/** The answer to ClearUnreadMsgStatusRequest; only its status is read. */
class ClearUnreadMsgStatusResponse : ZBJIMBaseResponse()
