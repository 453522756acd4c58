/*
 * Source-retained annotation for int scale arguments, with fitCenter, centerCrop, fitXY constants.
 */
package com.utils.image;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScaleType {
    int fitCenter = 0;

    int centerCrop = 1;

    int fitXY = 2;
}
