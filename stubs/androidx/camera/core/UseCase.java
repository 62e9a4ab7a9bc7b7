// Stand-in for CameraX (androidx.camera), a device library that no registry here serves.
package androidx.camera.core;

/**
 * A use of the camera that can be bound to it.
 */
public abstract class UseCase {
    /**
     * Told the lens facing it is bound to, or null when unbound.
     */
    public void onBoundTo(Integer lensFacing) {
    }
}
