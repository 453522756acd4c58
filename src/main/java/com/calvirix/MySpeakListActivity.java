/*
 * Empty class with no fields, methods or supertype.
 */
package com.calvirix;

public class MySpeakListActivity {
}
