package com.cn100.client.util;

/**
 * Builds the order-info string handed to the Alipay PayTask. No merchant key is held here, so the
 * string is not signed.
 */
public class AliPayUtil {

    public static String getPayInfo(String subject, String body, String orderSn, String price) {
        return "out_trade_no=\"" + orderSn + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"";
    }
}
