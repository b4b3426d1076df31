/*
 * Holds four private fields with preset values and declares no methods.
 */
package com.weltalia.online.event;

public class Xx_StartCameraEvent {
       private int initialCount = 346;
   private boolean disabledFlag = false;
   private boolean enabledFlag = true;
   private int initialLimit = 403;
}
