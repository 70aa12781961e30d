package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ServiceStandardResponse extends JavaBaseResponse {
}
