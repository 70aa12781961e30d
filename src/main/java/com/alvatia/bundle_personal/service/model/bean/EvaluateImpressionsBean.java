package com.alvatia.bundle_personal.service.model.bean;

/**
 * One impression tag of the evaluations, shown as its title with its count.
 */
public class EvaluateImpressionsBean {
    private String title;
    private int num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitleAndNum() {
        return title + "(" + num + ")";
    }
}
