/*
 * Holds the network base URL, picked once by API_TYPE when the class loads; later changes to
 * API_TYPE do not update BaseUrl.
 */
package com.example.bbwpatriarch.okhttp;

/**
 * Net通讯中用到的标志常量类
 */

//configuration
public class NetConfig {
    /**
     * {@link #BaseUrl}
     */
    public static int API_TYPE = 3;


    public static String BaseUrl;
    static {
        if (API_TYPE == 1){
            BaseUrl = "http://203.0.113.19:8080";
        } else if (API_TYPE == 2){
            BaseUrl = "";
        } else if (API_TYPE == 3){
            BaseUrl = "https://api.service.example/";
        }
    }

}
