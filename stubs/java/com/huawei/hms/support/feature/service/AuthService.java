// Stand-in for Huawei account kit's AuthService (library not served by any registry).
package com.huawei.hms.support.feature.service;

import android.content.Intent;

public interface AuthService {
    Intent getSignInIntent();
}
