/*
 * Response with no payload beyond what JavaBaseResponse carries.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class UploadContractResponse extends JavaBaseResponse {
}
