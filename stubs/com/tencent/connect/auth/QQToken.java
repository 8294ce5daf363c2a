// Stand-in for the QQ open SDK's session token (holds nothing: no QQ session is ever made).
package com.tencent.connect.auth;

public class QQToken {
}
