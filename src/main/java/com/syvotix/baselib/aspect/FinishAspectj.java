/*
 * AspectJ advice that wraps each method carrying @FinishCheck and skips it once its host screen is
 * going away. The host is taken from the join point's this: a Fragment yields its activity, and
 * anything else is cast to Context. The body runs only when that context exists and its Activity
 * is not finishing; otherwise the call returns null without running.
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

@Aspect
public class FinishAspectj {
    private final static String TAG = "FinishAspectj";

    @Pointcut("execution(@com.syvotix.baselib.aspect.FinishCheck * *(..))")
    public void checkFinish() {
    }

    @Around("checkFinish()")
    public Object check(
            ProceedingJoinPoint joinPoint) throws Throwable {
        Context context = null;
        try {
            if (joinPoint.getThis() instanceof Fragment) {
                context = ((Fragment) joinPoint.getThis()).getActivity();
            } else {
                context = (Context) joinPoint.getThis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MyLogUtils.e("finishCheck", "context is " + joinPoint.getThis());
        if (context != null && !((Activity) context).isFinishing()) {
            return joinPoint.proceed();
        } else {
            return null;
        }
    }
}
