/*
 * Fetches a color or drawable resource through a view, using the Context getter on newer platform
 * levels and the deprecated Resources getter on older ones.
 */
package android.databinding;

public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(final android.view.View root, final int resourceId) {
        // Context.getColor exists from API 23 (M); below that only the Resources form is
        // available, and the annotation silences its deprecation warning.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        }
        else {
            return root.getResources().getColor(resourceId);
        }
    }
    @SuppressWarnings("deprecation")
    public static android.graphics.drawable.Drawable getDrawableFromResource(final android.view.View root, final int resourceId) {
        // Context.getDrawable exists from API 21, two levels before getColor, hence the lower
        // threshold.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            return root.getContext().getDrawable(resourceId);
        }
        else {
            return root.getResources().getDrawable(resourceId);
        }
    }
}
