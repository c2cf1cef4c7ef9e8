/*
 * Holds one order: description, amount, payment state, order number, fee id and order type.
 */
package com.example.bbwpatriarch.bean.my;

/**
 * One fee order (element of the w64 array). PayState 0 = unpaid.
 */
public class PaymentBean {

    private String Context;
    /**
     * The amount is text, so parse it before any arithmetic.
     */
    private String OrderAmount;
    /**
     * A missing state defaults to 0, which reads as unpaid.
     */
    private int PayState;
    private String RegistrationOrder;
    private String IncidentalID;
    /**
     * A numeric code; nothing here maps it to a name.
     */
    private int OrderType;

    public String getContext() {
        return Context;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public int getPayState() {
        return PayState;
    }

    public String getRegistrationOrder() {
        return RegistrationOrder;
    }

    public String getIncidentalID() {
        return IncidentalID;
    }

    public int getOrderType() {
        return OrderType;
    }
}
