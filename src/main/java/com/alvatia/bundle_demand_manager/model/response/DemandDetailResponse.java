package com.alvatia.bundle_demand_manager.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class DemandDetailResponse extends JavaBaseResponse {
}
