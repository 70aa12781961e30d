/*
 * Serializable wrapper around a list of MsgModel. toString prints the list, and each element
 * appears in Object's default form because MsgModel has no toString override.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class MsgList implements Serializable {

    private static final long serialVersionUID = -453750300778943987L;
    private List<MsgModel> messages;

    public List<MsgModel> getMessages() {
        return messages;
    }

    public void setMessages(List<MsgModel> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "MsgList [messages=" + messages + "]";
    }

}
