/*
 * Base for the screens. It runs an action behind a runtime permission check and offers an empty
 * hook for device changes. Only one pending action is kept, so a second request before the first
 * answer replaces it.
 */
package tai.mengzhu.circle.base;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private Runnable permittedAction;

    /** Called by DeviceListDialog once App's current device has changed. */
    public void onDeviceSelected() {
    }

    /** Runs action now if permission is granted, else asks for it and runs action once granted. */
    protected void withPermission(String permission, Runnable action) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            action.run();
        } else {
            permittedAction = action;
            requestPermissions(new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since each request asks for one permission. On denial,
        // the action does not run.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) permittedAction.run();
    }
}
