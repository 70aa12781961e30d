package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class BuyServiceV2Response extends JavaBaseResponse {
}
