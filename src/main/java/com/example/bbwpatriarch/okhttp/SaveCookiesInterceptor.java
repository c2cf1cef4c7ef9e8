/*
 * Interceptor that passes each request through unchanged and reads the Authorizations headers from
 * the response. It merges their values into one deduplicated, semicolon-separated string and
 * stores that string in private SharedPreferences, keyed by both the full request URL and its
 * host. clearCookie wipes the whole store.
 */
package com.example.bbwpatriarch.okhttp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器
 */

public class SaveCookiesInterceptor implements Interceptor {

    private Context mContext;
    private static final String COOKIE_PREF = "access_token";

    protected SaveCookiesInterceptor(Context context){
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        // When the response has no Authorizations header, nothing is written, so earlier saved
        // values stay in place.
        if(!response.headers("Authorizations").isEmpty()){
            String cookie = encodeCookie(response.headers("Authorizations"));
            saveCookie(request.url().toString(),request.url().host(),cookie);
        }
        return response;
    }

    private String encodeCookie(List<String> cookies){
        StringBuilder sb = new StringBuilder();
        Set<String> cookieSet = new HashSet<>();

        for(String cookie : cookies) {
            // Each header value is split on semicolons and the pieces are pooled in a HashSet, so
            // repeats collapse and the original order is lost. For example, "a;b" and "b;c" give
            // a, b and c in hash order.
            String[] arr = cookie.split(";");
            for(String s : arr) {
                if(!cookieSet.contains(s))
                    cookieSet.add(s);
            }
        }

        Iterator<String> ite = cookieSet.iterator();
        while(ite.hasNext()) {
            String cookie = ite.next();
            sb.append(cookie).append(";");
        }

        // Removes the separator appended after the last piece, so "a;b;" becomes "a;b".
        int last = sb.lastIndexOf(";");
        if(sb.length() - 1 == last) {
            sb.deleteCharAt(last);
        }

        return sb.toString();
    }

    private void saveCookie(String url, String domain, String cookie){
        SharedPreferences.Editor editor = mContext.getSharedPreferences(COOKIE_PREF, Context.MODE_PRIVATE).edit();
        if(TextUtils.isEmpty(url)){
            throw new NullPointerException("url is null.");
        }

        // A later response for the same URL or host overwrites the stored value, and apply()
        // writes it to disk asynchronously.
        editor.putString(url, cookie);
        if(!TextUtils.isEmpty(domain)){
            editor.putString(domain, cookie);
        }
        editor.apply();
    }

    public static void clearCookie(Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences(COOKIE_PREF, Context.MODE_PRIVATE).edit();
        editor.clear().apply();
    }
}
