package com.alvatia.net;

import java.io.Serializable;

/**
 * Base of every request body the old network layer sends; its fields are serialized to JSON.
 */
public class ZbjRequest implements Serializable {

	private static final long serialVersionUID = 1L;
}
