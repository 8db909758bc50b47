/*
 * Holds one constant, a bucket name made by joining two strings with a hyphen.
 */
package app.umeng;

public abstract class UmengBucketConfig {

    public static final String bucket = "examplebucket" + "-" + "APP_ID";

}
