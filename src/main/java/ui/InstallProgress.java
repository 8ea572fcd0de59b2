package ui;

import java.util.concurrent.atomic.AtomicLong;

/** Progress of an install run: units done out of the plan's total. */
public final class InstallProgress {
    public final AtomicLong done = new AtomicLong();
    public volatile long total;
}
