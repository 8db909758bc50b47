package app.umeng;

public abstract class UmengBucketConfig {

    /**
     * Set once when the class loads, so every read sees the same value.
     */
    public static final String bucket = com.umeng.commonsdk.a_2.g("examplebucket", "-", "APP_ID");

}
