package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class SwitchConfig implements Serializable {
}
