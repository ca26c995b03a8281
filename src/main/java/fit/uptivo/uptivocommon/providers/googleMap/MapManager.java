/*
 * Draws a list of recorded locations on a Google map once the map is ready. onMapReady sets a wide
 * starting view, posts a MapReadyEvent on the default EventBus, stores and configures the map, and
 * then starts drawing. Drawing waits until the map has finished loading. Each run of points in the
 * same training zone then becomes a polyline in that zone's colour, and the camera animates to fit
 * every point. The map field stays null until onMapReady runs, so the drawing methods depend on
 * that call having happened first.
 */
package fit.uptivo.uptivocommon.providers.googleMap;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;

import fit.uptivo.uptivocommon.model.ILocationData;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.MapReadyEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapManager implements OnMapReadyCallback
{
    /**
     * Duration in milliseconds of the camera move that frames the route.
     */
    private static final int ANIMATION_SPEED = 1000;
    /**
     * Stroke width in screen pixels for every route segment.
     */
    private static final float LINE_WIDTH = 8;
    
    /**
     * Points to draw, in route order; each consecutive pair is joined by a line.
     */
    protected List<? extends ILocationData> positions;
    protected GoogleMap map;
    protected Marker markerCurrentPosition;

    public MapManager(List<? extends ILocationData> positions)
    {
        this.positions = positions;
    }
    
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Starts from a wide view (latitude 45, longitude 20, zoom 1) before any route is framed.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45, 20), 1));
        EventBus.getDefault().post(new MapReadyEvent(true));

        // initMap must run before DrawPositions, which reads the map field.
        initMap(googleMap);
        if (positions.size() != 0) {
            DrawPositions();
        }
    }
    
    /**
     * Stores the map for all later drawing calls and then applies the UI settings; subclasses can
     * override either step.
     */
    protected void initMap(GoogleMap map)
    {
        this.map = map;
        setGuiProperties();
    }
    
    protected void setGuiProperties()
    {
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Installs a click listener that does nothing, replacing any earlier one.
        map.setOnMapClickListener((v) -> {});
    }
    
    /**
     * Bounds collection and drawing run in the map-loaded callback, so nothing is drawn until the
     * map has loaded.
     */
    protected void DrawPositions()
    {
        final List<? extends ILocationData> positions = this.positions;
        if(positions.isEmpty())
            return;

        final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        map.setOnMapLoadedCallback(() -> {
            // A single point is neither drawn nor framed, so the camera stays at the initial wide
            // view.
            if (positions.size() < 2)
                return;
            
            drawRoute(builder, positions);

            map.animateCamera(getCenterAnimation(builder), ANIMATION_SPEED, null);
        });
    }
    
    /**
     * Adds a plain marker at the given point and returns it so the caller can move or remove it
     * later.
     */
    protected Marker drawCurrentPosition(LatLng latLng)
    {
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        
        return map.addMarker(markerOptions);
    }
    
    // Draws the route as polylines, starting a new segment whenever the training zone changes
    private void drawRoute(LatLngBounds.Builder builder, List<? extends ILocationData> positions)
    {
        PolylineOptions polylineOptions;
        // Needs at least one position; DrawPositions only calls this with two or more.
        ILocationData firstData = positions.get(0);
        builder.include(firstData.getLatLng());
        TrainingZoneEnum lastZone = firstData.getZone();
        
        polylineOptions = new PolylineOptions();
        polylineOptions.add(firstData.getLatLng());
        polylineOptions.color(lastZone.getColor());
        polylineOptions.width(LINE_WIDTH);
        polylineOptions.endCap(new RoundCap());
        polylineOptions.startCap(new RoundCap());
        
        for(int i = 1; i < positions.size(); i++)
        {
            ILocationData position = positions.get(i);
            builder.include(position.getLatLng());
            
            // Zones are compared by reference as enum constants. With zones A, A, B, B this gives
            // two polylines: points 0 to 2 in A's colour, where the first B point closes the A
            // segment so no gap appears, and points 2 to 3 in B's colour.
            if(position.getZone() != lastZone)
            {
                polylineOptions.add(position.getLatLng());
                map.addPolyline(polylineOptions);
                
                lastZone = position.getZone();
                
                polylineOptions = new PolylineOptions();
                polylineOptions.add(position.getLatLng());
                polylineOptions.color(lastZone.getColor());
                polylineOptions.width(LINE_WIDTH);
                polylineOptions.endCap(new RoundCap());
                polylineOptions.startCap(new RoundCap());
            }
            else
                polylineOptions.add(position.getLatLng());
        }

        // Adds the last open segment, which the loop itself never adds.
        map.addPolyline(polylineOptions);
    }
    
    private CameraUpdate getCenterAnimation(LatLngBounds.Builder builder)
    {
        // Fits all included points with 120 pixels of padding on each side.
        return CameraUpdateFactory.newLatLngBounds(builder.build(), 120);
    }

    public void clearMap()
    {
        // Does nothing before onMapReady has stored a map.
        if(map == null) return;

        map.clear();
    }
}
