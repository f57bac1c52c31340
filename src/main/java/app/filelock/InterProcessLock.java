/*
 * Pairs a lock file path under a store directory with one in-process ReentrantLock, looked up or
 * created in a static registry keyed by absolute path, so every instance for the same path shares
 * that lock. The constructor never acquires it. The caller must hold the lock before calling
 * release, which closes any channel set on the instance and then unlocks; otherwise unlock throws
 * IllegalMonitorStateException.
 */
package app.filelock;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.text.Strings;

public final class InterProcessLock {

    // One in-process lock per lock file path, shared by all instances.
    public static final HashMap lockRegistry = new HashMap();
    public final File lockFile;
    public final Lock lock;
    public final boolean shared;
    public FileChannel channel;

    public InterProcessLock(String name, File storeDir, boolean shared) {
        Lock l;
        this.lockFile = new File(storeDir, Strings.concat(name, ".lck"));
        String absPath = this.lockFile.getAbsolutePath();
        // The lookup and the insert share one monitor, so two threads building the same path
        // cannot each store a different lock.
        synchronized (lockRegistry) {
            l = (Lock) lockRegistry.get(absPath);
            if (l == null) {
                l = new ReentrantLock();
                lockRegistry.put(absPath, l);
            }
        }
        this.lock = l;
        this.shared = shared;
    }

    public final void release() {
        FileChannel ch = this.channel;
        if (ch != null) {
            try {
                ch.close();
            } catch (IOException e) {
                // ignored: the in-process lock is released regardless
            }
        }
        this.lock.unlock();
    }
}
