/*
 * Groups the ad modules of one ad space, identified by an id and a space key, together with a
 * channels String. The modules list is stored and returned as given, with no sorting here; a
 * caller that needs order uses NewAdver's compareTo.
 */
package com.alvatia.client.model.ad;

import java.util.List;

public class NewAdverModule {
    private String id;
    private String spaceKey;
    private String channels;
    private List<NewAdver> modules;
    public String getId() {
        return id;
    }

    public String getSpaceKey() {
        return spaceKey;
    }

    public String getChannels() {
        return channels;
    }

    public List<NewAdver> getModules() {
        return modules;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpaceKey(String spaceKey) {
        this.spaceKey = spaceKey;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public void setModules(List<NewAdver> modules) {
        this.modules = modules;
    }

    public NewAdverModule() {
        super();
    }
}
