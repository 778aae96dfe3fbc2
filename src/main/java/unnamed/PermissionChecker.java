/*
 * Reports whether the app's own package holds a given permission. It answers false when the
 * package manager or package name is unavailable, when the permission is not granted, or when any
 * exception is thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {
   static {
      ConstantLookup.decode("");
      ConstantLookup.decode("");
      ConstantLookup.decode("");
      ConstantLookup.decode("");
   }

   public static boolean hasPermission(Context context, String permission) {
      boolean granted;
      try {
         PackageManager packageManager = context.getPackageManager();
         String packageName = context.getPackageName();
         if (packageManager == null || packageName == null) {
            Logger.log(ConstantLookup.decode(""));
            return false;
         }

         // The check is made against this app's package name, so it describes the app itself and
         // not any other caller.
         if (packageManager.checkPermission(permission, packageName) != PackageManager.PERMISSION_GRANTED) {
            Logger.log(ConstantLookup.decode("") + permission + ConstantLookup.decode(""));
            return false;
         }

         granted = true;
      } catch (Exception e) {
         e.printStackTrace();
         granted = false;
      }

      return granted;
   }
}
