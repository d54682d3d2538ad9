package lorsarix.knocklock.applock.receiver;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LockScreenReceiver extends BroadcastReceiver {
    @Override
	public void onReceive(Context paramContext, Intent paramIntent) {
		// Each broadcast creates a new KeyguardLock and disables the system keyguard with it.
		@SuppressLint("WrongConstant")
		KeyguardManager keyguardManager = (KeyguardManager) paramContext.getSystemService(Service.KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock kl = keyguardManager.newKeyguardLock(Context.KEYGUARD_SERVICE);
		kl.disableKeyguard();
	}
}
