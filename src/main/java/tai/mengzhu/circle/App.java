/*
 * Holds app-wide state that the screens share: a static handle to the one Application instance,
 * the known cast devices, the chosen device and the media picker flag. getContext returns null
 * until onCreate has stored the instance.
 */
package tai.mengzhu.circle;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.toupin.lib.screening.model.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    private static App context;

    public boolean mediaPickerEnabled = true;
    public List<DeviceInfo> deviceList = new ArrayList<>();
    public DeviceInfo currentDevice;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
    }

    public void setCurrentDevice(DeviceInfo device) {
        currentDevice = device;
    }

    /** The folder of the private space's files, made if missing. */
    public String getDirPath() {
        File dir = new File(getFilesDir(), "private");
        // mkdirs returns false when the folder already exists, so its result is not checked and
        // the path is returned either way.
        dir.mkdirs();
        return dir.getPath();
    }
}
