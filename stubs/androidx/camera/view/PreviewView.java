// Stand-in for CameraX (androidx.camera), a device library that no registry here serves: shows
// which lens is bound instead of a picture.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public class PreviewView extends TextView {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF424242);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return lensFacing -> setText(lensFacing == null ? ""
                : lensFacing == CameraSelector.LENS_FACING_FRONT ? "前置镜头" : "后置镜头");
    }
}
