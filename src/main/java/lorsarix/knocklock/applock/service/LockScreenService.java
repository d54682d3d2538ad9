/*
 * Registers two screen-off receivers in onCreate and removes both in onDestroy, so screen-off
 * handling lasts exactly as long as the service. The anonymous receiver holds the only state, a
 * call flag. The two call actions set and clear it, and any other action it gets, which its filter
 * limits to screen-off, starts LockScreenActivity while the flag is clear. onBind returns null, so
 * clients can start the service but get no binder.
 */
package lorsarix.knocklock.applock.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import lorsarix.knocklock.applock.activities.LockScreenActivity;
import lorsarix.knocklock.applock.receiver.LockScreenReceiver;

/**
 * While it runs, the screen going off shows the lock screen and disables the system keyguard. No
 * lock screen is shown between ACTION_CALL_ON and ACTION_CALL_OFF, which
 * PhoneStateBroadcastReceiver sends while a call rings.
 */
public class LockScreenService extends Service {
    private final LockScreenReceiver lockScreenReceiver = new LockScreenReceiver();
    /**
     * Starts false, so a screen-off before any call action locks.
     */
    private boolean callRinging;

    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ACTION_CALL_ON".equals(action)) {
                callRinging = true;
            } else if ("ACTION_CALL_OFF".equals(action)) {
                callRinging = false;
            } else if (!callRinging) {
                Intent lockScreen = new Intent(context, LockScreenActivity.class);
                // A service is not an activity, so Android requires a new task here.
                lockScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(lockScreen);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(lockScreenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction("ACTION_CALL_ON");
        filter.addAction("ACTION_CALL_OFF");
        registerReceiver(screenOffReceiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(lockScreenReceiver);
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
