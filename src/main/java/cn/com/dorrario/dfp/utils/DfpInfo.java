/*
 * Carries the decoded fields of a device fingerprint as nullable wrapper values, plus a few
 * derived text views. Several fields have two accessor pairs on the same field: proxy is read by
 * getIsProxy and isAgency and written by setIsProxy and setAgency, and root, vpn and simulator
 * likewise each have a getIs and an is reader and a setIs and a plain setter. getNormalIp,
 * getVersion and getBaseInfo build display strings from stored fields, and toStrJson and toString
 * each assemble one line of text. The expire flag is set on its own and is not derived from
 * expireTime.
 */
package cn.com.dorrario.dfp.utils;

/**
 * 设备指纹信息实体
 *
 */
public class DfpInfo {
    // 设备Id
    private String deviceId;
    // 过期时间
    private Long expireTime;
    //签名信息
    private String signature;
    // 是否root
    private Integer root;
    // 是否vpn
    private Integer vpn;
    // 是否代理
    private Integer proxy;
    // 是否模拟器
    private Integer simulator;
    // 平台
    private Integer platForm;
    // 手机号
    private String phoneNum;
    // IP（十六进制字符串）
    private String ip;
    // 随机字符串
    private String randomStr;
    // 是否过期
    private boolean expire;
    // 错误码
    private Integer errCode;
    // 错误信息
    private String errMessage;
    // 外部码
    private String outerCode;
    // 主要版本号
    private Integer majorVerNum;
    // 次主要版本号
    private Integer minorVerNum;
    // 修订版本号
    private Integer reverNum;
    // 基站的mnc
    private Integer mnc;
    // 基站的lac
    private Integer lac;
    // 基站的ci
    private Long ci;
    // 标志位
    private Integer flag;

    /**
     * Unset parts print as null: mnc 1, lac 4660 and no ci give "1.4660.null".
     */
    public String getBaseInfo() {
        return mnc + "." + lac + "." + ci;
    }

    public Long getCi() {
        return ci;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public Integer getFlag() {
        return flag;
    }

    public String getIp() {
        return ip;
    }

    public Integer getIsProxy() {
        return proxy;
    }

    public Integer getIsRoot() {
        return root;
    }

    public Integer getIsSimulator() {
        return simulator;
    }

    public Integer getIsVpn() {
        return vpn;
    }

    public Integer getLac() {
        return lac;
    }

    public Integer getMajorVerNum() {
        return majorVerNum;
    }

    public Integer getMinorVerNum() {
        return minorVerNum;
    }

    public Integer getMnc() {
        return mnc;
    }

    public String getNormalIp() {
        String ipStr = "";
        if (ip == null || ip.isEmpty()) {
            ipStr = "0.0.0.0";
        } else {
            Integer a = Integer.parseInt(ip.substring(0, 2), 16);
            Integer b = Integer.parseInt(ip.substring(2, 4), 16);
            Integer c = Integer.parseInt(ip.substring(4, 6), 16);
            Integer d = Integer.parseInt(ip.substring(6, 8), 16);
            ipStr = "" + a + "." + b + "." + c + "." + d;
        }
        return ipStr;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Integer getPlatForm() {
        return platForm;
    }

    public String getRandomStr() {
        return randomStr;
    }

    public Integer getReverNum() {
        return reverNum;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Unset parts print as null: 2, 1 and no revision give "2.1.null".
     */
    public String getVersion() {
        return majorVerNum + "." + minorVerNum + "." + reverNum;
    }

    /**
     * Reads the same proxy field as getIsProxy.
     */
    public Integer isAgency() {
        return proxy;
    }

    public boolean isExpire() {
        return expire;
    }

    public Integer isRoot() {
        return root;
    }

    public Integer isSimulator() {
        return simulator;
    }

    public Integer isVpn() {
        return vpn;
    }

    public void setAgency(Integer proxy) {
        this.proxy = proxy;
    }

    public void setCi(Long ci) {
        this.ci = ci;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * Stored as given; nothing in this class compares it with expireTime.
     */
    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsProxy(Integer proxy) {
        this.proxy = proxy;
    }

    public void setIsRoot(Integer root) {
        this.root = root;
    }

    public void setIsSimulator(Integer simulator) {
        this.simulator = simulator;
    }

    public void setIsVpn(Integer vpn) {
        this.vpn = vpn;
    }

    public void setLac(Integer lac) {
        this.lac = lac;
    }

    public void setMajorVerNum(Integer majorVerNum) {
        this.majorVerNum = majorVerNum;
    }

    public void setMinorVerNum(Integer minorVerNum) {
        this.minorVerNum = minorVerNum;
    }

    public void setMnc(Integer mnc) {
        this.mnc = mnc;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPlatForm(Integer platForm) {
        this.platForm = platForm;
    }

    public void setRandomStr(String randomStr) {
        this.randomStr = randomStr;
    }

    public void setReverNum(Integer reverNum) {
        this.reverNum = reverNum;
    }

    public void setRoot(Integer root) {
        this.root = root;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSimulator(Integer simulator) {
        this.simulator = simulator;
    }

    public void setVpn(Integer vpn) {
        this.vpn = vpn;
    }

    /**
     * Every value sits inside quotes, numbers and nulls included, so a missing errCode appears as
     * the text "null". ip goes through getNormalIp, so a malformed ip makes this method throw;
     * signature, randomStr and flag are left out, and mnc, lac and ci appear only joined as
     * baseInfo.
     */
    public String toStrJson() {
        String strJson = "{\"errCode\":\"" + errCode + "\", " + "\"outerCode\":\"" + outerCode + "\", " + "\"deviceId\":\"" + deviceId + "\", "
                + "\"errMessage\":\"" + errMessage + "\", " + "\"expireTime\":\"" + expireTime + "\", " + "\"isRoot\":\"" + root + "\", "
                + "\"isVpn\":\"" + vpn + "\", " + "\"isProxy\":\"" + proxy + "\", " + "\"isSimulator\":\"" + simulator + "\", "
                + "\"platForm\":\"" + platForm + "\", " + "\"phoneNum\":\"" + phoneNum + "\", " + "\"ip\":\"" + getNormalIp() + "\", "
                + "\"version\":\"" + getVersion() + "\", " + "\"isExpire\":\"" + expire + "\", " + "\"baseInfo\":\"" + getBaseInfo() + "\"}";
        return strJson;
    }

    @Override
    public String toString() {
        // Unlike toStrJson it prints ip as stored and includes signature, randomStr and flag, so
        // bad field values cannot make it throw.
        String strInfo = "DfpInfo [deviceId=" + deviceId + ", expireTime=" + expireTime + ", signature=" + signature + ", isRoot=" + root + ", isVpn="
                + vpn + ", isProxy=" + proxy + ", isSimulator=" + simulator + ", platForm=" + platForm + ", phoneNum=" + phoneNum + ", ip=" + ip
                + ", randomStr=" + randomStr + ", isExpire=" + expire + ", errCode=" + errCode + ", errMessage=" + errMessage + ", outerCode="
                + outerCode + ", majorVerNum=" + majorVerNum + ", minorVerNum=" + minorVerNum + ", reverNum=" + reverNum + ", mnc=" + mnc + ", lac="
                + lac + ", ci=" + ci + ", flag=" + flag + "]";
        return strInfo;
    }
}
