// Stand-in for the QQ open SDK's ActionHandler (library not served by any registry).
package com.tencent.tauth.action;

import android.content.Intent;
import android.os.Bundle;

public interface ActionHandler {
    void handleAction(Intent data, Bundle extras);
}
