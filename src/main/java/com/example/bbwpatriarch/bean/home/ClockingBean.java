/*
 * Holds refund information: a refund state and amount as Strings, plus three lists. List1 and
 * List2 each carry a single rq String. List3 entries carry one refund record's id, incidental
 * name, int amounts and day count, and tuition start and end Strings. Everything is a plain field
 * with getters and setters, and no values are computed or checked here.
 */
package com.example.bbwpatriarch.bean.home;

import java.util.List;

public class ClockingBean {

    /**
     * Refundstate and RefundAmt are Strings, while the List3 amounts are ints, so comparing or
     * summing them requires parsing.
     */
    private String Refundstate;
    private String RefundAmt;
    /**
     * All three lists stay null until their setters are called.
     */
    private List<List1> list1;
    private List<List2> list2;
    private List<List3> list3;

    public String getRefundstate() {
        return Refundstate;
    }

    public void setRefundstate(String refundstate) {
        Refundstate = refundstate;
    }

    public String getRefundAmt() {
        return RefundAmt;
    }

    public void setRefundAmt(String RefundAmt) {
        this.RefundAmt = RefundAmt;
    }
    public List<List1> getList1() {
        return list1;
    }

    public void setList1(List<List1> list1) {
        this.list1 = list1;
    }

    public List<List2> getList2() {
        return list2;
    }

    public void setList2(List<List2> list2) {
        this.list2 = list2;
    }

    public List<List3> getList3() {
        return list3;
    }

    public void setList3(List<List3> list3) {
        this.list3 = list3;
    }

    /**
     * List1 and List2 have identical shapes but are distinct types, so a List of one cannot be
     * passed where the other is expected.
     */
    public static class List1 {

        private String rq;

        public String getRq() {
            return rq;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }
    }

    public static class List2 {

        private String rq;

        public String getRq() {
            return rq;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }
    }

    /**
     * One refund detail record. Its amounts and day count are ints, so they hold whole numbers
     * only and default to 0.
     */
    public static class List3 {
        public String getRefundRecordDetailedID() {
            return RefundRecordDetailedID;
        }

        public void setRefundRecordDetailedID(String refundRecordDetailedID) {
            RefundRecordDetailedID = refundRecordDetailedID;
        }

        /**
         * Declared after its accessors, but it is still an ordinary instance field that starts out
         * null.
         */
        private String RefundRecordDetailedID;
        private String IncidentalName;
        /**
         * IncidentalIDAmt, Refunddays and Refundamount are stored independently; nothing here
         * derives one from another.
         */
        private int IncidentalIDAmt;
        private int Refunddays;
        private int Refundamount;
        /**
         * TuitionStart and TuitionEnd are plain Strings with no format or ordering check, so an
         * end value earlier than the start value is accepted.
         */
        private String TuitionStart;
        private String TuitionEnd;

        public String getIncidentalName() {
            return IncidentalName;
        }

        public void setIncidentalName(String IncidentalName) {
            this.IncidentalName = IncidentalName;
        }

        public int getIncidentalIDAmt() {
            return IncidentalIDAmt;
        }

        public void setIncidentalIDAmt(int IncidentalIDAmt) {
            this.IncidentalIDAmt = IncidentalIDAmt;
        }

        public int getRefunddays() {
            return Refunddays;
        }

        public void setRefunddays(int Refunddays) {
            this.Refunddays = Refunddays;
        }

        public int getRefundamount() {
            return Refundamount;
        }

        public void setRefundamount(int Refundamount) {
            this.Refundamount = Refundamount;
        }

        public String getTuitionStart() {
            return TuitionStart;
        }

        public void setTuitionStart(String TuitionStart) {
            this.TuitionStart = TuitionStart;
        }

        public String getTuitionEnd() {
            return TuitionEnd;
        }

        public void setTuitionEnd(String TuitionEnd) {
            this.TuitionEnd = TuitionEnd;
        }
    }
}
