/*
 * Holds a profile header and one page of posts. Header fields for both a guardian and a teacher
 * exist side by side, and whichever the response leaves out stays null. The posts reuse
 * EncircleBean.ListBean, so a change to that class changes these items too.
 */
package com.example.bbwpatriarch.bean.my;

import com.example.bbwpatriarch.bean.encircle.EncircleBean;

import java.util.List;

/**
 * A parent's (w40) or teacher's (w49) page: header and paged posts.
 */
public class DynamicBean {

    private String Baby_head;
    /**
     * Baby_head and HeadPortrait are separate images; check which one is set before showing one.
     */
    private String HeadPortrait;
    private String Kindergarten;
    private String Kinder_Class_Name;
    private String GuardianName;
    private String TeacherName;
    /**
     * Counts are ints and read as 0 when missing.
     */
    private int Demeanorcount;
    private int Fanscount;
    private int TotalPageCount;
    /**
     * Typed as the shared EncircleBean entry, so the same adapters can show both feeds.
     */
    private List<EncircleBean.ListBean> list;

    public String getBaby_head() {
        return Baby_head;
    }

    public String getHeadPortrait() {
        return HeadPortrait;
    }

    public String getKindergarten() {
        return Kindergarten;
    }

    public String getKinder_Class_Name() {
        return Kinder_Class_Name;
    }

    public String getGuardianName() {
        return GuardianName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public int getDemeanorcount() {
        return Demeanorcount;
    }

    public int getFanscount() {
        return Fanscount;
    }

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public List<EncircleBean.ListBean> getList() {
        return list;
    }
}
