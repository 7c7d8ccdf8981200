// Replacement for androidx.databinding:viewbinding (not served): the interface that the
// project's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
