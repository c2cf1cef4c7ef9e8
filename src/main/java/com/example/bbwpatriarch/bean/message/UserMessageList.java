/*
 * Wraps a list of conversation rows and has no paging fields. Each ListBean row carries sender and
 * receiver names and photos, a message type, the message text, a send time and an issend int. The
 * class only stores these values and returns them unchanged.
 */
package com.example.bbwpatriarch.bean.message;

import java.util.List;

public class UserMessageList {

    private List<ListBean> list;

    /**
     * Returns the stored list reference, not a copy; it is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String SendParentName;
        private String SendParentPhoto;
        private String ReceiveParentName;
        private String ReceiveParentPhoto;
        private int messagetype;
        private String MessageObj;
        private String sendtime;
        /**
         * issend and messagetype are int with no range check and read 0 when never set. Nothing
         * here derives issend from the sender or receiver fields.
         */
        private int issend;


        public int getIssend() {
            return issend;
        }

        public void setIssend(int issend) {
            this.issend = issend;
        }

        public String getSendParentName() {
            return SendParentName;
        }

        public void setSendParentName(String SendParentName) {
            this.SendParentName = SendParentName;
        }

        public String getSendParentPhoto() {
            return SendParentPhoto;
        }

        public void setSendParentPhoto(String SendParentPhoto) {
            this.SendParentPhoto = SendParentPhoto;
        }

        public String getReceiveParentName() {
            return ReceiveParentName;
        }

        public void setReceiveParentName(String ReceiveParentName) {
            this.ReceiveParentName = ReceiveParentName;
        }

        public String getReceiveParentPhoto() {
            return ReceiveParentPhoto;
        }

        public void setReceiveParentPhoto(String ReceiveParentPhoto) {
            this.ReceiveParentPhoto = ReceiveParentPhoto;
        }

        public int getMessagetype() {
            return messagetype;
        }

        public void setMessagetype(int messagetype) {
            this.messagetype = messagetype;
        }

        public String getMessageObj() {
            return MessageObj;
        }

        public void setMessageObj(String MessageObj) {
            this.MessageObj = MessageObj;
        }

        /**
         * sendtime is kept as text and never parsed here, so any ordering of rows by time must
         * parse or compare it elsewhere.
         */
        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }


    }
}
