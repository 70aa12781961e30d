/*
 * Serializable type that declares no members of its own.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class SecondOption implements Serializable {
}
