/*
 * Contract for storing named map locations, querying them by distance and registering change
 * observers.
 */
package mapservice;

import java.util.List;
import java.util.Set;

public interface MapManager {

    void addLocation(Location mapLocation);

    Set<Location> getLocations();

    List<Location> getLocations(double longitude, double latitude, double radius);

    void deleteLocation(String name);

    void register(MapObserver mapObserver);
}
