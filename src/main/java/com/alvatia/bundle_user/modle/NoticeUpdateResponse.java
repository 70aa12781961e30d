package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * The answer to a NoticeUpdateRequest: only its status.
 */
public class NoticeUpdateResponse extends JavaBaseResponse {
}
