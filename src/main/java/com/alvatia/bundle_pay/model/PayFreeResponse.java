/*
 * Declares no fields or methods beyond those of JavaBaseResponse.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class PayFreeResponse extends JavaBaseResponse {
}
