package com.syvotix.baselib.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by PermissionAspectj. requestCode and requestString are passed unchanged to EasyPermissions
 * when any of perms is missing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionCheck {
    /**
     * Set permissions to get them checked for you in runtime.
     * This permission must also be declared in your AndroidManifest.xml
     *
     * @return array of permission(s)
     */
    String[] perms();

    /**
     * Request code for requesting permissions
     *
     * @return request code
     */
    int requestCode();

    /**
     * Request string for requesting permissions.
     */
    String requestString();
}
