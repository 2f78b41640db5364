/** Stand-in for androidx.core's ContextCompat.getDrawable. */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {}

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
