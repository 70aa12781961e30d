/*
 * Serializable type that declares no fields or methods.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class VidData implements Serializable {

}
