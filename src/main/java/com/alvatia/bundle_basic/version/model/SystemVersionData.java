/*
 * A serializable holder of six strings, each with a plain getter and setter and no parsing, so
 * status and version stay as text and any unset field reads back as null; SystemVersionResponse
 * keeps one instance under its data field.
 */
package com.alvatia.bundle_basic.version.model;

import java.io.Serializable;

public class SystemVersionData implements Serializable {
    /**
     * The one field here with no twin at the top level of SystemVersionResponse.
     */
    private String clicklogapi;
    private String intro;
    private String prompt;
    private String status;
    private String url;
    private String version;

    public String getClicklogapi() {
        return clicklogapi;
    }

    public void setClicklogapi(String clicklogapi) {
        this.clicklogapi = clicklogapi;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
