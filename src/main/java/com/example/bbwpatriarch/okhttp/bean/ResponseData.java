package com.example.bbwpatriarch.okhttp.bean;

/**
 * Envelope of every server answer, read by Gson: {"result":"1","msg":"…","data":…}.
 * result "2" means data is a compressed string (see NetManager), "-1" an error; d128df is sent by the face-match host.
 */
public class ResponseData<T> {

    private String result;
    private String msg;
    private T data;
    private String d128df;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getD128df() {
        return d128df;
    }
}
