/*
 * Lays out a Unix-style tree with home, bin, lib, etc and tmp under the app's private files
 * directory, and creates it on construction. exec starts processes whose environment points at
 * that tree. It resolves the first command word against bin and merges a fresh map from
 * buildEnvironment into each process.
 */
package com.daltalin.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import app.browser.LocalServer;

import internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

public final class ShellEnvironment {
    public final File root;
    public final File home;
    public final File bin;
    public final File lib;
    public final File etc;
    public final File cacheDir;
    public final File tmp;
    public final String packageName;
    public final String apkPath;

    public ShellEnvironment(Context context) {
        try {
            // Root is the canonical files directory plus "alif"; every other directory except
            // cacheDir sits directly under it.
            File file = new File(context.getFilesDir().getCanonicalFile(), "alif");
            this.root = file;
            this.home = new File(file, "home");
            File file2 = new File(file, "bin");
            this.bin = file2;
            this.lib = new File(file, "lib");
            this.etc = new File(file, "etc");
            this.cacheDir = context.getCacheDir();
            this.tmp = new File(file, "tmp");
            this.packageName = context.getPackageName();
            StringBuilder sb = new StringBuilder();
            PackageManager packageManager = context.getPackageManager();
            // apkPath joins the base APK path and any split APK paths with ':', for example
            // "base.apk:split_a.apk"; with no splits it is just the base path.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.packageName, 0);
            Intrinsics.checkNotNullExpressionValue("getApplicationInfo(...)", applicationInfo);
            sb.append(applicationInfo.sourceDir);
            String[] strArr = applicationInfo.splitSourceDirs;
            if (strArr != null) {
                for (String str : strArr) {
                    sb.append(':');
                    sb.append(str);
                }
            }
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
            this.apkPath = string;
            // mkdirs leaves existing directories alone, so the constructor can run again safely.
            // The empty etc/environment file is created only when missing, and an existing one is
            // kept untouched.
            file.mkdirs();
            home.mkdirs();
            file2.mkdirs();
            lib.mkdirs();
            etc.mkdirs();
            tmp.mkdirs();
            File file3 = new File(etc, "environment");
            if (!file3.exists()) {
                file3.createNewFile();
            }
        } catch (Throwable t) {
            // Checked failures, such as a missing package entry or an I/O error while
            // canonicalizing, leave the constructor unwrapped.
            throw sneakyThrow(t);
        }
    }

    public final Process exec(AppContext context, String... strArr) throws IOException {
        Intrinsics.checkNotNullParameter("command", strArr);
        // The command is copied before rewriting, so the caller's array keeps its original first
        // element.
        String[] strArr2 = (String[]) Arrays.copyOf(strArr, strArr.length);
        Intrinsics.checkNotNullParameter("command", strArr2);
        int length = strArr2.length;
        String[] strArr3 = new String[length];
        for (int i = 0; i < length; i++) {
            strArr3[i] = strArr2[i];
        }
        File bin = this.bin;
        // The command needs at least one element. A first word naming a file that exists in bin
        // becomes its full path, so "sh" becomes "<bin>/sh"; other words pass through unchanged.
        if (new File(bin, strArr3[0]).exists()) {
            strArr3[0] = bin + "/" + strArr3[0];
        }
        ProcessBuilder processBuilder = new ProcessBuilder(Arrays.copyOf(strArr3, length));
        // Inherited variables are overwritten by the merged map. directory(null) keeps the current
        // working directory, and stderr is merged into stdout.
        processBuilder.environment().putAll(buildEnvironment(context));
        processBuilder.directory(null);
        processBuilder.redirectErrorStream(true);
        Process processStart = processBuilder.start();
        Intrinsics.checkNotNullExpressionValue("start(...)", processStart);
        return processStart;
    }

    public final HashMap<String, String> buildEnvironment(AppContext context) {
        // Starts from this process's environment and then overrides it. HOME points at external
        // storage, while the private home directory is exposed only as APP_HOME.
        HashMap<String, String> map = new HashMap<>();
        map.putAll(System.getenv());
        map.put("HOME", Environment.getExternalStorageDirectory().getPath());
        map.put("APP_HOME", this.home.getPath());
        map.put("APP_ROOT", this.root.getPath());
        map.put("APP_BIN", this.bin.getPath());
        map.put("APP_LIB", this.lib.getPath());
        map.put("TEMP", this.tmp.getPath());
        map.put("APP_CACHE", this.cacheDir.getPath());
        map.put("APP_APK", this.apkPath);
        map.put("APP_PACKAGE", this.packageName);
        // The server port and password are added only when an AppContext is given.
        if (context != null) {
            LocalServer server = context.server;
            map.put("APP_PORT", String.valueOf(server.socket.getLocalPort()));
            map.put("APP_PASSWORD", server.password);
        }
        map.put("PREFIX", this.root.getPath());
        // bin comes first in PATH, so its tools are found before others; the library directories
        // go after any existing LD_LIBRARY_PATH.
        map.put("PATH", this.bin + ":" + map.get("PATH"));
        String str = this.lib + ":" + this.root + "/" + this.packageName + "/lib";
        map.put("LD_LIBRARY_PATH", map.get("LD_LIBRARY_PATH") != null ? map.get("LD_LIBRARY_PATH") + ":" + str : str);
        // maxMemory is in bytes, so 268435456 / 1024 / 1024 = 256, giving "256M".
        long maxMemory = Runtime.getRuntime().maxMemory() / ((long) 1024) / ((long) 1024);
        map.put("MAX_MEMORY", maxMemory + "M");
        map.put("API_LEVEL", String.valueOf(Build.VERSION.SDK_INT));
        map.put("CPU_ABI", Build.CPU_ABI);
        map.put("CPU_ABI2", Build.CPU_ABI2);
        return map;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
