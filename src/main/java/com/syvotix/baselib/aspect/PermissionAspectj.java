/*
 * AspectJ advice that runs a @PermissionCheck method only when the annotation's permissions are
 * granted, using EasyPermissions. The host object of the join point supplies the Context, through
 * getActivity for a Fragment. When all permissions are held, the method proceeds. Otherwise a
 * request is started with the annotation's text and request code, and the method is skipped and
 * returns null.
 */
package com.syvotix.baselib.aspect;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.syvotix.baselib.utils.MyLogUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import pub.devrel.easypermissions.EasyPermissions;

@Aspect
public class PermissionAspectj {
    private final static String TAG = "PermissionAspectj";

    /**
     * Binds the annotation instance to perms so that the advice can read its values.
     */
    @Pointcut("execution(@com.syvotix.baselib.aspect.PermissionCheck * *(..)) && @annotation(perms)")
    public void checkPermission(PermissionCheck perms) {
    }

    @Around("checkPermission(permissioncheck)")
    public Object check(
            ProceedingJoinPoint joinPoint, PermissionCheck permissioncheck) throws Throwable {
        if (permissioncheck == null) {
            return joinPoint.proceed();
        }
        MyLogUtils.e("permissioncheck", "context is " + joinPoint.getThis());
        Context context = null;
        try {
            if (joinPoint.getThis() instanceof Fragment) {
                System.out.println("Fragment");
                context = ((Fragment) joinPoint.getThis()).getActivity();
            } else {
                context = (Context) joinPoint.getThis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no context available, permissions cannot be checked, so the method runs without the
        // guard.
        if (context != null) {
            String[] permissions = permissioncheck.perms();
            int code = permissioncheck.requestCode();
            String text = permissioncheck.requestString();
            if (EasyPermissions.hasPermissions(context, permissions)) {
                return joinPoint.proceed();
            } else {
                // Only an Activity or Fragment host can start the request; any other host gets
                // neither a request nor the method call.
                if (joinPoint.getThis() instanceof Activity) {
                    EasyPermissions.requestPermissions(((Activity) joinPoint.getThis()), text, code, permissions);
                } else if (joinPoint.getThis() instanceof Fragment) {
                    EasyPermissions.requestPermissions(((Fragment) joinPoint.getThis()), text, code, permissions);
                }
            }
            return null;
        } else {
            return joinPoint.proceed();
        }
    }
}
