/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class CategoryStream implements Serializable {

}
