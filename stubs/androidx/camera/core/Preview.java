// Stand-in for CameraX (androidx.camera), a device library that no registry here serves.
package androidx.camera.core;

/**
 * The live picture, drawn by the surface provider it is given.
 */
public class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    public interface SurfaceProvider {
        void onLensBound(Integer lensFacing);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onBoundTo(Integer lensFacing) {
        if (surfaceProvider != null) {
            surfaceProvider.onLensBound(lensFacing);
        }
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
