// A small stand-in for androidx.viewbinding's ViewBinding, which is not served here: the
// interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
