package com.alvatia.router;

/**
 * The page router under the name some screens use; the same jumps as PageRouter.
 */
public class Router extends PageRouter {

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
