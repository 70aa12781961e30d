package com.alvatia.bundle.im.model

/** The answer to WriteChatLogRequest; only its status is read. */
class WriteChatLogResponse : ZBJIMBaseResponse()
