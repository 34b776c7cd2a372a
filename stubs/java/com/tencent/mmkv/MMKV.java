// Stand-in for MMKV (com.tencent.mmkv.MMKV): the served AARs run only on Android's native libmmkv,
// which doesn't load here. Each ID is a SharedPreferences file ("mmkv_<id>") of the Context given
// to initialize(); the calls keep MMKV's forms and defaults (decodeString gives null when unset).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static Context context;
    private static final Map<String, MMKV> instances = new HashMap<>();
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        synchronized (instances) {
            MMKV.context = app != null ? app : context;
            instances.clear();
        }
        // Only the path is returned; no folder is made there and nothing is stored there. MMKV, by
        // contrast, keeps its data files under this root directory.
        return new File(MMKV.context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) return prefs.edit().remove(key).commit();
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public String decodeString(String key) {
        try {
            return prefs.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
