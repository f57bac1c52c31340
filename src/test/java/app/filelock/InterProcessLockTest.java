/*
 * Checks that two InterProcessLock instances with the same name and directory share one lock
 * object, using the file name.lck, while another name gets a different lock. It also checks that
 * the shared lock keeps a second thread out until it is released.
 */
package app.filelock;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class InterProcessLockTest {
    @Test
    public void instancesForOneFileShareOneLock() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        InterProcessLock a = new InterProcessLock("store", dir, false);
        InterProcessLock b = new InterProcessLock("store", dir, true);
        assertSame(a.lock, b.lock);
        assertEquals(new File(dir, "store.lck"), a.lockFile);
        assertNotSame(a.lock, new InterProcessLock("other", dir, false).lock);

        a.lock.lock();
        boolean[] taken = new boolean[1];
        // The attempt runs on another thread while this one holds the lock, and join makes the
        // flag's value visible before the assert.
        Thread t = new Thread(() -> taken[0] = b.lock.tryLock());
        t.start();
        t.join();
        assertFalse(taken[0]);
        // After release, the second thread's tryLock succeeds, and it releases again through b.
        a.release();
        t = new Thread(() -> {
            taken[0] = b.lock.tryLock();
            if (taken[0]) b.release();
        });
        t.start();
        t.join();
        assertTrue(taken[0]);
    }
}
