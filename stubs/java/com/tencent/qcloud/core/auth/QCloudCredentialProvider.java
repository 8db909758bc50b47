// Stand-in for Tencent COS's QCloudCredentialProvider (library not served by any registry).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
