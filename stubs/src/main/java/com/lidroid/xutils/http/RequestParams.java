/* Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the headers and body of
 * a request. getEntity builds the body: the entity set with setBodyEntity, else a multipart form
 * when files were added, else a URL-encoded form; setContentType overrides its content type. */
package com.lidroid.xutils.http;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {

    private final List<Header> headers = new ArrayList<>();
    private final List<NameValuePair> bodyParams = new ArrayList<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();
    private HttpEntity bodyEntity;
    private String contentType;
    private String boundary;

    public void addHeader(String name, String value) {
        headers.add(new BasicHeader(name, value));
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new BasicNameValuePair(name, value));
    }

    public void addBodyParameter(String name, File file) {
        fileParams.put(name, file);
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBoundary(String boundary) {
        this.boundary = boundary;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public HttpEntity getEntity() {
        HttpEntity entity;
        if (bodyEntity != null) {
            entity = bodyEntity;
        } else if (!fileParams.isEmpty()) {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(StandardCharsets.UTF_8);
            if (boundary != null) {
                builder.setBoundary(boundary);
            }
            for (NameValuePair pair : bodyParams) {
                builder.addTextBody(pair.getName(), pair.getValue(),
                        ContentType.create("text/plain", StandardCharsets.UTF_8));
            }
            for (Map.Entry<String, File> file : fileParams.entrySet()) {
                builder.addBinaryBody(file.getKey(), file.getValue());
            }
            entity = builder.build();
        } else {
            entity = new UrlEncodedFormEntity(bodyParams, StandardCharsets.UTF_8);
        }
        if (contentType != null && entity instanceof AbstractHttpEntity) {
            ((AbstractHttpEntity) entity).setContentType(contentType);
        }
        return entity;
    }
}
