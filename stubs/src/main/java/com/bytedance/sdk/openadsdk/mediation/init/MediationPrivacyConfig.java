/* Stand-in for the Pangle (CSJ) ad SDK (not served by any registry): no ad service; every load answers "no ad". */
package com.bytedance.sdk.openadsdk.mediation.init;

/** Privacy settings handed to the mediation layer; the app's subclass supplies them. */
public class MediationPrivacyConfig {
}
