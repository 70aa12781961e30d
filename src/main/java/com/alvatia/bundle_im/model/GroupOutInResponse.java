package com.alvatia.bundle_im.model;

import com.alvatia.bundle.im.model.ZBJIMBaseResponse;

/** The answer to GroupOutInRequest; its success flag and description are read. */
public class GroupOutInResponse extends ZBJIMBaseResponse {
}
