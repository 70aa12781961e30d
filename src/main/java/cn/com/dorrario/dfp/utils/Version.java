/*
 * Holds a major.feature.bugFix version with an optional build string, filled either from dotted
 * text or from two header bytes. The text constructor accepts only two or three dot-separated
 * parts. With any other count all three numbers stay 0 and build stays null. getVersion joins the
 * three numbers and leaves build out.
 */
package cn.com.dorrario.dfp.utils;

public class Version {
    private int major;

    private int feature;

    private int bugFix;

    private String build;

    public Version() {
        major = 0;
        feature = 0;
        bugFix = 0;
        build = "";
    }

    public Version(String version) {
        String[] vs = version.split("\\.");
        if(vs.length == 2) {
            major = Integer.parseInt(vs[0]);
            feature = Integer.parseInt(vs[1]);
        }else if(vs.length == 3) {
            major = Integer.parseInt(vs[0]);
            feature = Integer.parseInt(vs[1]);
            // A suffix after '-' is dropped, so "1.2.3-beta" gives bugFix 3.
            bugFix = Integer.parseInt(vs[2].indexOf("-") != -1 ? vs[2].split("-")[0] : vs[2]);
        }
    }

    public Version(String version, String build) {
        this(version);
        this.build = build;
    }

    /**
     * 帧头字节， 占1字节， 低4位为Major version
     * 版本2，占1字节，高4位为版本号Feature Version，低4位为Bug Fix Version；
     * @param body
     */
    public void fromBytes(byte[] body) {
        setMajor(body[0] & 0x0F);
        setFeature((body[1] & 0xF0) >> 4);
        setBugFix(body[1] & 0x0F);
    }

    public int getBugFix() {
        return bugFix;
    }

    public String getBuild() {
        return build;
    }

    public int getFeature() {
        return feature;
    }

    public int getMajor() {
        return major;
    }

    public String getVersion() {
        return String.valueOf(getMajor())
                + "." + String.valueOf(getFeature())
                + "." + String.valueOf(getBugFix());
    }

    public void setBugFix(int bugFix) {
        this.bugFix = bugFix;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    public void setMajor(int major) {
        this.major = major;
    }
}
