/*
 * Checks that TasksHandler runs workToDo on a thread other than the caller's, and runs onComplete
 * back on the thread that called execute.
 */
package coffee.photo.frame.mug.photo.editor.myinterface;

import coffee.photo.frame.mug.photo.editor.HostSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TasksHandlerTest {

    @Test
    public void workRunsOffTheCallingThreadAndCompletesOnIt() throws Exception {
        // Slot 0 records the thread that ran the work, and slot 1 the thread that ran the
        // completion.
        final Thread[] ran = new Thread[2];
        new TasksHandler(new AsyncCallBack(null) {
            @Override
            public void workToDo() {
                ran[0] = Thread.currentThread();
            }

            @Override
            public void onComplete() {
                ran[1] = Thread.currentThread();
            }
        }).execute();
        // Turns the main looper until onComplete has run, for at most 5 seconds. Only after that
        // can slot 0 and the thread identities be compared.
        assertTrue(HostSupport.idleUntil(() -> ran[1] != null, 5000));
        assertNotNull(ran[0]);
        assertNotSame(Thread.currentThread(), ran[0]);
        assertSame(Thread.currentThread(), ran[1]);
    }
}
