/*
 * Holds one user's profile as plain String fields and one long, each mapped one-to-one to a
 * user_info column by UserCache.loadUser and UserCache.toValues. The object is mutable and
 * unsynchronized. While the stored row is unchanged, UserCache.getUser returns this same instance
 * to every caller, so a setter called on it is seen by all of them. The change reaches the
 * provider only through setUser, updateUser or updateUserToken. A new object has every String null
 * and identityId 0, the same result loadUser gives for a row whose columns are all null.
 */
package com.telnoren.platform.provider.usercache;

import java.io.Serializable;

/**
 * The signed-in user's profile, as kept in the user_info table (see UserCache.getUser/setUser).
 */
public class UserInfo implements Serializable {
    /**
     * UserCache.setUser copies this into user_cache's user_id when it is not null.
     */
    private String userId;
    private String ability;
    private String abilityDiff;
    private String abilityScore;
    private String abilityNum;
    private String abilitydesc;
    private String balance;
    private String bigface;
    private String brandname;
    private String face;
    private String goldstatus;
    private String isMall;
    private String jpCode;
    /**
     * Spelled as its column, lastest_income, under which loadUser reads it and toValues writes it.
     */
    private String lastestIncome;
    private String level;
    private String mobile;
    private String nickname;
    private String realstatus;
    private String signlevel;
    private String signlevelUserVo;
    private String usermobile;
    private String username;
    /**
     * Also kept in user_cache. UserCache.getToken falls back to this value when that copy is null
     * or empty, and setUser copies it there when it is not null.
     */
    private String token;
    private String verification;
    /**
     * The only field that is not a String. Its column holds text, so it is written with
     * String.valueOf and read back through parseLong, with null, empty or unparsable text becoming
     * 0.
     */
    private long identityId;
    private String identityName;
    /**
     * Stored in a column named identityType, in camel case like superMemberState and
     * superMemberEndTime, unlike the snake_case of the other columns.
     */
    private String identityType;
    private String proportion;
    private String paytype;
    private String name;
    private String superMemberState;
    private String superMemberEndTime;
    private String sex;
    private String email;
    private String signState;
    private String summary;
    private String faceState;
    private String nicknameState;
    private String summaryState;
    private String faceLatest;
    /**
     * Stored in column nickname_latest; the capital N differs from the nickname and nicknameState
     * fields.
     */
    private String nickNameLatest;
    private String summaryLatest;

    /**
     * The same value setUser writes into user_cache; the two copies can differ if user_cache is
     * set directly through UserCache.setUserId.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getAbilityDiff() {
        return abilityDiff;
    }

    public void setAbilityDiff(String abilityDiff) {
        this.abilityDiff = abilityDiff;
    }

    public String getAbilityScore() {
        return abilityScore;
    }

    public void setAbilityScore(String abilityScore) {
        this.abilityScore = abilityScore;
    }

    public String getAbilityNum() {
        return abilityNum;
    }

    public void setAbilityNum(String abilityNum) {
        this.abilityNum = abilityNum;
    }

    public String getAbilitydesc() {
        return abilitydesc;
    }

    public void setAbilitydesc(String abilitydesc) {
        this.abilitydesc = abilitydesc;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBigface() {
        return bigface;
    }

    public void setBigface(String bigface) {
        this.bigface = bigface;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(String goldstatus) {
        this.goldstatus = goldstatus;
    }

    public String getIsMall() {
        return isMall;
    }

    public void setIsMall(String isMall) {
        this.isMall = isMall;
    }

    public String getJpCode() {
        return jpCode;
    }

    public void setJpCode(String jpCode) {
        this.jpCode = jpCode;
    }

    public String getLastestIncome() {
        return lastestIncome;
    }

    public void setLastestIncome(String lastestIncome) {
        this.lastestIncome = lastestIncome;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealstatus() {
        return realstatus;
    }

    public void setRealstatus(String realstatus) {
        this.realstatus = realstatus;
    }

    public String getSignlevel() {
        return signlevel;
    }

    public void setSignlevel(String signlevel) {
        this.signlevel = signlevel;
    }

    public String getSignlevelUserVo() {
        return signlevelUserVo;
    }

    public void setSignlevelUserVo(String signlevelUserVo) {
        this.signlevelUserVo = signlevelUserVo;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * getToken in UserCache reads this only when user_cache's own token is missing.
     */
    public String getToken() {
        return token;
    }

    /**
     * Changes this object only. UserCache.updateUserToken calls it on the held profile before
     * writing the row; any other caller must follow with setUser for the change to be stored.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    /**
     * Zero both for a user with no identity and for a stored value that could not be parsed; the
     * two cases cannot be told apart here.
     */
    public long getIdentityId() {
        return identityId;
    }

    /**
     * toValues stores this as decimal text, so negative values round-trip as well: -3 becomes "-3"
     * and is parsed back to -3.
     */
    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuperMemberState() {
        return superMemberState;
    }

    public void setSuperMemberState(String superMemberState) {
        this.superMemberState = superMemberState;
    }

    public String getSuperMemberEndTime() {
        return superMemberEndTime;
    }

    public void setSuperMemberEndTime(String superMemberEndTime) {
        this.superMemberEndTime = superMemberEndTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * The three *State and three *Latest fields are plain strings copied to and from the row
     * unchanged; nothing here interprets them.
     */
    public String getFaceState() {
        return faceState;
    }

    public void setFaceState(String faceState) {
        this.faceState = faceState;
    }

    public String getNicknameState() {
        return nicknameState;
    }

    public void setNicknameState(String nicknameState) {
        this.nicknameState = nicknameState;
    }

    public String getSummaryState() {
        return summaryState;
    }

    public void setSummaryState(String summaryState) {
        this.summaryState = summaryState;
    }

    public String getFaceLatest() {
        return faceLatest;
    }

    public void setFaceLatest(String faceLatest) {
        this.faceLatest = faceLatest;
    }

    public String getNickNameLatest() {
        return nickNameLatest;
    }

    public void setNickNameLatest(String nickNameLatest) {
        this.nickNameLatest = nickNameLatest;
    }

    public String getSummaryLatest() {
        return summaryLatest;
    }

    /**
     * As with every setter here, the value is kept only in memory until the object is passed to
     * UserCache.setUser or updateUser.
     */
    public void setSummaryLatest(String summaryLatest) {
        this.summaryLatest = summaryLatest;
    }
}
