// Stand-in for the component runtime's version component, whose extractor reads a version.
package versions;

import android.content.Context;

public interface VersionComponent {
    interface Extractor {
        String targetSdkVersion(Context context);
    }
}
