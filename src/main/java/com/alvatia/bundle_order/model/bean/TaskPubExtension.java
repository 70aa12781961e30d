/*
 * Serializable type with no declared fields or methods.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class TaskPubExtension implements Serializable {
}
