package com.example.bbwpatriarch.bean.my;

/**
 * Detail of one instruction to a teacher (w66); same record as warnBean.ListBean, i.e. what was posted with w68.
 * attachment is a JSON array string of attachment (images, or a video with its thumbnail); Appendagetype 0 = none.
 */
public class warndetailsbean {

    private String AdoreID;
    private String title;
    private String content;
    private String Masterteachername;
    private String createtime;
    private int Appendagetype;
    private String attachment;

    public String getAdoreID() {
        return AdoreID;
    }

    public String getTitle() {
        return title;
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
