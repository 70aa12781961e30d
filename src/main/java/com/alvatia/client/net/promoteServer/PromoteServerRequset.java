/*
 * Request that adds no fields of its own; it carries only what BaseRequest defines.
 */
package com.alvatia.client.net.promoteServer;

import com.alvatia.model.base.BaseRequest;

public class PromoteServerRequset extends BaseRequest {
	
}
