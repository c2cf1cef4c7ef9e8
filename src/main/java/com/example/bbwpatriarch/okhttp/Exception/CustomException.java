/*
 * Maps a caught Throwable to a category code and a short user-facing text, and records both on the
 * shared ApiException instance before returning the text. Callers reach the mapper through its
 * lazily created singleton. Every call overwrites the same ApiException, so the recorded code
 * reflects only the most recent classification.
 */
package com.example.bbwpatriarch.okhttp.Exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {

    private  static CustomException singleton;
    //未知错误
    public static final int UNKNOWN = 1000;
    //解析错误
    public static final int PARSE_ERROR = 1001;
    //网络错误
    public static final int NETWORK_ERROR = 1002;
    //网络链接错误
    public static final int LINK_ERROR = 1003;
    //超时
    public static final int Timeout = 1004;
    public static final int HTTP_ERROR = 1005;



    private CustomException(){
    }

    public static CustomException getInstance(){
        if(singleton == null){
            synchronized (CustomException.class){
                if(singleton == null){
                    singleton = new CustomException();
                }
            }
        }
        return singleton;
    }

    /**
     * The checks run in order and the first matching type wins. For example, a
     * SocketTimeoutException is not a SocketException, so it passes the link-error branch and
     * lands in the timeout branch. Anything unmatched, including null, falls through to UNKNOWN.
     */
    public  String ResultException(Throwable e) {
        ApiException ex = ApiException.getInstance();
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex.setMessage(PARSE_ERROR,"后台异常");
           return "后台异常";
        } else if (e instanceof ConnectException) {
            ex.setMessage(NETWORK_ERROR,"网络异常");
            return "网络异常";
        } else if (e instanceof UnknownHostException||e instanceof SocketException) {
            ex.setMessage(LINK_ERROR,"网络链接异常");
            return "网络链接异常";
        } else if (e instanceof SocketTimeoutException) {
            ex.setMessage(Timeout,"网络链接超时请刷新重试");
            return "网络链接超时请刷新在试";
        } else {
            ex.setMessage(UNKNOWN,"刷新重试");
            return "重试";
        }
    }
}
