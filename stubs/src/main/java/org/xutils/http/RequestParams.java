/* Stand-in for xUtils 3 (org.xutils, not served by Maven Central): the address and the form fields
 * of a request. */
package org.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final String uri;
    private final List<NameValuePair> bodyParams = new ArrayList<>();

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new BasicNameValuePair(name, value));
    }

    public String getUri() {
        return uri;
    }

    public List<NameValuePair> getBodyParams() {
        return bodyParams;
    }
}
