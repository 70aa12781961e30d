/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class DisChildren implements Serializable{
}
