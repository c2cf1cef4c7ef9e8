package com.example.bbwpatriarch.bean.study;

import java.util.List;

/**
 * Teachers' inquiries about a leave request (w127).
 */
public class CommDetailListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One inquiry; replylist is a JSON array string of bean.home.replylistBean. */
    public static class ListBean {

        private String inquiryID;
        private String TeachersName;
        private String InquiryMessage;
        private String replylist;

        public String getInquiryID() {
            return inquiryID;
        }

        public String getTeachersName() {
            return TeachersName;
        }

        public String getInquiryMessage() {
            return InquiryMessage;
        }

        public String getReplylist() {
            return replylist;
        }
    }
}
