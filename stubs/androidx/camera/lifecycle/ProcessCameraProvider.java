// Stand-in for CameraX (androidx.camera), a device library that no registry here serves: there
// is no camera; binding tells the use cases which lens they are on.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return instance;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return instance;
            }
        };
    }

    /**
     * Here the lifecycle owner is ignored and nothing is returned, unlike CameraX, which ties the
     * use cases to the owner's lifecycle and returns the bound Camera.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                bound.add(useCase);
                useCase.onBoundTo(selector.getLensFacing());
            }
        }
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.onBoundTo(null);
        }
        bound.clear();
    }
}
