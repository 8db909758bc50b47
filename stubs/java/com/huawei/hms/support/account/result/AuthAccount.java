// Stand-in for Huawei account kit's AuthAccount (library not served by any registry).
package com.huawei.hms.support.account.result;

/**
 * Never set in this stub, so getters answer null or 0; HMS fills them from the signed-in account.
 */
public class AuthAccount {
    private String openId;
    private String displayName;
    private String accessToken;
    private long expirationTimeSecs;
    private String avatarUriString;

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpirationTimeSecs() {
        return expirationTimeSecs;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }
}
