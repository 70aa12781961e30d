/* Stand-in for the Domob ad SDK (not served by any registry): an empty configuration. */
package com.domob.sdk.common.config;

public class DMConfig {
}
