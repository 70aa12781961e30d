/*
 * An empty serializable type that declares no fields or methods.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class ServiceFileVo implements Serializable {
}
