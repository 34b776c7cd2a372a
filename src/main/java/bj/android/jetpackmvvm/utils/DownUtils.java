/*
 * Checks whether a file is already present in the NewProject folder under the app's external
 * Downloads directory, creating that folder first if needed.
 */
package bj.android.jetpackmvvm.utils;

import android.os.Environment;

import bj.android.jetpackmvvm.app.App;

import java.io.File;

public class DownUtils {

    /**
     * Returns true when nothing matches. Matching is a substring test on each full path, so txt
     * "a.apk" matches ".../NewProject/a.apk". An empty folder also returns true, while a null
     * listing returns false.
     */
    public static boolean getFiles(String txt) {

        String directory = App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        File files1 = new File(directory + "/NewProject");
        if (!files1.exists()) {
            files1.mkdir();
        }

        File[] files = new File(directory + "/NewProject").listFiles();

        if (files == null) {
            return false;
        }

        boolean notExists = true;
        for (int i = 0; i < files.length; i++) {
            if (files[i].getPath().contains(txt)) {
                notExists = false;
                break;
            }
        }
        return notExists;

    }
}
