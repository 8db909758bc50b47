// Stand-in for Huawei HMF tasks' OnSuccessListener (library not served by any registry).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
