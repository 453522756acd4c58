/*
 * Holds one mutable static boolean, needShowShare, shared across the process and initially true.
 */
package com.calvirix.picturebook.apiimpl;

public class PIcbookConstans {

    public static boolean needShowShare=true;
}
