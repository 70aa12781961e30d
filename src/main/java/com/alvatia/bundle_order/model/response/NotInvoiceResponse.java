/*
 * Adds nothing to the base response; only its type tells this reply apart.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;

public class NotInvoiceResponse extends JavaBaseResponse{

}
