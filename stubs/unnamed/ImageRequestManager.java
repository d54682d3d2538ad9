/*
 * Stand-in for the app's image loader: hands every request on to Glide 3.7.0, whose
 * load(...).into(ImageView) the screens call.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageRequestManager {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
