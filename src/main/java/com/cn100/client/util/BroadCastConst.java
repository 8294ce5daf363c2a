package com.cn100.client.util;

public class BroadCastConst {
    /**
     * Broadcast action sent on logout.
     */
    public static final String INIENT_FINISH = "com.cn100.client.action.FINISH";
}
