/*
 * Government case row with every field as a string, including budget and joinNum.
 */
package com.alvatia.bundle_basic.home_case.model;

public class GovernmentData {
    public String caseTitle;
    public String img;
    public String institutionName;
    public String categoryTag;
    public String budget;
    public String joinNum;
    public String mLinkUrl;

}
