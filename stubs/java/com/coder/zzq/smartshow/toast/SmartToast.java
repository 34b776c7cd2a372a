// Stand-in for SmartShow's com.coder.zzq.smartshow.toast.SmartToast (not served here): show() puts up
// a short plain Toast on the application's context (taken from the current Application), on the
// main thread.
package com.coder.zzq.smartshow.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class SmartToast {
    public static void show(CharSequence msg) {
        Runnable r = () -> Toast.makeText(application(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    @SuppressLint("PrivateApi")
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
