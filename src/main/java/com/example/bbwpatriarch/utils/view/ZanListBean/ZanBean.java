/*
 * Copies like and comment entries from the feed bean's nested types into the ZanList and
 * CommentList types, field by field and in the same order.
 */
package com.example.bbwpatriarch.utils.view.ZanListBean;

import com.example.bbwpatriarch.bean.encircle.CommentList;
import com.example.bbwpatriarch.bean.encircle.EncircleBean;
import com.example.bbwpatriarch.bean.encircle.ZanList;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the likes and comments added on the phone into the beans LikesView and CommentsView show.
 */
public class ZanBean {

    /**
     * Copies user id and name of each like; an empty list gives an empty result, and a null list
     * throws NullPointerException at the loop.
     */
    public static List<ZanList> getZanList(List<EncircleBean.ListBean.fabulousBean> fabulous) {
        List<ZanList> list = new ArrayList<>();
        for (EncircleBean.ListBean.fabulousBean bean : fabulous) {
            ZanList zan = new ZanList();
            zan.setFabulousUserID(bean.getFabulousUserID());
            zan.setFabulousName(bean.getFabulousName());
            list.add(zan);
        }
        return list;
    }

    /**
     * Copies commenter id, name and content of each comment, with the same empty and null
     * behaviour as getZanList.
     */
    public static List<CommentList> getCommList(List<EncircleBean.ListBean.commentBean> comments) {
        List<CommentList> list = new ArrayList<>();
        for (EncircleBean.ListBean.commentBean bean : comments) {
            CommentList comment = new CommentList();
            comment.setCommentamdinid(bean.getCommentamdinid());
            comment.setCommentamdinname(bean.getCommentamdinname());
            comment.setContent(bean.getContent());
            list.add(comment);
        }
        return list;
    }
}
