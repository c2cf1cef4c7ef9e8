/*
 * Holds four unread counters for notices, class notices, activities and system messages, each read
 * through its own getter.
 */
package com.example.bbwpatriarch.bean.message;

/**
 * Unread counters (w57), shown on the message tab's four entries.
 */
public class unreadBean {

    /**
     * An int, so a count missing from the response reads as 0 unread.
     */
    private int NoticeNoReadCount;
    private int ClassNoticeNoReadCount;
    private int ActivitiesNoReadCount;
    private int SystemNoReadCount;

    public int getNoticeNoReadCount() {
        return NoticeNoReadCount;
    }

    public int getClassNoticeNoReadCount() {
        return ClassNoticeNoReadCount;
    }

    public int getActivitiesNoReadCount() {
        return ActivitiesNoReadCount;
    }

    public int getSystemNoReadCount() {
        return SystemNoReadCount;
    }
}
