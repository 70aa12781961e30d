/*
 * A lazily created single instance holds three ID strings shared across screens. They are set and
 * read through getters and setters. ImConversationFragment clears the consultant ID each time it
 * builds its message adapter.
 */
package com.alvatia.bundle_im.config;

public class ImStaticConfigCache {
    private static ImStaticConfigCache imStaticConfigCache;
    private String             consultantId;
    private String             imSessionId;
    private String             seatId;


    public static  ImStaticConfigCache getInstance() {
        if (imStaticConfigCache == null) {
            imStaticConfigCache = new ImStaticConfigCache();
        }
        return imStaticConfigCache;
    }

    //客服 ID

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    //会话 ID

    public String getImSessionId() {
        return imSessionId;
    }

    public void setImSessionId(String imSessionId) {
        this.imSessionId = imSessionId;
    }

    //坐席 ID

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }
}
