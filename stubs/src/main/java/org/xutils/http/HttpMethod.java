/* Stand-in for xUtils 3 (org.xutils, not served by Maven Central): the request methods a request
 * can be sent with. */
package org.xutils.http;

public enum HttpMethod {
    GET, POST
}
