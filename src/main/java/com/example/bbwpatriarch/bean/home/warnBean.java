package com.example.bbwpatriarch.bean.home;

import java.util.List;

/**
 * Paged list of the parent's instructions to teachers (w65).
 */
public class warnBean {

    private int TotalPageCount;
    private List<ListBean> list;

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One instruction; besides AdoreID the fields carry what was posted with w68
     * (attachment is a JSON array string of attachment, Appendagetype 0 = none).
     */
    public static class ListBean {

        private String AdoreID;
        private String content;
        private String Masterteachername;
        private String createtime;
        private int Appendagetype;
        private String attachment;

        public String getAdoreID() {
            return AdoreID;
        }

        public String getContent() {
            return content;
        }

        public String getMasterteachername() {
            return Masterteachername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getAppendagetype() {
            return Appendagetype;
        }

        public String getAttachment() {
            return attachment;
        }
    }
}
