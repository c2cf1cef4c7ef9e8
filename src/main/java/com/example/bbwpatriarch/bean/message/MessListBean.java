/*
 * Wraps a list of message summary rows and, unlike the paged beans in this package, has no paging
 * fields. Each ListBean row carries the sending baby and parent details, the send time, the
 * message text, a type, a sender type and a count. The class only stores and returns these values.
 */
package com.example.bbwpatriarch.bean.message;

import java.util.List;

public class MessListBean {

    private List<ListBean> list;

    /**
     * Returns the held list reference, not a copy. It is null until setList is called, so callers
     * that loop over it need a null check first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String Sendbabyid;
        private String Sendbabyname;
        private String sendtime;
        private String MessageObj;
        /**
         * messagetype, Sendusertype and messagecount are int with no range check, and each reads
         * as 0 if never set.
         */
        private int messagetype;
        private int Sendusertype;
        private int messagecount;
        private String SendParentName;
        private String SendParentHead;
        private String SendParentloginID;


        /**
         * The accessors are not in field order. The first four pairs assign without this. because
         * each parameter differs from its field in first-letter case.
         */
        public String getSendParentloginID() {
            return SendParentloginID;
        }

        public void setSendParentloginID(String sendParentloginID) {
            SendParentloginID = sendParentloginID;
        }

        public String getSendParentName() {
            return SendParentName;
        }

        public void setSendParentName(String sendParentName) {
            SendParentName = sendParentName;
        }

        public String getSendParentHead() {
            return SendParentHead;
        }

        public void setSendParentHead(String sendParentHead) {
            SendParentHead = sendParentHead;
        }

        public int getSendusertype() {
            return Sendusertype;
        }

        public void setSendusertype(int sendusertype) {
            Sendusertype = sendusertype;
        }


        public String getSendbabyid() {
            return Sendbabyid;
        }

        public void setSendbabyid(String Sendbabyid) {
            this.Sendbabyid = Sendbabyid;
        }

        public String getSendbabyname() {
            return Sendbabyname;
        }

        public void setSendbabyname(String Sendbabyname) {
            this.Sendbabyname = Sendbabyname;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public String getMessageObj() {
            return MessageObj;
        }

        public void setMessageObj(String MessageObj) {
            this.MessageObj = MessageObj;
        }

        public int getMessagetype() {
            return messagetype;
        }

        public void setMessagetype(int messagetype) {
            this.messagetype = messagetype;
        }

        public int getMessagecount() {
            return messagecount;
        }

        public void setMessagecount(int messagecount) {
            this.messagecount = messagecount;
        }
    }
}
