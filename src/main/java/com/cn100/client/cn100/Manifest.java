/*
 * Exposes one custom permission name as a string constant.
 */
package com.cn100.client.cn100;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.cn100.client.cn100.permission.JPUSH_MESSAGE"; 
    }
}
