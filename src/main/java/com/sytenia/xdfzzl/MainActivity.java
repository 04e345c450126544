/*
 * Shows the main layout as a splash screen, then starts jsbmActivity after two seconds and closes
 * itself; the Handler is created in onCreate, so the launcher runs on the main thread.
 */
package com.sytenia.xdfzzl;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class MainActivity extends Activity
{
    /**
     * Calls finish after starting jsbmActivity, which removes this splash from the back stack, so
     * Back from the next screen does not return here.
     */
    class JsbmLauncher implements Runnable
    {
        @Override
        public void run()
        {
            Intent intent = new Intent(MainActivity.this, jsbmActivity.class);
            MainActivity.this.startActivity(intent);
            MainActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(bundle);
        setContentView(R.layout.main);
        // Open the calculator screen after a short splash delay
        new Handler().postDelayed(new JsbmLauncher(), 2000L);
    }
}
