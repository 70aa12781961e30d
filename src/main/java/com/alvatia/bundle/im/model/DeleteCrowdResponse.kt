package com.alvatia.bundle.im.model

/** The answer to DeleteCrowdRequest; only its status is read. */
class DeleteCrowdResponse : ZBJIMBaseResponse()
