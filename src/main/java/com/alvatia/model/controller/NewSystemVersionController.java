/*
 * Lazily created singleton with one action: it sends the version request to "boss/app/version"
 * through the inherited JSON helper, passing the true flag that the "api/" paths also use.
 */
package com.alvatia.model.controller;

import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewSystemVersionController extends BaseController {
	private static NewSystemVersionController controller;
	
	private NewSystemVersionController(){
		
	}

	public static NewSystemVersionController getInstance() {
		if (controller == null) {
			controller = new NewSystemVersionController();
		}
		return controller;
	}
	
	public void doVersion(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event, "boss/app/version", true );
	}

}
