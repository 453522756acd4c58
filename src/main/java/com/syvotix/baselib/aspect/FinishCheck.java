/*
 * Marker matched by FinishAspectj's pointcut; methods carrying it are skipped while their Activity
 * is finishing.
 */
package com.syvotix.baselib.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({
        ElementType.METHOD,
        ElementType.CONSTRUCTOR
})
public @interface FinishCheck {
}
