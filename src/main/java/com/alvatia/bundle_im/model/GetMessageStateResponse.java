package com.alvatia.bundle_im.model;

import com.alvatia.bundle.im.model.ZBJIMBaseResponse;

import java.util.List;

/** The states of the messages asked for (status 1: handled). */
public class GetMessageStateResponse extends ZBJIMBaseResponse {

    private List<MessageStatesVO> data;

    public List<MessageStatesVO> getData() {
        return data;
    }

    public void setData(List<MessageStatesVO> data) {
        this.data = data;
    }

    public static class MessageStatesVO {
        private String messageId;
        private int status;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
