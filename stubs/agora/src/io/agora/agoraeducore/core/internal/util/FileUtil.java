/*
 * Stand-in for the Agora classroom SDK's FileUtil (the SDK is not served here): the one helper the
 * app calls.
 */
package io.agora.agoraeducore.core.internal.util;

import java.io.File;

public class FileUtil {

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
