package lorsarix.knocklock.applock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateBroadcastReceiver extends BroadcastReceiver {

    String incomingNumber = null;
    Context _context;
    @Override
    public void onReceive(Context context, Intent intent) {

        TelephonyManager telephony = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        // Every broadcast registers another call-state listener; the callbacks send their
        // broadcasts through the context stored here.
        _context = context;
        telephony.listen(new CallStateListener(),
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
                    _context.sendBroadcast(new Intent("ACTION_CALL_ON"));
                    break;
                // CALL_OFF is sent on idle only while this receiver instance has never recorded a
                // number.
                case TelephonyManager.CALL_STATE_IDLE:
                    if (PhoneStateBroadcastReceiver.this.incomingNumber == null) {
                        _context.sendBroadcast(new Intent(("ACTION_CALL_OFF")));
                    }
                    break;
            }
        }
    }
}
