package com.alvatia.bundle_im.data;

import java.io.Serializable;

/** A chat partner as cached on the device: IM id, name and avatar. */
public class IMUser implements Serializable {
    public String id;
    public String name;
    public String face;

    public IMUser() {
    }

    public IMUser(String id, String name, String face) {
        this.id = id;
        this.name = name;
        this.face = face;
    }
}
