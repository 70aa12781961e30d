package com.alvatia.publish_demand.v6.model;

import java.io.Serializable;

public class ExtraParamsObject implements Serializable {
}
