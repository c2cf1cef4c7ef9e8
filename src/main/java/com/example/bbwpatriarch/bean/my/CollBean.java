package com.example.bbwpatriarch.bean.my;

/**
 * Payload of the posting/toggle endpoints (collect, comment, send, bind, SMS …); the app reads none of it.
 */
public class CollBean {
}
