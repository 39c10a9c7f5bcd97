// Stand-in for the download library's helpers: the partial-file path of a download.
package com.downloader.utils;

import java.io.File;

public class Utils {
    public static String getTempPath(String dirPath, String fileName) {
        return new File(dirPath, fileName + ".temp").getPath();
    }
}
