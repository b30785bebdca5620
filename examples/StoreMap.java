import mapservice.Location;
import mapservice.MapBoxObserver;
import mapservice.MemoryMapManager;

// keeps a few stores in the stores script named by the argument
public class StoreMap {

    public static void main(String[] args) {
        MemoryMapManager mgr = new MemoryMapManager();
        // args[0] must be given. The observer is registered before any add, so the file follows
        // each change.
        mgr.register(new MapBoxObserver(args[0], mgr));
        mgr.addLocation(new Location("Soho", "-0.1337", "51.5136", "", Location.Color.BLUE));
        mgr.addLocation(new Location("Camden", "-0.1426", "51.5390", "", Location.Color.BLUE));
        mgr.addLocation(new Location("Greenwich", "-0.0098", "51.4826", "", Location.Color.BLUE));
        // same name again: the store moves
        mgr.addLocation(new Location("Camden", "-0.1455", "51.5416", "", Location.Color.BLUE));
        mgr.deleteLocation("Greenwich");
        // prints Soho and Camden, with Camden at its second coordinates.
        mgr.getLocations().forEach(loc -> System.out.println(loc.getName() + " " + loc.getLongitude() + " " + loc.getLatitude()));
        // nearest first, within 5 km of trafalgar square
        mgr.getLocations(-0.1281, 51.5080, 5).forEach(loc -> System.out.println("near: " + loc.getName()));
    }
}
