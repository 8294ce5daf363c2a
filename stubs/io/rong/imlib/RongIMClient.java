// Stand-in for the RongCloud IMLib client: only the connect callback and its error code type.
package io.rong.imlib;

public class RongIMClient {

    public static abstract class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        NO_TOKEN(1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
