/*
 * Stand-in for RongCloud CallKit's one-to-one call screen, the activity that answers the intents
 * io.rong.intent.action.voip.SINGLEAUDIO / SINGLEVIDEO (CallKit, its call service and the device's
 * call stack are not available here). Not the real library: it reports that a call can't start
 * here and closes.
 */
package io.rong.callkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class SingleCallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "此设备无法发起通话", Toast.LENGTH_SHORT).show();
        finish();
    }
}
