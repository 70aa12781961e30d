package com.alvatia.client.model.pay;

import com.alvatia.client.BaseRequest;

/**
 * Carries a token, two amounts, an order id, a task id and a pay type for a pay request.
 */
public class PayRequest extends BaseRequest {

    private String token;
    /**
     * Both amounts stay as text, so the caller decides their format.
     */
    private String amount;
    private String amount_pay;
    private String order_id;
    /**
     * An int that starts at 0; the setter takes any value.
     */
    private int paytype;
    private String task_id;

    public String getAmount() {
        return amount;
    }

    public String getAmount_pay() {
        return amount_pay;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getPaytype() {
        return paytype;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getToken() {
        return token;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount_pay(String amount_pay) {
        this.amount_pay = amount_pay;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
