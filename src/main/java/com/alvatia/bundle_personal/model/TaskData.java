package com.alvatia.bundle_personal.model;

/**
 * Order part of a personal service purchase: the unit price and the buyer's address and notes.
 */
public class TaskData {
    private double amount;
    private String content;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
