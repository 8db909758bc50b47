package app.verify;

/**
 * Why a check of the app's own package failed (VerifyResult.failType): None for a passed check,
 * PackageName when the running package is not one of PackageNames.packageNames.
 */
public enum VerifyFailType {
    None,
    PackageName
}
