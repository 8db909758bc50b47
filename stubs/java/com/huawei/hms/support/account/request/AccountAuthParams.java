// Stand-in for Huawei account kit's AccountAuthParams (library not served by any registry): the
// default sign-in parameters, which the stand-in service does not read.
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();

    private AccountAuthParams() {
    }
}
