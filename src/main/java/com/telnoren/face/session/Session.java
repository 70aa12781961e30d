package com.telnoren.face.session;

import com.telnoren.face.network.entity.IDCardVerifyEntity;

/**
 * State of the running face check: the order it belongs to and the ID card being checked.
 */
public class Session {
    public static String orderId;
    public static IDCardVerifyEntity idCardEntity;
}
