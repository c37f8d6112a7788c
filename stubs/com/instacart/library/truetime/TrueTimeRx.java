// Stand-in for TrueTime (com.instacart.library.truetime, not served by Maven Central). Its NTP servers can't be
// had here, so it is never initialised and now() refuses, as the library does before init; the app then uses
// the device clock.
package com.instacart.library.truetime;

import java.util.Date;

public class TrueTimeRx {
    public static Date now() {
        throw new IllegalStateException("You need to call init() on TrueTime at least once.");
    }
}
