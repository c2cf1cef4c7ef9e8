package com.example.bbwpatriarch.bean.EventBusBan;

/**
 * EventBus event. code: 10 refresh after a post, 20 switch home tab (id), 50 hide loading,
 * 500 go to login, 555 push click (result + parentPageAction).
 */
public class EventBan<T> {

    private long code;
    private int id;
    private T result;
    private String parentPageAction;
    private boolean redact;

    public EventBan(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getParentPageAction() {
        return parentPageAction;
    }

    public void setParentPageAction(String parentPageAction) {
        this.parentPageAction = parentPageAction;
    }

    public void setRedact(boolean redact) {
        this.redact = redact;
    }
}
