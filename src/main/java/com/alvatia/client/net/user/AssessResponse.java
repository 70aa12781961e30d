/*
 * Pairs a list of AssessStream entries in data with a separate NumStream in num on top of
 * BaseResponse; the two are stored independently, so setting one leaves the other unchanged.
 */
package com.alvatia.client.net.user;

import com.alvatia.client.model.user.AssessStream;
import com.alvatia.client.model.user.NumStream;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class AssessResponse extends BaseResponse {
    List<AssessStream> data;
    NumStream num;
    
    public List<AssessStream> getData() {
        return data;
    }
    public NumStream getNum() {
        return num;
    }
    public void setData(List<AssessStream> data) {
        this.data = data;
    }
    public void setNum(NumStream num) {
        this.num = num;
    }

}
