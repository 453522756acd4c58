/*
 * Stand-in for androidx.viewbinding's ViewBinding (not served here): the one interface that every
 * generated view binding implements, giving the root of the layout it bound.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
