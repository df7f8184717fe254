/*
 * Holds small standalone routines: a main that prints a greeting, methods that always throw a
 * RuntimeException wrapping a caught checked exception, methods returning a new Date for the
 * current instant, a check that prints which way the system clock moved, and counted loops with
 * empty bodies. The methods share no state and need no call order.
 */
package app.timing;

import java.util.Date;

public class TimeProbe {
    public static void main(String[] args) {
        // Hands args to printHello, which ignores them and prints one line.
        printHello(args);
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        Exception wrapped = null;

        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            wrapped = ex;
        }
        // The try always throws, so the catch always runs and wrapped is non-null here; it becomes
        // the cause of the unchecked exception this method always ends with.
        throw new RuntimeException(wrapped);
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        long t0 = System.currentTimeMillis();
        // Each test reads the clock anew, so the else-if compares a later reading than this one; a
        // clock set back between readings takes this first branch.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        Exception wrapped = null;

        try {
            throw new Exception("Failed");
        } catch(Exception cause) {
            wrapped = cause;
        }
        throw new RuntimeException(wrapped);
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    Date newDateValue() {
        return new Date();
    }

    Date nowTimestamp() {
        return new Date();
    }

    void spinLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void idleLoop() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    void waitLoop() {
        for (int index = 0; index < 10; index++) {

        }
    }

    void pauseLoop() {
        for (int pass = 0; pass < 10; pass++) {

        }
    }

    void busyWait() {
        for (int loop = 0; loop < 10; loop++) {

        }
    }

    void noopLoop() {
        for (int step = 0; step < 10; step++) {

        }
    }
}
