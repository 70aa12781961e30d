package com.alvatia.bundle_im.model;

import java.io.Serializable;

/**
 * The chat service's key of the signed-in user (tokenKey), which the chat connection uses.
 */
public class IMToken implements Serializable {

    public String tokenKey;
}
