/*
 * Callback pair for activating a talent; success and failure each carry text.
 */
package com.cn100.client.model.listener;

public interface OnActiveTalentListener {
    void success(String msg);

    void failed(String msg);
}
