/*
 * Pairs both sides of an evaluation: the provider's review of the buyer and the buyer's review of
 * the seller. Either one may be null when that side is absent.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

public class OrientEvalNode {

	private ServiceProviderEval serviceProviderEval;
	// 买家的对卖家的评价
	private HireEval hireEval;

	public HireEval getHireEval() {
		return hireEval;
	}

	public void setHireEval(HireEval hireEval) {
		this.hireEval = hireEval;
	}

	public ServiceProviderEval getServiceProviderEval() {
		return serviceProviderEval;
	}

	public void setServiceProviderEval(ServiceProviderEval serviceProviderEval) {
		this.serviceProviderEval = serviceProviderEval;
	}

}
