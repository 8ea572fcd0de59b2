/*
 * Runs an installation plan as a coroutine body. A background job reports progress while plan
 * files are symlinked, copied or rewritten into place, and data archives, read from disk files or
 * app assets, are unpacked under the shell root. Post-install scripts then run through the shell
 * environment. The two constructor flags choose which of the first two stages run, and scripts run
 * when at least one of them did. Each placed file, archive entry and plan script adds to the
 * shared progress through InstallHelpers.reportProgress, and the progress job is cancelled after
 * the last stage returns.
 */
package com.daltalin.core;

import android.content.Context;
import android.system.Os;
import android.util.Log;

import com.google.android.gms.internal.measurement.d2_2;

import base.Unit;
import closeables.CloseableKt;
import collections.EmptyList;
import continuation.Continuation;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.NoWhenBranchMatchedException;
import files.FileCopyException;
import files.FileReads;
import functions.Function2;
import helpers.InstallHelpers;
import internal.Intrinsics;
import internal.Reporter;
import platform.SystemHelpers;
import streams.StreamUtils;
import suspending.SuspendLambda;
import text.Charsets;
import text.TextMatching;
import text.TextTrimming;
import toolbar.ToolbarButtonKt;
import ui.InstallProgress;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class InstallTask extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it to launch the progress
     * job, so it must be set before invokeSuspend runs.
     */
    public Object L$0;
    public final ShellEnvironment $environment;
    public final boolean $extractArchives;
    public final boolean $installFiles;
    public final InstallProgress $progress;
    public final InstallPlan $plan;
    public final Reporter $reporter;
    public final Context $context;

    /**
     * z selects whether plan files are installed and z2 whether archives are extracted; the other
     * arguments are stored as given for invokeSuspend.
     */
    public InstallTask(boolean z, InstallPlan installPlan, boolean z2, Context context, ShellEnvironment shellEnvironment, InstallProgress installProgress, Reporter reporter, Continuation continuation) {
        super(2, continuation);
        this.$installFiles = z;
        this.$plan = installPlan;
        this.$extractArchives = z2;
        this.$context = context;
        this.$environment = shellEnvironment;
        this.$progress = installProgress;
        this.$reporter = reporter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        InstallProgress installProgress = this.$progress;
        Reporter reporter = this.$reporter;
        InstallTask installTask = new InstallTask(this.$installFiles, this.$plan, this.$extractArchives, this.$context, this.$environment, installProgress, reporter, continuation);
        installTask.L$0 = obj;
        return installTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((InstallTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the resumed result carries a failure, so a failed start never reaches
            // the install steps.
            ToolbarButtonKt.throwOnFailure(obj);
            InstallPlan plan = this.$plan;
            InstallProgress progress = this.$progress;
            // The progress job runs concurrently in the caller's scope and is stopped only at the
            // end of this body.
            Job progressJob = BuildersKt.launch((CoroutineScope) this.L$0, null, null, new ProgressUpdater(plan, progress, null), 3);
            boolean installFiles = this.$installFiles;
            Reporter reporter = this.$reporter;
            if (installFiles) {
                List<InstallFile> files = plan.files;
                // Clearing every target first lets the later existence check on copies pass.
                // File.delete removes only files, links and empty directories, so a non-empty
                // directory target stays and makes its copy fail with "already exists".
                for (InstallFile installFile : files) {
                    installFile.getTarget().delete();
                }
                for (InstallFile installFile : files) {
                    if (installFile instanceof SymlinkFile) {
                        SymlinkFile symlinkFile = (SymlinkFile) installFile;
                        File target = symlinkFile.target;
                        File canonicalSource = symlinkFile.source.getCanonicalFile();
                        File parentFile = target.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        target.delete();
                        // The link points at the canonical source path, so it does not depend on
                        // links or relative parts in the source path. The target is deleted again
                        // because Os.symlink fails when the path already exists.
                        Os.symlink(canonicalSource.getPath(), target.getPath());
                    } else if (installFile instanceof CopyFile) {
                        CopyFile copyFile = (CopyFile) installFile;
                        File parentFile = copyFile.target.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        File source = copyFile.source;
                        File target = copyFile.target;
                        // Both checks throw FileCopyException, which ends the whole install, so
                        // one missing source stops every later file, archive and script.
                        if (!source.exists()) {
                            throw new FileCopyException("The source file doesn't exist.", source, null);
                        }
                        if (target.exists()) {
                            throw new FileCopyException("The destination file already exists.", source, target);
                        }
                        if (!source.isDirectory()) {
                            File targetParent = target.getParentFile();
                            if (targetParent != null) {
                                targetParent.mkdirs();
                            }
                            // Each stream is closed by closeFinally together with the error caught
                            // in its block, so a failed copy still closes both streams and the
                            // original exception is the one that propagates.
                            FileInputStream input = new FileInputStream(source);
                            Throwable inputError = null;
                            try {
                                FileOutputStream output = new FileOutputStream(target);
                                Throwable outputError = null;
                                try {
                                    StreamUtils.copyTo(input, output, 8192);
                                } catch (Throwable t) {
                                    outputError = t;
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(output, outputError);
                                }
                            } catch (Throwable t) {
                                inputError = t;
                                throw t;
                            } finally {
                                CloseableKt.closeFinally(input, inputError);
                            }
                        } else if (!target.mkdirs()) {
                            throw new d2_2("Failed to create target directory.", source, target);
                        }
                        File targetParent = target.getParentFile();
                        // Only files whose immediate parent is named bin become executable: target
                        // usr/bin/tool does, usr/bin/sub/tool does not.
                        if (Intrinsics.areEqual(targetParent != null ? targetParent.getName() : null, "bin")) {
                            target.setExecutable(true);
                        }
                    } else {
                        if (!(installFile instanceof TextFile)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        TextFile textFile = (TextFile) installFile;
                        // Text entries are read whole into memory and written to the target
                        // through InstallHelpers.writeText.
                        String text = FileReads.readText(textFile.source);
                        InstallHelpers.writeText(textFile.target, text);
                    }
                    // One progress unit per plan file, reported after that file is in place.
                    InstallHelpers.reportProgress(reporter, progress, plan, 1L);
                }
            }
            ShellEnvironment environment = this.$environment;
            boolean extractArchives = this.$extractArchives;
            if (extractArchives) {
                // Archives are processed in plan order, and each one opens its stream either from
                // a file on disk or from an app asset path.
                for (DataArchive archive : (List<DataArchive>) plan.archives) {
                    InputStream input;
                    if (archive instanceof FileArchive) {
                        input = new FileInputStream(((FileArchive) archive).file);
                    } else {
                        if (!(archive instanceof AssetArchive)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        input = this.$context.getAssets().open(((AssetArchive) archive).assetPath);
                    }
                    // entryCount is the expected number of entries; it fixes how many progress
                    // units this archive contributes.
                    long expectedEntries = archive.entryCount;
                    long startTime = SystemHelpers.nowMillis();
                    // A stream that is already buffered is used directly; any other stream is
                    // wrapped in an 8192-byte buffer.
                    ZipInputStream zip = new ZipInputStream(input instanceof BufferedInputStream
                            ? (BufferedInputStream) input : new BufferedInputStream(input, 8192));
                    Throwable zipError = null;
                    long entries = 0L;
                    try {
                        while (true) {
                            // getNextEntry returns null after the last entry; every entry kind
                            // handled below counts toward entries.
                            ZipEntry nextEntry = zip.getNextEntry();
                            if (nextEntry == null) {
                                break;
                            }
                            String name = nextEntry.getName();
                            if (nextEntry.isDirectory()) {
                                // Entry names go through entryFile, which throws on any ".."
                                // segment before anything is written.
                                entryFile(environment.root, name).mkdirs();
                            } else if (TextMatching.endsWith(name, ".alif.link", false)) {
                                // Link entries hold their link target as text and become symlinks without the suffix
                                File linkFile = entryFile(environment.root, TextTrimming.removeSuffix(name, ".alif.link"));
                                byte[] bytes = StreamUtils.readBytes(zip);
                                File linkParent = linkFile.getParentFile();
                                if (linkParent != null) {
                                    linkParent.mkdirs();
                                }
                                linkFile.delete();
                                // The entry's bytes are decoded as UTF-8 and used verbatim as the
                                // link target. Any file already at the link path is deleted first,
                                // because symlink creation fails on an existing path.
                                Os.symlink(new String(bytes, Charsets.UTF_8), linkFile.getPath());
                            } else {
                                File file = entryFile(environment.root, name);
                                File parentFile = file.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                // Deleting first replaces an existing file or link at this path,
                                // instead of writing through a link to wherever it points.
                                file.delete();
                                FileOutputStream output = new FileOutputStream(file);
                                Throwable outputError = null;
                                try {
                                    // copyTo reads only the current entry, because ZipInputStream
                                    // reports end of data at each entry boundary.
                                    StreamUtils.copyTo(zip, output, 8192);
                                } catch (Throwable t) {
                                    outputError = t;
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(output, outputError);
                                }
                                File fileParent = file.getParentFile();
                                String parentName = fileParent != null ? fileParent.getName() : null;
                                // Files directly under a directory named bin or lib become
                                // executable: usr/lib/libfoo.so does, usr/share/doc/readme does
                                // not.
                                if (Intrinsics.areEqual(parentName, "bin") || Intrinsics.areEqual(parentName, "lib")) {
                                    file.setExecutable(true);
                                }
                            }
                            entries += 1L;
                            // Progress is capped at the expected count: with 100 expected and 120
                            // entries, only the first 100 entries report a unit.
                            if (entries <= expectedEntries) {
                                InstallHelpers.reportProgress(reporter, progress, plan, 1L);
                            }
                        }
                    } catch (Throwable t) {
                        zipError = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(zip, zipError);
                    }
                    // Any shortfall is reported in one step. With 100 expected and 90 found, the
                    // archive reports 90 single units plus one unit of 10. A non-negative
                    // entryCount therefore always adds exactly entryCount units per archive.
                    if (entries < expectedEntries) {
                        InstallHelpers.reportProgress(reporter, progress, plan, expectedEntries - entries);
                    }
                    // The timing covers reading and closing the archive; a count mismatch is only
                    // logged and never fails the install.
                    Log.i("com.daltalin.core.data", "Extracting data took " + (SystemHelpers.nowMillis() - startTime) + " ms");
                    long entryCount = archive.entryCount;
                    if (entries != entryCount) {
                        Log.i("com.daltalin.core.data",
                                "The data had a different number of entries than expected " + entries + " != " + entryCount);
                    }
                }
            }
            if (installFiles || extractArchives) {
                Iterator iterator = plan.scripts.iterator();
                while (iterator.hasNext()) {
                    // Each plan script is run by its path alone, with no arguments. Because no
                    // AppContext is passed, the script's environment carries no server port or
                    // password.
                    String[] command = new String[1];
                    PostInstallScript script = (PostInstallScript) iterator.next();
                    command[0] = script.file.getPath();
                    // exec merges stderr into stdout, so the output holds both; it is read before
                    // waitFor.
                    Process process = environment.exec(null, command);
                    String output = SystemHelpers.readOutput(process);
                    int waitFor = process.waitFor();
                    // A non-zero exit aborts the install, with the script name, exit code and
                    // captured output in the message.
                    if (waitFor != 0) {
                        throw new IllegalStateException("Post install script " + script.name + " failed with exit code "
                                + waitFor + " : " + output);
                    }
                    InstallHelpers.reportProgress(reporter, progress, plan, 1L);
                }
                // listFiles returns null when root cannot be listed, which is treated as no marker
                // files. Only direct children of root are checked, not subdirectories.
                File[] rootFiles = environment.root.listFiles();
                List postInstallFiles;
                if (rootFiles != null) {
                    ArrayList<File> found = new ArrayList<>();
                    postInstallFiles = found;
                    for (File file : rootFiles) {
                        String name = file.getName();
                        if (TextMatching.endsWith(name, ".alif.postinstall", false)) {
                            found.add(file);
                        }
                    }
                } else {
                    postInstallFiles = EmptyList.INSTANCE;
                }
                Iterator fileIterator = postInstallFiles.iterator();
                while (fileIterator.hasNext()) {
                    File file = (File) fileIterator.next();
                    // Each marker file is made executable and run through the launcher command
                    // named in the exec call, with its path as the argument. It is deleted only
                    // after a zero exit, so a failed one stays in root.
                    file.setExecutable(true);
                    Process process = environment.exec(null, "proot", file.getPath());
                    String output = SystemHelpers.readOutput(process);
                    int waitFor = process.waitFor();
                    if (waitFor != 0) {
                        throw new IllegalStateException("Post install script " + file.getPath()
                                + " failed with exit code " + waitFor + " : " + output);
                    }
                    file.delete();
                }
            }
            // Stops the progress job once all selected stages have finished.
            progressJob.cancel(null);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception, checked or not, leaves unchanged.
            throw sneakyThrow(t);
        }
    }

    // Resolves an archive entry name below the given root directory.
    private static File entryFile(File root, String name) throws IOException {
        // "usr/../etc/x" is rejected, while "usr/..x" is accepted, because only a whole segment
        // equal to ".." counts.
        for (String part : name.split("/")) {
            if (part.equals("..")) {
                throw new IOException("Archive entry is outside of the target directory: " + name);
            }
        }
        return new File(root, name);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at run time, so the given Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
