/*
 * The response type for history deletion; it adds nothing to the base response it extends.
 */
package com.alvatia.bundle_basic.user.viewhistory.respose;

import com.telnoren.platform.af.JavaBaseResponse;

public class ViewHistoryDeleteResponse extends JavaBaseResponse {
}
