/*
 * Checks a list of runtime permissions against this context and answers with one PackageManager
 * result for the whole list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    /**
     * PERMISSION_GRANTED only when every one of the permissions is granted.
     */
    public static int checkPermissions(String[] permissions, Context context) {
        // Stops at the first denied permission; an empty array returns PERMISSION_GRANTED.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return PackageManager.PERMISSION_DENIED;
            }
        }
        return PackageManager.PERMISSION_GRANTED;
    }
}
