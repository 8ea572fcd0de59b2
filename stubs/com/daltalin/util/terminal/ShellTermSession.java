package com.daltalin.util.terminal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the terminal emulator library's ShellTermSession: runs the shell with ProcessBuilder (pipes, no
 * PTY) in the given directory and environment, sends the initial text as its first input, collects its merged
 * output as the transcript and tells the attached view on the main looper when the output grows (one update
 * pending at a time: output that comes while one waits is shown by that one). It does a PTY's part in its plainest
 * form: typed text is shown and edited (Backspace) until Enter sends the line; ^C drops the line and interrupts what
 * the shell started (SIGINT ends its running command; background jobs, which sh starts with SIGINT ignored, go on);
 * ^D on an empty line ends the shell's input.
 */
public class ShellTermSession {
    private final Process process;
    private final OutputStream input;
    private final StringBuilder transcript = new StringBuilder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean updatePending = new AtomicBoolean();
    private final StringBuilder line = new StringBuilder();
    private EmulatorView view;

    public ShellTermSession(List<String> shell, File directory, Map<String, String> environment, String initialInput)
            throws IOException {
        ProcessBuilder builder = new ProcessBuilder(shell);
        builder.directory(directory);
        if (environment != null) {
            builder.environment().putAll(environment);
        }
        builder.redirectErrorStream(true);
        process = builder.start();
        input = process.getOutputStream();
        Thread reader = new Thread(this::readOutput, "ShellTermSession");
        reader.setDaemon(true);
        reader.start();
        if (initialInput != null) {
            write(initialInput);
        }
    }

    private void readOutput() {
        byte[] buffer = new byte[4096];
        try (InputStream out = process.getInputStream()) {
            int n;
            while ((n = out.read(buffer)) > 0) {
                show(0, new String(buffer, 0, n, StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) {
        }
    }

    /** Takes erase characters off the transcript's end and adds text. */
    private void show(int erase, String text) {
        synchronized (transcript) {
            transcript.setLength(transcript.length() - erase);
            transcript.append(text);
        }
        if (updatePending.compareAndSet(false, true)) {
            mainHandler.post(this::notifyView);
        }
    }

    private void notifyView() {
        updatePending.set(false); // before the view reads the transcript, so later output posts again
        if (view != null) {
            view.onUpdate();
        }
    }

    void attachView(EmulatorView view) {
        this.view = view;
    }

    /** Everything the shell has printed so far (stdout and stderr). */
    public String getTranscriptText() {
        synchronized (transcript) {
            return transcript.toString();
        }
    }

    /** Typed text: shown and kept in the line until Enter sends it to the shell's input. */
    public void write(String data) {
        for (char c : data.toCharArray()) {
            if (c == 3) {
                line.setLength(0);
                show(0, "^C\n");
                List<String> kill = new ArrayList<>(List.of("sh", "-c", "kill -INT \"$@\"", "kill"));
                process.descendants().forEach(child -> kill.add(String.valueOf(child.pid())));
                try {
                    new ProcessBuilder(kill).start();
                } catch (IOException ignored) {
                }
            } else if (c == 4 && line.length() == 0) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            } else if (c == 127 || c == '\b') {
                if (line.length() > 0) {
                    line.setLength(line.length() - 1);
                    show(1, "");
                }
            } else {
                line.append(c);
                show(0, String.valueOf(c));
                if (c == '\n') {
                    try {
                        input.write(line.toString().getBytes(StandardCharsets.UTF_8));
                        input.flush();
                    } catch (IOException ignored) {
                    }
                    line.setLength(0);
                }
            }
        }
    }

    /** Closes the shell's input and ends the process and what it started. */
    public void finish() {
        List<ProcessHandle> started = process.descendants().toList();
        try {
            input.close();
        } catch (IOException ignored) {
        }
        process.destroy();
        started.forEach(ProcessHandle::destroy);
    }

    /** Kills the shell process and what it started at once. */
    public void killProcess() {
        List<ProcessHandle> started = process.descendants().toList();
        process.destroyForcibly();
        started.forEach(ProcessHandle::destroyForcibly);
    }
}
