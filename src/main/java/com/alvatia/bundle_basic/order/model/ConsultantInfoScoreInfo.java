package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class ConsultantInfoScoreInfo implements Serializable {

}
