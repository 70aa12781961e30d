package com.alvatia.bundle_im.model;

import com.alvatia.bundle.im.model.ZBJIMBaseResponse;

/** The answer to GroupSignOutRequest; its success flag and description are read. */
public class GroupSignOutResponse extends ZBJIMBaseResponse {
}
