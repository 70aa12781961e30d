package com.alvatia.bundle_basic.user.model;

import unnamed.x;

/**
 * Declares no fields of its own; all it carries is inherited.
 */
public class IsExistUserNameResponse extends x {
	
}
