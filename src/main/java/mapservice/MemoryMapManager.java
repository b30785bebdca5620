/*
 * Keeps locations in a concurrent in-memory set and calls every registered observer after each add
 * or delete. Because an add first runs deleteLocation, each add notifies observers twice.
 */
package mapservice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class MemoryMapManager implements MapManager {

    private Set<Location> locations;
    private List<MapObserver> mapWatchers;

    public MemoryMapManager() {
        this.locations = ConcurrentHashMap.newKeySet();
        this.mapWatchers = new ArrayList<MapObserver>();
    }

    @Override
    public void addLocation(Location loc) {
        // remove any location with this name
        deleteLocation(loc.getName());
        this.locations.add(loc);
        update();
    }

    @Override
    public Set<Location> getLocations() {
        // Returns the live set, so callers see later changes and can modify it without notifying
        // observers.
        return this.locations;
    }

    @Override
    public List<Location> getLocations(double longitude, double latitude, double radius) {
        // nearest first
        return this.locations.stream()
            .filter(loc -> distance(loc, longitude, latitude) <= radius)
            .sorted(Comparator.comparingDouble(loc -> distance(loc, longitude, latitude)))
            .collect(Collectors.toList());
    }

    // great-circle distance in km by the haversine formula
    private static double distance(Location loc, double longitude, double latitude) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(Double.parseDouble(loc.getLatitude()));
        double dLon = Math.toRadians(Double.parseDouble(loc.getLongitude()) - longitude);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
            + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        // With 6371 km as the Earth's radius, two equator points one degree of longitude apart are
        // about 111.2 km apart.
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    @Override
    public void deleteLocation(String name) {
        // Removes whatever the set treats as equal to this placeholder, which is built from the
        // name plus fixed values.
        this.locations.remove(new Location(name,"0", "0", "", Location.Color.BLUE));
        update();
    }

    @Override
    public void register(MapObserver mo) {
        this.mapWatchers.add(mo);
    }

    protected void update() {
        this.mapWatchers.stream().forEach(MapObserver::update);
    }

}
