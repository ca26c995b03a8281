/*
 * Map fragment whose view is wrapped in a TouchableWrapper, so touches on the map are also fed to
 * a SwipeGestureDetector. The wrapper, not the map view, is returned as the fragment's root view.
 */
package fit.uptivo.uptivocommon.providers.googleMap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

import fit.uptivo.uptivocore.view.customview.TouchableWrapper;
import fit.uptivo.uptivocore.view.customview.gesturehandler.SwipeGestureDetector;

public class MapSlideWrapper extends SupportMapFragment
{
    private final SwipeGestureDetector gestureDetector = new SwipeGestureDetector();
    private TouchableWrapper wrapper;
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        // The parent fragment's map view becomes a child of the wrapper.
        View mapFragment = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        wrapper = new TouchableWrapper(getActivity());
        wrapper.addView(mapFragment);
        wrapper.setTouchListener(getOnSlideListener());
        return wrapper;
    }
    
    private View.OnTouchListener getOnSlideListener()
    {
        return (view, motionEvent) -> {
            gestureDetector.onTouch(view, motionEvent);
            // Returns false to report the touch as not consumed by this listener.
            return false;
        };
    }
}
