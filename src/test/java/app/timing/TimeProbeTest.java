/*
 * Tests TimeProbe's public methods by calling each one and checking what it prints, throws or
 * returns. Each test runs the same checks over a list of method references. Printed output is
 * captured by `printed` and compared with whole lines that end in the platform separator.
 */
package app.timing;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class TimeProbeTest {
    /**
     * The expected strings use the platform line separator, so they match println output on any
     * OS.
     */
    private static final String END = System.lineSeparator();
    private final TimeProbe probe = new TimeProbe();

    /** Returns what the job printed to System.out. */
    private static String printed(Runnable job) {
        // The old stream is restored in finally, so a job that throws still leaves System.out as
        // it was.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void greetingsPrintHello() {
        String[] args = {};
        for (Runnable greeting : Arrays.<Runnable>asList(() -> TimeProbe.main(args),
                () -> TimeProbe.printGreeting(args), () -> TimeProbe.printWelcome(args),
                () -> TimeProbe.printSalute(args))) {
            // The output must be exactly "Hello" plus one line end; any extra output fails the
            // test.
            assertEquals("Hello" + END, printed(greeting));
        }
    }

    @Test
    public void wrappedFailuresCarryTheCheckedCause() {
        for (ThrowingRunnable thrower : Arrays.<ThrowingRunnable>asList(probe::throwWrappedFailure,
                probe::throwWrappedError)) {
            // RuntimeException subclasses are also accepted here, but the cause must be exactly
            // Exception, not a subclass.
            Throwable cause = assertThrows(RuntimeException.class, thrower).getCause();
            assertEquals(Exception.class, cause.getClass());
            assertEquals("Failed", cause.getMessage());
        }
    }

    @Test
    public void datesAreNewAndHoldTheTimeOfTheCall() {
        for (Supplier<Date> maker : Arrays.<Supplier<Date>>asList(probe::currentDate,
                probe::currentTimestamp, probe::newDate, probe::newDateValue, probe::nowTimestamp)) {
            long before = System.currentTimeMillis();
            Date date = maker.get();
            // The time is bounded by clock reads taken just before and after the call.
            assertTrue(before <= date.getTime() && date.getTime() <= System.currentTimeMillis());
            // A second call must return a different Date object, not a cached one.
            assertNotSame(date, maker.get());
        }
    }

    @Test
    public void clockDirectionPrintsOneOfItsLines() {
        assertTrue(Arrays.asList("Time travelling, woo hoo!" + END, "Time stood still!" + END,
                "Ok, time still moving forward" + END).contains(printed(probe::checkClockDirection)));
    }

    /**
     * All six loops share a single 5000 ms budget; any loop that fails to return makes the test
     * fail.
     */
    @Test(timeout = 5000)
    public void idleLoopsReturn() {
        Arrays.<Runnable>asList(probe::spinLoop, probe::idleLoop, probe::waitLoop, probe::pauseLoop,
                probe::busyWait, probe::noopLoop).forEach(Runnable::run);
    }
}
