package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class SearchTemporaryADItemVO implements Serializable {
}
