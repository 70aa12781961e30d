package com.alvatia.bundle_basic.guide.model;

import java.io.Serializable;

public class ServiceItem implements Serializable {

}
