// Stand-in for Tencent COS's ShortTimeCredentialProvider (library not served by any registry).
// The local-folder stand-in store signs nothing, so the key pair is not kept.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
    }
}
