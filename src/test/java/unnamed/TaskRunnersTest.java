/*
 * Tests the program's small concurrency and timing helpers on Robolectric: a serial task queue, a
 * bounded thread pool with an event listener, a callback-driven background task, a stopwatch and a
 * handler-driven periodic task. The threaded tests wait on a CountDownLatch bounded at five
 * seconds, so a hang fails the test instead of blocking it. The periodic-task test advances the
 * main looper's virtual clock instead of sleeping. Each test builds its own objects, so the tests
 * share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnersTest {

    @Test
    public void taskQueueRunsTasksOneAtATimeInOrder() throws Exception {
        TaskQueue queue = new TaskQueue();
        // Tasks may add from a worker thread while the test thread reads the list later, so the
        // list is synchronized.
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            // The anonymous task can only capture an effectively final copy of the loop counter.
            int n = i;
            queue.enqueue(new QueuedTask() {
                protected void execute() {
                    order.add(n);
                    done.countDown();
                }
            });
        }
        // await returns false on timeout, so a stuck queue fails here before the order is read;
        // the order 0, 1, 2 shows the tasks ran in the order they were enqueued.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(0, 1, 2), order);
    }

    @Test
    public void threadPoolKeepsRejectedTasksAndReportsToItsListener() throws Exception {
        // create is expected to give null for a blank first argument, and for a second argument
        // (2) larger than the third (1).
        assertNull(ThreadPoolManager.create(" ", 1, 1, 0, TimeUnit.SECONDS, false, null));
        assertNull(ThreadPoolManager.create("pool", 2, 1, 0, TimeUnit.SECONDS, false, null));
        AtomicInteger before = new AtomicInteger();
        List<Runnable> failed = Collections.synchronizedList(new ArrayList<>());
        ThreadPoolManager pool = ThreadPoolManager.create("pool", 1, 1, 0, TimeUnit.SECONDS, false,
                new ThreadPoolManager.ThreadEventListener() {
                    public void beforeTask(Thread thread, Runnable runnable) { before.incrementAndGet(); }

                    public void onTaskFailed(Runnable runnable, Throwable th) { failed.add(runnable); }
                });
        CountDownLatch gate = new CountDownLatch(1);
        CountDownLatch ran = new CountDownLatch(18);
        // The task holds its worker until the gate opens. If it is interrupted it returns instead
        // of throwing.
        Runnable failing = () -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                return;
            }
            throw new IllegalStateException("task fails");
        };
        pool.execute(failing);
        for (int i = 0; i < 18; i++) pool.execute(ran::countDown);
        // With the failing task blocked, 19 tasks have been submitted but only 2 sit in queue. The
        // ran latch below still needs all 18 counting tasks to run, so the pool must hold the
        // other 16 and run them later.
        assertEquals(2, pool.queue.size());
        gate.countDown();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // 19 is the failing task plus the 18 counting tasks, each passing through beforeTask once.
        assertEquals(19, before.get());
        // Only the task that threw is reported, and it is reported as the same Runnable instance.
        assertEquals(Collections.singletonList(failing), failed);
    }

    @Test
    public void backgroundTaskCompletesItsCallback() throws Exception {
        CountDownLatch completed = new CountDownLatch(1);
        // The test only checks that the callback fires, not which result it gets.
        new BackgroundTask(result -> completed.countDown()).execute();
        assertTrue(completed.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void stopwatchAccumulatesInItsUnit() {
        Stopwatch watch = new Stopwatch(TimeUnit.SECONDS);
        // Each start is backdated 3000 ms, so two start/stop spans add up to about 6 s. That shows
        // stop does not reset the total. 6 s is 0.1 min, checked within 0.001.
        watch.startAt(System.currentTimeMillis() - 3000);
        watch.stop();
        watch.startAt(System.currentTimeMillis() - 3000);
        watch.stop();
        assertEquals(6, watch.getElapsedUnits());
        assertEquals(0.1f, watch.getElapsedIn(TimeUnit.MINUTES), 0.001f);
    }

    @Test
    public void repeatingRunnableTicksUntilStopped() {
        // A one-element array lets the anonymous subclass change the count.
        int[] ticks = {0};
        PeriodicTask task = new PeriodicTask() {
            void tick() { ticks[0]++; }
        };
        task.interval = 1000;
        task.handler.post(task.tickRunnable);
        // With a 1000 ms interval, the expected 3 matches ticks at 0, 1000 and 2000 ms; a tick at
        // 3000 would fall past the 2500 ms idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(3, ticks[0]);
        // After stopped is set, nothing posted for later times may tick, so five more virtual
        // seconds leave the count at 3.
        task.stopped = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, ticks[0]);
    }
}
