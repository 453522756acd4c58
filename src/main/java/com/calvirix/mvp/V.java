/*
 * Empty package-private base interface that VI extends.
 */
package com.calvirix.mvp;

interface V{
}
