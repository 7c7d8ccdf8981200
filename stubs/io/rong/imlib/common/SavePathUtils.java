// Replacement for RongCloud IMLib (not served): where the SDK keeps its media files.
package io.rong.imlib.common;

import java.io.File;

public final class SavePathUtils {
    private SavePathUtils() {}

    /** The given folder (created when missing): this replacement has no custom save path. */
    public static File getSavePath(File defaultDir) {
        defaultDir.mkdirs();
        return defaultDir;
    }
}
