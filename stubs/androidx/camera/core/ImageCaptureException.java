// Stand-in for CameraX (androidx.camera), a device library that no registry here serves.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
