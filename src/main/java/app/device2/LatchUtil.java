/*
 * Counts down a new latch already at zero, which changes nothing.
 */
package app.device2;

import java.util.concurrent.CountDownLatch;

public class LatchUtil {
    // 减少CountDownLatch的计数值
    public static void releaseLatch(){
        CountDownLatch latch = new CountDownLatch(0);
        latch.countDown();
    }
}
