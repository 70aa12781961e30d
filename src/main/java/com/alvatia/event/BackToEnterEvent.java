package com.alvatia.event;

/**
 * Opens the enterprise home of companyId. autoAdd first follows the company; similar first asks
 * whether the user already has an enterprise and else opens the page that adds one.
 */
public class BackToEnterEvent {
    public String companyId;
    public String code;
    public boolean autoAdd;
    public boolean similar;
}
