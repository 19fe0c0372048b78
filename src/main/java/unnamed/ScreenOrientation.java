/*
 * Lists four screen orientations, each with its ordinal.
 */
package unnamed;

public enum ScreenOrientation {
   Portrait,
   LandscapeLeft,
   PortraitUpsideDown,
   LandscapeRight;

   public static final PlatformCallbackHelper Companion = new PlatformCallbackHelper((byte) 8);
}
