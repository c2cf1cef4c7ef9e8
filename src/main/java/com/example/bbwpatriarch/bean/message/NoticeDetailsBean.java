/*
 * Holds the detail of one notice as six fields: title, body text, time, publisher, attachment type
 * and attachment. Each setter stores its value unchanged, and unset Strings read as null.
 */
package com.example.bbwpatriarch.bean.message;

public class NoticeDetailsBean {

    private String NoticeTitle;
    /**
     * Context is returned exactly as set; no trimming or escaping happens here.
     */
    private String Context;
    private String NoticeTime;
    private String Publisher;
    /**
     * Appendagetype and attachment are independent fields; nothing here ties one to the other.
     */
    private int Appendagetype;
    private String attachment;

    public String getNoticeTitle() {
        return NoticeTitle;
    }

    public void setNoticeTitle(String NoticeTitle) {
        this.NoticeTitle = NoticeTitle;
    }

    public String getContext() {
        return Context;
    }

    public void setContext(String Context) {
        this.Context = Context;
    }

    public String getNoticeTime() {
        return NoticeTime;
    }

    public void setNoticeTime(String NoticeTime) {
        this.NoticeTime = NoticeTime;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String Publisher) {
        this.Publisher = Publisher;
    }

    public int getAppendagetype() {
        return Appendagetype;
    }

    public void setAppendagetype(int Appendagetype) {
        this.Appendagetype = Appendagetype;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
