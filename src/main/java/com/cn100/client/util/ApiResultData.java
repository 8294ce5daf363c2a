package com.cn100.client.util;

import org.json.JSONObject;

/**
 * Result of one ApiUtil request. success is true for an HTTP 200 answer with a JSON body; json is
 * set whenever the body parses, also on failure.
 */
public class ApiResultData {
    public boolean success;
    public JSONObject json;
    public String error;
    public String response;
}
