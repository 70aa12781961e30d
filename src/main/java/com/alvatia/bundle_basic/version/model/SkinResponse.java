/*
 * A JavaBaseResponse subclass whose payload is one Skin tree in data.
 */
package com.alvatia.bundle_basic.version.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class SkinResponse extends JavaBaseResponse {
    /**
     * The fixed serialVersionUID ties serialized forms to this class's shape.
     */
    private static final long serialVersionUID = -4976553538566939172L;

    private Skin data;

	public Skin getData() {
		return data;
	}

	public void setData(Skin data) {
		this.data = data;
	}

    
}
