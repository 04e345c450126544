// Stand-in for the debug bridge that the on-device IDE injects to pass the app's log to that IDE;
// the IDE is a host program not rebuilt here, so this does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader
{
    public static void onContext(Context context, String ide)
    {
    }
}
