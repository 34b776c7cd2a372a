// Stand-in for the Meihu beauty SDK's com.meihu.beautylibrary.utils.StringUtils (a vendor AAR no
// registry here serves); the app uses only its empty-string check.
package com.meihu.beautylibrary.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
