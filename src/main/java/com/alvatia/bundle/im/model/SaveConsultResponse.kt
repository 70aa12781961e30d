package com.alvatia.bundle.im.model

/** The answer to SaveConsultRequest; only its status is read. */
class SaveConsultResponse : ZBJIMBaseResponse()
