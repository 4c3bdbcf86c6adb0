// Replacement for androidx.viewbinding (not served as a plain jar here): the interface the binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
