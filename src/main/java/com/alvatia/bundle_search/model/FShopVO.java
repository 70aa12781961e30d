package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class FShopVO implements Serializable {
}
