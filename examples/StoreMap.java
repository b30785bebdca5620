import mapservice.Location;
import mapservice.MapBoxObserver;
import mapservice.MemoryMapManager;

// adds a few stores and writes them as a mapbox stores script to the file named by the argument
public class StoreMap {

    public static void main(String[] args) {
        MemoryMapManager mgr = new MemoryMapManager();
        mgr.register(new MapBoxObserver(args[0], mgr));
        mgr.addLocation(new Location("Soho", "-0.1337", "51.5136", "Open daily", Location.Color.BLUE));
        mgr.addLocation(new Location("Camden", "-0.1426", "51.5390", "", Location.Color.BLUE));
        mgr.addLocation(new Location("Greenwich", "-0.0098", "51.4826", "", Location.Color.BLUE));
        // same name again: the store moves
        mgr.addLocation(new Location("Camden", "-0.1455", "51.5416", "Moved", Location.Color.BLUE));
        for (Location loc : mgr.getLocations()) {
            System.out.println(loc.getName() + " " + loc.getLongitude() + " " + loc.getLatitude());
        }
        // nearest first, within 5 km of trafalgar square
        for (Location loc : mgr.getLocations(-0.1281, 51.5080, 5)) {
            System.out.println("near: " + loc.getName());
        }
    }
}
