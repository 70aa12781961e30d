package com.alvatia.bundle_basic.private_contact.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class ConsultPhoneNmberResponse extends ZbjTinaBaseResponse {

}
