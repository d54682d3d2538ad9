package lorsarix.knocklock.applock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateBroadcastReceiver extends BroadcastReceiver {

    String incomingNumber = null;
    Context context;
    // Android makes a new receiver for every broadcast, so the one call-state listener is kept here.
    private static CallStateListener listener;
    @Override
    public void onReceive(Context context, Intent intent) {

        TelephonyManager telephony = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        // The first broadcast registers the call-state listener, which then hears every later
        // change itself; its callbacks send their broadcasts through the context stored here.
        if (listener != null) return;
        this.context = context;
        listener = new CallStateListener();
        telephony.listen(listener,
                PhoneStateListener.LISTEN_CALL_STATE);
    }

    public class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state,
                                       String incomingNumber) {
            // Only non-empty numbers are kept, so a later empty number does not erase one seen
            // earlier.
            if (incomingNumber != null
                    && incomingNumber.length() > 0) {
                PhoneStateBroadcastReceiver.this.incomingNumber = incomingNumber;
            }
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    context.sendBroadcast(new Intent("ACTION_CALL_ON"));
                    break;
                // The call is over: its number is forgotten and CALL_OFF is sent.
                case TelephonyManager.CALL_STATE_IDLE:
                    PhoneStateBroadcastReceiver.this.incomingNumber = null;
                    context.sendBroadcast(new Intent("ACTION_CALL_OFF"));
                    break;
            }
        }
    }
}
