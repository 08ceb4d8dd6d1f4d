package com.rallenor.ninetyonegaine.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file holding string values.
 */
public class SpUtil {
    private final SharedPreferences sp;

    public SpUtil(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored value, or def itself (the same object) when the key is absent. */
    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    /** Empties the whole file. */
    public void clear() {
        sp.edit().clear().commit();
    }
}
