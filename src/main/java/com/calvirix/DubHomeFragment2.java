/*
 * Declares an empty class with no fields or methods.
 */
package com.calvirix;

public class DubHomeFragment2 {
}
