/*
 * Declares no members, so instances carry no data of their own.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class UserQq implements Serializable {
}
