// Stand-in for the WeChat SDK's request base type (parameter type of IWXAPI.sendReq).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
