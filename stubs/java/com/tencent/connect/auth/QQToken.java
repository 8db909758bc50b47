// Stand-in for the QQ open SDK's QQToken (library not served by any registry): only handed on to
// UserInfo, which answers without it.
package com.tencent.connect.auth;

public class QQToken {
}
