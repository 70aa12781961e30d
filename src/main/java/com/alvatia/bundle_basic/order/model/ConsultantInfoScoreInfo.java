package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

/** The consultant's rating as this package's score response carries it: the order bundle's rating. */
public class ConsultantInfoScoreInfo extends com.alvatia.bundle_order.model.bean.ConsultantInfoScoreInfo implements Serializable {
}
