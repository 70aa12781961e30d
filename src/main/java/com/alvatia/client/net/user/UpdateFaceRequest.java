/*
 * Carries a token and a HashMap from string keys to File objects on top of BaseRequest; setMap
 * stores the given map reference, so later changes to that map show through getMap.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

import java.io.File;
import java.util.HashMap;

public class UpdateFaceRequest  extends BaseRequest {
    HashMap<String, File> map;
    String token;
    public HashMap<String, File> getMap() {
        return map;
    }
    public String getToken() {
        return token;
    }
    public void setMap(HashMap<String, File> map) {
        this.map = map;
    }
    public void setToken(String token) {
        this.token = token;
    }
    
}
