package permissions.dialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method to run once the permissions of request code value are granted
 * (EasyPermissions' AfterPermissionGranted under the name that the permission helper uses).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RunAfterPermission {
    int value();
}
