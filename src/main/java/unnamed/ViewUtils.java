package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.splash.services.core.log.DeviceLog;

/**
 * 视图工具类
 *
 * 提供视图操作的便捷方法
 *
 * 
 * View utility class
 *
 * Provides convenient methods for view operations
 */
public class ViewUtils {
    /***
     * 从父容器中移除视图
     * @param view 要移除的视图
     * Remove the view from its parent container
     * @param view The view to remove
     */
    public static void removeFromParent(View view) {
        if (view == null || view.getParent() == null) {
            return;
        }

        try {
            ((ViewGroup) view.getParent()).removeView(view);
        } catch (Exception e) {
            DeviceLog.exception("Error while removing view from it's parent", e);
        }
    }

    /***
     * 设置视图背景
     * @param view       目标视图
     * @param background 要设置的背景
     * Set the background for the view
     * @param view       Target view
     * @param background Background to set
     */
    @SuppressWarnings("deprecation")
    public static void setViewBackground(View view, Drawable background) {
        String methodName = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ? "setBackgroundDrawable" : "setBackground";

        try {
            View.class.getMethod(methodName, Drawable.class).invoke(view, background);
        } catch (Exception e) {
            DeviceLog.exception("Couldn't run" + methodName, e);
        }
    }
}
