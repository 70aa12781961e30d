/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.alvatia.bundle_basic.user.favority.model;

import java.io.Serializable;

public class RecommendInfo implements Serializable {

}
