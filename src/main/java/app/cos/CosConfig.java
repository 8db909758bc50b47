package app.cos;

import app.umeng.UmengBucketConfig;

/** The COS bucket under the names that the download code reads. */
public final class CosConfig {
    public static final String BUCKET = UmengBucketConfig.bucket;
    public static final String bucket = UmengBucketConfig.bucket;

    private CosConfig() {
    }
}
