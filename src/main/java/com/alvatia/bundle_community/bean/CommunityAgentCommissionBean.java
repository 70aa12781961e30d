/*
 * Serializable pair of a user name and a money amount, both kept as strings.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

public class CommunityAgentCommissionBean implements Serializable{
    private static final long serialVersionUID = 5738397027130905388L;

    public String userName;
    public String money;
}
