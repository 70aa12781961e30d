/*
 * Request object with two int arguments and two lists of integers, named arg0 to arg3. The empty
 * constructor leaves the ints at 0 and the lists null, while the four-argument constructor sets
 * all four at once.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.util.List;

@Post("flowRateJumpInfo")
public class FlowRateJumpInfoRequest extends ZbjTinaBasePreRequest {
    private int arg0;
    private int arg1;
    private List<Integer> arg2;
    private List<Integer> arg3;

    public int getArg0() {
        return arg0;
    }

    public void setArg0(int arg0) {
        this.arg0 = arg0;
    }

    public int getArg1() {
        return arg1;
    }

    public void setArg1(int arg1) {
        this.arg1 = arg1;
    }

    public List<Integer> getArg2() {
        return arg2;
    }

    public void setArg2(List<Integer> arg2) {
        this.arg2 = arg2;
    }

    public List<Integer> getArg3() {
        return arg3;
    }

    public void setArg3(List<Integer> arg3) {
        this.arg3 = arg3;
    }

    public FlowRateJumpInfoRequest() {
    }

    public FlowRateJumpInfoRequest(int arg0, int arg1, List<Integer> arg2, List<Integer> arg3) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        // The lists are stored by reference, not copied, so later changes to a caller's list also
        // change what this request holds.
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

}
