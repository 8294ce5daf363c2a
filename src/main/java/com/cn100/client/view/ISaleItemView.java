/*
 * Sale outcome: a parameterless success signal, or a failure message.
 */
package com.cn100.client.view;

public interface ISaleItemView {
    void sale_success();

    void sale_failed(String msg);
}
