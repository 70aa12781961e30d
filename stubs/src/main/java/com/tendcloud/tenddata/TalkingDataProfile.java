/* Stand-in for the TalkingData analytics SDK (not served by any registry): events are kept in memory, nothing is sent. */
package com.tendcloud.tenddata;

public class TalkingDataProfile {
    private String property1;

    public static TalkingDataProfile createProfile() {
        return new TalkingDataProfile();
    }

    public String getProperty1() {
        return property1;
    }

    public void setProperty1(String property1) {
        this.property1 = property1;
    }

    @Override
    public String toString() {
        return "profile(" + property1 + ")";
    }
}
