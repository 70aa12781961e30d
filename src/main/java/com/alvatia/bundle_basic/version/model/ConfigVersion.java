/*
 * An empty serializable type, with no fields or methods.
 */
package com.alvatia.bundle_basic.version.model;

import java.io.Serializable;

public class ConfigVersion implements Serializable {

}
