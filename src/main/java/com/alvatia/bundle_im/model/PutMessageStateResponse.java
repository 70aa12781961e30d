package com.alvatia.bundle_im.model;

import com.alvatia.bundle.im.model.ZBJIMBaseResponse;

/** The answer to PutMessageStateRequest; only its status is read. */
public class PutMessageStateResponse extends ZBJIMBaseResponse {
}
