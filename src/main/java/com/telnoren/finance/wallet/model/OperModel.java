package com.telnoren.finance.wallet.model;

import java.io.Serializable;

public class OperModel implements Serializable {
    public int imgRes;
    public String title;
}
