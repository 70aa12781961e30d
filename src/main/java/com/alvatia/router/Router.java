package com.alvatia.router;

/**
 * The page router under the name some screens use; the same jumps as PageRouter.
 */
public class Router extends PageRouter {

	/** The publish-demand pages of the v2, v3 and v4 flows (DemandPublishModeUtil). */
	public static final String PUBLIC_DEMAND_V2 = "public_demand_v2";
	public static final String PUBLISH_DEMAND_V3 = "publish_demand_v3";
	public static final String Publish_Demand_Step1_V4 = "publish_demand_step1_v4";

	private static Router instance;

	private Router() {
	}

	public static synchronized Router getInstance() {
		if (instance == null) {
			instance = new Router();
		}
		return instance;
	}
}
