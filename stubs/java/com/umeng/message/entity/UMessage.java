// Stand-in for Umeng Push's UMessage (com.umeng.message.entity); the served SDK cannot run here.
// Wraps a message JSON; extra holds the key/value pairs of its "extra" object.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public Map<String, String> extra = new HashMap<>();
    private final JSONObject raw;

    public UMessage(JSONObject json) {
        raw = json;
        JSONObject e = json.optJSONObject("extra");
        if (e != null) {
            for (Iterator<String> it = e.keys(); it.hasNext(); ) {
                String k = it.next();
                extra.put(k, e.optString(k));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
