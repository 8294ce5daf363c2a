/*
 * Read-only holder of one word string with a single getter.
 */
package com.cn100.client.bean;

public class KeywordBean {
    private String word;

    public String getWord() {
        return word;
    }
}
