/*
 * Extracts the status code from a semicolon-separated payment result string and ignores the other
 * parts.
 */
package com.cn100.client.util;

/**
 * Reads the Alipay result text "resultStatus={9000};memo={...};result={...}"; 9000 means paid.
 */
public class PayResult {
    private String resultStatus = "";

    public PayResult(String rawResult) {
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus=")) {
                // Takes what lies between the part's first '{' and last '}'. With no resultStatus
                // part, the status stays empty.
                resultStatus = part.substring(part.indexOf('{') + 1, part.lastIndexOf('}'));
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
