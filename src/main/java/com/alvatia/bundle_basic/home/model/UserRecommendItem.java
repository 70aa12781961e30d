/*
 * An empty Serializable type; it declares no fields or methods.
 */
package com.alvatia.bundle_basic.home.model;

import java.io.Serializable;

public class UserRecommendItem implements Serializable {

}
