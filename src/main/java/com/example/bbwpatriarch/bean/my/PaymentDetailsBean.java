/*
 * Holds a fee's name, amount, refund flag and the tuition start and end values.
 */
package com.example.bbwpatriarch.bean.my;

/**
 * Fee order detail (w94). IsRefund 0 = not refundable.
 */
public class PaymentDetailsBean {

    private String IncidentalName;
    /**
     * A String amount that must be parsed before any calculation.
     */
    private String IncidentalIDAmt;
    /**
     * Defaults to 0 if absent, which reads as not refundable.
     */
    private int IsRefund;
    private String TuitionStart;
    private String TuitionEnd;

    public String getIncidentalName() {
        return IncidentalName;
    }

    public String getIncidentalIDAmt() {
        return IncidentalIDAmt;
    }

    public int getIsRefund() {
        return IsRefund;
    }

    public String getTuitionStart() {
        return TuitionStart;
    }

    public String getTuitionEnd() {
        return TuitionEnd;
    }
}
