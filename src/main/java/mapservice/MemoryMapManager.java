package mapservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemoryMapManager implements MapManager {

    private Set<Location> locations;
    private List<MapObserver> mapWatchers;

    public MemoryMapManager() {
        this.locations = Collections.synchronizedSet(new HashSet<Location>());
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
        return this.locations;
    }

    @Override
    public List<Location> getLocations(double longitude, double latitude, double radius) {
        throw new RuntimeException("getLocations with radius not yet implemented");
    }

    @Override
    public void deleteLocation(String name) {
        this.locations.remove(new Location(name,"0", "0", "", Location.Color.BLUE));
    }

    @Override
    public void register(MapObserver mo) {
        this.mapWatchers.add(mo);
    }

    protected void update() {
        this.mapWatchers.stream().forEach(MapObserver::update);
    }

}
