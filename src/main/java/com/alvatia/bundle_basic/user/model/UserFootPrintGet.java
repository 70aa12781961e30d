package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class UserFootPrintGet implements Serializable {

    public static class UserFoot implements Serializable {

    }

}
