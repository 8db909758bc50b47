// Stand-in for Huawei HMF tasks' OnFailureListener (library not served by any registry).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
