/*
 * When any broadcast it is registered for arrives, it asks KeyguardManager for a keyguard lock and
 * disables the system keyguard.
 */
package lorsarix.knocklock.applock.receiver;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LockScreenReceiver extends BroadcastReceiver {
    @Override
	public void onReceive(Context context, Intent intent) {
		@SuppressLint("WrongConstant")
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Service.KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock(Context.KEYGUARD_SERVICE);
		keyguardLock.disableKeyguard();
	}
}
