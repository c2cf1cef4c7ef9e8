package com.example.bbwpatriarch.bean.message;

/**
 * Unread counters (w57). No field of it is read by the app.
 */
public class unreadBean {
}
