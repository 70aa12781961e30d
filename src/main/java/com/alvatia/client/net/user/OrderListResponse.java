/*
 * Returns one page of JavaOrder entries together with paging figures on top of BaseResponse.
 */
package com.alvatia.client.net.user;

import com.alvatia.client.model.order.JavaOrder;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class OrderListResponse extends BaseResponse {

    private List<JavaOrder> list;
   
    /**
     * page, total and total_page are held as strings, so a caller comparing page with total_page
     * to see whether more pages remain must parse them first and handle null or non-numeric text.
     */
    private String page;
    private String total;
    private String total_page;

    public List<JavaOrder> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setList(List<JavaOrder> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

}
