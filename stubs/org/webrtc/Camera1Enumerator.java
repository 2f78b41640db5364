package org.webrtc;

import android.hardware.Camera;

/**
 * Stand-in for the WebRTC SDK's Camera1Enumerator: the device's cameras (android.hardware.Camera)
 * by name and facing, and capturers for them.
 */
public class Camera1Enumerator {
    public Camera1Enumerator() {
    }

    public Camera1Enumerator(boolean captureToTexture) {
    }

    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            names[i] = "Camera " + i + ", Facing "
                    + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back")
                    + ", Orientation " + info.orientation;
        }
        return names;
    }

    public boolean isFrontFacing(String deviceName) {
        return deviceName.contains(", Facing front,");
    }

    public boolean isBackFacing(String deviceName) {
        return deviceName.contains(", Facing back,");
    }

    /**
     * Passes true as captureToTexture whatever the constructor got; the WebRTC SDK passes the
     * constructor's flag.
     */
    public CameraVideoCapturer createCapturer(String deviceName,
            CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Camera1Capturer(deviceName, eventsHandler, true);
    }
}
